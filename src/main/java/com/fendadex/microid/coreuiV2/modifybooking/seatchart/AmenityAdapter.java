/*
 * Shows a list of Amenity items in a RecyclerView: one DataListManager holds the items,
 * AmenityBinder draws each one, and setDataList replaces the whole list.
 */
package com.fendadex.microid.coreuiV2.modifybooking.seatchart;

import com.ahamed.multiviewadapter.DataListManager;
import com.ahamed.multiviewadapter.RecyclerAdapter;
import com.fendadex.microid.coreapi.model.Amenity;

import java.util.List;

class AmenityAdapter extends RecyclerAdapter {
    private DataListManager<Amenity> AmenitiesManager = new DataListManager<>(this);

    AmenityAdapter() {
        addDataManager(AmenitiesManager);
        registerBinder(new AmenityBinder());
    }

    void setDataList(List<Amenity> list) {
        AmenitiesManager.set(list);
    }
}
