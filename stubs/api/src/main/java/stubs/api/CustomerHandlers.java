// Stand-in for the app's REST API: the signed-in customer's addresses, favourites, cards,
// coupons, loyalty redeeming, reservations, contact-us messages and contest entries
// (UserApiService, MenuApiService, GeneralApiService, ContactUsApiService). Runs only on this
// machine.
package stubs.api;

import static stubs.api.StubServer.arr;
import static stubs.api.StubServer.blank;
import static stubs.api.StubServer.byId;
import static stubs.api.StubServer.num;
import static stubs.api.StubServer.ok;
import static stubs.api.StubServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import stubs.api.StubServer.Http;

/**
 * Routes registered on the StubServer keep their state in memory: addresses, product favourites
 * and cards as arrays on the customer object, and reservations, messages and contest entries in
 * server-wide lists, while each id the routes assign comes from the one counter s.ids. Order
 * favourites are not kept in _favorites but marked by an f_id on a stored order, so deleting a
 * favourite searches both places. saveAddress recomputes count_stores and location_id from
 * CatalogHandlers.servingStores on each save. favoriteView prices a favourite as one unit through
 * OrderHandlers.price.
 */
final class CustomerHandlers {
    private CustomerHandlers() {}

    private static final String[] ADDRESS_FIELDS = {"title", "street", "number", "postcode", "area", "city", "country", "lat", "lng",
        "bell", "floor", "phone", "addr_country", "comments", "type", "state"};
    private static final String[] CARD_SERVICES = {"mypos", "everypay", "paypal", "halyk", "eurobank_efg"};

    static void register(StubServer s) {
        s.route("POST", "v3/customer/address", r -> {
            saveAddress(s, r.customer(), r.obj(), null);
            return ok("Address saved");
        });
        s.route("PUT", "v3/customer/address", r -> {
            saveAddress(s, r.customer(), r.obj(), str(r.obj(), "id"));
            return ok("Address updated");
        });
        s.route("DELETE", "v3/customer/address", r -> {
            JsonArray list = arr(r.customer(), "addresses");
            JsonObject a = byId(list, str(r.obj(), "id"));
            if (a == null) throw new Http(404, "Unknown address");
            list.remove(a);
            return ok("Address deleted");
        });

        // Product favourites (FavoriteProductRequest) and order favourites (type "orders") share the path.
        s.route("POST", "v3/customer/favorite", r -> {
            JsonObject c = r.customer(), b = r.obj();
            int fid = s.ids.incrementAndGet();
            if ("orders".equals(str(b, "type"))) {
                JsonObject o = OrderHandlers.order(s, c, str(b, "id"));
                o.addProperty("f_id", String.valueOf(fid));
                JsonObject res = new JsonObject();
                res.addProperty("id", String.valueOf(fid));
                return res;
            }
            JsonObject p = byId(s.seed.getAsJsonObject("menu").getAsJsonArray("products"), str(b, "id"));
            if (p == null) throw new Http(404, "Unknown product " + str(b, "id"));
            String specId = blank(str(b, "spec_id")) ? str(p.getAsJsonArray("specs").get(0).getAsJsonObject(), "id") : str(b, "spec_id");
            JsonObject spec = byId(p.getAsJsonArray("specs"), specId);
            if (spec == null) throw new Http(422, "Unknown size " + specId + " of product " + str(p, "id"));
            JsonObject f = new JsonObject();
            f.addProperty("f_id", fid);
            f.addProperty("id", p.get("id").getAsInt());
            f.addProperty("spec_id", spec.get("id").getAsInt());
            f.addProperty("friendly_name", blank(str(b, "friendly_name")) ? str(p, "title") : str(b, "friendly_name"));
            // Only each raw material's id and quantity are kept, not the client's object.
            JsonArray mats = new JsonArray();
            if (b.has("mats") && b.get("mats").isJsonArray())
                for (JsonElement e : b.getAsJsonArray("mats")) {
                    JsonObject m = new JsonObject();
                    m.addProperty("id", Integer.parseInt(OrderHandlers.matId(e.getAsJsonObject())));
                    m.addProperty("q", (int) num(e.getAsJsonObject(), "q", 1));
                    mats.add(m);
                }
            f.add("mats", mats);
            arr(c, "_favorites").add(f);
            return favoriteView(s, f);
        });
        s.route("DELETE", "v3/customer/favorite/(\\d+)", r -> {
            JsonObject c = r.customer();
            JsonObject f = null;
            for (JsonElement e : arr(c, "_favorites")) if (r.p(1).equals(str(e.getAsJsonObject(), "f_id"))) f = e.getAsJsonObject();
            if (f != null) { arr(c, "_favorites").remove(f); return ok("Removed from favourites"); }
            for (JsonObject o : s.orders)
                if (r.p(1).equals(str(o, "f_id")) && str(c, "id").equals(str(o, "customer_id"))) { o.remove("f_id"); return ok("Removed from favourites"); }
            throw new Http(404, "Unknown favourite " + r.p(1));
        });
        s.route("GET", "v3/customer/favorites/products(?:/(\\d+))?", r -> {
            JsonObject c = r.customer();
            JsonObject menu = CatalogHandlers.menu(s, r.p(1) == null ? "1" : r.p(1));
            JsonArray favs = new JsonArray(), prods = new JsonArray();
            for (JsonElement e : arr(c, "_favorites")) {
                JsonObject f = e.getAsJsonObject();
                favs.add(favoriteView(s, f));
                JsonObject p = byId(menu.getAsJsonArray("products"), str(f, "id"));
                if (p != null && !prods.contains(p)) prods.add(p);
            }
            JsonObject fm = new JsonObject();
            fm.add("products", prods);
            fm.add("mats", menu.get("raw_materials"));
            fm.add("group_quantities", menu.get("group_quantities"));
            JsonObject o = new JsonObject();
            o.add("products", favs);
            o.add("menu", fm);
            return o;
        });

        // Cards: only a token and the last four digits are kept.
        s.route("POST", "v3/customer/creditcard/tokenized", r -> {
            JsonObject c = r.customer(), b = r.obj();
            if (blank(str(b, "token"))) throw new Http(422, "Card token is required");
            String digits = String.valueOf(str(b, "digits")).replaceAll("\\D", "");
            if (digits.length() < 4) throw new Http(422, "Card digits are required");
            JsonObject card = new JsonObject();
            card.addProperty("id", String.valueOf(s.ids.incrementAndGet()));
            card.addProperty("token", str(b, "token"));
            card.addProperty("digits", digits.substring(digits.length() - 4));
            card.addProperty("month", str(b, "expiration_month"));
            card.addProperty("year", str(b, "expiration_year"));
            card.addProperty("type", str(b, "type"));
            card.addProperty("service", blank(str(b, "service")) ? "mypos" : str(b, "service").toLowerCase());
            card.addProperty("integration_id", b.has("integration_id") && !b.get("integration_id").isJsonNull() ? b.get("integration_id").getAsInt() : 5);
            arr(c, "_cards").add(card);
            return ok("Card saved");
        });
        s.route("GET", "v3/customer/creditcard", r -> {
            JsonObject cards = new JsonObject();
            for (String svc : CARD_SERVICES) cards.add(svc, new JsonArray());
            for (JsonElement e : arr(r.customer(), "_cards")) {
                String svc = str(e.getAsJsonObject(), "service");
                if (!cards.has(svc)) cards.add(svc, new JsonArray());
                cards.getAsJsonArray(svc).add(e);
            }
            JsonObject o = new JsonObject();
            o.add("cards", cards);
            return o;
        });
        s.route("DELETE", "v3/customer/creditcard/([^/]+)", r -> {
            JsonArray cards = arr(r.customer(), "_cards");
            JsonObject card = byId(cards, r.p(1));
            if (card == null) throw new Http(404, "Unknown card " + r.p(1));
            cards.remove(card);
            return ok("Card deleted");
        });

        s.route("GET", "v3/customer/coupons", r -> {
            r.customer();
            JsonObject o = new JsonObject();
            o.add("coupons", validCoupons(s));
            return o;
        });

        s.route("POST", "v3/customer/redeem_points_loyalty_program", r -> {
            JsonObject c = r.customer();
            JsonObject gift = byId(s.seed.getAsJsonObject("loyalty").getAsJsonArray("gifts"), str(r.obj(), "gift_id"));
            if (gift == null) throw new Http(404, "Unknown gift");
            int lp = c.get("lp").getAsInt(), cost = gift.get("lp").getAsInt();
            if (lp < cost) throw new Http(422, "Not enough points: " + lp + " of " + cost);
            c.addProperty("lp", lp - cost);
            return ok("Gift redeemed: " + str(gift, "title"));
        });

        s.route("POST", "v3/stores/reservation", r -> {
            JsonObject c = r.customer(), b = r.obj();
            JsonObject st = s.store(str(b, "location_id"));
            if (!st.get("reservations").getAsBoolean()) throw new Http(422, str(st, "title") + " takes no reservations");
            int persons = (int) num(b, "persons", 0);
            if (persons < 1 || persons > 20) throw new Http(422, "Persons must be 1 to 20");
            if (blank(str(b, "date")) || blank(str(b, "time"))) throw new Http(422, "Date and time are required");
            if (LocalDate.parse(str(b, "date")).isBefore(LocalDate.now())) throw new Http(422, "The date is in the past");
            JsonObject res = new JsonObject();
            res.addProperty("id", String.valueOf(s.ids.incrementAndGet()));
            res.addProperty("customer_id", c.get("id").getAsInt());
            res.addProperty("event_date", str(b, "date"));
            res.addProperty("event_time", str(b, "time"));
            res.addProperty("persons", String.valueOf(persons));
            // The codes Reservation reads: status "1" pending, "2" confirmed, "4" cancelled; available "1" while it stands.
            res.addProperty("status", "1");
            res.addProperty("available", "1");
            res.addProperty("comments", str(b, "comments"));
            JsonObject rs = new JsonObject();
            rs.addProperty("title", str(st, "title"));
            rs.addProperty("address", str(st, "address"));
            rs.addProperty("lat", str(st, "lat"));
            rs.addProperty("lng", str(st, "lng"));
            res.add("store", rs);
            s.reservations.add(res);
            return ok("Reservation " + str(res, "id") + " received");
        });
        s.route("GET", "v3/stores/reservation", r -> {
            String id = str(r.customer(), "id");
            JsonArray list = new JsonArray();
            for (JsonObject x : s.reservations) if (id.equals(str(x, "customer_id"))) list.add(x);
            JsonObject o = new JsonObject();
            o.add("reservations", list);
            return o;
        });
        s.route("DELETE", "v3/stores/reservation/([^/]+)", r -> {
            String id = str(r.customer(), "id");
            JsonObject x = s.reservations.stream().filter(v -> r.p(1).equals(str(v, "id")) && id.equals(str(v, "customer_id"))).findFirst()
                    .orElseThrow(() -> new Http(404, "Unknown reservation " + r.p(1)));
            if ("4".equals(str(x, "status"))) throw new Http(422, "Already cancelled");
            x.addProperty("status", "4");
            x.addProperty("available", "0");
            return ok("Reservation cancelled");
        });

        s.route("POST", "v3/contact_us", r -> {
            JsonObject b = r.obj();
            if (blank(str(b, "email")) || !str(b, "email").contains("@")) throw new Http(422, "A valid e-mail is required");
            if (blank(str(b, "message"))) throw new Http(422, "The message is empty");
            if (!blank(str(b, "complaint_type_id")) && byId(s.seed.getAsJsonArray("complaint_types"), str(b, "complaint_type_id")) == null)
                throw new Http(422, "Unknown complaint type");
            JsonObject m = b.deepCopy();
            m.addProperty("id", s.ids.incrementAndGet());
            m.addProperty("received", LocalDateTime.now().toString());
            s.messages.add(m);
            return ok("Thank you, we received your message");
        });

        s.route("POST", "v3/contest_participation", r -> {
            JsonObject c = r.customer();
            String cid = str(r.obj(), "contest_id");
            JsonObject contest = byId(s.seed.getAsJsonObject("contest").getAsJsonArray("contests"), cid);
            if (contest == null) throw new Http(404, "Unknown contest " + cid);
            if (s.contestEntries.stream().anyMatch(x -> cid.equals(str(x, "contest_id")) && str(c, "id").equals(str(x, "customer_id"))))
                throw new Http(422, "You already take part");
            JsonObject e = new JsonObject();
            e.addProperty("contest_id", cid);
            e.addProperty("customer_id", str(c, "id"));
            s.contestEntries.add(e);
            return ok("You take part in " + str(contest, "title"));
        });
    }

    /** Creates (id null) or updates an address of the customer; counts the stores that deliver there. */
    static JsonObject saveAddress(StubServer s, JsonObject c, JsonObject b, String id) {
        JsonArray list = arr(c, "addresses");
        JsonObject a;
        if (id == null) {
            if (blank(str(b, "street"))) throw new Http(422, "Street is required");
            if (!b.has("lat") || !b.has("lng") || b.get("lat").isJsonNull() || b.get("lng").isJsonNull()) throw new Http(422, "The address has no position");
            a = new JsonObject();
            a.addProperty("id", s.ids.incrementAndGet());
            list.add(a);
        } else {
            a = byId(list, id);
            if (a == null) throw new Http(404, "Unknown address " + id);
        }
        for (String k : ADDRESS_FIELDS) if (b.has(k) && !b.get(k).isJsonNull()) a.add(k, b.get(k));
        var serving = CatalogHandlers.servingStores(s, num(a, "lat", 0), num(a, "lng", 0));
        a.addProperty("count_stores", serving.size());
        if (!serving.isEmpty()) a.addProperty("location_id", serving.get(0).get("id").getAsInt());
        else a.remove("location_id");
        return a;
    }

    static JsonArray validCoupons(StubServer s) {
        JsonArray out = new JsonArray();
        String now = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        for (JsonElement e : s.seed.getAsJsonArray("coupons"))
            if (str(e.getAsJsonObject(), "to_stamp").compareTo(now) > 0) out.add(e);
        return out;
    }

    private static JsonObject favoriteView(StubServer s, JsonObject f) {
        JsonObject p = byId(s.seed.getAsJsonObject("menu").getAsJsonArray("products"), str(f, "id"));
        JsonObject v = f.deepCopy();
        JsonObject item = new JsonObject();
        item.addProperty("id", f.get("spec_id").getAsInt());
        item.addProperty("q", 1);
        item.add("mats", f.get("mats"));
        v.addProperty("price", String.format(java.util.Locale.ROOT, "%.2f", OrderHandlers.price(s, item).get("unit_price").getAsDouble()));
        v.add("mats_description", OrderHandlers.describeMats(s, p, arr(f, "mats")));
        v.addProperty("success", true);
        v.add("tags", p.get("tags"));
        v.addProperty("hidden", false);
        return v;
    }
}
