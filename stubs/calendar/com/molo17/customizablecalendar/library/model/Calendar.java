/* Stand-in for the molo17 CustomizableCalendar library: the days that can be picked (from the first
 * to the last date given) and the selected day or range. */
package com.molo17.customizablecalendar.library.model;

import org.joda.time.DateTime;

public class Calendar {
  private final DateTime minDate;
  private final DateTime maxDate;
  private boolean multipleSelection;
  private DateTime firstSelectedDay;
  private DateTime lastSelectedDay;

  public Calendar(DateTime minDate, DateTime maxDate) {
    this.minDate = minDate;
    this.maxDate = maxDate;
  }

  public DateTime getMinDate() {
    return minDate;
  }

  public DateTime getMaxDate() {
    return maxDate;
  }

  public boolean isMultipleSelection() {
    return multipleSelection;
  }

  public void setMultipleSelection(boolean multipleSelection) {
    this.multipleSelection = multipleSelection;
  }

  public DateTime getFirstSelectedDay() {
    return firstSelectedDay;
  }

  public void setFirstSelectedDay(DateTime day) {
    firstSelectedDay = day;
  }

  public DateTime getLastSelectedDay() {
    return lastSelectedDay;
  }

  public void setLastSelectedDay(DateTime day) {
    lastSelectedDay = day;
  }
}
