/* Part of the stand-in for the operator's server (see StubServer). */
package com.fendadex.microid.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Random;

/** Booking orders, the payment flow type, the site's insurance and gateways, and coupons. */
final class BookingEndpoints {
    private static final Random RANDOM = new Random();

    private BookingEndpoints() {
    }

    /** The coupon of the data file by name (its id is its place, from 1), or null. */
    private static JsonObject coupon(StubServer server, String name) {
        int id = 0;
        for (JsonElement element : server.data.getAsJsonArray("coupons")) {
            JsonObject coupon = element.getAsJsonObject().deepCopy();
            coupon.addProperty("id", ++id);
            if (coupon.get("name").getAsString().equalsIgnoreCase(name)) return coupon;
        }
        return null;
    }

    /** A flat amount or a percentage of the fare after the operator's discount, in whole rupees. */
    private static double discount(JsonObject coupon, double fare) {
        return coupon.get("flat").getAsDouble() + Math.round(coupon.get("percent").getAsDouble() * fare / 100);
    }

    private static JsonObject offer(JsonObject coupon) {
        JsonObject offer = new JsonObject();
        offer.add("couponId", coupon.get("id"));
        offer.add("couponName", coupon.get("name"));
        offer.add("description", coupon.get("description"));
        offer.add("isOtp", coupon.get("otp"));
        return offer;
    }

    /** Redeems a coupon; one with an OTP needs the code sent to the mobile first (otp null: send it). */
    private static JsonObject redeem(StubServer server, StubServer.Request request, String otp) {
        String name = request.param("CouponName");
        String mobile = request.param("MobileNumber");
        JsonObject coupon = coupon(server, name);
        JsonObject answer = new JsonObject();
        answer.addProperty("success", false);
        if (coupon == null) {
            answer.addProperty("message", "Invalid coupon code");
        } else if (name.equalsIgnoreCase(request.param("CouponName2")) || name.equalsIgnoreCase(request.param("CouponName3"))) {
            answer.addProperty("message", "Coupon already applied");
        } else if (coupon.get("otp").getAsBoolean() && (mobile == null || !mobile.matches("[0-9]{10}"))) {
            answer.addProperty("message", "Enter your mobile number to use this coupon");
        } else if (coupon.get("otp").getAsBoolean() && otp == null) {
            server.state.otps.put(mobile, String.valueOf(1000 + RANDOM.nextInt(9000)));
            answer.addProperty("otpRequired", true);
            answer.addProperty("message", "OTP sent to " + mobile);
        } else if (coupon.get("otp").getAsBoolean() && !otp.equals(server.state.otps.get(mobile))) {
            answer.addProperty("message", "Invalid OTP");
        } else {
            answer.addProperty("success", true);
            answer.add("couponId", coupon.get("id"));
            answer.add("couponName", coupon.get("name"));
            answer.addProperty("discount", discount(coupon, request.doubleParam("TotalFare") - request.doubleParam("OpDiscount")));
            answer.addProperty("message", "Coupon applied");
        }
        return answer;
    }

    /**
     * Creates the order when the operator's discount is still the one the passenger was shown;
     * otherwise answers the discount now. Coupons are priced here again.
     */
    private static JsonObject order(StubServer server, StubServer.Request request) {
        String routeCode = request.param("route_code");
        JsonObject route = server.trips.route(routeCode);
        List<String> seats = request.params("seat[]");
        if (seats.isEmpty()) throw new IllegalArgumentException("Select a seat");
        double discount = route.get("discountApplied").getAsDouble() * seats.size();
        JsonObject answer = new JsonObject();
        answer.addProperty("success", false);
        if (Math.abs(request.doubleParam("discount") - discount) >= 1) {
            answer.addProperty("error", "The operator has changed the discount");
            answer.addProperty("discount", discount);
            return answer;
        }
        JsonArray pax = new JsonArray();
        for (int i = 0; i < seats.size(); i++) {
            JsonObject p = new JsonObject();
            p.addProperty("seatNo", seats.get(i));
            p.addProperty("paxName", request.params("name[]").get(i));
            p.addProperty("age", Integer.parseInt(request.params("age[]").get(i)));
            p.addProperty("gender", request.params("gender[]").get(i));
            pax.add(p);
        }
        double fare = -discount;
        for (String seat : seats) fare += server.trips.seatFare(routeCode, seat);
        double coupons = 0;
        for (String name : request.params("coupon[]")) {
            JsonObject coupon = coupon(server, name);
            if (coupon == null) throw new IllegalArgumentException("Invalid coupon code " + name);
            coupons += discount(coupon, fare);
        }
        JsonObject order = server.bookings.newOrder(routeCode, pax, request.intParam("pickup_id"),
                request.param("dropoff"), request.param("passenger_name"), request.param("mobile"),
                request.param("email"), coupons);
        if ("true".equals(request.param("insurance"))) {
            double insurance = server.data.getAsJsonObject("insurance").get("amountPerSeat").getAsDouble() * seats.size();
            order.addProperty("insurance", insurance);
            order.addProperty("totalFare", order.get("totalFare").getAsDouble() + insurance);
        }
        order.addProperty("paymentGateway", request.param("pg"));
        answer.addProperty("success", true);
        answer.add("orderId", order.get("orderId"));
        if (request.param("host") != null) {
            order.addProperty("token", "MPG-" + order.get("orderId").getAsString());
            answer.add("token", order.get("token"));
        }
        return answer;
    }

    static void register(StubServer server) {
        JsonObject data = server.data;
        server.on("POST", "/api/bus/order", request -> order(server, request));
        server.on("GET", "/api/resource/ismantispg", request -> {
            JsonObject answer = new JsonObject();
            answer.addProperty("success", true);
            answer.add("data", data.get("mantisPg"));
            return answer;
        });
        server.on("GET", "/api/resource/APISiteInfo", request -> {
            JsonObject answer = new JsonObject();
            answer.add("insuranceAvailable", data.getAsJsonObject("insurance").get("enabled"));
            answer.add("amountPerSeat", data.getAsJsonObject("insurance").get("amountPerSeat"));
            answer.add("paymentGateways", data.get("paymentGateways"));
            return answer;
        });
        server.on("GET", "/api/resource/APICouponCardListAll", request -> {
            server.trips.route(request.param("RouteCode"));
            if (request.intParam("AgentID") != data.get("agentId").getAsInt()) throw new IllegalArgumentException("Unknown agent");
            String mobile = request.param("MobileNumber");
            JsonArray open = new JsonArray();
            JsonArray matched = new JsonArray();
            JsonArray passenger = new JsonArray();
            for (JsonElement element : data.getAsJsonArray("coupons")) {
                JsonObject coupon = coupon(server, element.getAsJsonObject().get("name").getAsString());
                if (!coupon.get("otp").getAsBoolean()) open.add(offer(coupon));
                else if (mobile != null && !mobile.isEmpty()) passenger.add(offer(coupon));
                if (coupon.get("name").getAsString().equalsIgnoreCase(request.param("CouponName"))) matched.add(offer(coupon));
            }
            JsonObject answer = new JsonObject();
            answer.add("publicCoupons", open);
            answer.add("matchedCoupons", matched);
            answer.add("passengerCoupons", passenger);
            return answer;
        });
        server.on("GET", "/api/resource/APIRedeemCouponV4", request -> redeem(server, request, null));
        server.on("GET", "/api/resource/APIvalidateCouponOTPV4", request -> redeem(server, request, request.param("OTP")));
    }
}
