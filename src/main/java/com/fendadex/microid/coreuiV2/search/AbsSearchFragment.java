/*
 * Base screen for a bus route search, where the user picks an origin city, a destination city and
 * a journey date. Subclasses supply the inventory source, the web address, and what happens on a
 * search or a link. In onReady the fragment attaches the injected presenter and asks it for city
 * pairs, search history, gallery images, offers, loyalty coupons and contact details, and the
 * presenter answers through the BusSearchView callbacks, which fill the fields and views. City
 * pickers open only after city pairs have arrived, and a search runs only after validate finds
 * both cities set.
 */
package com.fendadex.microid.coreuiV2.search;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ahamed.multiviewadapter.DataListManager;
import com.ahamed.multiviewadapter.RecyclerAdapter;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.fendadex.microid.coreapi.dto.offer.Offer;
import com.fendadex.microid.coreapi.local.entity.InventorySource;
import com.fendadex.microid.coreapi.local.entity.RecentSearch;
import com.fendadex.microid.coreapi.model.Amenity;
import com.fendadex.microid.coreapi.model.City;
import com.fendadex.microid.coreapi.model.CityPair;
import com.fendadex.microid.coreapi.model.ContactUs;
import com.fendadex.microid.coreapi.model.LoyaltyPolicy;
import com.fendadex.microid.coreapi.model.Route;
import com.fendadex.microid.corebase.ViewStateFragment;
import com.fendadex.microid.corecommon.util.DateUtil;
import com.fendadex.microid.corecommon.widget.calendarview.CustomDatePickerDialog;
import com.fendadex.microid.corecommon.widget.cityselection.BusCitySearchCoreUiV2Fragment;
import com.fendadex.microid.coreuiV2.R;
import com.fendadex.microid.coreuiV2.R2;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public abstract class AbsSearchFragment extends ViewStateFragment implements BusSearchView,
        TopDestinationBinder.RouteSelectedListener
{
    /**
     * initArguments reads the agent id under this key, so whoever builds the fragment's arguments
     * must store it under the same key.
     */
    public static final String AGENT_ID = "AGENT_ID";

    // Saved state
    City fromCity;
    City toCity;
    /**
     * onReady sets this to the current moment again each time it runs, so this initializer matters
     * only before then.
     */
    Date selectedDate = new Date();
    /**
     * If this is true when a date is picked in the dialog, the search starts at once and the flag
     * is cleared; onDateClicked sets it to false.
     */
    boolean isPopularItemClicked = false;




    /**
     * setCityPairs fills this list. While it is empty the city pickers refuse to open, and a
     * non-empty list at onReady skips the network request.
     */
    ArrayList<CityPair> cityPairs = new ArrayList<>();
    ArrayList<CityPair> popularCityPairs = new ArrayList<>();
    /**
     * setTopDestination grows this list across repeated calls instead of replacing it each time.
     */
    ArrayList<Route> topDestinationList = new ArrayList<>();
    ArrayList<LoyaltyPolicy> loyaltyPolicies = new ArrayList<>();
    /**
     * addAnemityWeOfferList fills this in initViews, and it is not among the fields written to
     * saved state.
     */
    ArrayList<Amenity> amenityList=new ArrayList<>();

    // Bundle id
    int agentId;
    /**
     * Counts the calls to setTopDestination; the routes reach the adapter on the call where this
     * count equals the number of popular city pairs.
     */
    int TopDestinationFunctionCalled;
    /**
     * Used both to step selectedDate forward and to test the step against the booking limit.
     */
    private static final int ONE_DAY_IN_MILLIS = 24 * 60 * 60 * 1000; //86400000

    /**
     * onScrollListener keeps these four values up to date for the amenities list, and the two
     * arrow buttons read them; until the first scroll they stay 0.
     */
    int firstVisibleItemPosition;
    int totalItemCount;
    int lastVisibleItem;
    int visibleItemCount;

    @BindView(R2.id.rv_recent_search)
    protected RecyclerView rvRecentSearch;
    private RecentSearchAdapter adapter;
    @BindView(R2.id.rl_search_background)
    protected RelativeLayout rlSearchBackground;
    @BindView(R2.id.home_scroll)
    protected NestedScrollView home_scroll;
    @BindView(R2.id.ll_recent_search)
    protected ViewGroup llRecentSearch;
    @BindView(R2.id.ll_contact_us)
    protected LinearLayout llContactus;


    @BindView(R2.id.selected_date)
    protected TextView tvSelectedDate;


    @BindView(R2.id.tv_search_from_city)
    protected TextView tvFromCity;

    @BindView(R2.id.tv_search_to_city)
    protected TextView tvToCity;
    @BindView(R2.id.tv_address)
    protected TextView tvAddress;
    @BindView(R2.id.tv_phone_no)
    protected TextView tvPhoneNo;
    @BindView(R2.id.tv_helpline_no)
    protected TextView tvHelplineNo;

    @BindView(R2.id.tv_selected_day)
    protected TextView tvSelectedDay;
    @BindView(R2.id.tv_selected_moth_year)
    protected TextView tvSelectedMonthYear;
    @BindView(R2.id.btn_forward)
    protected FloatingActionButton btnForward;
    @BindView(R2.id.btn_backward)
    protected FloatingActionButton btnBackward;


    /**
     * AbsSearchFragment_MembersInjector sets this field, and it must be set before onReady uses
     * it.
     */
    @Inject
    BusSearchPresenter presenter;

    public AbsSearchFragment()
    {
    }

    @Override
    protected int getContentLayout()
    {
        return R.layout.fragment_search;
    }

    @Override
    protected void initArguments(Bundle args)
    {
        // Bundle.getInt gives 0 when the key is absent. args itself is used without a null check.
        agentId = args.getInt(AGENT_ID);
    }

    @BindView(R2.id.rv_we_offer)
    protected RecyclerView rvWeOffer;
    @BindView(R2.id.tv_features)
    protected TextView tvFeatures;
    @BindView(R2.id.rv_loyalty_offers)
    protected RecyclerView rvLoyaltyOffers;
    @BindView(R2.id.ll_top_destinations)
    protected ViewGroup llPopularRoutes;
    @BindView(R2.id.rv_top_destinations) protected RecyclerView rvPopularRoutes;
    private LoyaltyOffersAdapter loyaltyOffersAdapter;
    private DataListManager<Route> topDestinationManager;
    private RecyclerAdapter topDestinationAdapter;
    private AmenitiesWeOfferAdapter amenitiesWeOfferAdapter;
    private LinearLayoutManager amenitiesLayoutManager;
    @Override
    protected void initViews()
    {
        // Tapping a recent search rebuilds both cities from the stored id, name and code. It takes
        // the date from the stored millisecond value and runs the same path as the search button,
        // so validate and saveRecentSearch apply.
        adapter = new RecentSearchAdapter(new RecentSearchAdapter.ItemSelectedListener() {
            @Override
            public void onItemSelected(RecentSearch recentSearch) {
                fromCity = City.create(recentSearch.fromCityId(), recentSearch.fromCityName(), recentSearch.fromCityCode());
                toCity = City.create(recentSearch.toCityId(), recentSearch.toCityName(), recentSearch.toCityCode());
                updateSelectedDate(new Date(recentSearch.date()));
                onSearchRoutes();

            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL,false);
        rvRecentSearch.setLayoutManager(layoutManager);
        rvRecentSearch.setAdapter(adapter);

        addAnemityWeOfferList();
        amenitiesWeOfferAdapter = new AmenitiesWeOfferAdapter();
        amenitiesLayoutManager = new LinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL,false);
        rvWeOffer.setLayoutManager(amenitiesLayoutManager);
        rvWeOffer.setAdapter(amenitiesWeOfferAdapter);
        amenitiesWeOfferAdapter.setDataList(amenityList);
        // The listener updates the positions the arrow buttons use. It must be attached to the
        // same list whose layout manager it queries.
        rvWeOffer.addOnScrollListener(onScrollListener);

        btnBackward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The hide check uses the position from before the scroll. For example, with ten
                // amenities and items 3 to 6 showing, lastVisibleItem is 6, so the list scrolls to
                // bring item 7 into view.
                if (lastVisibleItem == amenityList.size() -1){
                    btnBackward.setVisibility(View.GONE);
                }
                rvWeOffer.smoothScrollToPosition(lastVisibleItem + 1);
            }
        });

        btnForward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At position 0 nothing happens. Otherwise the other button is shown again and the
                // list moves one item toward the start.
                if (firstVisibleItemPosition != 0) {
                    btnBackward.setVisibility(View.VISIBLE);
                    rvWeOffer.smoothScrollToPosition(firstVisibleItemPosition - 1);
                }
            }
        });

        loyaltyOffersAdapter = new LoyaltyOffersAdapter();
        LinearLayoutManager llm = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL,false);
        rvLoyaltyOffers.setLayoutManager(llm);
        rvLoyaltyOffers.setAdapter(loyaltyOffersAdapter);
        topDestinationAdapter = new RecyclerAdapter();
        // The binder gets agentId as it stands at this moment, so it carries whatever
        // initArguments stored before initViews ran.
        topDestinationAdapter.registerBinder(new TopDestinationBinder(this,agentId,null));
        // topDestinationManager.set later replaces the rows this adapter shows.
        topDestinationManager = new DataListManager<>(topDestinationAdapter);
        topDestinationAdapter.addDataManager(topDestinationManager);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rvPopularRoutes.setLayoutManager(linearLayoutManager);
        rvPopularRoutes.setAdapter(topDestinationAdapter);
        String appName = getResources().getString(R.string.app_name);
        tvFeatures.setText("Features in all " + appName + " buses");


    }

    @Override
    protected void onReady()
    {
        selectedDate=new Date();
        setDate(selectedDate);
        // The view is attached before any request, so the presenter's answers have a view to
        // reach.
        presenter.attachView(this);
        // City pairs are requested only when none are held, e.g. when none were restored from
        // saved state; the popular routes held with them are shown again.
        if (cityPairs.size() == 0)
            presenter.getCityPairs();
        else
            topDestinationManager.set(topDestinationList);

        // These requests go out on every onReady, even when data is already held. Their answers
        // come back through showRecentSearch, setLoyaltyOffers and showContactUs, among others.
        presenter.getSearchHistory(getSource());

        presenter.getGalleryImages(getWebUrl());

        presenter.getOffers(getWebUrl());

        presenter.getLoyalityCupons();

        presenter.getContactUs(getWebUrl());
    }



    @Override
    public void onResume() {
        super.onResume();
        // The labels are rewritten from the fields on every resume, so they match the cities held
        // after a swap or a restore.
        if (fromCity != null)
            tvFromCity.setText(fromCity.name());

        if (toCity != null)
            tvToCity.setText(toCity.name());
    }

    @Override
    public void setOffersForThemeV2(List<Offer> offers) {

    }

    @Override
    protected void destroyPresenter()
    {
        // After detaching, the presenter no longer calls back into this view.
        presenter.detachView();
    }


    @Override
    public void setCityPairs(List<CityPair> cityPairList)
    {
        // The cast requires the presenter to pass an ArrayList, and that same list object is kept.
        // Popular pairs and top destinations are then requested for the current selectedDate,
        // formatted by DateUtil.
        cityPairs = (ArrayList<CityPair>) cityPairList;
        presenter.getPopularCityPairs(getWebUrl() ,cityPairList);
        presenter.getTopDestinations(getWebUrl(),cityPairList,DateUtil.formatDate(selectedDate));
    }

    @Override
    public void setPopularCityPairs(List<CityPair> list) {
        // The same cast rule applies here: the list passed in must be an ArrayList.
        popularCityPairs = (ArrayList<CityPair>) list;
    }

    @Override
    public void showRecentSearch(List<RecentSearch> searchList)
    {
        // An empty history hides the whole section. Otherwise the section is shown and the
        // adapter's data is replaced.
        if (searchList.size() == 0) {
            llRecentSearch.setVisibility(View.GONE);
        }else {
            llRecentSearch.setVisibility(View.VISIBLE);
            adapter.setDataList(searchList);
        }
    }

    @Override
    public void showToCities(List<City> list, List<City> popularToCities)
    {
        // Choosing a destination sets only the label and the field, and nothing is checked against
        // the origin here.
        BusCitySearchCoreUiV2Fragment.showBusSearchViewFragment(getChildFragmentManager(), list,popularToCities, city -> {
            tvToCity.setText(city.name());
            toCity = city;
        });
    }

    @Override
    public void showFromCities(List<City> list,List<City> popularFromCities)
    {

        BusCitySearchCoreUiV2Fragment.showBusSearchViewFragment(getChildFragmentManager(), list,popularFromCities, city -> {
            tvFromCity.setText(city.name());
            fromCity = city;
            // After a new origin is chosen, the presenter checks the held destination against the
            // city pairs and answers through setToCity.
            presenter.checkToCity(cityPairs,fromCity,toCity);
        });
    }

    @Override
    public void setToCity(boolean toCityExists, City city) {
        // When toCityExists is false, the destination is cleared in both the text and the field,
        // so validate blocks a search until a new one is picked.
        tvToCity.setText(toCityExists ? city.name() : "");
        toCity = toCityExists ? city : null;
    }

    @OnClick({R2.id.btn_search_routes, R2.id.ll_search_routes})
    @SuppressWarnings("unused")
    public void onSearchRoutes() {
        // validate shows its own message for a missing city. The search is saved to history before
        // the subclass acts on it.
        if (validate()) {
            presenter.saveRecentSearch(getSource(), fromCity, toCity, selectedDate);
            onSearchClicked(fromCity, toCity, DateUtil.formatDate(selectedDate));
        }
    }

    @OnClick(R2.id.rl_from_city)
    @SuppressWarnings("unused")
    public void onFromCityClicked()
    {
        // A tap before the city pairs arrive only shows a message.
        if (checkCityPairs())
        {
            presenter.getFromCityList(cityPairs,popularCityPairs);
        } else
        {
            showToast("City list is loading!");
        }
    }

    @OnClick(R2.id.rl_to_city)
    @SuppressWarnings("unused")
    public void onToCityClicked()
    {
        // The branches are tested in order. With no origin, the origin message wins even while
        // pairs are still loading; with an origin set but no pairs, the loading message shows.
        if (checkCityPairs() && fromCity != null)
        {
            presenter.getToCityList(cityPairs,fromCity,popularCityPairs);
        } else if (fromCity == null)
        {
            showToast("Choose from city!");
        } else
        {
            showToast("City list is loading!");
        }
    }

    @OnClick(R2.id.fab_reverse)
    @SuppressWarnings("unused")
    public void swapCities()
    {
        // Nothing swaps without an origin. With an origin and no destination, the swap leaves the
        // origin empty and the destination filled.
        if (fromCity == null)
            return;

        City temp = fromCity;
        fromCity = toCity;
        toCity = temp;

        if (fromCity != null)
            tvFromCity.setText(fromCity.name());
        else
            tvFromCity.setText("");

        if (toCity != null)
            tvToCity.setText(toCity.name());
        else
            tvToCity.setText("");
    }

    private boolean checkCityPairs()
    {
        // A null list and an empty list both count as not loaded yet.
        return cityPairs != null && cityPairs.size() > 0;
    }

    private boolean validate()
    {
        // A null list fails without a message, while an empty list passes this check. The date is
        // never checked here.
        if (cityPairs == null)
            return false;

        if (fromCity == null)
        {
            showToast("Please select From City");
            return false;
        }

        if (toCity == null)
        {
            showToast("Please select To City");
            return false;
        }

        return true;
    }
    private void incrementDateByOne() {
        // Bookings are allowed up to 60 days ahead
        Calendar newCalendar = Calendar.getInstance();
        // Calendar rolls past the year's end, so adding 60 to the day of year still gives a date
        // 60 days ahead.
        newCalendar.set(Calendar.DAY_OF_YEAR, newCalendar.get(Calendar.DAY_OF_YEAR) + 60);
        long bookingdate = newCalendar.getTimeInMillis();
        // A day is added only while the next day is still before now plus 60 days.
        if (bookingdate > selectedDate.getTime() + ONE_DAY_IN_MILLIS) {

            // tomorrow is the same object as selectedDate, so setTime changes selectedDate in
            // place, and updateSelectedDate then refreshes the labels.
            Date tomorrow = selectedDate;
            tomorrow.setTime(tomorrow.getTime() + ONE_DAY_IN_MILLIS);
            updateSelectedDate(tomorrow);
        }
    }

    @OnClick({R2.id.ll_search_journey_date, R2.id.cv_date})
    @SuppressWarnings("unused")
    public void onDateClicked()
    {
        openDatePicker();
        // The flag is cleared once the dialog is shown, so a date picked in a dialog opened from
        // here does not start a search on its own.
        isPopularItemClicked = false;
    }
    void openDatePicker() {
        CustomDatePickerDialog datePickerDialog = CustomDatePickerDialog.getInstance(selectedDate, null, 0, 60, "Journey Date");
        datePickerDialog.setDateSetListener((date, secondDate) -> {
            // The picked date replaces selectedDate and the labels are redrawn before any search
            // starts.
            this.selectedDate = date;
            setDate(this.selectedDate);
            if (isPopularItemClicked){
                onSearchRoutes();
                isPopularItemClicked = false;
            }
        });
        try {
            // If showing fails, the error is only logged, and neither the date nor the flag
            // changes.
            datePickerDialog.show(getChildFragmentManager(), "DatePickerDialog");
        } catch (Exception e) {
            Timber.e(e);
        }
    }
    protected void setDate(Date date) {
        // Every date change passes through here, which keeps the three labels in step with
        // selectedDate.
        tvSelectedDate.setText(DateUtil.getDate(date));
        tvSelectedDay.setText(DateUtil.getDayOfWeek(date));
        tvSelectedMonthYear.setText(DateUtil.getMonth(date));
    }



    @OnClick(R2.id.tv_search_tomorrow)
    @SuppressWarnings("unused")
    public void btnTomorrowClicked()
    {
        // Both cities must be set, but this only moves the date and does not search.
        if (validate())
            incrementDateByOne();
    }

    @OnClick(R2.id.tv_today)
    @SuppressWarnings("unused")
    protected void onTodayClicked()
    {
      if (validate())
        {
            // Unlike the tomorrow button, this resets the date to now and searches at once.
            selectedDate = new Date();
            setDate(selectedDate);
            presenter.saveRecentSearch(getSource(), fromCity, toCity, selectedDate);
          onSearchClicked(fromCity, toCity, DateUtil.formatDate(selectedDate));
        }
    }

    private void updateSelectedDate(Date date)
    {
        selectedDate = date;
        setDate(this.selectedDate);
    }

    @Override
    public void setTopDestination(List<Route> routeList) {

        TopDestinationFunctionCalled++;

        // When the held list is empty, the incoming list replaces it (it must be an ArrayList),
        // and this branch does not change the section's visibility. Appending to a non-empty list
        // makes the section visible.
        if (topDestinationList != null && topDestinationList.size() > 0) {
            llPopularRoutes.setVisibility(View.VISIBLE);
            for (Route route : routeList){
                topDestinationList.add(route);
            }
        }else
        {
            topDestinationList = (ArrayList<Route>) routeList;
        }

        // This if governs the whole if/else below, so the adapter is updated only on the call
        // where the counter equals the number of popular pairs. For example, with three popular
        // pairs the routes appear after the third answer.
        if (popularCityPairs.size() == TopDestinationFunctionCalled)

        if (topDestinationList.size() > 5){
            ArrayList<Route> routeArrayList = new ArrayList<>();
            for (Route route : topDestinationList){

                routeArrayList.add(route);
            }

            topDestinationManager.set(routeArrayList);
        }else {
            topDestinationManager.set(topDestinationList);
        }


    }

    @Override
    public void setLoyaltyOffers(List<LoyaltyPolicy> list) {
        // The cast requires an ArrayList. The list is stored for saved state and shown in the
        // offers row.
        loyaltyPolicies = (ArrayList<LoyaltyPolicy>) list;
        loyaltyOffersAdapter.setDataList(loyaltyPolicies);
    }

    /**
     * The date reaches the subclass as the string from DateUtil.formatDate, not as a Date.
     */
    protected abstract void onSearchClicked(City fromCity, City toCity, String date);

    protected abstract InventorySource getSource();

    protected abstract String getWebUrl();

    /**
     * Ten fixed entries in display order. The backward button compares lastVisibleItem with size
     * minus one, which is 9.
     */
    private void addAnemityWeOfferList(){

        amenityList.add(new Amenity(R.drawable.drawable_amenity_wifi,"wifi"));
        amenityList.add(new Amenity(R.drawable.drawable_amenity_bottle,"Water Bottle"));
        amenityList.add(new Amenity(R.drawable.drawable_amenity_charge_plug,"Charging point"));
        amenityList.add(new Amenity(R.drawable.ic_location,"GPS"));
        amenityList.add(new Amenity(R.drawable.drawable_amenity_first_aid,"First Aid"));
        amenityList.add(new Amenity(R.drawable.drawable_amenity_blanket,"Blanket"));
        amenityList.add(new Amenity(R.drawable.drawable_amenity_reading_light,"Reading Light"));
        amenityList.add(new Amenity(R.drawable.drawable_amenity_facial_tissue,"Facial Tissues"));
        amenityList.add(new Amenity(R.drawable.drawable_amenity_toilet,"toilet"));
        amenityList.add(new Amenity(R.drawable.drawable_amenity_pillow,"pillows"));

    }
    private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);

        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            // childCount counts the views laid out, including partly visible ones. For example,
            // with the first visible item at 2 and four children, lastVisibleItem becomes 2 + 4 -
            // 1 = 5.
            visibleItemCount = amenitiesLayoutManager.getChildCount();
            totalItemCount = amenitiesLayoutManager.getItemCount();
            firstVisibleItemPosition = amenitiesLayoutManager.findFirstVisibleItemPosition();
            lastVisibleItem = firstVisibleItemPosition + visibleItemCount - 1;
        }
    };

    @OnClick({R2.id.tv_gallery,R2.id.tv_about_us,R2.id.tv_view_booking_home, R2.id.tv_cancellation,R2.id.tv_contact_us,R2.id.tv_privacy_policy,R2.id.tv_feedback,R2.id.tv_terms_and_condition_home,R2.id.tv_home})
    public void onQuickLinksClicks(View view)
    {
        // Home scrolls the page to the top. The web links pass a title and a URL from string
        // resources to the subclass, and the bookings and cancellation links call their own
        // abstract methods.
        if (view.getId() == R.id.tv_home) {
            home_scroll.scrollTo(0,0);
        }else if (view.getId() == R.id.tv_about_us) {
            openWebViews(getString(R.string.about_us),getString(R.string.about_us_link));
        }else
        if (view.getId() == R.id.tv_view_booking_home) {
            openViewBookings();
        }else
        if (view.getId() == R.id.tv_cancellation) {
            openCancellation();
        }else if (view.getId() == R.id.tv_terms_and_condition_home) {
            openWebViews(getString(R.string.terms_conditions),getString(R.string.terms_conditions_link));
        }else if (view.getId() == R.id.tv_feedback) {
            openWebViews(getString(R.string.feedback),getString(R.string.feedback_link));
        }else if (view.getId() == R.id.tv_contact_us) {
            openWebViews(getString(R.string.contact_us),getString(R.string.contact_us_link));
        }else if (view.getId() == R.id.tv_gallery)
        {
            openWebViews(getString(R.string.Gallery),getString(R.string.Gallery_link));
        }else if (view.getId() == R.id.tv_privacy_policy) {
            openWebViews(getString(R.string.privacy_policy),getString(R.string.privacy_policy_link));
        }
    }

    @Override
    public void showContactUs(ContactUs contactUsItem) {

        // A null result hides the contact section, and a non-null one leaves its visibility as it
        // was.
        if (contactUsItem != null)
        {

            if (contactUsItem.headoffice() != null)
            {
                // Each tilde becomes a line break, the literal text <br\> becomes two breaks, and
                // three breaks go before Email.
                String address = contactUsItem.headoffice().replace("~", "<br>").replace("<br\\>","<br><br>").replace("Email", "<br><br><br>Email");
                int startIndex = address.indexOf(".com");


                // Text after the first .com is dropped and .com is kept; with no .com the whole
                // address is rendered as HTML.
                CharSequence htmlAddress = startIndex >= 0
                        ? Html.fromHtml(address.substring(0,startIndex) + ".com")
                        : Html.fromHtml(address);
                tvAddress.setText(htmlAddress);
            }
            if (contactUsItem.helplineNo() != null)
            {
                // Both labels show the same helpline value.
                tvPhoneNo.setText("Phone: " + contactUsItem.helplineNo());
                tvHelplineNo.setText("Helpline: " + contactUsItem.helplineNo());
            }
        }else {
            llContactus.setVisibility(View.GONE);
        }
    }
    protected abstract void openWebViews(String toolbarTitle, String webUrl);
    public abstract void openViewBookings();
    public abstract void openCancellation();

    @OnClick(R2.id.ib_facebook)
    public void openFacebook(){
        // What opens is left entirely to the subclass.
        openFacebookWebview();
    }

    public abstract void openFacebookWebview();

    @OnClick(R2.id.ib_instagram)
    public void openInstagram(){
        openInstagramWebview();
    }

    public abstract void openInstagramWebview();
}
