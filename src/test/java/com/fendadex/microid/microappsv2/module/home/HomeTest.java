/*
 * Robolectric tests that drive HomeActivity and the screens it opens, and compare drawer entries,
 * tabs, dialogs and started intents with fixed expected strings. Each test builds its activity
 * with either the package's launch intent or an explicit intent. The helper start waits until the
 * vertical tabs and the terms item are visible. drawer flattens the header texts and the visible
 * menu titles into one string. started idles the main looper and reduces the next started intent
 * to its class name or action, its data and its extras in sorted key order. Tests share the
 * SharedPreferenceAPI over the test application and the FirebaseRemoteConfig values, which are
 * emptied after each test.
 */
package com.fendadex.microid.microappsv2.module.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.fendadex.microid.TestServer;
import com.fendadex.microid.coreapi.SharedPreferenceAPI;
import com.fendadex.microid.microappsv2.R;
import com.fendadex.microid.microappsv2.module.additionalinfo.Additionalnfo;
import com.fendadex.microid.microappsv2.module.myaccount.ReferEarnActivity;
import com.fendadex.microid.microappsv2.module.phonebooking.PhoneBookingActivity;
import com.fendadex.microid.microappsv2.module.webview.WebViewActivity;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    static {
        // Calling into TestServer.SERVER here makes its class initialize as soon as HomeTest
        // loads, before any rule or test method runs.
        TestServer.SERVER.baseUrl();
    }

    /**
     * Expected web page URLs are built by appending a path to this root, e.g. SITE + "about-us".
     */
    private static final String SITE = "https://www.busbooking.example/";
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Tests write login state, mobile number, name or the restart flag here before building an
     * activity. Values stay set for the rest of that test, so a later start in the same test sees
     * them too.
     */
    private final SharedPreferenceAPI prefs = new SharedPreferenceAPI(app);

    @After
    public void resetRemoteConfig() {
        // Replaces the remote-config values with an empty map, so flags such as min_version or
        // is_made_in_india_enable set by one test do not reach the next.
        FirebaseRemoteConfig.getInstance().setValues(Map.of());
    }

    private HomeActivity start(Intent intent) {
        // setup() takes the activity through create, start and resume, so views and listeners
        // exist when the wait below begins.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        // Tabs and drawer items only appear once loading finishes, so returning before both are
        // visible would let drawer() read an incomplete menu.
        TestServer.waitUntil(() -> home.tabVertical.getVisibility() == View.VISIBLE
                && home.navigationView.getMenu().findItem(R.id.nav_tc).isVisible());
        return home;
    }

    /**
     * Returns "login/text/secondary [titles]", e.g. "Login Now/Login/To Get Loyalty Benefits [Bus
     * Search, ...]". Hidden items are skipped, so the list changes with login state.
     */
    private static String drawer(HomeActivity home) {
        View header = home.navigationView.getHeaderView(0);
        List<CharSequence> items = new ArrayList<>();
        Menu menu = home.navigationView.getMenu();
        for (int i = 0; i < menu.size(); i++) if (menu.getItem(i).isVisible()) items.add(menu.getItem(i).getTitle());
        return text(header, R.id.tv_login) + "/" + text(header, R.id.text) + "/" + text(header, R.id.tv_secondary) + " " + items;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Idling first runs any posted startActivity calls. getNextStartedActivity removes the intent
     * it returns, so repeated calls walk through the started intents in order.
     */
    private static String started(android.app.Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // The regex drops everything up to the last dot, e.g. ".module.home.HomeActivity" becomes
        // "HomeActivity". Intents without a component, such as DIAL or SEND, show their action
        // instead.
        StringBuilder s = new StringBuilder(intent.getComponent() != null
                ? intent.getComponent().getShortClassName().replaceAll(".*\\.", "") : intent.getAction());
        if (intent.getData() != null) s.append(' ').append(intent.getData());
        // Extras are appended by sorted key through the TreeSet, so the string does not depend on
        // bundle order. Only the values appear, separated by single spaces.
        if (intent.getExtras() != null) {
            for (String key : new TreeSet<>(intent.getExtras().keySet())) s.append(' ').append(intent.getExtras().get(key));
        }
        return s.toString();
    }

    @Rule
    public final TestRule server = TestServer.rule();

    @Test
    public void launcherOpensHomeWithTheServersVerticalsAndTheDrawerOfTheLoginState() {
        HomeActivity home = start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        List<String> tabs = new ArrayList<>();
        for (int i = 0; i < home.tabVertical.getTabCount(); i++) tabs.add(home.tabVertical.getTabAt(i).getText().toString());
        // Expects exactly three tabs in this order, with the first one selected.
        assertEquals("[Bus Booking, Bus Hire, LR Status] 0", tabs + " " + home.viewPagerVerticals.getCurrentItem());
        assertTrue(prefs.isCovid19());
        // Tail of the menu that the logged-out and logged-in drawers share.
        String common = "Gallery, About Us, Contact Us, Feedback, Share App, Rate Us, Call Us, "
                + "Terms and Conditions, Privacy Policy, Additional Information]";
        // Logged out, the header invites a login and the menu shows View Booking with no Refer and
        // Earn.
        assertEquals("Login Now/Login/To Get Loyalty Benefits [Bus Search, My Bookings, View Booking, Edit Booking, "
                + "Cancel Booking, Phone Booking, " + common, drawer(home));
        assertEquals(View.GONE, home.ivMadeInIndia.getVisibility());

        // Logging in and turning on the remote flag before a new start switches the header to the
        // profile. The menu swaps View Booking for Booked Tickets and adds Refer and Earn, and the
        // made-in-India image becomes visible.
        prefs.setLoggedIn(true);
        prefs.setMobileNumber("9876543210");
        FirebaseRemoteConfig.getInstance().setValues(Map.of("is_made_in_india_enable", "true"));
        home = start(new Intent(app, HomeActivity.class));
        assertEquals("View Profile/Hello/+91 9876543210 [Bus Search, My Bookings, Booked Tickets, Edit Booking, "
                + "Cancel Booking, Phone Booking, Refer and Earn, " + common, drawer(home));
        assertEquals(View.VISIBLE, home.ivMadeInIndia.getVisibility());
        // Once a customer name is stored, the header shows it in place of "+91" and the mobile
        // number.
        prefs.setCustomerName("Asha Rao");
        home = start(new Intent(app, HomeActivity.class));
        assertTrue(drawer(home).startsWith("View Profile/Hello/Asha Rao"));
        home.navigationView.getHeaderView(0).findViewById(R.id.tv_login).performClick();
        // Tapping the header's login text opens FragmentHostingActivity with MyAccount as its only
        // extra.
        assertEquals("FragmentHostingActivity MyAccount", started(home));
    }

    @Test
    public void homeRebuiltFromItsSavedStateShowsTheSearchPage() {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<HomeActivity> first = Robolectric.buildActivity(HomeActivity.class, launcher).setup();
        // Waiting for all four rows makes the captured list complete before state is saved.
        TestServer.waitUntil(() -> first.get().tabVertical.getVisibility() == View.VISIBLE && popularRoutes(first.get()).size() == 4);
        List<String> routes = popularRoutes(first.get());
        Bundle state = new Bundle();
        // Follows the system's teardown order of saving state, then pause, stop and destroy. The
        // rebuilt activity then receives this bundle through setup(state).
        first.saveInstanceState(state).pause().stop().destroy();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, launcher).setup(state).get();
        RecyclerView offers = home.findViewById(R.id.rv_offers);
        // Offer rows may fill in later on the rebuilt activity, so the assertions wait for at
        // least one.
        TestServer.waitUntil(() -> home.tabVertical.getVisibility() == View.VISIBLE && offers.getChildCount() > 0);
        assertTrue(offers.isShown());
        assertEquals(routes, popularRoutes(home));
    }

    /** The search page's popular routes, a row each as its cities and departure. */
    private static List<String> popularRoutes(HomeActivity home) {
        // getChildCount counts only the rows currently laid out, not every adapter item.
        RecyclerView list = home.findViewById(R.id.rv_top_destinations);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.add(text(row, R.id.tv_td_from_city) + " " + text(row, R.id.tv_td_to_city) + " " + text(row, R.id.tv_pickup_time));
        }
        return rows;
    }

    @Test
    public void remoteConfigShowsTheBlockedDeprecatedOrOutdatedDialogWithItsStoreIntent() {
        String store = "android.intent.action.VIEW https://play.google.com/store/apps/details?id=" + app.getPackageName();
        // Each case holds the remote values, the expected "title|message|button|cancelable", and
        // the intent the positive button should start. A min_version above the app's gives a
        // dialog that cannot be cancelled. A newer latest_version gives one that can. The
        // deprecated case sends the user to its redirection URL.
        Object[][] cases = {{Map.of("min_version", "2", "message", "Please update"), "New Version Available|Please update|Update App|false", store},
                {Map.of("is_deprecated", "true", "deprecation_redirection", SITE + "new"), "We are sorry!|Upgrade|false", "android.intent.action.VIEW " + SITE + "new"},
                {Map.of("latest_version", "3", "message", "Try the new app"), "New Version Available|Try the new app|Update Now|true", store}};
        for (Object[] c : cases) {
            FirebaseRemoteConfig.getInstance().setValues((Map<String, ?>) c[0]);
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            // getLatestAlertDialog returns the newest dialog, so each case reads the dialog its
            // own activity showed.
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            // The only expected string starting with "We" is the deprecated case, whose
            // expectation has no message part.
            String message = c[1].toString().startsWith("We") ? "" : shadowOf(dialog).getMessage() + "|";
            assertEquals(c[1], shadowOf(dialog).getTitle() + "|" + message + dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText()
                    + "|" + shadowOf(dialog).isCancelable());
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            assertEquals(c[2], started(home));
        }
    }

    @Test
    public void notificationExtrasShowTheNotificationDialogAtStartAndOnANewIntent() {
        // An empty sub_text and no image extra should leave both the sub text and the image
        // hidden.
        Intent intent = new Intent(app, HomeActivity.class).putExtra("intent_message", "Monsoon sale is on").putExtra("intent_sub_text", "");
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, intent).setup();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        View view = shadowOf(dialog).getView();
        assertEquals("Monsoon sale is on|Close", text(view, R.id.tv_notification_message) + "|" + dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText());
        assertEquals(View.GONE, view.findViewById(R.id.tv_notification_sub_text).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.img_notification).getVisibility());
        // A new intent with notification extras should dismiss the open dialog and show a new one
        // that carries the sub text.
        controller.newIntent(new Intent(app, HomeActivity.class).putExtra("intent_message", "Bus on time").putExtra("intent_sub_text", "Pune 10:30"));
        assertFalse(dialog.isShowing());
        view = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView();
        assertEquals("Bus on time|Pune 10:30", text(view, R.id.tv_notification_message) + "|" + text(view, R.id.tv_notification_sub_text));
        // With only a title extra, the newest dialog's title is that text.
        controller.newIntent(new Intent(app, HomeActivity.class).putExtra("intent_title", "Road closed"));
        assertEquals("Road closed", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
    }

    @Test
    public void backWithTheDrawerOpenClosesItElseAsksBeforeLeaving() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Passing false skips the animation, so the drawer is already open when back is pressed.
        home.drawer.openDrawer(GravityCompat.START, false);
        home.onBackPressed();
        // With the drawer open, back only closes it, so no dialog has been shown yet.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        home.drawer.closeDrawer(GravityCompat.START, false);
        home.onBackPressed();
        View view = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView();
        assertEquals("Are you sure you want to exit ?", text(view, R.id.tv_text));
        // No keeps the activity. The second back press shows the dialog again, and Yes finishes
        // the activity.
        view.findViewById(R.id.btn_no).performClick();
        assertFalse(home.isFinishing());
        home.onBackPressed();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView().findViewById(R.id.btn_yes).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void restartFlagRestartsHomeOnceAsANewTask() {
        // With the flag set, Home finishes itself at start, launches a fresh HomeActivity as a new
        // cleared task, and resets the flag so this happens only once.
        prefs.setNeedStartHomeActivity(true);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertTrue(home.isFinishing());
        // peekNextStartedActivity does not remove the intent, so started() below still reads the
        // same one.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK, shadowOf(home).peekNextStartedActivity().getFlags());
        assertEquals("HomeActivity", started(home));
        assertFalse(prefs.isNeedStartHomeActivity());
    }

    @Test
    public void everyDrawerItemAndBottomButtonReachesItsDestination() {
        HomeActivity home = start(new Intent(app, HomeActivity.class));
        String store = "https://play.google.com/store/apps/details?id=" + app.getPackageName();
        // Drawer item ids plus two bottom-bar views, in the same order as the expected list below.
        int[] items = {R.id.nav_cancel_booking, R.id.nav_view_booking, R.id.nav_edit_booking, R.id.nav_phone_booking,
                R.id.nav_my_booking, R.id.nav_about_us, R.id.nav_contact_us, R.id.nav_feedback, R.id.nav_gallery,
                R.id.nav_my_bookings, R.id.nav_ref, R.id.nav_share_app, R.id.nav_rate_us, R.id.nav_call_us,
                R.id.nav_tc, R.id.nav_privacy, R.id.nav_add_information, R.id.tv_bottom_feedback, R.id.iv_bottom_my_account};
        List<String> started = new ArrayList<>();
        for (int id : items) {
            // performIdentifierAction returns false when the menu does not handle the id. The
            // bottom views fall into that case and are clicked directly.
            if (!home.navigationView.getMenu().performIdentifierAction(id, 0) && home.findViewById(id) != null) {
                home.findViewById(id).performClick();
            }
            started.add(started(home));
        }
        // One entry per id, in order. The bottom feedback button reaches the same page as the
        // drawer's Feedback item. "EditActivity " ends in a space because its one extra prints as
        // empty text.
        assertEquals(List.of("FragmentHostingActivity CancelBooking", "FragmentHostingActivity ViewBooking",
                "EditActivity ", "PhoneBookingActivity", "FragmentHostingActivity MyBookings",
                "WebViewActivity About Us " + SITE + "about-us", "WebViewActivity Contact Us " + SITE + "contact-us",
                "WebViewActivity Feedback " + SITE + "feedback", "WebViewActivity Gallery " + SITE + "gallery",
                "BookedTicketsActivity", "ReferEarnActivity",
                "android.intent.action.SEND Hey! Checkout the new Bus Booking Bus Booking App. Click Below link to download now \n" + store,
                "android.intent.action.VIEW " + store, "android.intent.action.DIAL tel:9000000000",
                "WebViewActivity Terms and Conditions " + SITE + "terms-and-conditions", "FragmentHostingActivity Privacy",
                "Additionalnfo", "WebViewActivity Feedback " + SITE + "feedback", "LoginActivity null 1040"), started);
        home.findViewById(R.id.tv_bottom_my_bookings).performClick();
        // My Bookings from the bottom bar starts nothing at once, so the test waits until an
        // intent appears.
        assertNull(shadowOf(home).peekNextStartedActivity());
        TestServer.waitUntil(() -> shadowOf(home).peekNextStartedActivity() != null);
        assertEquals("FragmentHostingActivity MyBookings", started(home));
        // Moves to the third vertical first, so the assertion shows that Bus Search returns the
        // pager to the first.
        home.viewPagerVerticals.setCurrentItem(2);
        home.navigationView.getMenu().performIdentifierAction(R.id.nav_bus_search, 0);
        assertEquals(0, home.viewPagerVerticals.getCurrentItem());

        // WebViewActivity takes its title and URL from the intent_title and intent_url extras. It
        // shows the title and loads that URL in its WebView.
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class,
                new Intent(app, WebViewActivity.class).putExtra("intent_title", "About Us").putExtra("intent_url", SITE)).setup().get();
        assertEquals("About Us", text(web.getWindow().getDecorView(), R.id.tv_title));
        assertEquals(SITE, shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void phoneBookingListsTheOperatorsNumbersAndATapDials() {
        PhoneBookingActivity phone = Robolectric.buildActivity(PhoneBookingActivity.class).setup().get();
        ViewGroup numbers = phone.findViewById(R.id.ll_numbers);
        // The numbers arrive after start, so the test waits for three children before reading the
        // second and tapping the third.
        TestServer.waitUntil(() -> numbers.getChildCount() == 3);
        assertEquals("02041234567", ((TextView) numbers.getChildAt(1)).getText().toString());
        numbers.getChildAt(2).performClick();
        assertEquals("android.intent.action.DIAL tel:9822012345", started(phone));
    }

    @Test
    public void eachHomeContentIsHostedUnderItsTitleAndPrivacyAndAdditionalInformationShowTheirTexts() {
        View root = null;
        // Each HomeContent value is hosted in its own FragmentHostingActivity, which shows that
        // value's title.
        for (HomeContent content : HomeContent.values()) {
            root = Robolectric.buildActivity(FragmentHostingActivity.class, new Intent(app, FragmentHostingActivity.class)
                    .putExtra("intent_home_content", content)).setup().get().getWindow().getDecorView();
            assertEquals(content.title, text(root, R.id.tv_title));
        }
        // The lambda needs an effectively final copy. After the loop, root holds the page of the
        // last HomeContent value, and the privacy text check reads that page.
        View privacy = root;
        TestServer.waitUntil(() -> text(privacy, R.id.tv_text_page).length() > 0);
        assertEquals("We keep your name, mobile and email only to serve your bookings.", text(root, R.id.tv_text_page));
        Additionalnfo info = Robolectric.buildActivity(Additionalnfo.class).setup().get();
        // Additionalnfo lists app name, version, package and website, one per line.
        assertEquals("Bus Booking\nVersion 1.0 (1)\nPackage " + app.getPackageName() + "\nWebsite " + SITE,
                text(info.getWindow().getDecorView(), R.id.tv_text_page));
    }

    @Test
    public void referAndEarnSendsTheInviteOrSaysWhyNot() {
        // Each case gives code, friend email, friend mobile and expected toast. A five-digit
        // mobile is rejected and an unknown code is refused. The lowercase form of the code is
        // accepted.
        String[][] cases = {{"ASHA10", "ravi@example.com", "91234", "Please enter valid mobile number"},
                {"NOPE10", "ravi@example.com", "9123456789", "Invalid referral code"},
                {"asha10", "ravi@example.com", "9123456789", "Invitation sent to 9123456789"}};
        int[] fields = {R.id.et_ref_code, R.id.et_friend_email, R.id.et_friend_mobile};
        for (String[] c : cases) {
            ReferEarnActivity refer = Robolectric.buildActivity(ReferEarnActivity.class).setup().get();
            // Reset after the activity is built, so only the toast raised by the refer button
            // counts.
            ShadowToast.reset();
            for (int i = 0; i < 3; i++) ((TextView) refer.findViewById(fields[i])).setText(c[i]);
            refer.findViewById(R.id.btn_refer).performClick();
            TestServer.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
            // Joins the toast to the finishing state, e.g. "Invalid referral codefalse", so only
            // the successful invite is expected to close the screen.
            assertEquals(c[3] + c[3].startsWith("Invitation"), ShadowToast.getTextOfLatestToast() + refer.isFinishing());
        }
    }
}
