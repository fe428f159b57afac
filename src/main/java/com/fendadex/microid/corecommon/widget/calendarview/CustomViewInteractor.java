package com.fendadex.microid.corecommon.widget.calendarview;

import android.content.Context;

import com.molo17.customizablecalendar.library.interactors.ViewInteractor;

/**
 * The calendar's view handler: it keeps the calendar's own month grid and cells.
 */
class CustomViewInteractor implements ViewInteractor {

    CustomViewInteractor(Context context) {
    }
}
