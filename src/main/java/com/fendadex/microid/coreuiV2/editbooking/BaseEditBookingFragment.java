package com.fendadex.microid.coreuiV2.editbooking;

import android.content.Context;

import com.fendadex.microid.corebase.ViewStateFragment;

/**
 * Base of the pages shown once a booking is changed; the hosting activity implements the callback.
 */
public abstract class BaseEditBookingFragment extends ViewStateFragment {

    protected EditBookingActivityCallback activityCallback;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activityCallback = (EditBookingActivityCallback) context;
    }

    public interface EditBookingActivityCallback {

        void callFinishEditing();

        void hideToolbar(boolean hide);
    }
}
