package com.fendadex.microid.microappsv2.di;

import com.fendadex.microid.microappsv2.module.search.SearchFragment;

import javax.inject.Singleton;

import dagger.Component;

@Singleton
@Component(modules = AppModule.class)
public interface AppComponent {
    void inject(SearchFragment fragment);
}
