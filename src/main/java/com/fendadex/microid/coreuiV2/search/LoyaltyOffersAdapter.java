/*
 * Keeps a list of loyalty policies and shows each one in a recycler list, drawn by a
 * LoyaltyOffersBinder. setDataList replaces everything held by the single data manager registered
 * in the constructor.
 */
package com.fendadex.microid.coreuiV2.search;

import com.ahamed.multiviewadapter.DataListManager;
import com.ahamed.multiviewadapter.RecyclerAdapter;
import com.fendadex.microid.coreapi.model.LoyaltyPolicy;

import java.util.List;

class LoyaltyOffersAdapter extends RecyclerAdapter {

  private DataListManager<LoyaltyPolicy> LoyalityOfferManager =
      new DataListManager<>(this);

  LoyaltyOffersAdapter() {
    addDataManager(LoyalityOfferManager);
    registerBinder(new LoyaltyOffersBinder());
  }

  void setDataList(List<LoyaltyPolicy> loyaltyPolicies) {
    LoyalityOfferManager.set(loyaltyPolicies);
  }

}
