package com.fendadex.microid.coreapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.os.Parcelable;

import com.fendadex.microid.coreapi.local.DatabaseHelper;
import com.fendadex.microid.coreapi.local.entity.InventorySource;
import com.fendadex.microid.coreapi.local.entity.RecentSearch;
import com.fendadex.microid.coreapi.model.BookingRequest;
import com.fendadex.microid.coreapi.model.City;
import com.fendadex.microid.coreapi.model.Dropoff;
import com.fendadex.microid.coreapi.model.Route;
import com.fendadex.microid.coreapi.model.Seat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ModelsAndStorageTest {

    private static final City PUNE = City.create(2, "Pune", "PNQ");
    private static final City GOA = City.create(4, "Goa", "GOI");

    static Route route() {
        return Route.create(108, 9, "108-20270101", 2, "Pune", "MH12 OP 8080", "AC Seater", "2027-01-01", 1,
                "Example Travels", 30, "2027-01-02 06:00:00 AM", "2027-01-01 08:00:00 PM", 2, "10h 0m", true,
                true, false, false, 1100, 40, true, false, 3.5, 40, "2027-01-01", new int[]{1, 4}, 4, "Goa", 84,
                null, new ArrayList<>(), false, new ArrayList<>(), "alternate", "enabled", new ArrayList<>(), PUNE,
                GOA, "poi", "Pune - Goa", "sfx", "WiFi", "map");
    }

    @SuppressWarnings("unchecked")
    private static <T extends Parcelable> T roundTrip(T value) {
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(value, 0);
        parcel.setDataPosition(0);
        return (T) parcel.readParcelable(value.getClass().getClassLoader());
    }

    @Test
    public void modelsKeepEachValueInItsFieldThroughAParcel() {
        Route route = route();
        assertEquals("Example Travels", route.companyName());
        assertEquals("MH12 OP 8080", route.busNumber());
        assertEquals("Pune - Goa", route.routeName());
        assertEquals("2027-01-01 08:00:00 PM", route.departureTime());
        assertEquals(1060, route.fare(), 0);
        assertEquals(route, roundTrip(route));

        Seat seat = Seat.create(1, 3, 1, 2, "F", true, false, true, "L4", false, 900, 0, 0, 0, false, false, true, false);
        assertEquals("L4", seat.seatLabel());
        assertEquals("F", seat.gender());
        assertTrue(seat.ac());
        assertFalse(seat.aisle());
        assertEquals(seat, roundTrip(seat));

        BookingRequest request = BookingRequest.create(route, "2027-01-01", Collections.singletonList(seat), PUNE, GOA,
                "Asha Rao", false, null, null, null, new Dropoff("Panaji", "2027-01-02 06:00:00 AM"),
                "asha@example.com", "9876543210", "GSTIN1", new ArrayList<>(), "SAVE50", null, true, 0, 50);
        assertEquals("Asha Rao", request.passengerName());
        assertEquals("9876543210", request.passengerMobile());
        assertEquals("asha@example.com", request.passengerEmail());
        assertEquals("2027-01-01", request.journeyDate());
        assertEquals(request, roundTrip(request));
    }

    @Test
    public void recentSearchesAreNewestFirstAndOnePerRoute() {
        DatabaseHelper database = new DatabaseHelper(RuntimeEnvironment.getApplication());
        database.saveRecentSearch(InventorySource.CRS, search(PUNE, GOA, 1));
        database.saveRecentSearch(InventorySource.CRS, search(GOA, PUNE, 2));
        database.saveRecentSearch(InventorySource.CRS, search(PUNE, GOA, 3));
        List<RecentSearch> searches = database.getRecentSearches(InventorySource.CRS);
        assertEquals(2, searches.size());
        assertEquals("Goa", searches.get(0).toCityName());
        assertEquals(3, searches.get(0).date());
        assertEquals("Pune", searches.get(1).toCityName());
    }

    private static RecentSearch search(City from, City to, long date) {
        return new RecentSearch(from.id(), from.name(), from.code(), to.id(), to.name(), to.code(), date,
                from.code() + "-" + to.code());
    }
}
