/*
 * Supplies the app's shared objects to the component. It builds one Retrofit with a Gson
 * converter, with AutoValueAdapterFactory registered, and an RxJava call adapter. From it come two
 * service interfaces, then a database helper, three APIs built from those, two preference APIs and
 * a remote config. Every method is @Singleton, so the component builds each object once and hands
 * the same one to every screen. The App passed in serves as the context for the database, the
 * preferences and the resource strings.
 */
package com.fendadex.microid.microappsv2.di;

import com.fendadex.microid.coreapi.BookingApi;
import com.fendadex.microid.coreapi.CompanyApi;
import com.fendadex.microid.coreapi.PreferenceApi;
import com.fendadex.microid.coreapi.RouteApi;
import com.fendadex.microid.coreapi.SharedPreferenceAPI;
import com.fendadex.microid.coreapi.local.DatabaseHelper;
import com.fendadex.microid.coreapi.model.AutoValueAdapterFactory;
import com.fendadex.microid.coreapi.remote.BusService;
import com.fendadex.microid.coreapi.remote.MicrositeService;
import com.fendadex.microid.corecommon.util.RemoteConfig;
import com.fendadex.microid.microappsv2.App;
import com.fendadex.microid.microappsv2.R;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.GsonBuilder;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's bindings. The server is the operator's site unless the system property
 * microid.api.url names another.
 */
@Module
public class AppModule {

    private final App app;

    public AppModule(App app) {
        this.app = app;
    }

    /**
     * The system property is read only when Retrofit is first built, so setting it later has no
     * effect. Retrofit rejects a base URL that does not end in a slash, so both the website string
     * and any override must end in one.
     */
    @Provides @Singleton Retrofit provideRetrofit() {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("microid.api.url", app.getString(R.string.website)))
                .addConverterFactory(GsonConverterFactory.create(
                        new GsonBuilder().registerTypeAdapterFactory(new AutoValueAdapterFactory()).create()))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    /**
     * Both services come from the same Retrofit, so they share its base URL, converter and call
     * adapter.
     */
    @Provides @Singleton MicrositeService provideMicrositeService(Retrofit retrofit) {
        return retrofit.create(MicrositeService.class);
    }

    @Provides @Singleton BusService provideBusService(Retrofit retrofit) {
        return retrofit.create(BusService.class);
    }

    @Provides @Singleton DatabaseHelper provideDatabaseHelper() {
        return new DatabaseHelper(app);
    }

    /**
     * RouteApi and BookingApi take the same three singletons; CompanyApi, below, gets the two
     * services but no database.
     */
    @Provides @Singleton RouteApi provideRouteApi(BusService busService, MicrositeService micrositeService, DatabaseHelper database) {
        return new RouteApi(busService, micrositeService, database);
    }

    @Provides @Singleton BookingApi provideBookingApi(BusService busService, MicrositeService micrositeService, DatabaseHelper database) {
        return new BookingApi(busService, micrositeService, database);
    }

    @Provides @Singleton CompanyApi provideCompanyApi(BusService busService, MicrositeService micrositeService) {
        return new CompanyApi(busService, micrositeService);
    }

    @Provides @Singleton SharedPreferenceAPI provideSharedPreferenceAPI() {
        return new SharedPreferenceAPI(app);
    }

    @Provides @Singleton PreferenceApi providePreferenceApi() {
        return new PreferenceApi(app);
    }

    @Provides @Singleton RemoteConfig provideRemoteConfig() {
        return new RemoteConfig(FirebaseRemoteConfig.getInstance(), 1, app.getString(R.string.website));
    }
}
