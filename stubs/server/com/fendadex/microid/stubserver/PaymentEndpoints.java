/* Part of the stand-in for the operator's server (see StubServer). */
package com.fendadex.microid.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * The payment gateway stand-in. The payment page of an order (by order id, or by the Mantis token its
 * booking answered) sends the WebView back to the app's returnUrl with the outcome. An order is
 * paid only when a test called markPaid, and an unpaid one gives up its seat holds; a paid order whose
 * seats another booking took meanwhile is "prbf" (payment received, booking failed); otherwise it
 * is confirmed and the return carries its PNR and ticket number.
 */
final class PaymentEndpoints {
    private PaymentEndpoints() {
    }

    static void register(StubServer server) {
        server.on("GET", "/api/payment/makePaymentAPPV4", request -> page(server, request.param("orderId"), request));
        server.on("GET", "/api/payment/mantis", request -> {
            String orderId = null;
            for (JsonObject order : server.bookings.orders.values()) {
                if (order.has("token") && order.get("token").getAsString().equals(request.param("token"))) {
                    orderId = order.get("orderId").getAsString();
                }
            }
            return page(server, orderId, request);
        });
    }

    private static String page(StubServer server, String orderId, StubServer.Request request) {
        JsonObject order = server.bookings.orders.get(orderId);
        if (order == null) throw new IllegalArgumentException("No such order");
        String query;
        if (!server.state.paid.contains(orderId)) {
            Map<String, String> seats = server.state.seats(order.get("routeCode").getAsString());
            for (JsonElement pax : order.getAsJsonArray("paxDetails")) seats.remove(pax.getAsJsonObject().get("seatNo").getAsString(), "");
            query = "status=failed&failedType=Payment+not+received";
        } else if (seatsTaken(server, order)) {
            query = "status=prbf&failedType=Seats+booked+by+another+traveller";
        } else {
            JsonObject booking = server.bookings.confirm(orderId);
            query = "status=success&pnr=" + booking.get("pnrNumber").getAsString() + "&ticketNo="
                    + booking.get("ticketNumber").getAsString();
        }
        String url = request.param("returnUrl") + "?" + query + "&orderId=" + orderId;
        return "<html><head><meta http-equiv=\"refresh\" content=\"0;url=" + url + "\"></head><body>"
                + "<a href=\"" + url + "\">Continue</a></body></html>";
    }

    private static boolean seatsTaken(StubServer server, JsonObject order) {
        if (order.has("pnrNumber")) return false;
        Map<String, String> seats = server.state.seats(order.get("routeCode").getAsString());
        for (JsonElement pax : order.getAsJsonArray("paxDetails")) {
            String taken = seats.get(pax.getAsJsonObject().get("seatNo").getAsString());
            if (taken != null && !taken.isEmpty()) return true;
        }
        return false;
    }
}
