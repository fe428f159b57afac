package com.fendadex.microid.microappsv2;

import android.app.Application;
import android.content.Context;

import com.fendadex.microid.microappsv2.di.AppComponent;
import com.fendadex.microid.microappsv2.di.AppModule;
import com.fendadex.microid.microappsv2.di.DaggerAppComponent;

public class App extends Application {

    private AppComponent component;

    public static App get(Context context) {
        return (App) context.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        component = DaggerAppComponent.builder().appModule(new AppModule(this)).build();
    }

    public AppComponent getComponent() {
        return component;
    }
}
