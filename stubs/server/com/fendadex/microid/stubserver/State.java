package com.fendadex.microid.stubserver;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** What earlier calls changed: OTPs sent, orders paid, seats held and booked, bookings. */
final class State {
    final Map<String, String> otps = new HashMap<>();
    final Set<String> paid = new HashSet<>();
}
