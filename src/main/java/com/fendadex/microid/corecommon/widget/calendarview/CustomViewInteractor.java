package com.fendadex.microid.corecommon.widget.calendarview;

import android.content.Context;

import com.molo17.customizablecalendar.library.interactors.ViewInteractor;

/**
 * The calendar's view handler; the calendar draws itself once one is injected.
 */
class CustomViewInteractor implements ViewInteractor {

    CustomViewInteractor(Context context) {
    }
}
