package com.fendadex.microid.coreuiV2.modifybooking.bookinginfo;

import android.content.Context;

import com.fendadex.microid.corebase.ViewStateFragment;

/**
 * Base of the steps of a booking change; the hosting activity implements the callback.
 */
public abstract class BaseModifyBookingFragment extends ViewStateFragment {

    protected ModifyBookingActivityCallback activityCallback;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activityCallback = (ModifyBookingActivityCallback) context;
    }

    public interface ModifyBookingActivityCallback {

        void setToolBarAttribs(String title);

        void callCheckoutReviewFragment();
    }
}
