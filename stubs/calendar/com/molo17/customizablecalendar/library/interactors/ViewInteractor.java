/* Stand-in for the molo17 CustomizableCalendar library: the app's handler injected into the calendar
 * view; injecting it makes the view draw the calendar of the current AUCalendar. */
package com.molo17.customizablecalendar.library.interactors;

public interface ViewInteractor {
}
