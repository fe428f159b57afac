/*
 * Fills the search screen: an image gallery with a next button, an offers list, and a Covid-safe
 * banner, and routes search, top-destination and menu actions to other screens. Views are found
 * and the offer adapter set in onViewCreated before the base class setup runs; dependencies are
 * injected before the banner reads the stored flag. Gallery data and offers arrive later through
 * showSearchPageImages and setOffers.
 */
package com.fendadex.microid.microappsv2.module.search;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.fendadex.microid.coreapi.SharedPreferenceAPI;
import com.fendadex.microid.coreapi.dto.offer.Offer;
import com.fendadex.microid.coreapi.local.entity.InventorySource;
import com.fendadex.microid.coreapi.model.City;
import com.fendadex.microid.coreapi.model.GalleryImage;
import com.fendadex.microid.coreapi.model.ReturnBookingRequest;
import com.fendadex.microid.coreapi.model.Route;
import com.fendadex.microid.coreuiV2.search.AbsSearchFragment;
import com.fendadex.microid.microappsv2.App;
import com.fendadex.microid.microappsv2.R;
import com.fendadex.microid.microappsv2.module.home.HomeActivity;
import com.fendadex.microid.microappsv2.module.home.HomeContent;
import com.fendadex.microid.microappsv2.module.seatchart.SeatChartActivity;
import com.fendadex.microid.microappsv2.module.srp.SearchResultActivity;
import com.fendadex.microid.microappsv2.module.webview.WebViewActivity;
import com.rd.PageIndicatorView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SearchFragment extends AbsSearchFragment {

  private List<Offer> offers = new ArrayList<>();

  @Inject
  SharedPreferenceAPI sharedPreferenceAPI;

  ViewPager viewPager;
  private PageIndicatorView pageIndicator;
  private RelativeLayout rlSearchGallery;
  private FloatingActionButton btnNext;
  /**
   * Index of the page the gallery shows, updated by viewPageListener and read by the next button.
   */
  private int currentSlide;
  private OfferAdapter adapter;

  protected RecyclerView rvOffers;
  protected ViewGroup llOffers;
  private LinearLayout llCovidSafe;

  public static SearchFragment newInstance() {
    SearchFragment fragment = new SearchFragment();
    Bundle bundle = new Bundle();
    // Puts the fixed value under the AGENT_ID key in the arguments before the fragment is
    // attached.
    bundle.putInt("AGENT_ID", 41541);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    viewPager = view.findViewById(R.id.vp_photos);
    this.pageIndicator = view.findViewById(R.id.indicator);
    this.rlSearchGallery = view.findViewById(R.id.rl_search_gallery);
    this.rlSearchBackground = view.findViewById(R.id.rl_search_background);
    this.rvOffers = view.findViewById(R.id.rv_offers);
    llOffers = view.findViewById(R.id.ll_offers);
    this.btnNext = view.findViewById(R.id.btn_next);
    this.llCovidSafe = view.findViewById(R.id.ll_covid_safe);

    // With nested scrolling off, the offer list scrolls along with its parent rather than on its
    // own.
    rvOffers.setNestedScrollingEnabled(false);
    rvOffers.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

    // The listener does nothing, so tapping an offer row has no effect here.
    adapter = new OfferAdapter(offer -> {});

    rvOffers.setAdapter(adapter);

    // Called after every view and the adapter are assigned, so they are in place when the base
    // setup runs.
    super.onViewCreated(view, savedInstanceState);
  }

  @Override protected void initDependencies() {
    // Injection must come first: showCovidSafe reads sharedPreferenceAPI, which stays null until
    // this call.
    App.get(getContext()).getComponent().inject(this);
    showCovidSafe();
  }

  /** Shows or hides the Covid-safe banner by the stored flag, which Home may store later. */
  public void showCovidSafe() {
    if (sharedPreferenceAPI.isCovid19()) {
      llCovidSafe.setVisibility(View.VISIBLE);
      // Opens an in-app web view titled and addressed from string resources.
      llCovidSafe.setOnClickListener(
          view ->
              WebViewActivity.start(getActivity(),
                  getResources().getString(R.string.covid_safe),
                  getResources().getString(R.string.covid_safe_link), false, false));
    } else {
      llCovidSafe.setVisibility(View.GONE);
    }
  }

  @Override
  public void showSearchPageImages(List<GalleryImage> galleryImageList) {
    // A null or empty list leaves the gallery hidden and any earlier adapter in place.
    if (galleryImageList != null && galleryImageList.size() > 0) {
      PhotoAdapter photoAdapter = new PhotoAdapter(galleryImageList);
      viewPager.setAdapter(photoAdapter);
      pageIndicator.setViewPager(viewPager);

      // Keeps currentSlide in step with swipes, so the next button advances from the page actually
      // showing.
      viewPager.addOnPageChangeListener(viewPageListener);
      btnNext.setOnClickListener(
          view -> {
            // The button moves one page forward and wraps at the end: with 3 images, slides 0 and
            // 1 go to 1 and 2, and slide 2 goes back to 0.
            if (currentSlide != galleryImageList.size() - 1) {
              viewPager.setCurrentItem(currentSlide + 1);
            } else {
              viewPager.setCurrentItem(0);
            }
          });
      rlSearchGallery.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void setOffers(List<Offer> offers) {
    // The list must not be null, since size() is called on it straight away.
    this.offers = offers;

    if (this.offers.size() > 0) {
      llOffers.setVisibility(View.VISIBLE);
      adapter.setDataList(this.offers);
    } else {
      // An empty list hides the section but leaves the adapter's previous items as they were.
      llOffers.setVisibility(View.GONE);
    }
  }

  @Override
  protected void onSearchClicked(City sourceCity, City destinationCity, String journeyDate) {
    SearchResultActivity.start(getActivity(), sourceCity, destinationCity, journeyDate, null);
  }

  @Override
  protected String getWebUrl() {
    String hostWithSub = "https://www.coachtravel.example/";
    String host = hostWithSub.split("\\.", 2)[1];
    return host.split("/")[0];
  }

  @Override
  protected InventorySource getSource() {
    return InventorySource.CRS;
  }

  @Override
  public void onRouteSelectedForTopDestination(
      Route route, City fromCity, City toCity, String journeyDate, ReturnBookingRequest returnBookingRequest) {

    SeatChartActivity.start(getContext(), null, route, fromCity, toCity, journeyDate, returnBookingRequest, false);
  }

  @Override protected void openWebViews(String name, String link) {
    WebViewActivity.start(getActivity(), name, link, false, false);
  }

  @Override public void openViewBookings() {
    ((HomeActivity) getActivity()).showContentItem(HomeContent.ViewBooking);
  }

  @Override public void openCancellation() {
    ((HomeActivity) getActivity()).showContentItem(HomeContent.CancelBooking);
  }

  @Override public void openFacebookWebview() {
    // ACTION_VIEW lets the system pick an app able to open the link.
    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getResources().getString(R.string.facebook_link))));
  }

  @Override public void openInstagramWebview() {
    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getResources().getString(R.string.instagram_link))));
  }

  /**
   * Only page selection matters here; scroll progress and state changes are ignored.
   */
  private ViewPager.OnPageChangeListener viewPageListener = new ViewPager.OnPageChangeListener() {
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
      currentSlide = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
  };

}
