/*
 * Callbacks through which `BusSearchPresenter` hands loaded data to the search screen. Each method
 * receives finished results, and the screen does no loading in these methods itself.
 */
package com.fendadex.microid.coreuiV2.search;

import com.fendadex.microid.coreapi.dto.offer.Offer;
import com.fendadex.microid.coreapi.local.entity.RecentSearch;
import com.fendadex.microid.coreapi.model.City;
import com.fendadex.microid.coreapi.model.CityPair;
import com.fendadex.microid.coreapi.model.ContactUs;
import com.fendadex.microid.coreapi.model.GalleryImage;
import com.fendadex.microid.coreapi.model.LoyaltyPolicy;
import com.fendadex.microid.coreapi.model.Route;
import com.fendadex.microid.corebase.BaseView;

import java.util.List;

public interface BusSearchView extends BaseView {


  void setCityPairs(List<CityPair> cityPairs);


  /**
   * The popular list is never null when it comes from the presenter; it is empty if no popular
   * pairs were loaded.
   */
  void showFromCities(List<City> fromCities, List<City> popularFromCities);

  void showToCities(List<City> toCities, List<City> popularToCities);

  /**
   * `toCityExists` is false when `currentToCity` is not a destination of the chosen origin in the
   * checked pairs.
   */
  void setToCity(boolean toCityExists, City currentToCity);

  void setPopularCityPairs(List<CityPair> cityPairs);

  void showRecentSearch(List<RecentSearch> recentSearches);

  void showSearchPageImages(List<GalleryImage> images);

  void setTopDestination(List<Route> routeList);

  void setOffers(List<Offer> offerList);

  void setOffersForThemeV2(List<Offer> offerList);

  void setLoyaltyOffers(List<LoyaltyPolicy> loyaltyOffers);

  /**
   * A null `contactUs` means the lookup failed.
   */
  void showContactUs(ContactUs contactUs);

}
