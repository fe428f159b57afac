/*
 * Gives booking screens a shared link to their host activity and a helper that appends
 * title-and-detail rows to a list on the page. The host is captured in onAttach, so
 * activityCallback is usable only from attachment on.
 */
package com.fendadex.microid.coreuiV2.bookinginfo;

import android.content.Context;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fendadex.microid.coreapi.model.PassengerInfo;
import com.fendadex.microid.corebase.ViewStateFragment;
import com.fendadex.microid.coreuiV2.R;

import java.util.List;

/**
 * Base for booking fragments
 */
public abstract class BaseBookingFragment extends ViewStateFragment {

    protected BookingActivityCallback activityCallback;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException when the host context does not implement
        // BookingActivityCallback, so every host of these fragments must implement it.
        activityCallback = (BookingActivityCallback) context;
    }

    /**
     * Adds a row with a title and a detail line to the list R.id.ll_points of this page.
     */
    protected View addRow(String title, String detail) {
        // getView() returns null before the fragment's view exists, so addRow may only be called
        // after the view has been created.
        ViewGroup list = getView().findViewById(R.id.ll_points);
        // Inflating with the list as parent but attachToRoot false gives the row the list's layout
        // params, while the addView below does the actual adding.
        View row = getLayoutInflater().inflate(R.layout.item_booking_point, list, false);
        ((TextView) row.findViewById(R.id.tv_point_name)).setText(title);
        ((TextView) row.findViewById(R.id.tv_point_detail)).setText(detail);
        list.addView(row);
        // Returns the row so the caller can keep changing it after it is shown.
        return row;
    }

    /**
     * Interface defining callbacks to manage booking fragments
     */
    public interface BookingActivityCallback {

        void callPassengerDetailsFragment();

        void callDropOffFragment();

        void callCheckoutActivity(String pgName);

        void deletePassengerDetails(List<PassengerInfo> passengerInfos);

        void insertPassengerDetails(List<PassengerInfo> passengerInfos);

        void setBookingRequest(double concessionPassDiscount);

        void closeCurrentActicity();

        void setToolBarAttribs(String title);

        void setToolBarAttribs(Spanned title);

        void setSubmitClicked(double finalFare);

        void callCheckoutReviewFragment();

        void callOTPActivity();

        void callOTPVerifyFragment(String number);
    }
}
