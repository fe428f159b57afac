package com.fendadex.microid.microappsv2.di;

import com.fendadex.microid.coreuiV2.mantispgcheckout.AbsMantisPGPaymentFailedActivity;
import com.fendadex.microid.coreuiV2.mantispgcheckout.AbsMantisPgCheckoutActivity;
import com.fendadex.microid.microappsv2.module.booking.CheckoutActivity;
import com.fendadex.microid.microappsv2.module.bookinginfo.MantisPgPRBFActivity;
import com.fendadex.microid.microappsv2.module.bookingsuccess.BookingResultActivity;

import javax.inject.Singleton;

import dagger.Component;

@Singleton
@Component(modules = AppModule.class)
public interface AppComponent {
    void inject(CheckoutActivity activity);

    /** The Mantis checkout and failed pages are injected through their bases. */
    void inject(AbsMantisPgCheckoutActivity activity);

    void inject(MantisPgPRBFActivity activity);

    void inject(AbsMantisPGPaymentFailedActivity activity);

    void inject(BookingResultActivity activity);
}
