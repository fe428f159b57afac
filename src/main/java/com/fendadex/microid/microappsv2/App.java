/*
 * Application class that sets up logging and builds the single dependency component in onCreate.
 * Screens reach that component through get(context). getComponent returns null until onCreate has
 * run.
 */
package com.fendadex.microid.microappsv2;

import android.app.Application;
import android.content.Context;

import com.fendadex.microid.corecommon.util.CrashlyticsTree;
import com.fendadex.microid.microappsv2.di.AppComponent;
import com.fendadex.microid.microappsv2.di.AppModule;
import com.fendadex.microid.microappsv2.di.DaggerAppComponent;

import timber.log.Timber;

public class App extends Application {

    private static final String AGENT_ID = "41541";

    private AppComponent component;

    public static App get(Context context) {
        return (App) context.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Timber.plant(new CrashlyticsTree(AGENT_ID));
        component = DaggerAppComponent.builder().appModule(new AppModule(this)).build();
    }

    /** The operator's site without its first host label, the key of its pages on the server. */
    public static String siteDomain(Context context) {
        return context.getString(R.string.website).split("\\.", 2)[1].split("/")[0];
    }

    public AppComponent getComponent() {
        return component;
    }
}
