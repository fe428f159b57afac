/* Part of the stand-in for the operator's server (see StubServer). */
package com.fendadex.microid.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

/**
 * Seat holds, refused with the codes the seat chart acts on, and the map link of a trip's bus. A
 * held seat stays free only for a request that repeats the hold that took it.
 */
final class SeatEndpoints {
    private SeatEndpoints() {
    }

    private static JsonObject hold(boolean status, String errorCode, String message) {
        JsonObject data = new JsonObject();
        data.addProperty("status", status);
        data.addProperty("errorCode", errorCode);
        data.addProperty("message", message);
        return Endpoints.wrap(data);
    }

    static void register(StubServer server) {
        Trips trips = server.trips;
        Map<String, String> holds = new HashMap<>();
        server.on("POST", "/api/resource/preHoldSeatV2", request -> {
            String code = request.param("route_code");
            List<String> labels = request.params("seat_labels[]");
            String set = new TreeSet<>(labels).toString();
            JsonArray decks;
            try {
                if (trips.departure(code).isBefore(LocalDateTime.now())) return hold(false, "APP129", "This bus has already left");
                decks = trips.seatChart(code);
            } catch (RuntimeException e) {
                return hold(false, "APP107", "This bus does not run any more");
            }
            if (labels.isEmpty()) return hold(false, "APP104", "Select a seat");
            if (labels.size() > 6) return hold(false, "APP109", "Only 6 seats can be booked at a time");
            Map<String, String> taken = server.state.seats(code);
            for (String label : labels) {
                JsonObject seat = null;
                for (JsonElement deck : decks) {
                    for (JsonElement s : deck.getAsJsonArray()) {
                        if (label.equals(s.getAsJsonObject().get("seatLabel").getAsString())) seat = s.getAsJsonObject();
                    }
                }
                if (seat == null) return hold(false, "APP111", "There is no seat " + label + " on this bus");
                if (seat.get("isBlockedForCovid19").getAsBoolean()) return hold(false, "APP130", "Seat " + label + " is kept empty for distancing");
                if (!seat.get("available").getAsBoolean() && !("".equals(taken.get(label)) && set.equals(holds.get(code + label)))) {
                    return hold(false, "APP105", "Seat " + label + " is no longer available");
                }
            }
            for (String label : labels) {
                taken.put(label, "");
                holds.put(code + label, set);
            }
            return hold(true, "", "Seats held");
        });
        server.on("GET", "/api/others/GetGPSLocationURL", request -> {
            JsonObject trip = trips.trip(request.intParam("tripId"));
            String date = LocalDate.parse(request.param("chartDate"), Trips.DAY).toString();
            if (!trips.city(trip.get("from").getAsInt()).get("name").getAsString().equals(request.param("fromCity"))
                    || !trips.city(trip.get("to").getAsInt()).get("name").getAsString().equals(request.param("toCity"))) {
                throw new IllegalArgumentException("The trip does not run between these cities");
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("success", true);
            answer.addProperty("url", server.data.getAsJsonObject("company").get("website").getAsString() + "track/"
                    + trip.get("busNumber").getAsString().replace(" ", "") + "?date=" + date);
            return answer;
        });
    }
}
