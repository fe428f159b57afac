/* Stand-in for the molo17 CustomizableCalendar library: a scrolling grid of months, from the month
 * of the calendar's first date to that of its last, in which a tap on a day that can be picked
 * selects it through AUCalendar. Each day cell's content description is its date, yyyy-MM-dd. */
package com.molo17.customizablecalendar.library.components;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.molo17.customizablecalendar.library.interactors.AUCalendar;
import com.molo17.customizablecalendar.library.interactors.ViewInteractor;
import com.molo17.customizablecalendar.library.model.Calendar;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

public class CustomizableCalendar extends LinearLayout {
  private static final String[] WEEK_DAYS = {"Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat"};
  private static final int SELECTED_COLOR = 0xFF1565C0;
  private static final int RANGE_COLOR = 0xFFBBDEFB;
  private final LinearLayout months;

  public CustomizableCalendar(Context context) {
    this(context, null);
  }

  public CustomizableCalendar(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
    months = new LinearLayout(context);
    months.setOrientation(VERTICAL);
    ScrollView scrollView = new ScrollView(context);
    scrollView.addView(months);
    addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
  }

  /**
   * This stub ignores the interactor it is given and only redraws from the current AUCalendar,
   * whereas the library's view keeps the injected interactor and uses it.
   */
  public void injectViewInteractor(ViewInteractor viewInteractor) {
    render();
  }

  private void render() {
    months.removeAllViews();
    AUCalendar auCalendar = AUCalendar.getInstance();
    if (auCalendar == null) return;
    Calendar calendar = auCalendar.getCalendar();
    LocalDate min = calendar.getMinDate().toLocalDate();
    LocalDate max = calendar.getMaxDate().toLocalDate();
    LocalDate first = day(calendar.getFirstSelectedDay());
    LocalDate last = calendar.isMultipleSelection() ? day(calendar.getLastSelectedDay()) : null;
    for (LocalDate month = min.withDayOfMonth(1); !month.isAfter(max); month = month.plusMonths(1)) {
      TextView title = cell(month.toString("MMMM yyyy"));
      title.setTypeface(Typeface.DEFAULT_BOLD);
      months.addView(title);
      LinearLayout row = row();
      for (String name : WEEK_DAYS) row.addView(cell(name), weight());
      int lead = month.getDayOfWeek() % 7;
      int cells = lead + month.dayOfMonth().getMaximumValue();
      for (int i = 0; i < (cells + 6) / 7 * 7; i++) {
        if (i % 7 == 0) row = row();
        LocalDate date = month.plusDays(i - lead);
        TextView cell = cell(i < lead || i >= cells ? "" : String.valueOf(date.getDayOfMonth()));
        row.addView(cell, weight());
        if (i < lead || i >= cells) continue;
        cell.setContentDescription(date.toString("yyyy-MM-dd"));
        if (date.isBefore(min) || date.isAfter(max)) {
          cell.setEnabled(false);
          cell.setTextColor(Color.LTGRAY);
          continue;
        }
        if (date.equals(first) || date.equals(last)) {
          cell.setBackgroundColor(SELECTED_COLOR);
          cell.setTextColor(Color.WHITE);
        } else if (first != null && last != null && date.isAfter(first) && date.isBefore(last)) {
          cell.setBackgroundColor(RANGE_COLOR);
        }
        cell.setOnClickListener(v -> {
          auCalendar.selectDay(date.toDateTimeAtStartOfDay());
          render();
        });
      }
    }
  }

  private static LocalDate day(DateTime dateTime) {
    return dateTime == null ? null : dateTime.toLocalDate();
  }

  private LinearLayout row() {
    LinearLayout row = new LinearLayout(getContext());
    months.addView(row);
    return row;
  }

  private TextView cell(String text) {
    TextView view = new TextView(getContext());
    view.setText(text);
    view.setGravity(Gravity.CENTER);
    view.setTextColor(Color.DKGRAY);
    int pad = (int) (10 * getResources().getDisplayMetrics().density);
    view.setPadding(0, pad, 0, pad);
    return view;
  }

  private static LayoutParams weight() {
    return new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
  }
}
