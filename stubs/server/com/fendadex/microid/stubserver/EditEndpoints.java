/* Part of the stand-in for the operator's server (see StubServer). */
package com.fendadex.microid.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Changing a booking: the charges for a change, and moving it to seats of another route. */
final class EditEndpoints {
    private static final DateTimeFormatter H24 = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private EditEndpoints() {
    }

    /** A booking that can still be changed, or an error. */
    static JsonObject booked(StubServer server, String pnr) {
        JsonObject booking = server.bookings.byPnr.get(pnr.toUpperCase());
        if (booking == null) throw new IllegalArgumentException("Invalid PNR");
        if (!"BOOKED".equals(booking.get("bookingStatus").getAsString())) {
            throw new IllegalArgumentException("This booking cannot be changed");
        }
        return booking;
    }

    static void register(StubServer server) {
        JsonObject charges = server.data.getAsJsonObject("modificationCharges");
        server.on("GET", "/api/bus/modificationCharges", request -> {
            booked(server, request.rest.get(0));
            JsonObject answer = new JsonObject();
            answer.add("preponeAmount", charges.get("prepone"));
            answer.add("postponeAmount", charges.get("postpone"));
            answer.add("sameDayAmount", charges.get("sameDay"));
            return answer;
        });
        server.on("POST", "/api/bus/editBooking", request -> {
            JsonObject booking = booked(server, request.param("pnr"));
            String oldCode = booking.get("routeCode").getAsString();
            String newCode = request.param("routeCode");
            List<String> seats = request.params("seatNo[]");
            JsonArray oldPax = booking.getAsJsonArray("paxDetails");
            if (seats.size() != oldPax.size()) throw new IllegalArgumentException("Select " + oldPax.size() + " seats");
            JsonArray pax = new JsonArray();
            for (int i = 0; i < seats.size(); i++) {
                JsonObject p = new JsonObject();
                p.addProperty("seatNo", seats.get(i));
                p.addProperty("paxName", request.params("paxName[]").get(i));
                p.addProperty("age", Integer.parseInt(request.params("age[]").get(i)));
                p.addProperty("gender", request.params("gender[]").get(i));
                pax.add(p);
            }
            Map<String, String> oldSeats = server.state.seats(oldCode);
            Map<String, String> freed = new HashMap<>();
            for (JsonElement p : oldPax) {
                String seat = p.getAsJsonObject().get("seatNo").getAsString();
                freed.put(seat, oldSeats.remove(seat));
            }
            JsonObject moved;
            try {
                String dropoff = null;
                for (JsonElement d : server.trips.pickupDropoff(newCode).getAsJsonArray("dropoffs")) {
                    String name = d.getAsJsonObject().get("dropoffName").getAsString();
                    if (dropoff == null || name.equals(booking.get("dropoffName").getAsString())) dropoff = name;
                }
                moved = server.bookings.newOrder(newCode, pax, booking.get("pickUpId").getAsInt(), dropoff,
                        booking.get("passengerName").getAsString(), booking.get("passengerContactNo1").getAsString(),
                        booking.get("passengerEmail").getAsString(), 0);
            } catch (RuntimeException e) {
                oldSeats.putAll(freed);
                throw e;
            }
            server.bookings.orders.remove(moved.get("orderId").getAsString());
            for (JsonElement p : pax) {
                JsonObject o = p.getAsJsonObject();
                server.state.seats(newCode).put(o.get("seatNo").getAsString(), o.get("gender").getAsString().startsWith("F") ? "F" : "M");
            }
            int shift = Trips.date(newCode).compareTo(LocalDate.parse(booking.get("journeyDate").getAsString(), Trips.DAY));
            double charge = charges.get(shift < 0 ? "prepone" : shift > 0 ? "postpone" : "sameDay").getAsDouble();
            for (String key : moved.keySet()) {
                if (!key.equals("orderId") && !key.equals("bookingStatus") && !key.equals("bookingDate")) booking.add(key, moved.get(key));
            }
            booking.addProperty("totalFare", moved.get("totalFare").getAsDouble() + charge);
            booking.add("cancellationPolicy", Endpoints.policy(server));
            // The changed booking's times come back on the 24-hour clock with no AM/PM marker.
            JsonObject answer = booking.deepCopy();
            for (String key : new String[] {"departureTime", "arrivalTime"}) {
                answer.addProperty(key, LocalDateTime.parse(booking.get(key).getAsString(), Trips.TIME).format(H24));
            }
            return answer;
        });
    }
}
