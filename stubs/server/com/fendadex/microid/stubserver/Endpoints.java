/* Part of the stand-in for the operator's server (see StubServer). */
package com.fendadex.microid.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** Registers every endpoint of the stand-in server. */
final class Endpoints {
    private Endpoints() {
    }

    static JsonArray pairs(StubServer server, String key) {
        JsonArray pairs = new JsonArray();
        for (JsonElement element : server.data.getAsJsonArray(key)) {
            JsonArray ids = element.getAsJsonArray();
            JsonObject pair = new JsonObject();
            pair.add("fromCity", server.trips.city(ids.get(0).getAsInt()));
            pair.add("toCity", server.trips.city(ids.get(1).getAsInt()));
            pair.addProperty("fromCityId", ids.get(0).getAsInt());
            pair.addProperty("toCityId", ids.get(1).getAsInt());
            pairs.add(pair);
        }
        return pairs;
    }

    /** The images of a data file list (paths on this server) as links. */
    static JsonArray images(StubServer server, String key) {
        JsonArray links = new JsonArray();
        for (JsonElement path : server.data.getAsJsonArray(key)) links.add(server.baseUrl() + path.getAsString());
        return links;
    }

    static JsonObject wrap(Object data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("success", true);
        answer.add("data", StubServer.GSON.toJsonTree(data));
        return answer;
    }

    /** The slabs of the cancellation policy, the last one (too close to departure) not cancellable. */
    static JsonArray policy(StubServer server) {
        JsonArray slabs = new JsonArray();
        int lowest = Integer.MAX_VALUE;
        for (JsonElement element : server.data.getAsJsonArray("cancellationPolicy")) {
            slabs.add(element.deepCopy());
            lowest = Math.min(lowest, element.getAsJsonObject().get("fromHours").getAsInt());
        }
        JsonObject last = new JsonObject();
        last.addProperty("fromHours", 0);
        last.addProperty("toHours", lowest);
        last.addProperty("chargePercent", 100);
        slabs.add(last);
        return slabs;
    }

    static void register(StubServer server) {
        Trips trips = server.trips;
        HomeEndpoints.register(server);
        CancelEndpoints.register(server);
        LoginEndpoints.register(server);
        EditEndpoints.register(server);
        PaymentEndpoints.register(server);
        BookingEndpoints.register(server);
        server.on("GET", "/api/bus/cityPairs", request -> pairs(server, "pairs"));
        server.on("GET", "/api/others/popularRoutes", request -> wrap(pairs(server, "popular")));
        server.on("GET", "/api/bus/routes", request -> trips.routes(request.intParam("fromCityId"),
                request.intParam("toCityId"), request.param("journeyDate")));
        server.on("GET", "/api/bus/pickupDropoff", request -> trips.pickupDropoff(request.rest.get(0)));
        server.on("GET", "/api/bus/seatChart", request -> {
            JsonObject chart = new JsonObject();
            chart.add("decks", trips.seatChart(request.rest.get(0)));
            return chart;
        });
        server.on("GET", "/api/bus/cancellationPolicy", request -> policy(server));
        SearchEndpoints.register(server);
        server.on("GET", "/api/bus/booking", request -> {
            JsonObject booking = server.bookings.byPnr.get(request.rest.get(0).toUpperCase());
            String ticket = request.param("ticketNumber");
            if (booking == null || (ticket != null && !ticket.isEmpty() && !ticket.equalsIgnoreCase(booking.get("ticketNumber").getAsString()))) {
                throw new IllegalArgumentException("Invalid PNR");
            }
            booking.add("cancellationPolicy", policy(server));
            return booking;
        });
        SeatEndpoints.register(server);
    }
}
