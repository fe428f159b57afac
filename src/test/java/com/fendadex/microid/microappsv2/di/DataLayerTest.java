package com.fendadex.microid.microappsv2.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.fendadex.microid.TestServer;
import com.fendadex.microid.coreapi.dto.seatprehold.SeatPreholdPojo;
import com.fendadex.microid.coreapi.model.CityPair;
import com.fendadex.microid.coreapi.model.Route;
import com.fendadex.microid.coreapi.model.Seat;
import com.fendadex.microid.coreapi.model.SeatChart;
import com.fendadex.microid.microappsv2.App;
import com.fendadex.microid.coreapi.CompanyApi;
import com.fendadex.microid.coreapi.RouteApi;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Retrofit;

@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {

    private final AppModule module = new AppModule((App) RuntimeEnvironment.getApplication());
    private final Retrofit retrofit = module.provideRetrofit();
    private final RouteApi routeApi = module.provideRouteApi(module.provideBusService(retrofit),
            module.provideMicrositeService(retrofit), module.provideDatabaseHelper());
    private final CompanyApi companyApi = module.provideCompanyApi(module.provideBusService(retrofit),
            module.provideMicrositeService(retrofit));

    static {
        TestServer.SERVER.baseUrl();
    }

    @Rule
    public final TestRule server = TestServer.rule();

    @Test
    public void popularPairsAreServedPairsAndEachGetsOneListOfRoutes() {
        List<CityPair> pairs = routeApi.getCityPair().toBlocking().single();
        List<CityPair> popular = routeApi.getPopularCityPair("busbooking.example", pairs).toBlocking().single();
        assertEquals("[Mumbai>Pune, Mumbai>Goa, Pune>Kolhapur]", names(popular));
        assertTrue(pairs.containsAll(popular));

        String date = LocalDate.now().plusDays(3).toString();
        List<List<Route>> lists = routeApi.getRoutesForPoularCity("", popular, date).toList().toBlocking().single();
        assertEquals(3, lists.size());
        assertTrue(lists.get(0) instanceof ArrayList);
        assertEquals(2, lists.get(0).size());
        assertEquals("Goa", lists.get(1).get(0).toCityName());
        assertEquals(date, lists.get(2).get(0).journeyDate());
    }

    @Test
    public void aHeldSeatIsNoLongerFreeAndAFullBusHasNoChart() {
        Route route = routeApi.getRoutes(2, 5, LocalDate.now().plusDays(5).toString()).toBlocking().single().get(0);
        List<String> free = new ArrayList<>();
        for (List<Seat> deck : routeApi.getSeatChart(route).toBlocking().single().decks()) {
            for (Seat seat : deck) if (seat.available()) free.add(seat.seatLabel());
        }
        String first = free.get(0);
        assertTrue(hold(route, first).data().status());
        SeatPreholdPojo again = companyApi.callSeatPreholdRequest(route.routeCode(), free.subList(0, 2)).toBlocking().single();
        assertFalse(again.data().status());
        assertEquals("APP105", again.data().errorCode());

        for (int i = 1; i < free.size(); i += 6) {
            assertTrue(companyApi.callSeatPreholdRequest(route.routeCode(), free.subList(i, Math.min(i + 6, free.size())))
                    .toBlocking().single().data().status());
        }
        SeatChart full = routeApi.getSeatChart(route).toBlocking().single();
        assertNull(full);
    }

    private SeatPreholdPojo hold(Route route, String label) {
        return companyApi.callSeatPreholdRequest(route.routeCode(), Collections.singletonList(label)).toBlocking().single();
    }

    private static String names(List<CityPair> pairs) {
        List<String> names = new ArrayList<>();
        for (CityPair pair : pairs) names.add(pair.fromCity() + ">" + pair.toCity());
        return names.toString();
    }
}
