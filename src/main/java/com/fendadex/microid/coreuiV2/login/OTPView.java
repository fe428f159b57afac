package com.fendadex.microid.coreuiV2.login;

import com.fendadex.microid.corebase.BaseView;

/**
 * Both results are "" on success, else the message to show.
 */
public interface OTPView extends BaseView {

    void setOTPValue(String data);

    /**
     * Result of signing in or of saving the profile; the profile is stored before a success.
     */
    void setLoginResult(String message);
}
