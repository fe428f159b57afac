/*
 * Shows recent searches as a list, with each row drawn by a RecentSearchBinder. Taps on a row go
 * to the ItemSelectedListener given to the constructor, and setDataList replaces the entries
 * shown.
 */
package com.fendadex.microid.coreuiV2.search;

import com.ahamed.multiviewadapter.DataListManager;
import com.ahamed.multiviewadapter.RecyclerAdapter;
import com.fendadex.microid.coreapi.local.entity.RecentSearch;

import java.util.List;

class RecentSearchAdapter extends RecyclerAdapter {

  private DataListManager<RecentSearch> recentSearchManager = new DataListManager<>(this);

  interface ItemSelectedListener {
    void onItemSelected(RecentSearch recentSearch);
  }

  RecentSearchAdapter(ItemSelectedListener listener) {
    addDataManager(recentSearchManager);
    registerBinder(new RecentSearchBinder(listener));
  }

  void setDataList(List<RecentSearch> recentSearches) {
    recentSearchManager.set(recentSearches);

  }
}
