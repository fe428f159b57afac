/* Part of the stand-in for the operator's server (see StubServer). */
package com.fendadex.microid.stubserver;

import com.google.gson.JsonObject;

/** What the search page shows besides routes: home images, offers, loyalty offers, contact details. */
final class SearchEndpoints {
    private SearchEndpoints() {
    }

    static void register(StubServer server) {
        JsonObject data = server.data;
        server.on("GET", "/api/others/mobileHomePageImages", request -> Endpoints.wrap(Endpoints.images(server, "homeImages")));
        server.on("GET", "/api/others/offers", request -> {
            JsonObject offers = new JsonObject();
            offers.add("offers", data.get("offers"));
            JsonObject answer = new JsonObject();
            answer.add("offers", offers);
            return answer;
        });
        server.on("GET", "/api/resource/APILoyaltyCoupon", request -> Endpoints.wrap(data.get("loyalty")));
        server.on("GET", "/api/others/contactDetails", request -> {
            JsonObject company = data.getAsJsonObject("company");
            JsonObject contact = new JsonObject();
            contact.addProperty("headoffice", company.get("headoffice").getAsString() + "~Email: "
                    + company.get("email").getAsString());
            contact.add("helplineNo", company.get("helplineNo"));
            contact.add("data", company);
            return contact;
        });
    }
}
