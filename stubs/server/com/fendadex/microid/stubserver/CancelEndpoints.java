/* Part of the stand-in for the operator's server (see StubServer). */
package com.fendadex.microid.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;

/**
 * Cancellations: whether a booking may still be cancelled (by the policy slab of the hours left
 * before departure), the refund of some of its seats, and the cancellation itself, which frees the
 * seats and gives the seats kept a new PNR. Also the bookings of a mobile number.
 */
final class CancelEndpoints {
    private CancelEndpoints() {
    }

    /** The policy slab that applies now to a route, or null inside the last (not cancellable) slab. */
    static JsonObject slab(StubServer server, String routeCode) {
        long hours = Duration.between(LocalDateTime.now(), server.trips.departure(routeCode)).toHours();
        JsonArray slabs = Endpoints.policy(server);
        for (int i = 0; i < slabs.size() - 1; i++) {
            JsonObject s = slabs.get(i).getAsJsonObject();
            if (hours >= s.get("fromHours").getAsInt() && hours < s.get("toHours").getAsInt()) return s;
        }
        return null;
    }

    static String tooLate(StubServer server) {
        JsonArray slabs = Endpoints.policy(server);
        return "Cancellation is not allowed within "
                + slabs.get(slabs.size() - 1).getAsJsonObject().get("toHours").getAsInt() + " hours of departure";
    }

    static Object answer(Supplier<Object> data) {
        JsonObject answer = new JsonObject();
        try {
            answer.add("data", StubServer.GSON.toJsonTree(data.get()));
            answer.addProperty("success", true);
        } catch (IllegalArgumentException e) {
            answer.addProperty("success", false);
            answer.addProperty("error", e.getMessage());
        }
        return answer;
    }

    /** The booked booking that a cancel request names by PNR and ticket number (KeyCode). */
    static JsonObject booking(StubServer server, StubServer.Request request) {
        JsonObject booking = server.bookings.byPnr.get(String.valueOf(request.param("PNR")).toUpperCase());
        String key = request.param("KeyCode");
        if (booking == null || key != null && !key.isEmpty() && !key.equalsIgnoreCase(booking.get("ticketNumber").getAsString())) {
            throw new IllegalArgumentException("Invalid PNR or ticket number");
        }
        if (!"BOOKED".equals(booking.get("bookingStatus").getAsString())) {
            throw new IllegalArgumentException("This booking is already cancelled");
        }
        return booking;
    }

    /** The refund of the seats of a request: amountPaid, chargePercent, chargeAmount, refundAmount. */
    static JsonObject refund(StubServer server, JsonObject booking, List<String> seats) {
        List<String> booked = Arrays.asList(booking.get("seatNos").getAsString().split(","));
        if (seats.isEmpty() || !booked.containsAll(seats)) throw new IllegalArgumentException("Select seats of this booking");
        JsonObject slab = slab(server, booking.get("routeCode").getAsString());
        double share = (double) seats.size() / booked.size();
        double paid = booking.get("totalFare").getAsDouble() * share;
        double serviceCharge = booking.get("serviceCharge").getAsDouble() * share;
        double serviceTax = booking.get("serviceTax").getAsDouble() * share;
        double percent = slab == null ? 100 : slab.get("chargePercent").getAsDouble();
        double charge = Math.round(paid * percent) / 100.0;
        JsonObject r = new JsonObject();
        r.addProperty("isCancellable", slab != null);
        r.addProperty("amountPaid", paid);
        r.addProperty("serviceCharge", serviceCharge);
        r.addProperty("serviceTax", serviceTax);
        r.addProperty("bankRefund", paid - charge);
        r.addProperty("prepaidCardRefund", 0);
        r.addProperty("chargeAmount", charge);
        r.addProperty("chargePercent", percent);
        r.addProperty("refundAmount", paid - charge);
        r.addProperty("message", slab == null ? tooLate(server) : "Cancellable");
        return r;
    }

    static List<String> seats(StubServer.Request request) {
        List<String> seats = new ArrayList<>();
        for (String seat : String.valueOf(request.param("SeatNos")).split(",")) {
            if (!seat.trim().isEmpty() && !"null".equals(seat)) seats.add(seat.trim());
        }
        return seats;
    }

    static void register(StubServer server) {
        server.on("GET", "/api/bus/cancelCheck", request -> {
            JsonObject booking = server.bookings.byPnr.get(request.rest.get(0).toUpperCase());
            JsonObject enabled = new JsonObject();
            String message = booking == null ? "No booking found for this PNR"
                    : !"BOOKED".equals(booking.get("bookingStatus").getAsString()) ? "This booking is already cancelled"
                    : slab(server, booking.get("routeCode").getAsString()) == null ? tooLate(server) : null;
            enabled.addProperty("isCancellable", message == null);
            enabled.addProperty("message", message == null ? "Cancellable" : message);
            JsonObject check = new JsonObject();
            check.add("isCancelEnabled", new JsonArray());
            check.getAsJsonArray("isCancelEnabled").add(enabled);
            return check;
        });
        server.on("GET", "/api/ticket/isCancellable", request -> answer(
                () -> refund(server, booking(server, request), seats(request))));
        server.on("GET", "/api/ticket/cancelConfirm", request -> answer(() -> {
            JsonObject booking = booking(server, request);
            List<String> seats = seats(request);
            JsonObject refund = refund(server, booking, seats);
            if (!refund.get("isCancellable").getAsBoolean()) throw new IllegalArgumentException(tooLate(server));
            String routeCode = booking.get("routeCode").getAsString();
            JsonObject kept = booking.deepCopy();
            JsonArray keptPax = new JsonArray();
            List<String> keptSeats = new ArrayList<>();
            for (JsonElement pax : booking.getAsJsonArray("paxDetails")) {
                String seat = pax.getAsJsonObject().get("seatNo").getAsString();
                if (seats.contains(seat)) server.state.seats(routeCode).remove(seat);
                else {
                    keptPax.add(pax.deepCopy());
                    keptSeats.add(seat);
                }
            }
            booking.addProperty("bookingStatus", "CANCELLED");
            booking.addProperty("cancelDate", System.currentTimeMillis());
            JsonObject done = new JsonObject();
            done.addProperty("message", "SUCCESS");
            done.addProperty("refundAmount", refund.get("refundAmount").getAsDouble());
            if (keptPax.size() > 0) {
                int n = ++server.bookings.next;
                kept.addProperty("pnrNumber", "PNR" + n);
                kept.addProperty("ticketNumber", "TKT" + n);
                kept.add("paxDetails", keptPax);
                kept.addProperty("seatNos", String.join(",", keptSeats));
                kept.addProperty("totalSeatCount", keptPax.size());
                kept.addProperty("totalFare", booking.get("totalFare").getAsDouble() - refund.get("amountPaid").getAsDouble());
                server.bookings.byPnr.put("PNR" + n, kept);
                done.addProperty("newpnr", "PNR" + n);
            }
            return done;
        }));
        server.on("GET", "/api/bus/bookings", request -> {
            List<JsonObject> bookings = new ArrayList<>();
            for (JsonObject booking : server.bookings.byPnr.values()) {
                if (booking.get("passengerContactNo1").getAsString().equals(request.param("mobile"))) bookings.add(0, booking);
            }
            return bookings;
        });
    }
}
