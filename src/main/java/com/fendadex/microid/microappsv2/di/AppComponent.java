package com.fendadex.microid.microappsv2.di;

import com.fendadex.microid.microappsv2.module.home.HomeActivity;
import com.fendadex.microid.microappsv2.module.home.PrivacyFragment;
import com.fendadex.microid.microappsv2.module.myaccount.ReferEarnActivity;
import com.fendadex.microid.microappsv2.module.phonebooking.PhoneBookingActivity;

import javax.inject.Singleton;

import dagger.Component;

@Singleton
@Component(modules = AppModule.class)
public interface AppComponent {

    void inject(HomeActivity activity);

    void inject(PrivacyFragment fragment);

    void inject(PhoneBookingActivity activity);

    void inject(ReferEarnActivity activity);
}
