/*
 * Dagger factory that builds a SeatChartPresenter, taking a RouteApi and a CompanyApi from its two
 * providers. The static create method wires the providers in, and each get call builds a new
 * presenter.
 */
package com.fendadex.microid.coreuiV2.seatchart;

import com.fendadex.microid.coreapi.CompanyApi;
import com.fendadex.microid.coreapi.RouteApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeatChartPresenter_Factory implements Factory<SeatChartPresenter> {
    private final Provider<RouteApi> routeApiProvider;
    private final Provider<CompanyApi> companyApiProvider;

    public SeatChartPresenter_Factory(Provider<RouteApi> routeApiProvider, Provider<CompanyApi> companyApiProvider) {
        this.routeApiProvider = routeApiProvider;
        this.companyApiProvider = companyApiProvider;
    }

    @Override
    public SeatChartPresenter get() {
        // Providers are resolved at each get rather than in the constructor, so their own scoping
        // decides whether API instances are shared between presenters.
        return new SeatChartPresenter(this.routeApiProvider.get(), this.companyApiProvider.get());
    }

    public static SeatChartPresenter_Factory create(Provider<RouteApi> routeApiProvider, Provider<CompanyApi> companyApiProvider) {
        return new SeatChartPresenter_Factory(routeApiProvider, companyApiProvider);

    }
}
