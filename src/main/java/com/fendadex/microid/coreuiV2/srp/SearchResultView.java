package com.fendadex.microid.coreuiV2.srp;

import com.fendadex.microid.coreapi.model.Route;
import com.fendadex.microid.corebase.BaseView;

import java.util.List;

/**
 * Callbacks that SearchResultPresenter invokes on the main thread.
 */
interface SearchResultView extends BaseView {
  void setResult(List<Route> routes);

  /**
   * The routes of the last result again, each with the map link of its bus.
   */
  void showGPSLocation(List<Route> routes);
}
