/* Part of the stand-in for the operator's server (see StubServer). */
package com.fendadex.microid.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The operator's timetable: each trip of the data file runs every day; a route is a trip on a date
 * and its code is "tripId-yyyyMMdd". Seats come from the trip's layout; some are taken by other
 * travellers (the same ones every time), the rest by what calls held or booked here.
 */
final class Trips {
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd hh:mm:ss a", Locale.ENGLISH);
    private static final DateTimeFormatter CODE = DateTimeFormatter.ofPattern("yyyyMMdd");

    private final JsonObject data;
    private final State state;

    Trips(JsonObject data, State state) {
        this.data = data;
        this.state = state;
    }

    JsonObject city(int id) {
        for (JsonElement city : data.getAsJsonArray("cities")) {
            if (city.getAsJsonObject().get("id").getAsInt() == id) return city.getAsJsonObject();
        }
        throw new IllegalArgumentException("Unknown city " + id);
    }

    JsonObject trip(int tripId) {
        for (JsonElement trip : data.getAsJsonArray("trips")) {
            if (trip.getAsJsonObject().get("tripId").getAsInt() == tripId) return trip.getAsJsonObject();
        }
        throw new IllegalArgumentException("Unknown trip " + tripId);
    }

    static String code(int tripId, LocalDate date) {
        return tripId + "-" + date.format(CODE);
    }

    static int tripId(String routeCode) {
        return Integer.parseInt(routeCode.substring(0, routeCode.indexOf('-')));
    }

    static LocalDate date(String routeCode) {
        return LocalDate.parse(routeCode.substring(routeCode.indexOf('-') + 1), CODE);
    }

    /** When the trip of a route leaves. */
    LocalDateTime departure(String routeCode) {
        return date(routeCode).atTime(LocalTime.parse(trip(tripId(routeCode)).get("departure").getAsString()));
    }

    /** The routes between two cities on a day (yyyy-MM-dd), in departure order. */
    List<JsonObject> routes(int from, int to, String day) {
        LocalDate date = LocalDate.parse(day, DAY);
        List<JsonObject> routes = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray("trips")) {
            JsonObject trip = element.getAsJsonObject();
            if (trip.get("from").getAsInt() == from && trip.get("to").getAsInt() == to) {
                routes.add(route(code(trip.get("tripId").getAsInt(), date)));
            }
        }
        routes.sort((a, b) -> a.get("departureTime").getAsString().compareTo(b.get("departureTime").getAsString()));
        return routes;
    }

    private String at(LocalDate date, String time, LocalTime after) {
        LocalTime t = LocalTime.parse(time);
        return (after != null && t.isBefore(after) ? date.plusDays(1) : date).atTime(t).format(TIME);
    }

    JsonObject route(String routeCode) {
        JsonObject trip = trip(tripId(routeCode));
        LocalDate date = date(routeCode);
        LocalTime departs = LocalTime.parse(trip.get("departure").getAsString());
        JsonObject from = city(trip.get("from").getAsInt());
        JsonObject to = city(trip.get("to").getAsInt());
        double fare = Math.min(fare(trip, 0), fare(trip, 1));
        double discount = trip.get("discount").getAsDouble();
        boolean sleeper = "sleeper".equals(trip.get("layout").getAsString());
        boolean covid = trip.get("covid").getAsBoolean();
        int free = 0;
        int female = 0;
        for (JsonElement deck : seatChart(routeCode)) {
            for (JsonElement seat : deck.getAsJsonArray()) {
                JsonObject s = seat.getAsJsonObject();
                if (s.get("available").getAsBoolean()) free++;
                else if ("F".equals(s.get("gender").getAsString())) female++;
            }
        }
        long minutes = java.time.Duration.between(date.atTime(departs),
                LocalDateTime.parse(at(date, trip.get("arrival").getAsString(), departs), TIME)).toMinutes();
        JsonObject r = new JsonObject();
        r.addProperty("tripId", trip.get("tripId").getAsInt());
        r.addProperty("serviceId", trip.get("tripId").getAsInt());
        r.addProperty("routeCode", routeCode);
        r.addProperty("fromCityId", from.get("id").getAsInt());
        r.addProperty("fromCityName", from.get("name").getAsString());
        r.addProperty("toCityId", to.get("id").getAsInt());
        r.addProperty("toCityName", to.get("name").getAsString());
        r.add("fromCity", from);
        r.add("toCity", to);
        r.addProperty("busNumber", trip.get("busNumber").getAsString());
        r.addProperty("busType", trip.get("busType").getAsString());
        r.addProperty("chartDate", date.format(DAY));
        r.addProperty("journeyDate", date.format(DAY));
        r.addProperty("companyId", data.get("agentId").getAsInt());
        r.addProperty("companyName", data.getAsJsonObject("company").get("name").getAsString());
        r.addProperty("availability", free);
        r.addProperty("femaleBooked", female);
        r.addProperty("departureTime", date.atTime(departs).format(TIME));
        r.addProperty("arrivalTime", at(date, trip.get("arrival").getAsString(), departs));
        r.addProperty("durationText", minutes / 60 + "h " + minutes % 60 + "m");
        r.addProperty("hasAC", trip.get("ac").getAsBoolean());
        r.addProperty("hasSeaters", !sleeper);
        r.addProperty("hasSleepers", sleeper);
        r.addProperty("hasServiceTax", false);
        r.addProperty("lowestFare", fare);
        r.addProperty("discountAmount", discount);
        r.addProperty("discountApplied", discount);
        r.addProperty("hasDiscount", discount > 0);
        r.addProperty("discountPercent", Math.round(discount * 1000 / fare) / 10.0);
        r.addProperty("hasCustGSTNEnabled", true);
        r.add("amenities", trip.get("amenities"));
        r.addProperty("onTimePercent", trip.get("onTime").getAsDouble());
        r.add("pickupDropoff", pickupDropoff(routeCode));
        r.addProperty("routeName", from.get("name").getAsString() + " - " + to.get("name").getAsString());
        r.add("cancellationPolicyList", new JsonArray());
        r.addProperty("isNonRefundable", false);
        r.addProperty("poi", "");
        r.addProperty("suffix", "");
        StringBuilder names = new StringBuilder();
        for (JsonElement id : trip.getAsJsonArray("amenities")) {
            for (JsonElement amenity : data.getAsJsonArray("amenities")) {
                if (amenity.getAsJsonObject().get("id").equals(id)) {
                    names.append(names.length() == 0 ? "" : ",").append(amenity.getAsJsonObject().get("name").getAsString().replace(' ', '_'));
                }
            }
        }
        r.addProperty("amenityName", names.toString());
        r.addProperty("mapUrl", "");
        JsonArray covidAmenities = new JsonArray();
        if (covid) {
            for (JsonElement name : data.getAsJsonArray("covidAmenities")) {
                JsonObject amenity = new JsonObject();
                amenity.add("amenityName", name);
                covidAmenities.add(amenity);
            }
        }
        r.add("covid19Amenities", covidAmenities);
        r.addProperty("covid19BlockType", covid ? "alternate" : "");
        r.addProperty("covid19Config", covid ? "static" : "");
        r.add("travellerPrecautions", covid ? data.getAsJsonArray("travellerPrecautions") : new JsonArray());
        return r;
    }

    JsonObject pickupDropoff(String routeCode) {
        JsonObject trip = trip(tripId(routeCode));
        LocalDate date = date(routeCode);
        LocalTime departs = LocalTime.parse(trip.get("departure").getAsString());
        JsonArray pickups = new JsonArray();
        for (JsonElement element : trip.getAsJsonArray("pickups")) {
            JsonObject p = element.getAsJsonObject();
            JsonObject pickup = new JsonObject();
            pickup.addProperty("pickupID", p.get("id").getAsInt());
            pickup.addProperty("pickupName", p.get("name").getAsString());
            pickup.addProperty("pickupTime", at(date, p.get("time").getAsString(), departs));
            pickup.addProperty("address", p.get("address").getAsString());
            pickup.addProperty("landmark", p.get("landmark").getAsString());
            pickup.addProperty("cityID", trip.get("from").getAsInt());
            pickup.addProperty("contactNumbers", data.getAsJsonObject("company").get("helplineNo").getAsString());
            pickup.addProperty("latitude", p.get("lat").getAsDouble());
            pickup.addProperty("longitude", p.get("lng").getAsDouble());
            pickups.add(pickup);
        }
        JsonArray dropoffs = new JsonArray();
        for (JsonElement element : trip.getAsJsonArray("dropoffs")) {
            JsonObject d = element.getAsJsonObject();
            JsonObject dropoff = new JsonObject();
            dropoff.addProperty("dropoffName", d.get("name").getAsString());
            dropoff.addProperty("dropoffTime", at(date, d.get("time").getAsString(), departs));
            dropoffs.add(dropoff);
        }
        JsonObject pd = new JsonObject();
        pd.add("pickups", pickups);
        pd.add("dropoffs", dropoffs);
        return pd;
    }

    /** The fare of a seat on a deck of a trip: the trip's, or on an upper deck its upperFare where it has one. */
    private static double fare(JsonObject trip, int deckNo) {
        return deckNo > 0 && trip.has("upperFare") ? trip.get("upperFare").getAsDouble() : trip.get("fare").getAsDouble();
    }

    /** The fare of a seat of a route. */
    double seatFare(String routeCode, String label) {
        for (JsonElement deck : seatChart(routeCode)) {
            for (JsonElement seat : deck.getAsJsonArray()) {
                if (seat.getAsJsonObject().get("seatLabel").getAsString().equals(label)) return seat.getAsJsonObject().get("fare").getAsDouble();
            }
        }
        throw new IllegalArgumentException("No seat " + label);
    }

    /** The decks of a route's bus, each a list of seats with their state now. */
    JsonArray seatChart(String routeCode) {
        JsonObject trip = trip(tripId(routeCode));
        Map<String, String> taken = state.seats(routeCode);
        boolean covid = trip.get("covid").getAsBoolean();
        double discount = trip.get("discount").getAsDouble();
        JsonArray decks = new JsonArray();
        int position = 0;
        int deckNo = 0;
        for (JsonElement element : data.getAsJsonObject("layouts").getAsJsonArray(trip.get("layout").getAsString())) {
            JsonObject layout = element.getAsJsonObject();
            boolean sleeper = layout.get("sleeper").getAsBoolean();
            int rows = layout.get("rows").getAsInt();
            int cols = layout.get("cols").getAsInt();
            int aisle = layout.get("aisle").getAsInt();
            String prefix = sleeper ? (deckNo == 0 ? "L" : "U") : "";
            JsonArray seats = new JsonArray();
            int number = 0;
            for (int row = 0; row < rows; row++) {
                for (int col = 0; col < cols; col++) {
                    if (col == aisle) continue;
                    number++;
                    String label = prefix + number;
                    String gender = "";
                    boolean available = true;
                    boolean blocked = covid && number % 9 == 0;
                    String status = taken.get(label);
                    if (status != null) {
                        available = false;
                        gender = status;
                    } else if (number % 7 == 3) {
                        available = false;
                        gender = "M";
                    } else if (number % 11 == 5) {
                        available = false;
                        gender = "F";
                    }
                    JsonObject seat = new JsonObject();
                    seat.addProperty("row", row);
                    seat.addProperty("column", col);
                    seat.addProperty("height", 1);
                    seat.addProperty("width", sleeper ? 2 : 1);
                    seat.addProperty("seatLabel", label);
                    seat.addProperty("aisle", col == aisle - 1 || col == aisle + 1);
                    seat.addProperty("ac", trip.get("ac").getAsBoolean());
                    seat.addProperty("isSleeper", sleeper);
                    seat.addProperty("gender", gender);
                    seat.addProperty("available", available && !blocked);
                    seat.addProperty("fare", fare(trip, deckNo));
                    seat.addProperty("discount", discount);
                    seat.addProperty("serviceTax", 0);
                    seat.addProperty("serviceCharge", 0);
                    seat.addProperty("doubleSleeperValidation", false);
                    seat.addProperty("doubleSeaterValidation", false);
                    seat.addProperty("femaleValidation", false);
                    seat.addProperty("position", position++);
                    seat.addProperty("isBlockedForCovid19", blocked);
                    seats.add(seat);
                }
            }
            decks.add(seats);
            deckNo++;
        }
        return decks;
    }
}
