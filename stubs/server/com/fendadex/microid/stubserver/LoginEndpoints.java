/* Part of the stand-in for the operator's server (see StubServer). */
package com.fendadex.microid.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Random;

/** Sign-in by OTP, user profiles, prepaid cards and their recharge. */
final class LoginEndpoints {
    private static final Random RANDOM = new Random();

    private LoginEndpoints() {
    }

    static JsonObject answer(boolean success, String message, JsonElement data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("success", success);
        answer.addProperty("message", message);
        answer.add("data", data);
        return answer;
    }

    static JsonObject find(JsonArray items, String key, String value) {
        for (JsonElement item : items) {
            if (item.getAsJsonObject().get(key).getAsString().equalsIgnoreCase(value)) return item.getAsJsonObject();
        }
        return null;
    }

    /** Whether the OTP is the one last sent to the mobile; a matching code is used up. */
    static boolean checkOtp(StubServer server, StubServer.Request request) {
        String mobile = request.param("mobile");
        String otp = request.param("otp");
        boolean ok = otp != null && otp.equals(server.state.otps.get(mobile));
        if (ok) server.state.otps.remove(mobile);
        return ok;
    }

    static void register(StubServer server) {
        JsonArray users = server.data.getAsJsonArray("users");
        JsonArray cards = server.data.getAsJsonArray("prepaidCards");
        server.on("POST", "/api/login/otp", request -> {
            String mobile = request.param("mobile");
            if (mobile == null || !mobile.matches("[6-9][0-9]{9}")) return answer(false, "Invalid mobile number", null);
            // Six digits without a leading zero: the recharge page sends the code as an int.
            server.state.otps.put(mobile, String.valueOf(100000 + RANDOM.nextInt(900000)));
            return answer(true, "OTP sent to " + mobile, null);
        });
        server.on("POST", "/api/login/verifyOtp", request -> checkOtp(server, request)
                ? answer(true, "OTP verified.", null) : answer(false, "OTP not verified.", null));
        server.on("POST", "/api/login/signIn", request -> {
            String mobile = request.param("mobile");
            String referral = request.param("referralCode");
            boolean referred = referral != null && !referral.isEmpty();
            if (referred && find(users, "referralCode", referral) == null) return answer(false, "Invalid referral code", null);
            if (!checkOtp(server, request)) return answer(false, "OTP not verified.", null);
            JsonObject user = find(users, "mobile", mobile);
            if (user == null) {
                user = new JsonObject();
                user.addProperty("mobile", mobile);
                for (String key : new String[] {"name", "email", "gender"}) user.addProperty(key, "");
                user.addProperty("referralCode", "REF" + mobile);
                if (referred) user.addProperty("referredBy", referral.toUpperCase());
                users.add(user);
            }
            return answer(true, "OTP verified.", user);
        });
        server.on("POST", "/api/login/profile", request -> {
            JsonObject user = find(users, "mobile", String.valueOf(request.param("mobile")));
            String name = String.valueOf(request.param("name")).trim();
            String email = String.valueOf(request.param("email")).trim();
            String gender = String.valueOf(request.param("gender"));
            if (user == null) return answer(false, "Please login again", null);
            if (name.isEmpty() || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+") || !gender.matches("[MF]")) {
                return answer(false, "Please enter a valid name, email and gender", null);
            }
            user.addProperty("name", name);
            user.addProperty("email", email);
            user.addProperty("gender", gender);
            return answer(true, "Profile saved", user);
        });
        server.on("GET", "/api/prepaidCard/list", request -> {
            JsonArray found = new JsonArray();
            for (JsonElement card : cards) {
                JsonObject c = card.getAsJsonObject();
                if (c.get("mobile").getAsString().equals(request.param("mobile"))
                        || c.get("cardNo").getAsString().equalsIgnoreCase(request.param("cardNo"))) found.add(c);
            }
            return found;
        });
        server.on("POST", "/api/expco/prepaidCardOrderSave", request -> {
            JsonObject card = find(cards, "cardNo", String.valueOf(request.param("card_no")));
            if (card == null || card.get("cardId").getAsLong() != (long) request.doubleParam("card_id")
                    || !card.get("mobile").getAsString().equals(request.param("mobile"))
                    || request.intParam("agent_id") != server.data.get("agentId").getAsInt()) {
                return answer(false, "There is no prepaidCard for given details", null);
            }
            int balance = card.get("balance").getAsInt() + request.intParam("amount_received");
            for (JsonElement element : card.getAsJsonArray("policies")) {
                JsonObject policy = element.getAsJsonObject();
                if (policy.get("amountPaid").getAsInt() == request.intParam("amount_paid")
                        && policy.get("amountReceived").getAsInt() == request.intParam("amount_received")
                        && policy.get("validity").getAsString().equals(request.param("validity"))
                        && balance == request.intParam("total_amount")) {
                    card.addProperty("balance", balance);
                    return answer(true, "Recharge saved. New balance ₹" + balance, null);
                }
            }
            return answer(false, "This recharge plan is not offered for the card", null);
        });
    }
}
