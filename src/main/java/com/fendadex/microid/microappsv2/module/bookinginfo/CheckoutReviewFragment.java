/*
 * Review fragment for the booking-info flow. A static factory packs the route, seats, booking
 * request, insurance flag and optional hold-fail request into the argument bundle. The overrides
 * add injection and the website address.
 */
package com.fendadex.microid.microappsv2.module.bookinginfo;

import android.os.Bundle;
import android.os.Parcelable;

import com.fendadex.microid.coreapi.model.BookingRequest;
import com.fendadex.microid.coreapi.model.Route;
import com.fendadex.microid.coreapi.model.Seat;
import com.fendadex.microid.corecommon.util.WebSiteURLParser;
import com.fendadex.microid.coreuiV2.bookinginfo.AbsCheckoutReviewFragment;
import com.fendadex.microid.microappsv2.App;

import java.util.ArrayList;
import java.util.List;

public class CheckoutReviewFragment extends AbsCheckoutReviewFragment {

    public static CheckoutReviewFragment get(Route route,
            List<Seat> selectedSeats, BookingRequest bookingRequest, boolean enableInsurance, BookingRequest holdFailBooking) {
        CheckoutReviewFragment fragment = new CheckoutReviewFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("arg_route", route);
        // The cast requires the caller to pass an actual ArrayList; any other List type throws
        // ClassCastException here.
        bundle.putParcelableArrayList("arg_selected_seats", (ArrayList<? extends Parcelable>) selectedSeats);
        bundle.putBoolean("arg_enable_insurance", enableInsurance);
        bundle.putParcelable("booking_request", bookingRequest);
        // May be null; it is stored as is.
        bundle.putParcelable("holdfail_booking_request", holdFailBooking);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initDependencies() {
        // Base setup runs first, then the app component injects the preferences and presenter.
        super.initDependencies();
        App.get(getContext()).getComponent().inject(this);
    }

    @Override
    public String getWebsiteURL() {
        return WebSiteURLParser.getWebsiteURL("https://www.travelco.example/");
    }

}
