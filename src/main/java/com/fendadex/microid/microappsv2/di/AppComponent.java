package com.fendadex.microid.microappsv2.di;

import com.fendadex.microid.microappsv2.module.seatchart.SeatChartActivity;
import com.fendadex.microid.microappsv2.module.srp.SearchResultActivity;

import javax.inject.Singleton;

import dagger.Component;

@Singleton
@Component(modules = AppModule.class)
public interface AppComponent {
  void inject(SearchResultActivity activity);

  void inject(SeatChartActivity activity);
}
