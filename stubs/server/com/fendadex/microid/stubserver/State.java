/* Part of the stand-in for the operator's server (see StubServer). */
package com.fendadex.microid.stubserver;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** What earlier calls changed: OTPs sent, orders paid, seats held and booked. */
final class State {
    final Map<String, String> otps = new HashMap<>();
    final Set<String> paid = new HashSet<>();
    private final Map<String, Map<String, String>> seats = new HashMap<>();

    void clear() {
        otps.clear();
        paid.clear();
        seats.clear();
    }

    /** The seats of a route that calls here held or booked: label to the traveller's gender, "" while held. */
    Map<String, String> seats(String routeCode) {
        return seats.computeIfAbsent(routeCode, code -> new HashMap<>());
    }
}
