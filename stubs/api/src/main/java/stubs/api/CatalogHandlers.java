// Stand-in for the app's REST API: config, translations, stores and their schedules, the menu,
// banners, pages, navigation menu, loyalty programme, contest, contact-us types and payment
// methods (NoTokenService, GeneralApiService, MenuApiService, ContactUsApiService). Runs only on
// this machine.
package stubs.api;

import static stubs.api.StubServer.arr;
import static stubs.api.StubServer.blank;
import static stubs.api.StubServer.byId;
import static stubs.api.StubServer.km;
import static stubs.api.StubServer.num;
import static stubs.api.StubServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.Map;
import stubs.api.StubServer.Http;

final class CatalogHandlers {
    private CatalogHandlers() {}

    /** Translations answer these language fields (Translation.values); missing ones fall back to English. */
    private static final String[] LANGS = {"en", "gr", "ru", "kz", "kg", "sq", "es", "uk", "hy", "ka", "pt", "uz", "fi", "bg"};

    static void register(StubServer s) {
        // The stand-in's settings (system properties): stub.otp=true turns OTP sign-in on
        // ("is_otp"), stub.theme=light|dark|both|system sets "mobile_theme"; unset, the seed's own.
        s.route("GET", "v3/config", r -> {
            JsonObject c = s.seed.getAsJsonObject("config").deepCopy();
            if (System.getProperty("stub.otp") != null) c.addProperty("is_otp", Boolean.parseBoolean(System.getProperty("stub.otp")));
            if (System.getProperty("stub.theme") != null) c.addProperty("mobile_theme", System.getProperty("stub.theme"));
            return c;
        });

        s.route("POST", "v3/translations", r -> {
            JsonArray supported = s.seed.getAsJsonObject("config").getAsJsonObject("languages").getAsJsonArray("supportedCodes");
            JsonArray out = new JsonArray();
            for (Map.Entry<String, JsonElement> e : s.seed.getAsJsonObject("translations").entrySet()) {
                JsonArray texts = e.getValue().getAsJsonArray();
                JsonObject values = new JsonObject();
                for (String lang : LANGS) {
                    int i = supported.asList().indexOf(new com.google.gson.JsonPrimitive(lang));
                    values.addProperty(lang, texts.get(i >= 0 && i < texts.size() ? i : 0).getAsString());
                }
                JsonObject t = new JsonObject();
                t.addProperty("key", e.getKey());
                t.add("values", values);
                out.add(t);
            }
            JsonObject o = new JsonObject();
            o.add("translations", out);
            return o;
        });

        s.route("GET", "v3/stores", r -> stores(s, r));

        s.route("GET", "v3/stores/daily_schedule(?:/(\\d+))?(/reservation)?", r -> {
            int dm = r.p(1) == null ? 0 : Integer.parseInt(r.p(1));
            JsonObject o = new JsonObject();
            if (dm == 0 || dm == 1) o.add("delivery", deliverySchedules(s, r.customerOrNull()));
            if (dm != 1) {
                JsonArray take = new JsonArray();
                for (JsonElement e : s.seed.getAsJsonArray("stores")) {
                    JsonObject st = e.getAsJsonObject();
                    if (!st.get(dm == 3 ? "reservations" : "takeaway").getAsBoolean()) continue;
                    JsonObject t = new JsonObject();
                    for (String k : new String[] {"id", "title", "address", "sit_in"}) t.add(k, st.get(k));
                    t.addProperty("open", isOpen(st, "hours"));
                    t.add("daily_schedule", daily(st, "hours"));
                    take.add(t);
                }
                o.add("takeaway", take);
            }
            return o;
        });

        s.route("GET", "v3/menu/(\\d+)(?:/(\\d+))?", r -> menu(s, r.p(1)));

        s.route("GET", "v3/products/tech_specs/(\\d+)", r -> {
            JsonObject p = byId(s.seed.getAsJsonObject("menu").getAsJsonArray("products"), r.p(1));
            if (p == null) throw new Http(404, "Unknown product " + r.p(1));
            JsonObject o = new JsonObject();
            o.add("tech_specs", p.has("tech_specs") ? p.get("tech_specs") : new JsonArray());
            return o;
        });

        s.route("GET", "v3/banners/([a-z-]+)", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : s.seed.getAsJsonArray("banners")) {
                JsonObject b = e.getAsJsonObject();
                if (!b.getAsJsonArray("zones").asList().stream().anyMatch(z -> z.getAsString().equals(r.p(1)))) continue;
                JsonObject c = b.deepCopy();
                c.remove("zones");
                c.addProperty("zone", r.p(1));
                out.add(c);
            }
            return out;
        });

        s.route("GET", "v3/pages", r -> {
            JsonObject o = new JsonObject();
            o.add("pages", s.seed.get("pages"));
            o.addProperty("new_version", false);
            return o;
        });

        s.route("GET", "v3/content/navigation_menu", r -> {
            String id = r.q("permalink");
            JsonArray out = new JsonArray();
            for (JsonElement e : s.seed.getAsJsonArray("navigation_menu"))
                if (blank(id) || id.equals(str(e.getAsJsonObject(), "identifier"))) out.add(e);
            return out;
        });

        s.route("GET", "v3/loyalty_program", r -> {
            JsonObject o = s.seed.getAsJsonObject("loyalty").deepCopy();
            JsonObject c = r.customerOrNull();
            o.addProperty("user_lp", c == null ? "0" : str(c, "lp"));
            return o;
        });

        s.route("GET", "v3/contest", r -> {
            JsonObject o = s.seed.getAsJsonObject("contest").deepCopy();
            JsonObject c = r.customerOrNull();
            for (JsonElement e : o.getAsJsonArray("contests")) {
                String cid = str(e.getAsJsonObject(), "id");
                boolean took = c != null && s.contestEntries.stream().anyMatch(x -> cid.equals(str(x, "contest_id")) && str(c, "id").equals(str(x, "customer_id")));
                e.getAsJsonObject().addProperty("participated", took ? 1 : 0);
            }
            return o;
        });

        s.route("GET", "v3/complaint_types", r -> { JsonObject o = new JsonObject(); o.add("complaint_types", s.seed.get("complaint_types")); return o; });
        s.route("GET", "v3/feedback_types", r -> { JsonObject o = new JsonObject(); o.add("feedback_types", s.seed.get("feedback_types")); return o; });

        s.route("GET", "v3/pay_methods", r -> {
            s.store(r.q("location_id"));
            String dm = r.q("delivery_method");
            JsonObject c = r.customerOrNull();
            String last = c == null ? null : s.orders.stream().filter(o -> str(c, "id").equals(str(o, "customer_id")))
                    .reduce((a, b) -> b).map(o -> str(o, "pay_method")).orElse(null);
            JsonArray out = new JsonArray();
            for (JsonElement e : s.seed.getAsJsonArray("pay_methods")) {
                JsonObject m = e.getAsJsonObject().deepCopy();
                if (dm != null && m.getAsJsonArray("delivery_methods").asList().stream().noneMatch(x -> x.getAsString().equals(dm))) continue;
                m.remove("delivery_methods");
                m.addProperty("last_pay_method", str(m, "id").equals(last));
                out.add(m);
            }
            return out;
        });
    }

    private static JsonElement stores(StubServer s, StubServer.Req r) {
        String dm = r.q("delivery_method");
        boolean guest = r.q("lat") != null && r.q("lng") != null;
        double lat = guest ? Double.parseDouble(r.q("lat")) : 0, lng = guest ? Double.parseDouble(r.q("lng")) : 0;
        double radius = s.seed.get("service_radius_km").getAsDouble();
        JsonArray out = new JsonArray();
        for (JsonElement e : s.seed.getAsJsonArray("stores")) {
            JsonObject st = e.getAsJsonObject();
            if (dm != null && !st.get(switch (dm) { case "1" -> "delivery"; case "3" -> "reservations"; default -> "takeaway"; }).getAsBoolean()) continue;
            double dist = guest ? km(lat, lng, num(st, "lat", 0), num(st, "lng", 0)) : -1;
            if (guest && "1".equals(dm) && dist > radius) continue;
            JsonObject o = new JsonObject();
            if (guest) {
                for (String k : new String[] {"id", "title", "address"}) o.add(k, st.get(k));
                o.addProperty("open", isOpen(st, "1".equals(dm) ? "delivery_hours" : "hours"));
                o.add("delivery_schedule", daily(st, "1".equals(dm) ? "delivery_hours" : "hours"));
                o.addProperty("service_area2_only", false);
                o.addProperty("efood_wolt", 0);
            } else {
                for (String k : new String[] {"id", "title", "description", "infos", "address", "ect", "edt", "min_order", "sit_in", "phone", "lat", "lng", "timezone", "imgs", "cat_id"}) o.add(k, st.get(k));
                o.addProperty("open", isOpen(st, "hours"));
                o.add("schedule", week(st, "hours"));
                o.add("delivery_schedule", week(st, "delivery_hours"));
                o.add("drive_thru_schedule", new JsonArray());
                o.addProperty("service_area2_only", false);
                o.addProperty("efood_wolt", 0);
            }
            if (guest) o.addProperty("distance", String.format("%.1f", dist));
            out.add(o);
        }
        JsonObject res = new JsonObject();
        res.add("stores", out);
        if (!guest) {
            res.add("categories", s.seed.get("store_categories"));
            JsonObject c = r.customerOrNull();
            s.orders.stream().filter(o -> c != null && str(c, "id").equals(str(o, "customer_id"))).reduce((a, b) -> b)
                    .ifPresent(o -> res.addProperty("last_order_location_id", o.get("location_id").getAsInt()));
        }
        return res;
    }

    /** Each saved address of the customer with the stores that deliver there and their time slots. */
    private static JsonArray deliverySchedules(StubServer s, JsonObject customer) {
        JsonArray out = new JsonArray();
        if (customer == null) return out;
        for (JsonElement e : arr(customer, "addresses")) {
            JsonObject a = e.getAsJsonObject().deepCopy();
            for (String k : new String[] {"street", "postcode", "area", "title", "bell", "phone", "floor", "comments", "addr_country", "type"})
                if (str(a, k) == null) a.addProperty(k, ""); // non-null in the app's Delivery
            JsonArray serving = new JsonArray();
            JsonObject nearest = null;
            double best = Double.MAX_VALUE;
            for (JsonObject st : servingStores(s, num(a, "lat", 0), num(a, "lng", 0))) {
                JsonObject d = new JsonObject();
                for (String k : new String[] {"id", "title", "description", "address", "ect", "edt", "min_order", "sit_in", "phone", "lat", "lng", "timezone", "imgs"}) d.add(k, st.get(k));
                d.addProperty("open", isOpen(st, "delivery_hours"));
                d.add("delivery_schedule", week(st, "delivery_hours"));
                serving.add(d);
                double dist = km(num(a, "lat", 0), num(a, "lng", 0), num(st, "lat", 0), num(st, "lng", 0));
                if (dist < best) { best = dist; nearest = st; }
            }
            a.add("stores", serving);
            if (nearest != null) a.add("daily_schedule", daily(nearest, "delivery_hours"));
            out.add(a);
        }
        return out;
    }

    static java.util.List<JsonObject> servingStores(StubServer s, double lat, double lng) {
        double radius = s.seed.get("service_radius_km").getAsDouble();
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonElement e : s.seed.getAsJsonArray("stores")) {
            JsonObject st = e.getAsJsonObject();
            if (st.get("delivery").getAsBoolean() && km(lat, lng, num(st, "lat", 0), num(st, "lng", 0)) <= radius) out.add(st);
        }
        return out;
    }

    static JsonObject menu(StubServer s, String locationId) {
        JsonObject st = s.store(locationId);
        JsonObject m = s.seed.getAsJsonObject("menu").deepCopy();
        m.addProperty("id", Integer.parseInt(locationId));
        JsonObject sd = new JsonObject();
        for (String k : new String[] {"id", "title", "address", "lat", "lng", "ect", "edt", "delivery_cost"}) sd.add(k, st.get(k));
        sd.addProperty("minimum_order", num(st, "min_order", 0));
        m.add("store_data", sd);
        JsonArray raw = m.getAsJsonArray("raw_materials");
        for (JsonElement pe : m.getAsJsonArray("products")) {
            JsonObject p = pe.getAsJsonObject();
            p.remove("tech_specs");
            JsonArray mats = new JsonArray();
            for (JsonElement me : arr(p, "mats")) {
                // The product's own ingredients (mats, raw_materials) are those it comes with; a
                // topping it only allows (def_q 0) is offered through the menu's raw materials.
                if (num(me.getAsJsonObject(), "def_q", 0) <= 0) continue;
                JsonObject full = byId(raw, str(me.getAsJsonObject(), "id")).deepCopy();
                for (Map.Entry<String, JsonElement> kv : me.getAsJsonObject().entrySet()) full.add(kv.getKey(), kv.getValue());
                full.addProperty("q", full.get("def_q").getAsDouble());
                mats.add(full);
            }
            p.add("mats", mats);
            p.add("raw_materials", mats.deepCopy());
        }
        return m;
    }

    // ---- schedules -----------------------------------------------------------------------

    /** Day codes as the app reads them: "1" Sunday ... "7" Saturday. */
    static int dayCode(LocalDate d) { return d.getDayOfWeek().getValue() % 7 + 1; }

    private static boolean closedOn(JsonObject st, int code) {
        return st.has("closed_days") && st.getAsJsonArray("closed_days").asList().stream().anyMatch(x -> x.getAsInt() == code);
    }

    private static ZonedDateTime now(JsonObject st) { return ZonedDateTime.now(ZoneId.of(str(st, "timezone"))); }

    static boolean isOpen(JsonObject st, String hoursKey) {
        ZonedDateTime now = now(st);
        JsonObject h = st.getAsJsonObject(hoursKey);
        LocalTime t = now.toLocalTime();
        return !closedOn(st, dayCode(now.toLocalDate()))
                && !t.isBefore(LocalTime.parse(str(h, "from"))) && t.isBefore(LocalTime.parse(str(h, "to")));
    }

    /** Weekly hours as Schedule entries {day, from, to}. */
    static JsonArray week(JsonObject st, String hoursKey) {
        JsonArray a = new JsonArray();
        JsonObject h = st.getAsJsonObject(hoursKey);
        for (int d = 1; d <= 7; d++) {
            if (closedOn(st, d)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("day", String.valueOf(d));
            o.addProperty("from", str(h, "from"));
            o.addProperty("to", str(h, "to"));
            a.add(o);
        }
        return a;
    }

    /** Half-hour slots for today (from now plus the store's preparation time) and the next date of each weekday. */
    static JsonObject daily(JsonObject st, String hoursKey) {
        JsonObject out = new JsonObject();
        ZonedDateTime now = now(st);
        LocalDate today = now.toLocalDate();
        LocalTime earliest = now.toLocalTime().plusMinutes(st.get("ect").getAsInt());
        if (earliest.isBefore(now.toLocalTime())) earliest = LocalTime.MAX; // past midnight: nothing left today
        for (int i = 0; i < 7; i++) {
            LocalDate date = today.plusDays(i);
            JsonArray slots = slots(st, hoursKey, date, i == 0 ? earliest : LocalTime.MIN);
            if (i == 0) out.add("today", slots.deepCopy());
            out.add(String.valueOf(dayCode(date)), slots);
        }
        return out;
    }

    private static JsonArray slots(JsonObject st, String hoursKey, LocalDate date, LocalTime notBefore) {
        JsonArray a = new JsonArray();
        if (closedOn(st, dayCode(date))) return a;
        JsonObject h = st.getAsJsonObject(hoursKey);
        LocalTime from = LocalTime.parse(str(h, "from")), to = LocalTime.parse(str(h, "to"));
        for (int minute = from.toSecondOfDay() / 60; minute < to.toSecondOfDay() / 60; minute += 30) {
            LocalTime t = LocalTime.ofSecondOfDay(minute * 60L);
            if (t.isBefore(notBefore)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("time", t.toString());
            o.addProperty("store_id", st.get("id").getAsInt());
            o.addProperty("date", date.toString());
            a.add(o);
        }
        return a;
    }
}
