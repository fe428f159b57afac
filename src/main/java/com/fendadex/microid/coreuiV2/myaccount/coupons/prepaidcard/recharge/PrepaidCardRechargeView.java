/*
 * View contract for the recharge page: it receives the server's success message.
 */
package com.fendadex.microid.coreuiV2.myaccount.coupons.prepaidcard.recharge;

import com.fendadex.microid.corebase.BaseView;

public interface PrepaidCardRechargeView extends BaseView {

    void setRechargeResult(String message);
}
