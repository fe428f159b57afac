/*
 * Displays `Amenity` items in a `RecyclerView`: one `DataListManager` holds the items,
 * `AmenitiesWeOfferBinder` renders each row, and `setDataList` replaces the whole list.
 */
package com.fendadex.microid.coreuiV2.search;

import com.ahamed.multiviewadapter.DataListManager;
import com.ahamed.multiviewadapter.RecyclerAdapter;
import com.fendadex.microid.coreapi.model.Amenity;

import java.util.List;

class AmenitiesWeOfferAdapter extends RecyclerAdapter {

    private DataListManager<Amenity> AmenitiesManager = new DataListManager<>(this);

    AmenitiesWeOfferAdapter() {
        addDataManager(AmenitiesManager);
        registerBinder(new AmenitiesWeOfferBinder());
    }

    void setDataList(List<Amenity> AmenitiesWeOffer) {
        this.AmenitiesManager.set(AmenitiesWeOffer);
    }
}
