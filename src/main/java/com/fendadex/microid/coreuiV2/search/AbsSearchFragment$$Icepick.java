/*
 * Copies the search fragment's saved-state fields into a Bundle and back. It is built on Icepick's
 * Injector, with a helper that takes a fixed class-name prefix and the shared bundler map. save
 * writes the parent class's state first and then each field. restore reads the same keys back into
 * the fields and then hands the Bundle to the parent class. The key strings and value types in the
 * two methods must match one for one, and so must the target fields' types in the fragment.
 */
package com.fendadex.microid.coreuiV2.search;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class AbsSearchFragment$$Icepick<T extends AbsSearchFragment> extends Injector.Object<T> {
  /**
   * Nothing in this class adds to this map, so it stays empty and no custom bundler is used for
   * any field.
   */
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.fendadex.microid.coreuiV2.search.AbsSearchFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null Bundle means there is no earlier state, so every field keeps its initializer or
    // current value.
    if (state == null) return;
    target.fromCity = H.getParcelable(state, "fromCity");
    target.toCity = H.getParcelable(state, "toCity");
    // The helper returns a general Serializable, so it is cast back to the Date that save stored
    // under this key.
    target.selectedDate = (Date) H.getSerializable(state, "selectedDate");
    target.isPopularItemClicked = H.getBoolean(state, "isPopularItemClicked");
    target.cityPairs = H.getParcelableArrayList(state, "cityPairs");
    target.popularCityPairs = H.getParcelableArrayList(state, "popularCityPairs");
    target.topDestinationList = H.getParcelableArrayList(state, "topDestinationList");
    target.loyaltyPolicies = H.getParcelableArrayList(state, "loyaltyPolicies");
    target.agentId = H.getInt(state, "agentId");
    target.TopDestinationFunctionCalled = H.getInt(state, "TopDestinationFunctionCalled");
    target.visibleItemCount = H.getInt(state, "visibleItemCount");
    target.firstVisibleItemPosition = H.getInt(state, "firstVisibleItemPosition");
    target.lastVisibleItem = H.getInt(state, "lastVisibleItem");
    target.totalItemCount = H.getInt(state, "totalItemCount");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    // The parent writes its keys before this class writes its own, which is the reverse of
    // restore, where this class reads first.
    super.save(target, state);
    H.putParcelable(state, "fromCity", target.fromCity);
    H.putParcelable(state, "toCity", target.toCity);
    H.putSerializable(state, "selectedDate", target.selectedDate);
    H.putBoolean(state, "isPopularItemClicked", target.isPopularItemClicked);
    H.putParcelableArrayList(state, "cityPairs", target.cityPairs);
    H.putParcelableArrayList(state, "popularCityPairs", target.popularCityPairs);
    H.putParcelableArrayList(state, "topDestinationList", target.topDestinationList);
    H.putParcelableArrayList(state, "loyaltyPolicies", target.loyaltyPolicies);
    H.putInt(state, "agentId", target.agentId);
    H.putInt(state, "TopDestinationFunctionCalled", target.TopDestinationFunctionCalled);
    H.putInt(state, "visibleItemCount", target.visibleItemCount);
    H.putInt(state, "firstVisibleItemPosition", target.firstVisibleItemPosition);
    H.putInt(state, "lastVisibleItem", target.lastVisibleItem);
    H.putInt(state, "totalItemCount", target.totalItemCount);
  }
}
