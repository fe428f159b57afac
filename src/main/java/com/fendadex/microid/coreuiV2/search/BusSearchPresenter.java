/*
 * Loads data for the bus search screen and hands it to the attached `BusSearchView`. Network calls
 * through `RouteApi` and `CompanyApi` subscribe on the io scheduler and deliver on the main
 * thread. Most callbacks first check that the view is still attached. The city-list methods work
 * synchronously on pair lists the screen already got from `getCityPairs` and
 * `getPopularCityPairs`. `saveRecentSearch` stores an entry and then reloads the history, so the
 * recent-search list refreshes after each search.
 */
package com.fendadex.microid.coreuiV2.search;

import com.annimon.stream.Stream;
import com.fendadex.microid.coreapi.CompanyApi;
import com.fendadex.microid.coreapi.RouteApi;
import com.fendadex.microid.coreapi.local.entity.InventorySource;
import com.fendadex.microid.coreapi.local.entity.RecentSearch;
import com.fendadex.microid.coreapi.model.City;
import com.fendadex.microid.coreapi.model.CityPair;
import com.fendadex.microid.coreapi.model.Route;
import com.fendadex.microid.corebase.BasePresenter;
import com.fendadex.microid.corebase.ErrorAction;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class BusSearchPresenter extends BasePresenter<BusSearchView> {

  private final RouteApi routeApi;

  private final CompanyApi companyApi;


  /**
   * Dagger builds the presenter through this constructor, using `BusSearchPresenter_Factory`.
   */
  @Inject
  BusSearchPresenter(RouteApi routeApi, CompanyApi companyApi) {
    this.routeApi = routeApi;
    this.companyApi = companyApi;
  }


  /**
   * Any failure, not only a connectivity one, ends in the same no-internet toast. Success replaces
   * the view's full list of city pairs.
   */
  public void getCityPairs() {
    routeApi.getCityPair().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(cityPairs -> {
      if (isViewAttached()) {
        view.setCityPairs(cityPairs);
      }
    }, new ErrorAction() {
      @Override protected void handleError(Throwable e) {
        if (isViewAttached()) {
          view.showToast("No internet! Make sure you are connected to internet!");
        }
      }
    });
  }

  /**
   * The popular pairs depend on the company code and the full pair list. An error is ignored, so
   * the popular section keeps whatever it showed before.
   */
  public void getPopularCityPairs(String companyCode, List<CityPair> cityPairList) {
    routeApi.getPopularCityPair(companyCode, cityPairList)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(cityPairs -> {
          if (isViewAttached()) {
            view.setPopularCityPairs(cityPairs);
          }
        }, new ErrorAction() {
          @Override protected void handleError(Throwable e) {
            if (isViewAttached()) {
            }
          }
        });
  }


  /**
   * Builds the distinct origin cities, relying on `City` equality. For example, pairs A→B, A→C and
   * D→B give [A, D].
   */
  public void getFromCityList(List<CityPair> cityPairs, List<CityPair> popularCityPairs) {

    List<City> cityList = Stream.of(cityPairs).map(CityPair::fromCity).distinct().toList();

    // A null popular list becomes an empty list, so the view never receives null here.
    List<City> popularCityList =
        popularCityPairs != null ? Stream.of(popularCityPairs).map(CityPair::fromCity).distinct().toList() : new ArrayList<>();

    view.showFromCities(cityList, popularCityList);
  }

  /**
   * Keeps only pairs starting at `fromCity` and maps them to their destinations. For example, A→B,
   * A→C and D→B with origin A give [B, C]. There is no `distinct` here, so duplicate pairs yield
   * duplicate destinations.
   */
  public void getToCityList(List<CityPair> cityPairs, City fromCity, List<CityPair> popularCityPairs) {

    List<City> cityList = Stream.of(cityPairs).filter(cityPair -> cityPair.fromCity().equals(fromCity))
        .map(CityPair::toCity)
        .toList();

    List<City> popularCityList = popularCityPairs != null
        ? Stream.of(popularCityPairs)
        .filter(cityPair -> cityPair.fromCity().equals(fromCity))
        .map(CityPair::toCity)
        .toList()
        : new ArrayList<>();

    view.showToCities(cityList, popularCityList);
  }

  /**
   * Does nothing if either list argument is null or empty, or if either city is null. Otherwise it
   * tells the view whether `toCity` is still reachable from `fromCity`. For example, with A→B and
   * A→C, origin D and destination C, it reports false.
   */
  public void checkToCity(ArrayList<CityPair> cityPairs, City fromCity, City toCity) {
    if (cityPairs != null && cityPairs.size() > 0 && fromCity != null && toCity != null) {
      List<City> cityList = Stream.of(cityPairs).filter(cityPair -> cityPair.fromCity().equals(fromCity))
          .map(CityPair::toCity)
          .toList();

      view.setToCity(cityList.contains(toCity), toCity);
    }
  }

  /**
   * History is delivered only when `showContent()` returns true. Errors are swallowed, so the
   * recent list stays unchanged on failure.
   */
  void getSearchHistory(InventorySource inventorySource) {
    addToSubscription(routeApi.getRecentSearches(inventorySource).observeOn(AndroidSchedulers.mainThread()).subscribe(recentSearches -> {
      if (showContent()) {
        view.showRecentSearch(recentSearches);
      }
    }, new ErrorAction() {
      @Override protected void handleError(Throwable e) {

      }
    }));
  }

  /**
   * `fromCity`, `toCity` and `date` must be non-null. The date is stored as epoch milliseconds,
   * and the title joins the two names, for example "Pune - Goa". History is reloaded right after
   * the save is requested.
   */
  void saveRecentSearch(InventorySource inventorySource, City fromCity, City toCity, Date date) {
    routeApi.saveRecentSearch(inventorySource, new RecentSearch(fromCity.id(), fromCity.name(), fromCity.code(),
        toCity.id(), toCity.name(), toCity.code(), date.getTime(), fromCity.name() + " - " + toCity.name()));
    getSearchHistory(inventorySource);
  }

  /**
   * Errors are only logged through Timber, so the image area is left as it was.
   */
  void getGalleryImages(String companyCode) {
    addToSubscription(companyApi.getHomeImageURL(companyCode)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(galleryImages -> {
          view.showSearchPageImages(galleryImages);
        }, new ErrorAction() {
          @Override protected void handleError(Throwable e) {
            Timber.e(e);
          }
        }));
  }

  /**
   * A null response, or a response without its offers wrapper, leaves the view's offers unchanged.
   * Errors are ignored.
   */
  void getOffers(String companyCode) {
    companyApi.getOffers(companyCode).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(response -> {
      if (isViewAttached()) {
        if (response != null) {
          if (response.getOffers() != null) {
            view.setOffers(response.getOffers().getOffers());
          }
        }
      }
    }, new ErrorAction() {
      @Override protected void handleError(Throwable e) {
        if (isViewAttached()) {

        }
      }
    });
  }


  /**
   * Same lookup as `getOffers`, but the result goes to `setOffersForThemeV2`.
   */
  public void getOffersForThemev2(String companyCode) {
    companyApi.getOffers(companyCode).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(response -> {
      if (isViewAttached()) {
        if (response != null) {
          if (response.getOffers() != null) {
            view.setOffersForThemeV2(response.getOffers().getOffers());
          }
        }
      }
    }, new ErrorAction() {
      @Override protected void handleError(Throwable e) {
        if (isViewAttached()) {

        }
      }
    });
  }

  /**
   * `showContent` runs before the null check, so the loading state ends even when the result is
   * null.
   */
  public void getLoyalityCupons() {
    addToSubscription(companyApi.getLoyalityOffers().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(result -> {
      if (isViewAttached()) {
        view.showContent();
        if (result != null) {
          view.setLoyaltyOffers(result.data());
        }
      }
    }, new ErrorAction() {
      @Override protected void handleError(Throwable e) {

      }
    }));
  }


  /**
   * When the route list is empty, content is still shown but the top-destination section is not
   * updated.
   */
  public void getTopDestinations(String companyCode, List<CityPair> cityPairs, String date) {
    addToSubscription(routeApi.getRoutesForPoularCity(companyCode, cityPairs, date)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(new Action1<List<Route>>() {
          @Override public void call(List<Route> routeList) {
            if (isViewAttached()) {
              view.showContent();
              if (routeList.size() > 0) {
                view.setTopDestination(routeList);
              }
            }
          }
        }, new ErrorAction() {
          @Override protected void handleError(Throwable e) {

          }
        }));
  }

  /**
   * Progress is shown first. On error the view receives `showContactUs(null)`, so the view must
   * treat null as "no contact data".
   */
  public void getContactUs(String companyCode) {
    showProgress();
    addToSubscription(companyApi.getContactUs(companyCode)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(contactUs -> {
          if (showContent()) {
            view.showContactUs(contactUs);
          }
        }, new ErrorAction() {
          @Override protected void handleError(Throwable e) {
            if (showContent()) {

              view.showContactUs(null);

            }
          }
        }));
  }


}
