package com.fendadex.microid.coreuiV2.myaccount.coupons.prepaidcard.recharge;

import com.fendadex.microid.coreapi.model.prepaidcard.PrepaidCardModel;
import com.fendadex.microid.corebase.BaseView;

import java.util.List;

public interface PrepaidCardOTPView extends BaseView {

    void setOTPValue(String message);

    /**
     * The server's verdict on the OTP; a failed check says "OTP not verified.".
     */
    void setCompareResult(String message);

    void setPrepaidCardList(List<PrepaidCardModel> prepaidCardModelList);

    void showErrorMessage(String message);
}
