/*
 * Wires a multi-view recycler adapter to one list manager holding offers and one binder that draws
 * them; callers replace the list through setDataList and receive row taps through the listener
 * given at construction.
 */
package com.fendadex.microid.microappsv2.module.search;

import com.ahamed.multiviewadapter.DataListManager;
import com.ahamed.multiviewadapter.RecyclerAdapter;
import com.fendadex.microid.coreapi.dto.offer.Offer;

import java.util.List;

public class OfferAdapter extends RecyclerAdapter {

  private DataListManager<Offer> offerManager;

  OfferAdapter(ItemSelectedListener listener) {
    // The manager is built with this adapter so list changes can notify it, then registered so its
    // items are counted and bound.
    offerManager = new DataListManager<>(this);
    addDataManager(offerManager);
    registerBinder(new OfferBinder(listener));
  }

  void setDataList(List<Offer> offers) {
    offerManager.set(offers);
  }

  interface ItemSelectedListener {
    void onItemSelected(Offer dto);
  }
}
