/* Stand-in for the bus operator's server: a small in-process HTTP server (JDK HttpServer on
 * 127.0.0.1, a free port) whose answers are computed from one data file (data.json beside this
 * class) and from what earlier calls changed (seat holds, bookings, cancellations, OTPs, payments).
 * The payment gateway and OTP sign-in are plain stand-ins: an order is "not paid" unless a test
 * calls markPaid, and OTPs are made here and read by tests through lastOtp. */
package com.fendadex.microid.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class StubServer {

    /** One request: its path segments after the matched prefix, query and form fields. */
    public static class Request {
        public final String path;
        public final List<String> rest = new ArrayList<>();
        final Map<String, List<String>> params = new LinkedHashMap<>();

        Request(String path) {
            this.path = path;
        }

        public String param(String name) {
            List<String> values = params.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        public List<String> params(String name) {
            List<String> values = params.get(name);
            return values == null ? new ArrayList<>() : values;
        }

        public int intParam(String name) {
            String value = param(name);
            return value == null || value.isEmpty() ? 0 : (int) Double.parseDouble(value);
        }

        public double doubleParam(String name) {
            String value = param(name);
            return value == null || value.isEmpty() ? 0 : Double.parseDouble(value);
        }
    }

    public interface Handler {
        Object handle(Request request);
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    final JsonObject data;
    final State state = new State();
    final Trips trips;
    public final Bookings bookings = new Bookings(this);
    private final Map<String, Handler> routes = new LinkedHashMap<>();
    private HttpServer http;
    private final AtomicInteger inFlight = new AtomicInteger();
    private volatile long lastRequest;
    /** While true every request fails as it would with the server down (503); only tests set it. */
    public volatile boolean down;

    public StubServer() {
        data = read();
        trips = new Trips(data, state);
        Endpoints.register(this);
    }

    private static JsonObject read() {
        InputStream in = StubServer.class.getResourceAsStream("data.json");
        return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** Starts a server on 127.0.0.1 with a free port. */
    public static StubServer start() {
        StubServer server = new StubServer();
        try {
            server.http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        server.http.createContext("/", server::serve);
        server.http.start();
        return server;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The last OTP sent to a mobile number, or null. */
    public String lastOtp(String mobile) {
        return state.otps.get(mobile);
    }

    /** Forgets what earlier calls changed, so that a test starts from the data file; only tests call it. */
    public void reset() {
        synchronized (state) {
            state.clear();
            down = false;
            bookings.orders.clear();
            bookings.byPnr.clear();
            // Users, profiles and card balances change in place; the endpoints hold on to the lists.
            JsonObject file = read();
            for (String key : file.keySet()) {
                if (!file.get(key).isJsonArray()) {
                    data.add(key, file.get(key));
                    continue;
                }
                JsonArray list = data.getAsJsonArray(key);
                while (list.size() > 0) list.remove(0);
                list.addAll(file.getAsJsonArray(key));
            }
        }
    }

    /** Marks an order paid at the payment stand-in; only tests call it. */
    public void markPaid(String orderId) {
        state.paid.add(orderId);
    }

    /** Books seats of a route for a traveller's mobile as a paid order does; returns the PNR. Only tests call it. */
    public String book(String routeCode, String mobile, String... seats) {
        JsonArray pax = new JsonArray();
        for (String seat : seats) {
            JsonObject p = new JsonObject();
            p.addProperty("seatNo", seat);
            p.addProperty("paxName", "Pax " + seat);
            p.addProperty("age", 30);
            p.addProperty("gender", "M");
            pax.add(p);
        }
        return book(routeCode, mobile, pax);
    }

    /** Books seats as a paid order does; paxJson is an array of {seatNo, paxName, age, gender}. Returns the PNR. */
    public String book(String routeCode, String paxJson) {
        return book(routeCode, "9876543210", JsonParser.parseString(paxJson).getAsJsonArray());
    }

    private String book(String routeCode, String mobile, JsonArray pax) {
        synchronized (state) {
            String orderId = bookings.newOrder(routeCode, pax, 0, "", pax.get(0).getAsJsonObject().get("paxName").getAsString(),
                    mobile, "", 0).get("orderId").getAsString();
            markPaid(orderId);
            return bookings.confirm(orderId).get("pnrNumber").getAsString();
        }
    }

    /** Creates an order as the app's booking does; paxJson holds paxName, age, gender, seatNo per seat. Tests only. */
    public String createOrder(String routeCode, String paxJson, int pickupId, String dropoffName, String name,
                              String mobile, String email) {
        return bookings.newOrder(routeCode, JsonParser.parseString(paxJson).getAsJsonArray(), pickupId, dropoffName,
                name, mobile, email, 0).get("orderId").getAsString();
    }

    void on(String method, String prefix, Handler handler) {
        routes.put(method + " " + prefix, handler);
    }

    /** Whether no request is being answered and none came in the last given milliseconds. */
    public boolean idleFor(long millis) {
        return inFlight.get() == 0 && System.currentTimeMillis() - lastRequest > millis;
    }

    private void serve(HttpExchange exchange) throws IOException {
        inFlight.incrementAndGet();
        lastRequest = System.currentTimeMillis();
        try {
            answer(exchange);
        } finally {
            lastRequest = System.currentTimeMillis();
            inFlight.decrementAndGet();
        }
    }

    private void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getRawPath();
        Handler handler = null;
        String matched = "";
        for (Map.Entry<String, Handler> route : routes.entrySet()) {
            String key = route.getKey();
            String prefix = key.substring(key.indexOf(' ') + 1);
            if (key.startsWith(exchange.getRequestMethod() + " ") && (path.equals(prefix) || path.startsWith(prefix + "/"))
                    && prefix.length() > matched.length()) {
                handler = route.getValue();
                matched = prefix;
            }
        }
        int status = 200;
        String body;
        Object answer = null;
        if (down) {
            status = 503;
            body = "{\"error\":\"server down\"}";
        } else if (handler == null) {
            status = 404;
            body = "{\"error\":\"no such endpoint\"}";
        } else {
            Request request = new Request(path);
            for (String segment : path.substring(matched.length()).split("/")) {
                if (!segment.isEmpty()) request.rest.add(decode(segment));
            }
            parse(exchange.getRequestURI().getRawQuery(), request.params);
            parse(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8), request.params);
            try {
                synchronized (state) {
                    answer = handler.handle(request);
                }
                body = answer instanceof String ? (String) answer : answer instanceof byte[] ? "" : GSON.toJson(answer);
            } catch (RuntimeException e) {
                status = 400;
                body = "{\"error\":" + GSON.toJson(String.valueOf(e.getMessage())) + "}";
            }
        }
        boolean image = answer instanceof byte[];
        byte[] bytes = image ? (byte[]) answer : body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", image ? "image/jpeg" : body.startsWith("<") ? "text/html" : "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void parse(String encoded, Map<String, List<String>> into) {
        if (encoded == null || encoded.isEmpty()) return;
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq));
            into.computeIfAbsent(key, k -> new ArrayList<>()).add(eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
    }

    private static String decode(String value) {
        return URLDecoder.decode(value, StandardCharsets.UTF_8);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }
}
