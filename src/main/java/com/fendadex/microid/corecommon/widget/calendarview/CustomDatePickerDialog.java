/*
 * Shows a calendar for picking a date or the end of a date range. The arguments carry a start
 * date, an optional end date and day offsets that bound the selectable range. onCreateView reads
 * those arguments, builds the calendar model and subscribes to its change stream. The first change
 * to the first selected day reports to the listener, clears the listener and dismisses the
 * fragment. The listener and the end-date flag must be set before the view is created, because the
 * minimum date is computed from the flag at that point. onDestroyView disposes the subscription.
 */
package com.fendadex.microid.corecommon.widget.calendarview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;

import com.fendadex.microid.corecommon.R;
import com.molo17.customizablecalendar.library.components.CustomizableCalendar;
import com.molo17.customizablecalendar.library.interactors.AUCalendar;
import com.molo17.customizablecalendar.library.model.Calendar;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Date;

import org.joda.time.DateTime;

import timber.log.Timber;

public class CustomDatePickerDialog extends DialogFragment {

    private static final String ARG_SELECTED_DATE = "selected_date";
    private static final String ARG_SELECTED_END_DATE = "selected_end_date";
    private static final String ARG_MIN_DAYS = "arg_min_days";
    private static final String ARG_MAX_DAYS = "arg_max_days";
    private static final String ARG_TITLE = "title";

    String title= "";

    CustomizableCalendar widget;

    private OnDateSetListener mDateSetListener;
    private CompositeDisposable subscriptions;
    private boolean isEndDateSelection;

    /**
     * Stores every value in the arguments Bundle so the fragment can be rebuilt from it. A null
     * selectedDate later falls back to the current time. Because showsDialog is off, getDialog()
     * is not expected to exist, and the window changes in onCreateView and onActivityCreated are
     * skipped unless a caller turns dialog mode back on.
     */
    public static CustomDatePickerDialog getInstance(final Date selectedDate,
                                                     final Date selectedEndDate, final int minDays, final int maxDays, String title) {

        CustomDatePickerDialog fragment = new CustomDatePickerDialog();

        final Bundle args = new Bundle();
        args.putSerializable(ARG_SELECTED_DATE, selectedDate);
        args.putSerializable(ARG_SELECTED_END_DATE, selectedEndDate);
        args.putInt(ARG_MIN_DAYS, minDays);
        args.putInt(ARG_MAX_DAYS, maxDays);
        args.putString(ARG_TITLE, title);

        fragment.setArguments(args);
        fragment.setStyle(STYLE_NORMAL, R.style.CalenderDialogTheme);

        fragment.setShowsDialog(false);

        return fragment;
    }

    /**
     * Same as the five-argument factory, but with a fixed toolbar title.
     */
    public static CustomDatePickerDialog getInstance(final Date selectedDate,
                                                     final Date selectedEndDate, final int minDays, final int maxDays) {

        CustomDatePickerDialog fragment = new CustomDatePickerDialog();

        final Bundle args = new Bundle();
        args.putSerializable(ARG_SELECTED_DATE, selectedDate);
        args.putSerializable(ARG_SELECTED_END_DATE, selectedEndDate);
        args.putInt(ARG_MIN_DAYS, minDays);
        args.putInt(ARG_MAX_DAYS, maxDays);
        args.putString(ARG_TITLE, "Select date");

        fragment.setArguments(args);
        fragment.setStyle(STYLE_NORMAL, R.style.CalenderDialogTheme);

        fragment.setShowsDialog(false);

        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Only in dialog mode: this removes the window's own title, because the toolbar shows the
        // title instead.
        if (getShowsDialog()) {
            if (getDialog().getWindow() != null) {
                getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            }
        }

        View view = inflater.inflate(R.layout.dialog_custom_date_picker, container, false);
        Toolbar toolbar = view.findViewById(R.id.toolbar_calendar);
        title = getArguments().getString(ARG_TITLE);
        toolbar.setTitle(title);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        // The back arrow dismisses the fragment without calling the listener, so the caller gets
        // no result.
        toolbar.setNavigationOnClickListener(view1 -> dismiss());

        widget = view.findViewById(R.id.customizable_calendar);

        // If anything in this block throws, the error is logged and the view is returned with no
        // calendar model and no subscription, so no date is ever reported.
        try {

            Date selectedDate = (Date) getArguments()
                    .getSerializable(ARG_SELECTED_DATE);

            if (selectedDate == null) {
                selectedDate = new Date();
            }

            Date selectedEndDate = (Date) getArguments()
                    .getSerializable(ARG_SELECTED_END_DATE);


            // The last selectable day is now plus maxDays; for example, maxDays 30 allows days up
            // to 30 days from now.
            final DateTime maxDate = new DateTime().plusDays(getArguments().getInt(ARG_MAX_DAYS));
            final DateTime dateTime = new DateTime();

            DateTime minDate;

            // In end-date mode the earliest day is the chosen start date, so the end cannot come
            // before it. Otherwise the earliest day is now minus minDays; for example, minDays 7
            // opens the range one week back.
            if(isEndDateSelection) {
                minDate = dateTime.withMillis(selectedDate.getTime());
            } else {
                minDate = dateTime.plusDays(-getArguments().getInt(ARG_MIN_DAYS));
            }

            final Calendar calendar = new Calendar(minDate, maxDate);

            calendar.setMultipleSelection(true);

            // The range is preselected only when the end is strictly after the start. A null,
            // equal or earlier end preselects only the start.
            if (selectedEndDate != null && new DateTime(selectedDate.getTime()).isBefore(new DateTime(selectedEndDate.getTime()))) {
                calendar.setFirstSelectedDay(new DateTime(selectedDate.getTime()));
                calendar.setLastSelectedDay(new DateTime(selectedEndDate.getTime()));
            } else {
                calendar.setFirstSelectedDay(new DateTime(selectedDate.getTime()));
            }


            AUCalendar auCalendar = AUCalendar.getInstance(calendar);

            // selectedDate is reassigned above, so it is not effectively final and the lambda
            // cannot capture it; this copy can be captured.
            final Date finalSelectedDate = new Date(selectedDate.getTime());

            subscriptions = new CompositeDisposable();
            subscriptions.add(auCalendar.observeChangesOnCalendar()
                    .subscribe(changeSet -> {
                        // Only a change to firstSelectedDay triggers a report. In end-date mode
                        // the tapped day becomes the end and the original start is passed with it.
                        // Otherwise the tapped day is the start and the end is null. Clearing the
                        // listener limits the report to one; dismiss runs even when no listener is
                        // set.
                        if (changeSet.getChangedFields().contains("firstSelectedDay")) {
                            if (mDateSetListener != null) {
                                if(isEndDateSelection) {
                                    mDateSetListener.onDateSet(finalSelectedDate, calendar.getFirstSelectedDay().toDate());
                                } else {
                                    mDateSetListener.onDateSet(calendar.getFirstSelectedDay().toDate(), null);
                                }

                                mDateSetListener = null;
                            }
                            dismiss();
                        }
                    }));
        } catch (Exception e) {
            Timber.e(e);
        }

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        widget.injectViewInteractor(new CustomViewInteractor(getActivity()));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Applies the style as the window animation, but only when a dialog window exists.
        if(getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow()
                    .getAttributes().windowAnimations = R.style.CalenderDialogTheme;
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // subscriptions stays null if onCreateView failed before creating it.
        if (subscriptions != null) {
            subscriptions.dispose();
        }
    }

    /**
     * Also switches back to single-date mode.
     */
    public void setDateSetListener(OnDateSetListener listener) {
        mDateSetListener = listener;
        isEndDateSelection = false;
    }

    /**
     * When the flag is true, the start date becomes the minimum day and the tapped day is reported
     * as the end date.
     */
    public void setRangeSetListener(boolean isEndDateSelection, OnDateSetListener listener) {
        this.isEndDateSelection = isEndDateSelection;
        mDateSetListener = listener;
    }

    /**
     * endDate is null when a single date is picked.
     */
    public interface OnDateSetListener {
        void onDateSet(Date startDate, Date endDate);
    }
}
