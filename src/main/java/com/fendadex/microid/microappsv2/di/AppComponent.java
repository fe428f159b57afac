package com.fendadex.microid.microappsv2.di;

import com.fendadex.microid.microappsv2.module.editbooking.EditActivity;
import com.fendadex.microid.microappsv2.module.editbooking.ModifyBookingInfoActivity;
import com.fendadex.microid.microappsv2.module.editbooking.ModifySearchResultActivity;
import com.fendadex.microid.microappsv2.module.editbooking.ModifySeatChartActivity;

import javax.inject.Singleton;

import dagger.Component;

@Singleton
@Component(modules = AppModule.class)
public interface AppComponent {
  void inject(EditActivity activity);

  void inject(ModifySearchResultActivity activity);

  void inject(ModifySeatChartActivity activity);

  void inject(ModifyBookingInfoActivity activity);
}
