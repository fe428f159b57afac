/*
 * Gives each login page a handle to its host activity, captured when the fragment attaches.
 */
package com.fendadex.microid.coreuiV2.login;

import android.content.Context;

import com.fendadex.microid.corebase.ViewStateFragment;

/**
 * Base for the login pages; the hosting activity implements LoginActivityCallBack.
 */
public abstract class BaseLoginFragment extends ViewStateFragment {

    protected LoginActivityCallBack activityCallback;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host activity does not implement
        // LoginActivityCallBack.
        activityCallback = (LoginActivityCallBack) context;
    }

    public interface LoginActivityCallBack {

        void setToolbarAttrib(String title);

        /**
         * The OTP page calls this from its back image.
         */
        void callActivity();

        void callNextFragment(String mobile, String refferal);

        /**
         * The OTP page calls this after a successful sign-in.
         */
        void callNextActivity();
    }
}
