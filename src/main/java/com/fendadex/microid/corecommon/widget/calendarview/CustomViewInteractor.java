package com.fendadex.microid.corecommon.widget.calendarview;

import android.content.Context;

import com.molo17.customizablecalendar.library.interactors.ViewInteractor;

class CustomViewInteractor implements ViewInteractor {

    CustomViewInteractor(Context context) {
    }
}
