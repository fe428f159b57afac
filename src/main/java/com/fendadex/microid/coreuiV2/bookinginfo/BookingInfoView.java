/*
 * Lists what the booking presenter can push to the screen: route points, booking outcomes, a
 * payment token, past passengers and the payment flow flag.
 */
package com.fendadex.microid.coreuiV2.bookinginfo;

import com.fendadex.microid.coreapi.local.entity.PastPassengerHistory;
import com.fendadex.microid.coreapi.model.PickupDropoff;
import com.fendadex.microid.corebase.BaseView;

import java.util.List;

/**
 * View interface for booking fragments
 */
public interface BookingInfoView extends BaseView {

    void setPickupDropoff(PickupDropoff pickupDropoff);

    /**
     * Called for an unsuccessful booking response, with its error text and discount.
     */
    void setHoldError(String errorMessage, double discount);

    void setOrderId(String orderId);

    void setHoldFail();

  void setPastPassengerHistory(List<PastPassengerHistory> pastPassengerHistories);

  void setMantisPgToken(String mantisPgToken);

  void setIsMantisPg(Boolean isMantisPg);
}
