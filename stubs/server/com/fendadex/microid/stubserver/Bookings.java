/* Part of the stand-in for the operator's server (see StubServer). */
package com.fendadex.microid.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Orders and bookings. An order holds its seats until it is paid; a paid order becomes a booking
 * with a PNR and a ticket number. Each is kept as the booking details that the app reads.
 */
public final class Bookings {
    public final Map<String, JsonObject> orders = new LinkedHashMap<>();
    final Map<String, JsonObject> byPnr = new LinkedHashMap<>();
    private final StubServer server;
    int next = 1000;

    Bookings(StubServer server) {
        this.server = server;
    }

    /**
     * A new order for seats of a route; paxDetails holds one object per seat with paxName, age,
     * gender and seatNo. Fails when a seat is taken by someone else.
     */
    JsonObject newOrder(String routeCode, JsonArray paxDetails, int pickupId, String dropoffName,
                        String name, String mobile, String email, double couponDiscount) {
        Trips trips = server.trips;
        JsonObject route = trips.route(routeCode);
        JsonObject pickup = null;
        for (JsonElement p : route.getAsJsonObject("pickupDropoff").getAsJsonArray("pickups")) {
            if (pickup == null || p.getAsJsonObject().get("pickupID").getAsInt() == pickupId) pickup = p.getAsJsonObject();
        }
        Map<String, String> taken = server.state.seats(routeCode);
        double total = 0;
        StringBuilder seatNos = new StringBuilder();
        for (JsonElement element : paxDetails) {
            JsonObject pax = element.getAsJsonObject();
            String seat = pax.get("seatNo").getAsString();
            boolean free = false;
            double fare = 0;
            for (JsonElement deck : trips.seatChart(routeCode)) {
                for (JsonElement s : deck.getAsJsonArray()) {
                    JsonObject o = s.getAsJsonObject();
                    if (o.get("seatLabel").getAsString().equals(seat)) {
                        free = o.get("available").getAsBoolean() || "".equals(taken.get(seat));
                        fare = o.get("fare").getAsDouble() - route.get("discountApplied").getAsDouble();
                    }
                }
            }
            if (!free) throw new IllegalArgumentException("Seat " + seat + " is not available");
            pax.addProperty("fare", (int) fare);
            total += fare;
            seatNos.append(seatNos.length() == 0 ? "" : ",").append(seat);
        }
        for (JsonElement element : paxDetails) taken.put(element.getAsJsonObject().get("seatNo").getAsString(), "");
        String orderId = "ORD" + ++next;
        JsonObject d = new JsonObject();
        d.addProperty("orderId", orderId);
        d.addProperty("bookingStatus", "PENDING");
        d.addProperty("routeCode", routeCode);
        d.addProperty("companyName", route.get("companyName").getAsString());
        d.addProperty("fromCityName", route.get("fromCityName").getAsString());
        d.addProperty("toCityName", route.get("toCityName").getAsString());
        d.addProperty("fromCityID", route.get("fromCityId").getAsInt());
        d.addProperty("toCityID", route.get("toCityId").getAsInt());
        d.addProperty("journeyDate", route.get("journeyDate").getAsString());
        d.addProperty("departureTime", route.get("departureTime").getAsString());
        d.addProperty("arrivalTime", route.get("arrivalTime").getAsString());
        d.addProperty("arrivalTimeLong", millis(route.get("arrivalTime").getAsString()));
        d.addProperty("pickUpId", pickup.get("pickupID").getAsInt());
        d.addProperty("pickupName", pickup.get("pickupName").getAsString());
        d.addProperty("pickupAddress", pickup.get("address").getAsString());
        d.addProperty("pickupLandmark", pickup.get("landmark").getAsString());
        d.addProperty("pickupDate", millis(pickup.get("pickupTime").getAsString()));
        d.addProperty("dropoffName", dropoffName);
        d.addProperty("passengerName", name);
        d.addProperty("passengerContactNo1", mobile);
        d.addProperty("passengerEmail", email);
        d.add("paxDetails", paxDetails);
        d.addProperty("seatNos", seatNos.toString());
        d.addProperty("totalSeatCount", paxDetails.size());
        d.addProperty("discount", route.get("discountApplied").getAsDouble() * paxDetails.size());
        d.addProperty("couponDiscount", couponDiscount);
        d.addProperty("totalFare", total - couponDiscount);
        d.addProperty("serviceCharge", 0);
        d.addProperty("serviceTax", 0);
        d.addProperty("bookingDate", System.currentTimeMillis());
        d.add("cancellationPolicy", new JsonArray());
        d.add("getCouponBookings", new JsonArray());
        orders.put(orderId, d);
        return d;
    }

    /** The booking of an order that the payment stand-in was told is paid, or null. */
    JsonObject confirm(String orderId) {
        JsonObject order = orders.get(orderId);
        if (order == null || !server.state.paid.contains(orderId)) return null;
        if (order.has("pnrNumber")) return order;
        int n = ++next;
        order.addProperty("pnrNumber", "PNR" + n);
        order.addProperty("ticketNumber", "TKT" + n);
        order.addProperty("bookingStatus", "BOOKED");
        Map<String, String> taken = server.state.seats(order.get("routeCode").getAsString());
        for (JsonElement pax : order.getAsJsonArray("paxDetails")) {
            JsonObject p = pax.getAsJsonObject();
            taken.put(p.get("seatNo").getAsString(), p.get("gender").getAsString().startsWith("F") ? "F" : "M");
        }
        byPnr.put("PNR" + n, order);
        return order;
    }

    static long millis(String time) {
        return LocalDateTime.parse(time, Trips.TIME).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }
}
