// Stand-in for the app's REST API (com.welmeLor.data.remote.api) and for the Google and Yandex
// geocoding services. It runs only on this machine (127.0.0.1), over an in-memory store seeded
// from stubs/api/seed.json. Not part of the app.
package stubs.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The server: routing, JSON in and out, the in-memory store and the token and code books.
 * Paths under {@link #API} are the app's API (NetworkModule.provideApiUrl joins relative paths
 * such as "v3/config" to ".../admin/rest/api/"); "/maps/api/geocode/json" is Google's geocoder
 * and "/1.x/" is Yandex's. GET /debug/otp?username=... reads the last code sent (stub only).
 */
public final class StubServer {
    public static final String API = "/admin/rest/api/";
    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** An answer with a status other than 200, or an error. */
    static final class Http extends RuntimeException {
        final int status;
        final JsonElement body;
        Http(int status, String error) { this(status, error(error)); }
        Http(int status, JsonElement body) { super(body.toString()); this.status = status; this.body = body; }
    }

    interface Handler { JsonElement handle(Req r); }

    private record Route(String method, Pattern path, Handler handler) {}

    /** One request: method, path groups, query, JSON body, headers. */
    final class Req {
        final String method;
        final Matcher path;
        final Map<String, String> query;
        final JsonElement body;
        final HttpExchange ex;
        Req(HttpExchange ex, Matcher path, Map<String, String> query, JsonElement body) {
            this.ex = ex; this.method = ex.getRequestMethod(); this.path = path; this.query = query; this.body = body;
        }
        String p(int i) { return path.group(i); }
        String q(String k) { return query.get(k); }
        JsonObject obj() { return body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject(); }
        String header(String k) { return ex.getRequestHeaders().getFirst(k); }
        /** The customer of the Bearer token, or null. */
        JsonObject customerOrNull() {
            String a = header("Authorization");
            if (a == null || !a.startsWith("Bearer ")) return null;
            Integer id = accessTokens.get(a.substring(7).trim());
            return id == null ? null : customers.get(id);
        }
        JsonObject customer() {
            JsonObject c = customerOrNull();
            if (c == null) throw new Http(401, "Unauthorized");
            return c;
        }
    }

    final JsonObject seed;
    final Map<Integer, JsonObject> customers = new LinkedHashMap<>();
    final Map<String, Integer> accessTokens = new ConcurrentHashMap<>();
    final Map<String, Integer> refreshTokens = new ConcurrentHashMap<>();
    /** Last code sent per user name (OTP, e-mail verification, password reset). */
    final Map<String, String> codes = new ConcurrentHashMap<>();
    final List<JsonObject> orders = new ArrayList<>();
    final List<JsonObject> reservations = new ArrayList<>();
    final List<JsonObject> messages = new ArrayList<>();
    final List<JsonObject> contestEntries = new ArrayList<>();
    final AtomicInteger ids = new AtomicInteger(9000);
    private final SecureRandom random = new SecureRandom();
    private final List<Route> routes = new ArrayList<>();
    private HttpServer http;

    StubServer(JsonObject seed) {
        this.seed = seed;
        for (JsonElement e : seed.getAsJsonArray("customers")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            c.addProperty("_password", hash(c.remove("password").getAsString()));
            customers.put(c.get("id").getAsInt(), c);
        }
        for (JsonElement e : seed.getAsJsonArray("orders")) orders.add(e.getAsJsonObject().deepCopy());
        AuthHandlers.register(this);
        CatalogHandlers.register(this);
        CustomerHandlers.register(this);
        OrderHandlers.register(this);
        GeoHandlers.register(this);
        route("GET", "/debug/otp", r -> {
            String code = codes.get(String.valueOf(r.q("username")).toLowerCase());
            if (code == null) throw new Http(404, "No code sent to " + r.q("username"));
            JsonObject o = new JsonObject(); o.addProperty("code", code); return o;
        });
    }

    /** Adds a route; the path is a regex, matched whole, under the API prefix unless it starts with "/". */
    void route(String method, String path, Handler h) {
        routes.add(new Route(method, Pattern.compile(path.startsWith("/") ? path : API + path), h));
    }

    // ---- start / stop ----------------------------------------------------------------------

    private static volatile StubServer current;

    /** Starts a fresh server on port {@code stub.port} (0 = any free port); returns the API base URL. */
    public static synchronized String start() {
        try (InputStream in = StubServer.class.getResourceAsStream("/stubs/api/seed.json")) {
            if (in == null) throw new IllegalStateException("stubs/api/seed.json is not on the class path");
            StubServer s = new StubServer(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
            s.listen(Integer.getInteger("stub.port", 0));
            current = s;
            return s.baseUrl();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The last code (OTP, verification, reset) the last started server sent to this user name. */
    public static String codeFor(String username) {
        return current == null ? null : current.codes.get(username.toLowerCase());
    }

    /** The contact-us messages the last started server received, as the app sent them. */
    public static List<JsonObject> messages() { return current == null ? List.of() : new ArrayList<>(current.messages); }

    /** The orders the last started server holds, the seed's and those sold since. */
    public static List<JsonObject> orders() { return current == null ? List.of() : new ArrayList<>(current.orders); }

    /** The customers the last started server holds, with their favourites (_favorites). */
    public static List<JsonObject> customers() { return current == null ? List.of() : new ArrayList<>(current.customers.values()); }

    /** Root URL of the last started server: base of the Google and Yandex geocoding stand-ins. */
    public static String rootUrl() { return "http://127.0.0.1:" + current.http.getAddress().getPort() + "/"; }

    public static synchronized void stop() {
        if (current != null) { current.http.stop(0); current = null; }
    }

    private void listen(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.start(); // no executor: one dispatcher thread handles requests one at a time
    }

    String baseUrl() { return "http://127.0.0.1:" + http.getAddress().getPort() + API; }

    public static void main(String[] args) throws InterruptedException {
        String url = start();
        System.out.println("API stand-in: " + url);
        System.out.println("Geocoding stand-in (Google, Yandex): " + rootUrl());
        System.out.println("OTP / verification codes: " + rootUrl() + "debug/otp?username=<user>   (Ctrl-C stops)");
        Thread.currentThread().join();
    }

    // ---- HTTP ------------------------------------------------------------------------------

    private void serve(HttpExchange ex) throws IOException {
        int status;
        JsonElement out;
        try {
            String path = ex.getRequestURI().getRawPath();
            Map<String, String> query = parseQuery(ex.getRequestURI().getRawQuery());
            byte[] raw = ex.getRequestBody().readAllBytes();
            JsonElement body = raw.length == 0 ? null : JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
            Handler found = null;
            Matcher m = null;
            boolean pathKnown = false;
            for (Route rt : routes) {
                Matcher mm = rt.path.matcher(path);
                if (!mm.matches()) continue;
                pathKnown = true;
                if (rt.method.equals(ex.getRequestMethod())) { found = rt.handler; m = mm; break; }
            }
            if (found == null) throw new Http(pathKnown ? 405 : 404, "No route " + ex.getRequestMethod() + " " + path);
            synchronized (this) { out = found.handle(new Req(ex, m, query, body)); }
            status = 200;
        } catch (Http h) {
            status = h.status; out = h.body;
        } catch (RuntimeException e) {
            status = 400; out = error(String.valueOf(e.getMessage()));
        }
        byte[] bytes = GSON.toJson(out == null ? JsonNull.INSTANCE : out).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        ex.getResponseBody().write(bytes);
        ex.close();
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            String k = i < 0 ? kv : kv.substring(0, i), v = i < 0 ? "" : kv.substring(i + 1);
            q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return q;
    }

    // ---- helpers shared by the handlers ------------------------------------------------------

    static JsonObject error(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("success", false); o.addProperty("error", message); o.addProperty("message", message);
        return o;
    }

    static JsonObject ok(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("success", true); o.addProperty("error", ""); o.addProperty("message", message);
        return o;
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static double num(JsonObject o, String k, double dflt) {
        String s = str(o, k);
        if (s == null || s.isBlank()) return dflt;
        return Double.parseDouble(s);
    }

    static boolean blank(String s) { return s == null || s.isBlank(); }

    static JsonArray arr(JsonObject o, String k) {
        JsonElement e = o.get(k);
        if (e == null || !e.isJsonArray()) { JsonArray a = new JsonArray(); o.add(k, a); return a; }
        return e.getAsJsonArray();
    }

    static JsonObject byId(JsonArray a, String id) {
        for (JsonElement e : a) if (id != null && id.equals(str(e.getAsJsonObject(), "id"))) return e.getAsJsonObject();
        return null;
    }

    JsonObject store(String id) {
        JsonObject s = byId(seed.getAsJsonArray("stores"), id);
        if (s == null) throw new Http(404, "Unknown store " + id);
        return s;
    }

    static double round2(double v) { return Math.round(v * 100.0) / 100.0; }

    /** Great-circle distance in km. */
    static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    static String hash(String password) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(("welmelor-stub:" + password).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    String newCode(String username, int length) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) sb.append(random.nextInt(10));
        codes.put(username.toLowerCase(), sb.toString());
        return sb.toString();
    }

    /** Issues an access and a refresh token for the customer into the given response. */
    JsonObject issueTokens(JsonObject into, int customerId) {
        String access = "at-" + Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        String refresh = "rt-" + Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        accessTokens.put(access, customerId);
        refreshTokens.put(refresh, customerId);
        into.addProperty("success", true);
        into.addProperty("error", "");
        into.addProperty("access_token", access);
        into.addProperty("refresh_token", refresh);
        into.addProperty("expires", 3600);
        into.addProperty("contact_id", String.valueOf(customerId));
        return into;
    }

    void revokeTokens(int customerId) {
        accessTokens.values().removeIf(v -> v == customerId);
        refreshTokens.values().removeIf(v -> v == customerId);
    }

    JsonObject findCustomer(String usernameOrMobile) {
        if (blank(usernameOrMobile)) return null;
        for (JsonObject c : customers.values()) {
            if (usernameOrMobile.equalsIgnoreCase(str(c, "username")) || usernameOrMobile.equalsIgnoreCase(str(c, "email"))
                    || usernameOrMobile.equals(str(c, "mobile"))) return c;
        }
        return null;
    }

    /** A copy of a customer without the private "_" fields. */
    static JsonObject publicView(JsonObject c) {
        JsonObject o = new JsonObject();
        for (Map.Entry<String, JsonElement> e : c.entrySet()) if (!e.getKey().startsWith("_")) o.add(e.getKey(), e.getValue().deepCopy());
        return o;
    }
}
