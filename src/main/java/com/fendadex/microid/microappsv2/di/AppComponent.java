package com.fendadex.microid.microappsv2.di;

import com.fendadex.microid.microappsv2.module.booking.CheckoutActivity;
import com.fendadex.microid.microappsv2.module.bookinginfo.BookingInfoActivity;
import com.fendadex.microid.microappsv2.module.bookinginfo.CheckoutReviewFragment;
import com.fendadex.microid.microappsv2.module.bookinginfo.MantisPGPaymentFailedActivity;
import com.fendadex.microid.microappsv2.module.bookinginfo.MantisPgCheckoutActivity;
import com.fendadex.microid.microappsv2.module.bookinginfo.MantisPgPRBFActivity;
import com.fendadex.microid.microappsv2.module.selectcoupon.SelectOffersActivity;

import javax.inject.Singleton;

import dagger.Component;

@Singleton
@Component(modules = AppModule.class)
public interface AppComponent {
    void inject(BookingInfoActivity activity);

    void inject(CheckoutReviewFragment fragment);

    void inject(SelectOffersActivity activity);

    void inject(CheckoutActivity activity);

    void inject(MantisPgCheckoutActivity activity);

    void inject(MantisPgPRBFActivity activity);

    void inject(MantisPGPaymentFailedActivity activity);
}
