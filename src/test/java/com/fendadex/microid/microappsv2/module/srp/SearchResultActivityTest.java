/*
 * Robolectric tests of the search results screen against the test server. They also export the
 * helpers and cities that `SeatChartActivityTest` reuses. `open` starts the screen through
 * `SearchResultActivity.start` from a plain host activity, and `row`, `texts` and `shown` read
 * rows and text out of the view tree. `pick` chooses a day in the date picker fragment. The tests
 * cover listed routes and the seat-chart intent a tap starts, changing the date, the empty and
 * failed states with retry, and a return-trip search.
 */
package com.fendadex.microid.microappsv2.module.srp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ahamed.multiviewadapter.ItemViewHolder;
import com.fendadex.microid.TestServer;
import com.fendadex.microid.coreapi.model.BookingRequest;
import com.fendadex.microid.coreapi.model.City;
import com.fendadex.microid.coreapi.model.ReturnBookingRequest;
import com.fendadex.microid.coreapi.model.Route;
import com.fendadex.microid.corecommon.widget.MultiStateView;
import com.fendadex.microid.microappsv2.R;
import com.fendadex.microid.microappsv2.module.seatchart.SeatChartActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.util.ArrayList;

/**
 * The 1600dp-tall screen lays out more rows at once, and `findViewHolderForAdapterPosition`
 * returns null for rows that are not laid out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class SearchResultActivityTest {
    /**
     * Shared with `SeatChartActivityTest` through static imports.
     */
    public static final City MUMBAI = City.create(1, "Mumbai", "BOM");
    public static final City PUNE = City.create(2, "Pune", "PNQ");

    static {
        // Runs once when the class loads, before the rule or any helper; the result is discarded,
        // so only the call's side effects matter.
        TestServer.SERVER.baseUrl();
    }

    /** The results screen as the search page starts it. */
    public static SearchResultActivity open(City from, City to, String date, ReturnBookingRequest returnBooking) {
        // A plain host activity lets `start` run as a caller would, so its intent is the one the
        // screen is then built from.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SearchResultActivity.start(host, from, to, date, returnBooking);
        return Robolectric.buildActivity(SearchResultActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    @SuppressWarnings("unchecked")
    public static Route row(Activity activity, int index) {
        // Null until that position is laid out and bound; callers poll on this.
        RecyclerView.ViewHolder holder = ((RecyclerView) activity.findViewById(R.id.rv_search_result)).findViewHolderForAdapterPosition(index);
        return holder == null ? null : ((ItemViewHolder<Route>) holder).getItem();
    }

    /**
     * Joins every `TextView`'s text, each followed by `|`, in depth-first order. `ViewGroup`s that
     * are not `VISIBLE` are skipped with their children, but a hidden `TextView` is still read.
     * For example, "₹550" and "₹600" side by side give `₹550|₹600|`.
     */
    public static String texts(View view) {
        if (view instanceof TextView) return ((TextView) view).getText() + "|";
        StringBuilder texts = new StringBuilder();
        if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts.toString();
    }

    /** The shown TextView of a text under a view, or null. */
    private static View shown(View view, String text) {
        // `isShown` also requires every ancestor to be visible, and `contentEquals` compares
        // against the `CharSequence`, so styled text still matches.
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = shown(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    static void pick(Activity activity, LocalDate day) {
        // Idling lets the picker fragment opened by the tap commit before it is looked up by tag.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment picker = ((SearchResultActivity) activity).getSupportFragmentManager().findFragmentByTag("DatePickerDialog");
        ArrayList<View> cells = new ArrayList<>();
        // Matches cells whose content description contains the text, ignoring case;
        // `LocalDate.toString` gives yyyy-MM-dd, which is what the calendar cells use. `get(0)`
        // throws if the day is not in the picker.
        picker.getView().findViewsWithText(cells, day.toString(), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        cells.get(0).performClick();
    }

    @Rule
    public final TestRule server = TestServer.rule();

    @Test
    public void routesOfThePairAndDateShowWithMapLinksAndATapOpensTheSeatChart() {
        LocalDate day = LocalDate.now().plusDays(3);
        SearchResultActivity activity = open(MUMBAI, PUNE, day.toString(), null);
        // The map URL is checked as well, since it may not be set yet when the rows first appear.
        TestServer.waitUntil(() -> row(activity, 1) != null && row(activity, 0).mapUrl().contains("/track/"));
        String texts = texts(activity.findViewById(R.id.rv_search_result));
        // The `|` marks anchor whole TextViews, so `|₹550|` matches only a `TextView` whose entire
        // text is ₹550.
        for (String text : new String[] {"07:00|11:00, " , "|₹550|", "|₹600|", "|₹900|", "4h 0m", "Berths",
                "|AC Seater 2+2|", "Covid\nsafe|", "Bus\nSanitization|"}) {
            assertTrue(text + " in " + texts, texts.contains(text));
        }
        assertEquals("Mumbai - Pune", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());

        ((RecyclerView) activity.findViewById(R.id.rv_search_result)).findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent seatChart = shadowOf(activity).getNextStartedActivity();
        assertEquals(SeatChartActivity.class.getName(), seatChart.getComponent().getClassName());
        Route route = seatChart.getParcelableExtra("intent_route");
        assertEquals(101, route.tripId());
        assertTrue(route.mapUrl().endsWith("track/MH12AB1010?date=" + day));
        assertEquals(day.toString(), seatChart.getStringExtra("intent_journey_date"));
        assertEquals(PUNE, seatChart.getParcelableExtra("intent_to_city"));

        // Changing the date reloads the list, so the wait is for a first row carrying the new
        // date; the tap then passes that date on to the seat chart.
        activity.findViewById(R.id.btn_modify).performClick();
        pick(activity, day.plusDays(1));
        TestServer.waitUntil(() -> row(activity, 0) != null && row(activity, 0).journeyDate().equals(day.plusDays(1).toString()));
        ((RecyclerView) activity.findViewById(R.id.rv_search_result)).findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(day.plusDays(1).toString(), shadowOf(activity).getNextStartedActivity().getStringExtra("intent_journey_date"));
    }

    @Test
    public void noBusOrAFailedSearchShowsItsStateAndTheReturnTripIsSearchedFromThePickedDay() {
        // Kolhapur has no routes on the server, so the empty state shows.
        SearchResultActivity empty = open(MUMBAI, City.create(5, "Kolhapur", "KLH"), LocalDate.now().toString(), null);
        MultiStateView states = empty.findViewById(R.id.multi_state_view);
        TestServer.waitUntil(() -> shown(states, "No bus routes found!") != null);

        // A date with month 13 makes the search fail, which brings up the error state with Retry.
        SearchResultActivity failed = open(MUMBAI, PUNE, "2031-13-01", null);
        MultiStateView failedStates = failed.findViewById(R.id.multi_state_view);
        TestServer.waitUntil(() -> shown(failedStates, "Retry") != null);
        assertTrue(texts(failedStates).contains("Error in Connection! Please Try Again"));
        // Retry hides itself while reloading, and the same bad date brings the error back.
        shown(failedStates, "Retry").performClick();
        assertNull(shown(failedStates, "Retry"));
        TestServer.waitUntil(() -> shown(failedStates, "Retry") != null);

        LocalDate out = LocalDate.now().plusDays(2);
        // The outward leg's booking request travels with the return search.
        BookingRequest outward = BookingRequest.create(null, "1", new ArrayList<>(), MUMBAI, PUNE, out.toString(), true, null, null);
        SearchResultActivity back = open(PUNE, MUMBAI, out.toString(), new ReturnBookingRequest(true, outward));
        // Picking four days after the outward date searches the return from that day, still from
        // Pune.
        pick(back, out.plusDays(4));
        TestServer.waitUntil(() -> row(back, 0) != null && row(back, 0).journeyDate().equals(out.plusDays(4).toString()));
        assertEquals("Pune", row(back, 0).fromCityName());
        back.onBackPressed();
        // Back from the return search starts the home screen.
        Intent home = shadowOf(back).getNextStartedActivity();
        assertEquals("com.fendadex.microid.microappsv2.module.home.HomeActivity", home.getComponent().getClassName());
    }
}
