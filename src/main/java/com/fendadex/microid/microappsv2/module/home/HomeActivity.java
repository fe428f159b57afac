/*
 * Hosts the app's home screen: a navigation drawer, a tabbed pager of service verticals, a bottom
 * bar, and update, block, deprecation and notification dialogs. initDependencies injects fields
 * and attaches the menu presenter, initViews builds the drawer header and a default vertical list,
 * and onReady derives a domain from a fixed URL and asks both presenters for menu items and
 * gallery images. The presenters answer through showMenuList, which rebuilds the verticals from
 * enabled menu items, and haveImages, which reveals drawer entries. Drawer selections and most
 * bottom-bar taps funnel into handleCurrentNavItemSelected. The three MaterialDialog fields are
 * shared, so each check can dismiss or yield to the dialogs the others opened.
 */
package com.fendadex.microid.microappsv2.module.home;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.fendadex.microid.coreapi.PreferenceApi;
import com.fendadex.microid.coreapi.SharedPreferenceAPI;
import com.fendadex.microid.coreapi.model.MenuList;
import com.fendadex.microid.corebase.ViewStateActivity;
import com.fendadex.microid.corecommon.util.RemoteConfig;
import com.fendadex.microid.coreuiV2.menuItems.MenuItemsPresenter;
import com.fendadex.microid.coreuiV2.menuItems.MenuItemsView;
import com.fendadex.microid.microappsv2.App;
import com.fendadex.microid.microappsv2.R;
import com.fendadex.microid.microappsv2.module.additionalinfo.Additionalnfo;
import com.fendadex.microid.microappsv2.module.editbooking.EditActivity;
import com.fendadex.microid.microappsv2.module.login.LoginActivity;
import com.fendadex.microid.microappsv2.module.model.CompanyVertical;
import com.fendadex.microid.microappsv2.module.model.Vertical;
import com.fendadex.microid.microappsv2.module.myaccount.BookedTicketsActivity;
import com.fendadex.microid.microappsv2.module.myaccount.ReferEarnActivity;
import com.fendadex.microid.microappsv2.module.phonebooking.PhoneBookingActivity;
import com.fendadex.microid.microappsv2.module.search.SearchFragment;
import com.fendadex.microid.microappsv2.module.webview.WebViewActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HomeActivity extends ViewStateActivity
        implements NavigationView.OnNavigationItemSelectedListener, HomeView, MenuItemsView {

    /**
     * Request code passed to LoginActivity.start from the drawer header link and the bottom
     * account button, so a login result can be matched to this screen.
     */
    public static final int REQUEST_CODE_LOGIN_FROM_HOME = 1040;
    /**
     * Completed with getPackageName() to build this app's store page link for the update, block
     * and rate-us actions.
     */
    private static final String APP_PLAYSTORE_URL = "https://play.google.com/store/apps/details?id=";
    private static final int AGENT_SHRINATH_TRAVELS = 32246;
    /**
     * Vertical flags, 0 or 1, raised by showMenuList from enabled menu items and passed to
     * getCompanyVerticals; they are set to 1 but never back to 0 here, so a later menu list keeps
     * any vertical already enabled.
     */
    public int fullTruck;
    public int cargo;
    public int busHire;
    public int carHire;
    @Inject SharedPreferenceAPI sharedPreferenceAPI;
    @Inject RemoteConfig remoteConfig;
    @Inject HomePresenter presenter;
    @Inject PreferenceApi preferenceApi;
    @Inject MenuItemsPresenter menuItemsPresenter;
    @BindView(R.id.home_nav_view) protected NavigationView navigationView;
    @BindView(R.id.home_drawer) protected DrawerLayout drawer;

    @BindView(R.id.iv_logo) protected AppCompatImageView ivLogo;
    @BindView(R.id.tv_title) protected TextView tvTitle;
    @BindView(R.id.iv_made_in_india) protected ImageView ivMadeInIndia;
    @BindView(R.id.vp_vertical) ViewPager viewPagerVerticals;
    @BindView(R.id.tl_vertical) TabLayout tabVertical;

    MaterialDialog materialDialogVersionCheck;
    MaterialDialog materialDialogNotification;
    MaterialDialog materialDialogDeprecated;
    /**
     * Whether the presenter reported gallery images; handleCurrentNavItemSelected only opens the
     * gallery page while this is true.
     */
    private Boolean haveImages = false;
    /**
     * Extra keys for notification content, read both from the launch intent in onReady and from
     * later intents in onNewIntent.
     */
    private static final String INTENT_TITLE = "intent_title";
    private static final String INTENT_MESSAGE = "intent_message";
    private static final String INTENT_IMAGE_URL = "intent_image";
    private static final String INTENT_SUB_TEXT = "intent_sub_text";
    private static final String INTENT_CAR_HIRE = "intent_car_hire";

    /**
     * Saved and restored by HomeActivity$$Icepick, which assigns target.isCarHireDefault directly,
     * so the field must not be private.
     */
    boolean isCarHireDefault;
    /**
     * Taken from the INTENT_CAR_HIRE extra; when true, showMenuList opens on the car hire page
     * instead of bus booking.
     */
    private boolean isFromCarHire = false;
    private VerticalViewPagerAdapter verticalViewPagerAdapter;
    /**
     * Kept so destroyPresenter can cancel the last ping started by bottomBookingsOnClick; each tap
     * replaces the reference.
     */
    private Subscription pingSubscription;
    /**
     * Must hold the same items in the same order as the pager adapter, because setCurrentVertical
     * turns a vertical into a page index by scanning this list.
     */
    private List<CompanyVertical> companyVerticalList = new ArrayList<>();

    public static HomeActivity getInstance() {
        return new HomeActivity();
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, HomeActivity.class);
        // CLEAR_TASK together with NEW_TASK drops every activity in the existing task, so the new
        // home screen is the task's only activity, and the caller need not be an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
    }

    @Override protected void initIntentExtras(Bundle bundle) {
        super.initIntentExtras(bundle);
        // getBoolean yields false when the extra is absent, so a normal launch lands on the bus
        // booking page.
        isFromCarHire = bundle.getBoolean(INTENT_CAR_HIRE);
    }

    @Override protected void onPostResume() {
        super.onPostResume();
        // The flag is cleared before restarting, so the new instance does not finish and restart
        // again on its own resume.
        if (sharedPreferenceAPI.isNeedStartHomeActivity()) {
            sharedPreferenceAPI.setNeedStartHomeActivity(false);
            finish();
            HomeActivity.start(HomeActivity.this);
        }
        // Checked on every resume, not just once at setup, so the blocking dialog is rebuilt each
        // time the screen returns while the remote flag is set.
        checkIsBlocked();
    }

    @Override protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only the new intent's extras are read; getIntent() still returns the launch intent
        // because setIntent is not called.
        if (intent.getExtras() != null) {
            showNotificationDialog(intent.getExtras().getString(INTENT_TITLE),
                    intent.getExtras().getString(INTENT_IMAGE_URL),
                    intent.getExtras().getString(INTENT_MESSAGE),
                    intent.getExtras().getString(INTENT_SUB_TEXT));
        }
    }

    @Override protected void initDependencies() {
        // Injection must come before attachView, since menuItemsPresenter is null until the
        // component fills the @Inject fields.
        App.get(this).getComponent().inject(this);
        menuItemsPresenter.attachView(this);
    }

    @Override protected void initViews() {
        // Ties the drawer to the toolbar's menu icon; syncState then draws the icon for the
        // drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();
        ivLogo.setImageResource(R.drawable.brand_logo);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        navigationView.setNavigationItemSelectedListener(this::onNavigationItemSelected);
        // The first header view of the drawer shows either a greeting with the customer name, or
        // "+91" plus the mobile number when the name is null or empty, or a login prompt when
        // logged out.
        View headerView = navigationView.getHeaderView(0);
        TextView textViewLogin = headerView.findViewById(R.id.tv_login);
        TextView textView = headerView.findViewById(R.id.text);
        TextView textViewSec = headerView.findViewById(R.id.tv_secondary);
        if (sharedPreferenceAPI.isLoggedIn()) {
            textViewLogin.setText("View Profile");
            textView.setText("Hello");
            if (sharedPreferenceAPI.getCustomerName() != null
                    && sharedPreferenceAPI.getCustomerName().length() > 0) {
                textViewSec.setText(sharedPreferenceAPI.getCustomerName());
            } else {
                textViewSec.setText("+91 " + sharedPreferenceAPI.getMobileNumber());
            }
        } else {
            textViewLogin.setText("Login Now");
            textView.setText("Login");
            textViewSec.setText("To Get Loyalty Benefits");
        }
        // Login state is read again on each tap, not captured at setup: logged out opens login,
        // logged in opens the MyAccount content.
        textViewLogin.setOnClickListener(view -> {
            if (!sharedPreferenceAPI.isLoggedIn()) {
                LoginActivity.start(this, REQUEST_CODE_LOGIN_FROM_HOME, null);
            } else {
                showContentItem(HomeContent.MyAccount);
            }
        });
        // Fills the pager with a default vertical list so the screen has pages before any menu
        // items arrive.
        initVerticals();
    }

    @Override protected void onReady() {
        String baseUrl = "https://www.busbooking.example/";
        // Site domain without the leading host label, used as the key for menu items and gallery
        String[] parts = baseUrl.split("\\.", 2);
        String domain = parts[1].split("/")[0];
        menuItemsPresenter.getMenuItem(domain);
        // The gallery entry is hidden before images are requested, so it becomes visible only if
        // haveImages later reports true.
        hideGalleryNavigationMenu();
        Intent intent = getIntent();
        // The home presenter is attached here, just before its first request, while
        // menuItemsPresenter was attached in initDependencies.
        presenter.attachView(this);
        presenter.getGalleryImages(domain);

        if (intent.getExtras() != null) {
            String title = intent.getExtras().getString(INTENT_TITLE);
            String message = intent.getExtras().getString(INTENT_MESSAGE);
            String url = intent.getExtras().getString(INTENT_IMAGE_URL);
            // A notification carried by the launch intent is shown before the version check, so
            // checkLatestVersionAvailable can see it showing and skip its optional update prompt.
            showNotificationDialog(title, url, message, intent.getExtras().getString(INTENT_SUB_TEXT));
        }
        checkLatestVersionAvailable();
        setMadeInIndiaEnable();
    }

    @Override protected void destroyPresenter() {
        // Cancels a ping still in flight so its callback does not navigate after the screen is
        // torn down.
        if (pingSubscription != null) pingSubscription.unsubscribe();
    }

    @Override protected void onRetry() {

    }

    @Override public void showMenuList(List<MenuList> menuList) {
        // A null list leaves the default verticals from initVerticals in place.
        if (menuList != null) {
            for (MenuList menuListItem : menuList) {
                // Every item overwrites the stored COVID flag, so the value kept is the one from
                // the last item in the list.
                if (menuListItem.isCovidEnabled()) {
                    sharedPreferenceAPI.setCovid19(true);
                } else {
                    sharedPreferenceAPI.setCovid19(false);
                }
                // item() names are compared exactly with equals, so a name differing in case or
                // spacing enables nothing.
                if (menuListItem.item().equals("bushire")) {
                    if (menuListItem.isEnabled() == 1) {
                        busHire = 1;
                    }
                }
                if (menuListItem.item().equals("cargo-ftl")) {
                    if (menuListItem.isEnabled() == 1) {
                        fullTruck = 1;
                    }
                }
                if (menuListItem.item().equals("cargo-lr-status")) {
                    if (menuListItem.isEnabled() == 1) {
                        cargo = 1;
                    }
                }
                if (menuListItem.item().equals("carhire")) {
                    if (menuListItem.isEnabled() == 1) {
                        carHire = 1;
                    }
                }
            }
            // Only search fragments that currently have a view are asked to show the COVID-safe
            // state; the others are skipped.
            for (Fragment page : getSupportFragmentManager().getFragments()) {
                if (page instanceof SearchFragment && page.getView() != null) ((SearchFragment) page).showCovidSafe();
            }
            // A new adapter replaces the one built in initVerticals, so the pager and tabs are
            // rebuilt from the flags gathered above.
            companyVerticalList = getCompanyVerticals(cargo, busHire, fullTruck, carHire);
            verticalViewPagerAdapter = new VerticalViewPagerAdapter(getSupportFragmentManager());
            verticalViewPagerAdapter.setItems(companyVerticalList);
            viewPagerVerticals.setAdapter(verticalViewPagerAdapter);
            verticalViewPagerAdapter.notifyDataSetChanged();
            tabVertical.setupWithViewPager(viewPagerVerticals);
            // Tabs appear only when there is more than one vertical; with bus booking alone the
            // tab strip is hidden.
            if (companyVerticalList.size() > 1) {
                tabVertical.setVisibility(View.VISIBLE);
            } else {
                tabVertical.setVisibility(View.GONE);
            }
            // The page is chosen by value, because the index of car hire moves with which
            // verticals are enabled.
            if (isFromCarHire) {
                setCurrentVertical(Vertical.CAR_HIRE);
            } else {
                setCurrentVertical(Vertical.BUS_BOOKING);
            }
        }
    }

    @Override public void haveImages(Boolean haveImage) {
        // Reaching this callback ends the loading state whether or not images exist.
        showContent();
        this.haveImages = haveImage;
        Menu allMenu = navigationView.getMenu();
        // The gallery entry is only revealed here, never hidden; hiding happens earlier in
        // hideGalleryNavigationMenu.
        if (haveImage) {
            allMenu.findItem(R.id.nav_gallery).setVisible(true);
        }
        // Logged-out users get view, edit and cancel booking; logged-in users get my bookings,
        // refer, edit and cancel; terms and phone booking are shown to both.
        if (!sharedPreferenceAPI.isLoggedIn()) {
            allMenu.findItem(R.id.nav_view_booking).setVisible(true);
            allMenu.findItem(R.id.nav_edit_booking).setVisible(true);
            allMenu.findItem(R.id.nav_cancel_booking).setVisible(true);
        } else {
            allMenu.findItem(R.id.nav_my_bookings).setVisible(true);
            allMenu.findItem(R.id.nav_ref).setVisible(true);
            allMenu.findItem(R.id.nav_edit_booking).setVisible(true);
            allMenu.findItem(R.id.nav_cancel_booking).setVisible(true);
        }
        allMenu.findItem(R.id.nav_tc).setVisible(true);
        allMenu.findItem(R.id.nav_phone_booking).setVisible(true);
        navigationView.invalidate();
    }

    @Override public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The drawer starts closing before the item is handled, so it is not left open behind a
        // newly started screen.
        drawer.closeDrawer(GravityCompat.START);
        supportInvalidateOptionsMenu();
        // The returned boolean tells NavigationView whether to mark the tapped item as selected.
        return handleCurrentNavItemSelected(id);
    }

    @Override public void onBackPressed() {
        // Back first closes an open drawer; only with the drawer shut does it ask to exit.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            openDialog();
        }
    }

    public void checkIsBlocked() {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        // The dialog is rebuilt on each call, and an old one still showing is dismissed first so
        // two copies never stack.
        if (remoteConfig.getIsBlocked()) {
            if (materialDialogVersionCheck != null && materialDialogVersionCheck.isShowing()) {
                materialDialogVersionCheck.dismiss();
            }
            // cancelable(false) with no negative button leaves Update App as the only way to act
            // on this dialog; back and outside taps do not close it.
            materialDialogVersionCheck = builder.content(remoteConfig.getMessage())
                    .cancelable(false)
                    .title("New Version Available")
                    .onPositive((dialog, which) -> {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(APP_PLAYSTORE_URL + getPackageName()));
                        startActivity(intent);
                    })
                    .positiveText("Update App")
                    .build();
            materialDialogVersionCheck.show();
        }
    }

    public void showNotificationDialog(String title, String imageUrl, String message,
            String subText) {

        // Shown when a title or message exists, or when only an image exists and the stored
        // preference allows it; for example, a null title and message with an image URL and the
        // preference off shows nothing.
        if (title != null
                || message != null
                || (imageUrl != null && preferenceApi.showNoticationDialog())) {
            MaterialDialog.Builder builder = new MaterialDialog.Builder(this).title(title);
            if (materialDialogNotification != null && materialDialogNotification.isShowing()) {
                materialDialogNotification.dismiss();
            }
            // An open version-check dialog yields to the notification, except when the app is
            // blocked, so the blocking dialog stays up.
            if (materialDialogVersionCheck != null
                    && materialDialogVersionCheck.isShowing()
                    && !remoteConfig.getIsBlocked()) {
                materialDialogVersionCheck.dismiss();
            }

            View view = getLayoutInflater().inflate(R.layout.dialog_notification, null);
            ImageView ivNotificationImage = view.findViewById(R.id.img_notification);
            TextView tvNotificationMessage = view.findViewById(R.id.tv_notification_message);
            TextView tvSubtext = view.findViewById(R.id.tv_notification_sub_text);

            // Glide loads the image into the dialog view asynchronously; with no URL the image
            // view is collapsed with GONE.
            if (imageUrl != null) {
                Glide.with(builder.getContext())
                        .load(imageUrl)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(ivNotificationImage);
            } else {
                ivNotificationImage.setVisibility(View.GONE);
            }

            tvNotificationMessage.setText(message);
            tvSubtext.setText(subText);

            // Only an empty string hides its view; a null value is set as empty text, but the view
            // stays visible.
            if (subText != null && subText.isEmpty()) {
                tvSubtext.setVisibility(View.GONE);
            }

            if (message != null && message.isEmpty()) {
                tvNotificationMessage.setVisibility(View.GONE);
            }

            builder.negativeText("Close").onNegative((dialog, which) -> {
                dialog.dismiss();
            });
            builder.customView(view, false);

            materialDialogNotification = builder.build();
            materialDialogNotification.show();
            // The preference is cleared after showing, so the next image-only notification is
            // skipped unless something turns it on again.
            preferenceApi.showNotificationDialog(false);
        }
    }

    public void setAppDeprecated() {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        if (materialDialogDeprecated != null && materialDialogDeprecated.isShowing()) {
            materialDialogDeprecated.dismiss();
        }
        // Same non-cancelable pattern as the block dialog, but the button opens the remotely
        // configured upgrade URL instead of the store page.
        materialDialogDeprecated = builder.content(remoteConfig.getDeprecatedMessage())
                .cancelable(false)
                .title("We are sorry!")
                .onPositive((dialog, which) -> {
                    Intent intent = new Intent(
                            Intent.ACTION_VIEW, Uri.parse(remoteConfig.getDeprecatedUrl()));
                    startActivity(intent);
                })
                .positiveText("Upgrade")
                .build();

        materialDialogDeprecated.show();
    }

    public void showContentItem(HomeContent content) {
        // Every content item opens in FragmentHostingActivity instead of replacing a fragment on
        // this screen.
        FragmentHostingActivity.start(this, content);
    }

    /**
     * Returns false for gallery, share, rate and call, which open web pages or other apps, and
     * true otherwise, including unmatched ids; a gallery tap while haveImages is false matches
     * nothing and falls through to true without opening anything.
     */
    protected boolean handleCurrentNavItemSelected(int id) {
        if (id == R.id.nav_bus_search) {
            setCurrentVertical(Vertical.BUS_BOOKING);
        } else if (id == R.id.nav_cancel_booking) {
            showContentItem(HomeContent.CancelBooking);
        } else if (id == R.id.nav_view_booking) {
            showContentItem(HomeContent.ViewBooking);
        } else if (id == R.id.nav_edit_booking) {
            EditActivity.start(this, "");
        } else if (id == R.id.nav_phone_booking) {
            PhoneBookingActivity.start(this, 99);
        } else if (id == R.id.nav_my_booking) {
            // nav_my_booking and nav_my_bookings are different ids: this one opens the MyBookings
            // content, the other opens BookedTicketsActivity.
            showContentItem(HomeContent.MyBookings);
        } else if (id == R.id.nav_about_us) {
            WebViewActivity.start(this, getResources().getString(R.string.about_us),
                    getResources().getString(R.string.about_us_link), false, false);
        } else if (id == R.id.nav_contact_us) {
            WebViewActivity.start(this, getResources().getString(R.string.contact_us),
                    getResources().getString(R.string.contact_us_link), false, false);
        } else if (id == R.id.nav_feedback) {
            WebViewActivity.start(this, getResources().getString(R.string.feedback),
                    getResources().getString(R.string.feedback_link), false, false);
        } else if (id == R.id.nav_gallery && haveImages) {
            WebViewActivity.start(this, getResources().getString(R.string.Gallery),
                    getResources().getString(R.string.Gallery_link), false, false);
            return false;
        } else if (id == R.id.nav_my_bookings) {
            BookedTicketsActivity.start(this);
        } else if (id == R.id.nav_ref) {
            ReferEarnActivity.start(this);
        } else if (id == R.id.nav_share_app) {
            // Builds a plain-text ACTION_SEND intent whose body ends with this app's store link.
            Intent sharingIntent = new Intent();
            String shareBody = "Hey! Checkout the new "
                    + getResources().getString(R.string.app_name)
                    + " Bus Booking App. Click Below link to download now \n"
                    + "https://play.google.com/store/apps/details?id="
                    + getPackageName();
            sharingIntent.setAction(Intent.ACTION_SEND);
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            sharingIntent.setType("text/plain");
            startActivity(sharingIntent);
            return false;
        } else if (id == R.id.nav_rate_us) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(APP_PLAYSTORE_URL + getPackageName()));
            startActivity(intent);
            return false;
        } else if (id == R.id.nav_call_us) {
            // ACTION_DIAL only fills the dialer with the number, so no call permission is needed.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:9000000000"));
            startActivity(intent);
            return false;
        } else if (id == R.id.nav_tc) {
            WebViewActivity.start(this, getResources().getString(R.string.terms_conditions),
                    getResources().getString(R.string.terms_conditions_link), false, false);
        } else if (id == R.id.nav_privacy) {
            showContentItem(HomeContent.Privacy);
        } else if (id == R.id.nav_add_information) {
            Additionalnfo.start(this);
        }
        return true;
    }

    private void initVerticals() {
        verticalViewPagerAdapter = new VerticalViewPagerAdapter(getSupportFragmentManager());
        // All flags at 0 give the starting list used before any menu data arrives.
        companyVerticalList = getCompanyVerticals(0, 0, 0, 0);
        verticalViewPagerAdapter.setItems(companyVerticalList);
        tabVertical.setupWithViewPager(viewPagerVerticals);
        viewPagerVerticals.setAdapter(verticalViewPagerAdapter);
        // Bus booking is always the first vertical, so this selects page 0.
        setCurrentVertical(Vertical.BUS_BOOKING);
    }

    private void setCurrentVertical(Vertical vertical) {
        // Linear scan: the index of the first matching vertical is selected, and a vertical not in
        // the list leaves the current page unchanged.
        for (int i = 0; i < companyVerticalList.size(); i++) {
            if (companyVerticalList.get(i).vertical().equals(vertical)) {
                viewPagerVerticals.setCurrentItem(i);
                return;
            }
        }
    }

    private void hideGalleryNavigationMenu() {
        navigationView.getMenu().findItem(R.id.nav_gallery).setVisible(false);
        navigationView.invalidate();
    }

    private void checkLatestVersionAvailable() {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        // Any version prompt already showing is dismissed first, so this check always starts with
        // no prompt open.
        if (materialDialogVersionCheck != null && materialDialogVersionCheck.isShowing()) {
            materialDialogVersionCheck.dismiss();
        }
        // Deprecation takes priority; otherwise a showing notification suppresses the optional
        // update prompt unless the app is blocked, and only after that is the latest-version flag
        // checked.
        if (remoteConfig.isDeprecated()) {
            setAppDeprecated();
        } else if (!remoteConfig.getIsBlocked()
                && (materialDialogNotification != null && materialDialogNotification.isShowing())) {
            return;
        } else if (!remoteConfig.getIsLatestVersionResponse()) {
            // Unlike the block dialog, this prompt can be cancelled and offers Later.
            materialDialogVersionCheck = builder.content(remoteConfig.getMessage())
                    .cancelable(true)
                    .title("New Version Available")
                    .positiveText("Update Now")
                    .onPositive((dialog, which) -> {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(APP_PLAYSTORE_URL + getPackageName()));
                        startActivity(intent);
                    })
                    .negativeText("Later")
                    .onNegative((dialog, which) -> {
                        dialog.dismiss();
                    })
                    .build();
            materialDialogVersionCheck.show();
        }
    }

    /**
     * Bus booking always comes first; the others follow in a fixed order (bus hire, LR status,
     * full truck, car hire), each added only when its flag test passes, so indexes depend on the
     * flags and callers must look verticals up by value.
     */
    public static List<CompanyVertical> getCompanyVerticals(int cargo, int busHire, int fullTruck,
            int carHire) {
        List<CompanyVertical> companyVerticalList = new ArrayList<>();
        companyVerticalList.add(CompanyVertical.create(
                Vertical.getVerticalId(Vertical.BUS_BOOKING), Vertical.BUS_BOOKING));
        if (busHire == 1) {
            companyVerticalList.add(CompanyVertical.create(
                    Vertical.getVerticalId(Vertical.BUS_HIRE), Vertical.BUS_HIRE));
        }
        if (cargo == 0) {
            companyVerticalList.add(
                    CompanyVertical.create(Vertical.getVerticalId(Vertical.LR_STATUS),
                            Vertical.LR_STATUS));
        }
        if (fullTruck == 1) {
            companyVerticalList.add(
                    CompanyVertical.create(Vertical.getVerticalId(Vertical.FULL_TRUCK),
                            Vertical.FULL_TRUCK));
        }
        if (carHire == 1) {
            companyVerticalList.add(CompanyVertical.create(
                    Vertical.getVerticalId(Vertical.CAR_HIRE), Vertical.CAR_HIRE));
        }
        return companyVerticalList;
    }

    /**
     * Logged in and online opens the booked tickets list; offline or logged out opens the
     * MyBookings content. The ping runs off the main thread; a ping failure is shown as a toast.
     */
    @OnClick({ R.id.tv_bottom_my_bookings, R.id.iv_bottom_my_bookings })
    public void bottomBookingsOnClick() {
        // The ping runs on the io scheduler and its result arrives on the main thread, where
        // navigation happens; exceptions from exec or waitFor reach the error lambda.
        pingSubscription = Observable.fromCallable(this::isInternetAvailable)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(online -> {
                    if (online) {
                        if (sharedPreferenceAPI.isLoggedIn()) {
                            handleCurrentNavItemSelected(R.id.nav_my_bookings);
                        } else {
                            handleCurrentNavItemSelected(R.id.nav_my_booking);
                        }
                    } else {
                        handleCurrentNavItemSelected(R.id.nav_my_booking);
                    }
                }, exception -> showToast(exception + ""));
    }

    @OnClick({ R.id.iv_bottom_feedback, R.id.tv_bottom_feedback }) public void bottomFeedbackOnClick() {
        // Reuses the drawer path, so the bottom feedback button opens the same web page as the
        // drawer entry.
        handleCurrentNavItemSelected(R.id.nav_feedback);
    }

    @OnClick({ R.id.tv_bottom_my_account, R.id.iv_bottom_my_account })
    public void bottomAccountOnClick() {
        // Same login check as the drawer header link: the login screen when logged out, the
        // MyAccount content when logged in.
        if (!sharedPreferenceAPI.isLoggedIn()) {
            LoginActivity.start(this, REQUEST_CODE_LOGIN_FROM_HOME, null);
        } else {
            showContentItem(HomeContent.MyAccount);
        }
    }

    public void openDialog() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        // The custom layout brings its own yes and no buttons; their listeners are attached after
        // show and refer to the created dialog.
        View layoutView = getLayoutInflater().inflate(R.layout.layout_cancel_dialog, null);
        Button buttonYes = layoutView.findViewById(R.id.btn_yes);
        TextView textView = layoutView.findViewById(R.id.tv_text);
        Button buttonNo = layoutView.findViewById(R.id.btn_no);
        textView.setText("Are you sure you want to exit ?");
        dialogBuilder.setView(layoutView);
        AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.show();
        buttonNo.setOnClickListener(v -> {
            alertDialog.dismiss();
        });
        buttonYes.setOnClickListener(v -> {
            alertDialog.dismiss();
            // super.onBackPressed is called directly, because calling this class's onBackPressed
            // would open the confirmation dialog again.
            super.onBackPressed();
        });
    }

    /**
     * True only when a single ping exits with status 0; the calling thread waits until the process
     * ends, and the process and its streams are then released.
     */
    public boolean isInternetAvailable() throws InterruptedException, IOException {
        // -c 1 limits ping to a single request, so the wait ends after one reply or ping's own
        // timeout.
        String command = "ping -c 1 google.com";
        Process ping = Runtime.getRuntime().exec(command);
        try {
            return (ping.waitFor() == 0);
        } finally {
            ping.destroy();
        }
    }

    public void setMadeInIndiaEnable() {
        // Visibility follows the remote flag each time this runs; onReady calls it once.
        if (remoteConfig.isMadeInIndiaEnable()) {
            ivMadeInIndia.setVisibility(View.VISIBLE);
        } else {
            ivMadeInIndia.setVisibility(View.GONE);
        }
    }
}
