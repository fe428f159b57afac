/* Part of the stand-in for the operator's server (see StubServer). */
package com.fendadex.microid.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

/**
 * Home's endpoints: menu items, gallery and the images it names, privacy policy, contact details
 * and referrals.
 */
final class HomeEndpoints {
    private HomeEndpoints() {
    }

    static void register(StubServer server) {
        JsonObject data = server.data;
        server.on("GET", "/api/resource/APIMenuItems", request -> data.getAsJsonArray("menuItems"));
        server.on("GET", "/api/others/galleryImages", request -> {
            JsonArray images = new JsonArray();
            for (JsonElement url : Endpoints.images(server, "gallery")) {
                JsonObject image = new JsonObject();
                image.add("image", url);
                images.add(image);
            }
            return Endpoints.wrap(images);
        });
        server.on("GET", "/img", request -> {
            try (InputStream in = HomeEndpoints.class.getResourceAsStream("img/" + request.rest.get(0))) {
                if (in == null) throw new IllegalArgumentException("No such image");
                return in.readAllBytes();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
        server.on("GET", "/api/others/privacyPolicy", request -> Endpoints.wrap(data.get("privacy")));
        server.on("POST", "/api/others/referApp", request -> {
            String mobile = request.param("mobileNo");
            String email = request.param("emailID");
            String message = "Invitation sent to " + mobile;
            if (mobile == null || !mobile.matches("\\d{10}") || email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                message = "Enter your friend's email and 10 digit mobile number";
            } else if (hasUser(data, "mobile", mobile)) {
                message = "Your friend already uses the app";
            } else if (!hasUser(data, "referralCode", request.param("referralCode"))) {
                message = "Invalid referral code";
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("success", message.startsWith("Invitation"));
            answer.addProperty("message", message);
            return answer;
        });
    }

    private static boolean hasUser(JsonObject data, String field, String value) {
        for (JsonElement user : data.getAsJsonArray("users")) {
            if (user.getAsJsonObject().get(field).getAsString().equalsIgnoreCase(value)) return true;
        }
        return false;
    }
}
