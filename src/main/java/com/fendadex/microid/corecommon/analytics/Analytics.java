package com.fendadex.microid.corecommon.analytics;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/** Events sent to Firebase Analytics. */
public final class Analytics {

    private Analytics() {
    }

    /** One seat put in the cart: the route as the item, the seat's price as the value in rupees. */
    public static void trackAddToCartEvent(String packageName, double value, int tripId,
            String routeCode, FirebaseAnalytics firebaseAnalytics) {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_ID, routeCode);
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, packageName + "/" + tripId);
        params.putString(FirebaseAnalytics.Param.CURRENCY, "INR");
        params.putDouble(FirebaseAnalytics.Param.VALUE, value);
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.ADD_TO_CART, params);
    }
}
