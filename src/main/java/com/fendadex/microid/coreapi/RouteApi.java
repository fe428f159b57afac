package com.fendadex.microid.coreapi;

import com.fendadex.microid.coreapi.dto.citypair.PopularCityPairResponse;
import com.fendadex.microid.coreapi.local.DatabaseHelper;
import com.fendadex.microid.coreapi.local.entity.InventorySource;
import com.fendadex.microid.coreapi.local.entity.RecentSearch;
import com.fendadex.microid.coreapi.model.CancellationPolicy;
import com.fendadex.microid.coreapi.model.CityPair;
import com.fendadex.microid.coreapi.model.PickupDropoff;
import com.fendadex.microid.coreapi.model.Route;
import com.fendadex.microid.coreapi.model.Seat;
import com.fendadex.microid.coreapi.model.SeatChart;
import com.fendadex.microid.coreapi.remote.BusService;
import com.fendadex.microid.coreapi.remote.MicrositeService;
import com.fendadex.microid.corecommon.R;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * Cities, routes and seats from the server; recent searches from the device. Lists are emitted as
 * ArrayLists.
 */
public class RouteApi {

    private static final int[] AMENITY_ICONS = {R.drawable.drawable_amenity_wifi, R.drawable.drawable_amenity_bottle,
            R.drawable.drawable_amenity_blanket, R.drawable.drawable_amenity_charge_plug,
            R.drawable.drawable_amenity_reading_light};

    private final BusService busService;
    private final MicrositeService micrositeService;
    private final DatabaseHelper database;

    public RouteApi(BusService busService, MicrositeService micrositeService, DatabaseHelper database) {
        this.busService = busService;
        this.micrositeService = micrositeService;
        this.database = database;
    }

    public Observable<List<CityPair>> getCityPair() {
        return busService.getCityPairs().map(ArrayList::new);
    }

    /** The served pairs among the given ones that the operator lists as popular, in its order. */
    public Observable<List<CityPair>> getPopularCityPair(String companyCode, List<CityPair> cityPairList) {
        return micrositeService.getPopularCityPairs(companyCode).map(response -> {
            List<CityPair> popular = new ArrayList<>();
            for (PopularCityPairResponse.PopularRoute route : response.getData()) {
                for (CityPair pair : cityPairList) {
                    if (pair.fromCity().id() == route.getFromCityId() && pair.toCity().id() == route.getToCityId()) {
                        popular.add(pair);
                    }
                }
            }
            return popular;
        });
    }

    public Observable<List<RecentSearch>> getRecentSearches(InventorySource source) {
        return Observable.fromCallable(() -> database.getRecentSearches(source));
    }

    public void saveRecentSearch(InventorySource source, RecentSearch search) {
        database.saveRecentSearch(source, search);
    }

    /** One list of routes for each of the pairs that the operator lists as popular, in its order. */
    public Observable<List<Route>> getRoutesForPoularCity(String companyCode, List<CityPair> cityPairs, String date) {
        return getPopularCityPair(companyCode, cityPairs).concatMap(Observable::from)
                .concatMap(pair -> getRoutes(pair.fromCity().id(), pair.toCity().id(), date));
    }

    /** The routes of a day, their amenity ids (the operator's) turned into the icons that stand for them. */
    public Observable<List<Route>> getRoutes(int fromCityId, int toCityId, String date) {
        return busService.getRoutes(fromCityId, toCityId, date).map(routes -> {
            for (Route route : routes) {
                int[] amenities = route.amenities();
                for (int i = 0; i < amenities.length; i++) amenities[i] = AMENITY_ICONS[amenities[i] - 1];
            }
            return new ArrayList<>(routes);
        });
    }

    /** The routes a booking between the two cities can move to on a day. */
    public Observable<List<Route>> getRouteForEdit(int source, String sourceName, int destination,
                                                   String destinationName, String doj, InventorySource inventorySource) {
        return getRoutes(source, destination, doj);
    }

    /** The routes with the map link of each bus's position; a route without one is kept as it is. */
    public Observable<List<Route>> getGPS(List<Route> routes) {
        return Observable.from(routes).concatMap(route -> micrositeService.getGPS(route.tripId(), route.chartDate(),
                route.fromCityName(), route.toCityName()).toObservable()
                .map(gps -> gps.isSuccess() ? route.withMapUrl(gps.url()) : route)
                .onErrorReturn(e -> route)).toList().map(ArrayList::new);
    }

    public Observable<PickupDropoff> getPickupDropoff(String routeCode) {
        return busService.getPickupDropoff(routeCode);
    }

    /** The seat chart of a route, or null when no seat is free. */
    public Observable<SeatChart> getSeatChart(Route route) {
        return busService.getSeatChart(route.routeCode()).map(chart -> {
            for (List<Seat> deck : chart.decks()) {
                for (Seat seat : deck) {
                    if (seat.available()) return chart;
                }
            }
            return null;
        });
    }

    public Observable<List<CancellationPolicy>> getCancellationPolicy(Route route) {
        return busService.getCancellationPolicy(route.routeCode()).map(ArrayList::new);
    }
}
