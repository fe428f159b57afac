package com.fendadex.microid.microappsv2.di;

import com.fendadex.microid.microappsv2.module.cancel.CancelBookingActivity;
import com.fendadex.microid.microappsv2.module.cancel.CancelBookingFragment;
import com.fendadex.microid.microappsv2.module.myaccount.BookedTicketsActivity;
import com.fendadex.microid.microappsv2.module.myaccount.MyBookingsFragment;
import com.fendadex.microid.microappsv2.module.viewbooking.ViewBookingFragment;

import javax.inject.Singleton;

import dagger.Component;

@Singleton
@Component(modules = AppModule.class)
public interface AppComponent {
    void inject(CancelBookingFragment fragment);

    void inject(CancelBookingActivity activity);

    void inject(ViewBookingFragment fragment);

    void inject(MyBookingsFragment fragment);

    void inject(BookedTicketsActivity activity);
}
