/*
 * Saves and restores the seven @State fields of the search result activity to and from a Bundle.
 * Each key is prefixed by the class name given to the helper. restore does nothing when the bundle
 * is null, then reads the fields and finally defers to the superclass injector. save lets the
 * superclass write first, then writes the same keys. Both methods must list the same keys with
 * matching types.
 */
package com.fendadex.microid.coreuiV2.srp;

import android.os.Bundle;

import com.fendadex.microid.coreapi.model.City;
import com.fendadex.microid.coreapi.model.ReturnBookingRequest;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

// This code is Auto generated, please don't try to modify.

@SuppressWarnings({ "unchecked", "deprecation" })
public class AbsSearchResultActivity$$Icepick<T extends AbsSearchResultActivity> extends Injector.Object<T> {
    // No custom bundlers are registered in this class, so the map handed to the helper stays
    // empty.
    private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
    private static final Injector.Helper H = new Injector.Helper("com.fendadex.microid.coreuiV2.srp.AbsSearchResultActivity$$Icepick.", BUNDLERS);
    @Override public void restore(T target, Bundle state) {
        // A null bundle means there is nothing saved, so every field keeps the value the activity
        // already holds.
        if (state == null) return;
        target.routeList = H.getParcelableArrayList(state, "routeList");
        target.fromCity = (City) H.getParcelable(state, "fromCity");
        target.toCity = (City) H.getParcelable(state, "toCity");
        target.journeyDate = H.getString(state, "journeyDate");
        target.agentId = H.getInt(state, "agentId");
        target.returnBookingRequest = (ReturnBookingRequest) H.getParcelable(state, "returnBookingRequest");
        target.pickedDate = H.getString(state, "pickedDate");
        super.restore(target, state);
    }

    @Override public void save(T target, Bundle state) {
        super.save(target, state);
        H.putParcelableArrayList(state, "routeList", target.routeList);
        H.putParcelable(state, "fromCity", target.fromCity);
        H.putParcelable(state, "toCity", target.toCity);
        H.putString(state, "journeyDate", target.journeyDate);
        H.putInt(state, "agentId", target.agentId);
        H.putParcelable(state, "returnBookingRequest", target.returnBookingRequest);
        H.putString(state, "pickedDate", target.pickedDate);
    }
}
