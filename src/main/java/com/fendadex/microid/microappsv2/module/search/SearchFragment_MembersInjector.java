/*
 * Sets the two injected fields of a SearchFragment: the base fragment's presenter through the base
 * class injector, then the shared preference API directly. Each provider is asked for a value on
 * every injection, so the scope of what it returns is decided where the providers are built.
 */
package com.fendadex.microid.microappsv2.module.search;

import com.fendadex.microid.coreapi.SharedPreferenceAPI;
import com.fendadex.microid.coreuiV2.search.AbsSearchFragment_MembersInjector;
import com.fendadex.microid.coreuiV2.search.BusSearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  private final Provider<BusSearchPresenter> presenterProvider;

  private final Provider<SharedPreferenceAPI> sharedPreferenceAPIProvider;

  public SearchFragment_MembersInjector(
      Provider<BusSearchPresenter> presenterProvider,
      Provider<SharedPreferenceAPI> sharedPreferenceAPIProvider) {
    this.presenterProvider = presenterProvider;
    this.sharedPreferenceAPIProvider = sharedPreferenceAPIProvider;
  }

  public static MembersInjector<SearchFragment> create(
      Provider<BusSearchPresenter> presenterProvider,
      Provider<SharedPreferenceAPI> sharedPreferenceAPIProvider) {
    // Same as the constructor, offered as a static factory.
    return new SearchFragment_MembersInjector(presenterProvider, sharedPreferenceAPIProvider);
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    // Base class fields are set first, then this class's own field.
    AbsSearchFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectSharedPreferenceAPI(instance, sharedPreferenceAPIProvider.get());
  }

  public static void injectSharedPreferenceAPI(
      SearchFragment instance, SharedPreferenceAPI sharedPreferenceAPI) {
    // Writes the field directly, which needs it visible in this package rather than private.
    instance.sharedPreferenceAPI = sharedPreferenceAPI;
  }
}
