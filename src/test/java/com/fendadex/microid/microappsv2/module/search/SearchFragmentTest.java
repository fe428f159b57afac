/*
 * Tests SearchFragment as it sits in HomeActivity's bus-booking tab, and once on its own in a bare
 * AppCompatActivity. Tests open the city list and date picker dialogs, type a filter, pick entries
 * and start a search. Each search is checked through the SearchResultActivity intent and its city
 * and date extras. Helpers share the host field that start sets: click and choose drive views and
 * then settle, dialog finds a child fragment by tag and requires it to be attached, and
 * assertSearched consumes the next started intent. settle runs the main looper for 100 ms so
 * posted work and short delays finish before any assertion.
 */
package com.fendadex.microid.microappsv2.module.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.fendadex.microid.TestServer;
import com.fendadex.microid.coreapi.model.City;
import com.fendadex.microid.coreapi.model.MenuList;
import com.fendadex.microid.coreapi.model.Route;
import com.fendadex.microid.microappsv2.R;
import com.fendadex.microid.microappsv2.module.home.HomeActivity;
import com.fendadex.microid.microappsv2.module.seatchart.SeatChartActivity;
import com.fendadex.microid.microappsv2.module.srp.SearchResultActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/** The search page in Home's bus-booking tab. */
@RunWith(RobolectricTestRunner.class)
public class SearchFragmentTest {
    static {
        TestServer.SERVER.baseUrl();
    }

    /**
     * Set by start(). click, text, items, fragment and assertSearched all read it, so start must
     * run before them.
     */
    private HomeActivity host;

    @Rule
    public final TestRule server = TestServer.rule();

    @Test
    public void citiesAndADayFromTheirListsSearchAndTheSearchIsRememberedAndRepeated() {
        start();
        click(R.id.rl_from_city);
        // The from-city list shows every city. The query "pu" narrows it to Pune, and the to-city
        // list then offers only cities reachable from Pune.
        assertEquals("[Mumbai, Pune, Nashik, Goa, Kolhapur]", cities().toString());
        ((SearchView) dialog("BusCitySearchFragment").findViewById(R.id.action_search)).setQuery("pu", false);
        assertEquals("[Pune]", cities().toString());
        pick("Pune");
        click(R.id.rl_to_city);
        assertEquals("[Mumbai, Goa, Kolhapur]", cities().toString());
        pick("Goa");
        // ISO date three days ahead. Calendar cells are matched by content description against
        // this exact string.
        String day = LocalDate.now().plusDays(3).toString();
        click(R.id.cv_date);
        ArrayList<View> cells = new ArrayList<>();
        dialog("DatePickerDialog").findViewsWithText(cells, day, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        cells.get(0).performClick();
        settle();
        // Characters from index 8 of the yyyy-MM-dd string are the two-digit day of month that the
        // date card shows.
        assertEquals(day.substring(8), text(R.id.selected_date));

        click(R.id.btn_search_routes);
        assertSearched("Pune", "Goa", day);
        RecyclerView recent = host.findViewById(R.id.rv_recent_search);
        assertEquals(View.VISIBLE, host.findViewById(R.id.ll_recent_search).getVisibility());
        // A finished search is stored as a recent row labelled "From - To". Tapping it repeats the
        // same search with the same day.
        assertEquals("Pune - Goa", ((TextView) recent.getChildAt(0).findViewById(R.id.tv_route_code)).getText().toString());
        recent.getChildAt(0).performClick();
        assertSearched("Pune", "Goa", day);
    }

    @Test
    public void aRestoredCityListClosesToFollowsFromAndSearchNeedsBothCities() {
        ActivityController<AppCompatActivity> page = Robolectric.buildActivity(AppCompatActivity.class).setup();
        page.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, SearchFragment.newInstance()).commitNow();
        // The click is retried inside the wait because the city list may not open until cities
        // have loaded.
        TestServer.waitUntil(() -> {
            page.get().findViewById(R.id.rl_from_city).performClick();
            settle();
            return cityDialog(page.get()) != null;
        });
        page.recreate();
        settle();
        // After recreate, the restored page has no open city list.
        assertNull(cityDialog(page.get()));
        start();
        click(R.id.rl_to_city);
        // The to-city field refuses to open until a from city is chosen. The search button
        // likewise names the first missing city.
        assertEquals("Choose from city!", ShadowToast.getTextOfLatestToast());
        click(R.id.btn_search_routes);
        assertEquals("Please select From City", ShadowToast.getTextOfLatestToast());
        choose(R.id.rl_from_city, "Mumbai");
        choose(R.id.rl_to_city, "Nashik");
        choose(R.id.rl_from_city, "Pune");
        // Choosing a new from city clears the to city chosen earlier.
        assertEquals("", text(R.id.tv_search_to_city));
        click(R.id.btn_search_routes);
        assertEquals("Please select To City", ShadowToast.getTextOfLatestToast());
        choose(R.id.rl_to_city, "Kolhapur");
        // The reverse button swaps the two cities. Tapping today then starts a search for today's
        // date right away.
        click(R.id.fab_reverse);
        assertEquals("Kolhapur", text(R.id.tv_search_from_city));
        assertEquals("Pune", text(R.id.tv_search_to_city));
        click(R.id.tv_today);
        assertSearched("Kolhapur", "Pune", LocalDate.now().toString());
    }

    @Test
    public void tomorrowMovesTheDayOnUpTo60DaysAhead() {
        start();
        choose(R.id.rl_from_city, "Goa");
        choose(R.id.rl_to_city, "Mumbai");
        // Sixty-five taps should stop at sixty days ahead, not sixty-five.
        for (int i = 0; i < 65; i++) click(R.id.tv_search_tomorrow);
        click(R.id.btn_search_routes);
        assertSearched("Goa", "Mumbai", LocalDate.now().plusDays(60).toString());
    }

    @Test
    public void pageShowsTheOperatorsRoutesOffersLoyaltyContactAndGallery() {
        start();
        assertEquals(View.VISIBLE, host.findViewById(R.id.ll_covid_safe).getVisibility());
        RecyclerView popular = host.findViewById(R.id.rv_top_destinations);
        TestServer.waitUntil(() -> popular.getChildCount() == 4);
        ViewPager verticals = host.findViewById(R.id.vp_vertical);
        // Switching to another vertical and back rebuilds the page. The test checks that the
        // rebuilt list still holds all four routes.
        verticals.setCurrentItem(2, false);
        verticals.setCurrentItem(0, false);
        settle();
        assertEquals(4, ((RecyclerView) host.findViewById(R.id.rv_top_destinations)).getAdapter().getItemCount());
        View first = popular.getChildAt(0);
        // The first route shows a struck original fare beside the offer fare. The second has no
        // discount, so its original fare is hidden.
        assertEquals("Mumbai Pune \u20B9600 \u20B9550", rowText(first, R.id.tv_td_from_city, R.id.tv_td_to_city, R.id.tv_original_fare, R.id.tv_fare));
        assertEquals(View.GONE, popular.getChildAt(1).findViewById(R.id.tv_original_fare).getVisibility());
        assertEquals("Mumbai Goa", rowText(popular.getChildAt(2), R.id.tv_td_from_city, R.id.tv_td_to_city));
        first.performClick();
        Intent seatChart = shadowOf(host).getNextStartedActivity();
        assertEquals(SeatChartActivity.class.getName(), seatChart.getComponent().getClassName());
        // Tapping a route opens the seat chart with that Route as intent_route.
        assertEquals("Pune", ((Route) seatChart.getParcelableExtra("intent_route")).toCityName());

        RecyclerView offers = host.findViewById(R.id.rv_offers);
        assertEquals("Monsoon sale 10% off on all AC buses", rowText(offers.getChildAt(0), R.id.tv_header_text, R.id.tv_offer_text));
        RecyclerView loyalty = host.findViewById(R.id.rv_loyalty_offers);
        assertEquals("5% Silver of \u20B9500 max discount \u20B9100 Only 1 booking", rowText(loyalty.getChildAt(0),
                R.id.tv_loyalty_discount_per, R.id.tv_loyality_offer_name, R.id.tv_loyalty_minimum_booking_max_discount,
                R.id.tv_bookings_needed_for_loyalty));
        assertEquals("Phone: 02041234567", text(R.id.tv_phone_no));
        assertTrue(text(R.id.tv_address).startsWith("12 Station Road, Pune 411001"));

        ViewPager photos = host.findViewById(R.id.vp_photos);
        assertEquals(View.VISIBLE, host.findViewById(R.id.rl_search_gallery).getVisibility());
        // With two photos, next wraps from the second back to the first.
        click(R.id.btn_next);
        assertEquals(1, photos.getCurrentItem());
        click(R.id.btn_next);
        assertEquals(0, photos.getCurrentItem());
        // Ten backward taps reach the start, where the backward button hides. One forward tap
        // shows it again.
        for (int i = 0; i < 10; i++) click(R.id.btn_backward);
        assertEquals(View.GONE, host.findViewById(R.id.btn_backward).getVisibility());
        click(R.id.btn_forward);
        assertEquals(View.VISIBLE, host.findViewById(R.id.btn_backward).getVisibility());
        ((SearchFragment) fragment()).showContactUs(null);
        assertEquals(View.GONE, host.findViewById(R.id.ll_contact_us).getVisibility());
        // A menu list with only this entry hides the COVID-safe banner.
        host.showMenuList(List.of(new MenuList("busbooking", 1, false)));
        assertEquals(View.GONE, host.findViewById(R.id.ll_covid_safe).getVisibility());
    }

    private void start() {
        host = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Tabs come first, then the lists and phone number that are filled once data arrives.
        TestServer.waitUntil(() -> ((TabLayout) host.findViewById(R.id.tl_vertical)).getTabCount() == 3);
        TestServer.waitUntil(() -> items(R.id.rv_top_destinations) > 0 && items(R.id.rv_offers) > 0
                && !text(R.id.tv_phone_no).isEmpty());
        settle();
    }

    /** Home rebuilds its pages when the menu items arrive, so views are looked up anew. */
    private int items(int list) {
        RecyclerView view = host.findViewById(list);
        // A missing list or adapter counts as zero, so the wait keeps polling instead of failing.
        return view == null || view.getAdapter() == null ? 0 : view.getAdapter().getItemCount();
    }

    private Fragment fragment() {
        for (Fragment page : host.getSupportFragmentManager().getFragments()) {
            if (page instanceof SearchFragment) return page;
        }
        throw new AssertionError("no search page");
    }

    /** The city list open over the search page of a screen, or null. */
    private static Fragment cityDialog(AppCompatActivity screen) {
        // Takes the first fragment of the screen. This relies on the search page being the only
        // top-level fragment, as in the bare AppCompatActivity.
        return screen.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().findFragmentByTag("BusCitySearchFragment");
    }

    private View dialog(String tag) {
        View view = fragment().getChildFragmentManager().findFragmentByTag(tag).getView();
        // Requiring the view to be attached means the dialog is actually on screen, not just
        // present in the manager.
        assertTrue(view.isAttachedToWindow());
        return view;
    }

    private List<String> cities() {
        settle();
        RecyclerView list = dialog("BusCitySearchFragment").findViewById(R.id.rcv_searchable_list);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) names.add(rowText(list.getChildAt(i), R.id.tv_city_name));
        return names;
    }

    private void pick(String city) {
        RecyclerView list = dialog("BusCitySearchFragment").findViewById(R.id.rcv_searchable_list);
        // The index comes from cities(), which reads laid-out rows, so it matches the child at
        // that position.
        list.getChildAt(cities().indexOf(city)).performClick();
        settle();
        // Picking a city is expected to close the list, leaving no fragment under its tag.
        assertEquals(null, fragment().getChildFragmentManager().findFragmentByTag("BusCitySearchFragment"));
    }

    private void choose(int field, String city) {
        click(field);
        pick(city);
    }

    private void assertSearched(String from, String to, String day) {
        // getNextStartedActivity consumes the intent, so a repeated search must start a new one to
        // be seen.
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(from, ((City) intent.getParcelableExtra("intent_from_city")).name());
        assertEquals(to, ((City) intent.getParcelableExtra("intent_to_city")).name());
        assertEquals(day, intent.getStringExtra("intent_journey_date"));
    }

    private void click(int id) {
        host.findViewById(id).performClick();
        settle();
    }

    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private String text(int id) {
        return ((TextView) host.findViewById(id)).getText().toString();
    }

    private static String rowText(View row, int... ids) {
        StringBuilder text = new StringBuilder();
        // Joins the texts with single spaces and no leading space, e.g. "Mumbai Pune".
        for (int id : ids) text.append(text.length() > 0 ? " " : "").append(((TextView) row.findViewById(id)).getText());
        return text.toString();
    }
}
