// Stand-in for the app's REST API: the basket calculator (menu prices x sizes, raw materials and
// quantities, guided offers, coupons, delivery cost), orders made from a basket, order history, tracker status,
// cancel, rating, VAT lookup and payment status (always unpaid: no bank here) (MenuApiService,
// GeneralApiService, NoTokenService, UserApiService). Runs only on this machine.
package stubs.api;

import static stubs.api.StubServer.arr;
import static stubs.api.StubServer.blank;
import static stubs.api.StubServer.byId;
import static stubs.api.StubServer.km;
import static stubs.api.StubServer.num;
import static stubs.api.StubServer.ok;
import static stubs.api.StubServer.round2;
import static stubs.api.StubServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.UUID;
import stubs.api.StubServer.Http;

final class OrderHandlers {
    private OrderHandlers() {}

    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static void register(StubServer s) {
        s.route("POST", "v3/basket/calculator", r -> basket(s, r.obj(), r.customerOrNull()));

        s.route("POST", "v3/transactions/sale", r -> {
            JsonObject b = r.obj();
            JsonObject c = r.customerOrNull();
            if (c == null && !blank(str(b, "contact_id"))) c = s.customers.get(b.get("contact_id").getAsInt());
            if (c == null) throw new Http(401, "Sign in or continue as guest first");
            JsonObject basket = basket(s, b, c);
            if (basket.getAsJsonArray("items").isEmpty() && basket.getAsJsonArray("guided").isEmpty()) throw new Http(422, "The basket is empty");
            if (!blank(str(basket, "warning"))) throw new Http(422, str(basket, "warning"));
            JsonObject pm = byId(s.seed.getAsJsonArray("pay_methods"), str(b, "pay_method"));
            if (pm == null) throw new Http(422, "Choose a payment method");
            boolean online = pm.get("transaction_type").getAsInt() != 1;
            JsonObject o = new JsonObject();
            String id = String.valueOf(s.ids.incrementAndGet());
            o.addProperty("id", id);
            o.addProperty("customer_id", c.get("id").getAsInt());
            o.addProperty("location_id", str(b, "location_id"));
            o.addProperty("delivery_method", str(b, "delivery_method"));
            o.addProperty("pay_method", str(pm, "id"));
            o.addProperty("address_id", str(b, "address_id"));
            o.addProperty("stamp", LocalDateTime.now().format(STAMP));
            o.addProperty("timed_order", str(b, "timedOrder"));
            // The order's total: what the basket charges, with the delivery cost and the extra charges (the tip).
            double total = round2(basket.get("sub_total").getAsDouble() - basket.get("discount").getAsDouble()
                    + num(basket, "delivery_cost", 0) + num(b, "total_extra_charges", 0));
            o.addProperty("total", String.format(java.util.Locale.ROOT, "%.2f", total));
            o.addProperty("status", online ? "pending_payment" : "received");
            o.addProperty("ext_pos_no", "S-" + id);
            JsonArray items = new JsonArray();
            for (JsonElement e : basket.getAsJsonArray("items")) {
                JsonObject it = e.getAsJsonObject(), stored = new JsonObject();
                stored.add("id", it.get("id"));
                stored.add("q", it.get("q"));
                stored.add("mats", it.get("mats"));
                items.add(stored);
            }
            // An offer's products are kept as lines of the order, as many as the offer was ordered.
            for (JsonElement e : basket.getAsJsonArray("guided")) {
                for (JsonElement l : e.getAsJsonObject().getAsJsonArray("items")) {
                    JsonObject it = l.getAsJsonObject(), stored = new JsonObject();
                    stored.add("id", it.get("id"));
                    stored.addProperty("q", it.get("q").getAsInt() * e.getAsJsonObject().get("q").getAsInt());
                    stored.add("mats", it.get("mats"));
                    items.add(stored);
                }
            }
            o.add("items", items);
            s.orders.add(o);
            JsonObject res = ok("");
            res.addProperty("id", Integer.parseInt(id));
            res.addProperty("customer_id", c.get("id").getAsInt());
            if (online) {
                JsonObject pay = new JsonObject();
                pay.addProperty("amount", total);
                pay.addProperty("product", "Order " + id);
                pay.addProperty("quantity", 1);
                pay.addProperty("confirmUrl", s.baseUrl().replace(StubServer.API, "/") + "pay/confirm/" + id);
                pay.addProperty("cancelUrl", s.baseUrl().replace(StubServer.API, "/") + "pay/cancel/" + id);
                // The bank's payment page (the form the app opens): the bank stand-in answers unpaid.
                JsonObject form = new JsonObject(), data = new JsonObject();
                data.addProperty("returnUrl", s.baseUrl().replace(StubServer.API, "/") + "pay/return/" + id);
                form.add("data", data);
                form.addProperty("url", s.baseUrl().replace(StubServer.API, "/") + "pay/" + id);
                form.addProperty("status", "pending");
                pay.add("form", form);
                res.add("payment", pay);
            }
            return res;
        });

        s.route("GET", "v3/customer/(orders|favorites/orders)", r -> {
            String cid = str(r.customer(), "id");
            boolean favOnly = r.p(1).startsWith("fav");
            JsonArray list = new JsonArray();
            JsonObject menu = new JsonObject();
            JsonArray specs = new JsonArray(), mats = new JsonArray();
            for (int i = s.orders.size() - 1; i >= 0; i--) {
                JsonObject o = s.orders.get(i);
                if (!cid.equals(str(o, "customer_id")) || (favOnly && str(o, "f_id") == null)) continue;
                JsonObject v = o.deepCopy();
                v.addProperty("status", statusOf(o)[0]);
                if (!v.has("total")) v.addProperty("total", String.format(java.util.Locale.ROOT, "%.2f", itemsTotal(s, o)));
                for (JsonElement e : v.getAsJsonArray("items")) {
                    JsonObject it = e.getAsJsonObject(), priced = price(s, it);
                    it.addProperty("title", str(priced, "title"));
                    if (byId(specs, str(it, "id")) == null) {
                        JsonObject sp = new JsonObject();
                        sp.addProperty("id", str(it, "id"));
                        sp.addProperty("title", str(priced, "title"));
                        sp.addProperty("stock", "1");
                        specs.add(sp);
                    }
                    JsonArray described = describeMats(s, byId(s.seed.getAsJsonObject("menu").getAsJsonArray("products"), str(priced, "prod_id")), arr(it, "mats"));
                    for (JsonElement de : described) {
                        JsonObject raw = de.getAsJsonObject();
                        if (byId(mats, str(raw, "id")) == null) {
                            JsonObject m = new JsonObject();
                            m.addProperty("id", str(raw, "id"));
                            m.addProperty("title", str(raw, "title"));
                            mats.add(m);
                        }
                    }
                    it.add("mats_description", described);
                }
                list.add(v);
            }
            menu.add("specs", specs);
            menu.add("mats", mats);
            menu.add("group_quantities", new JsonArray());
            JsonObject res = new JsonObject();
            res.add("orders", list);
            res.add("menu", menu);
            return res;
        });

        s.route("POST", "v3/transactions/sale/get_status", r -> {
            JsonObject o;
            if (r.body != null && !blank(str(r.obj(), "transaction_id"))) {
                o = s.orders.stream().filter(x -> str(r.obj(), "transaction_id").equals(str(x, "id"))).findFirst()
                        .orElseThrow(() -> new Http(404, "Unknown order"));
            } else {
                // No order to track (no id and no customer, or no open order): an answer with no status.
                String cid = str(r.customerOrNull(), "id");
                o = s.orders.stream().filter(x -> cid != null && cid.equals(str(x, "customer_id")) && !isClosed(x)).reduce((a, b) -> b).orElse(null);
                if (o == null) return ok("");
            }
            return status(s, o);
        });

        s.route("GET", "v3/transactions/cancel/([^/]+)", r -> {
            JsonObject o = order(s, r.customer(), r.p(1));
            if (isClosed(o)) throw new Http(422, "The order can no longer be cancelled");
            o.addProperty("status", "cancelled");
            // No message: the app then says the order is cancelled in its own words (a message would open the rating sheet).
            JsonObject res = status(s, o);
            res.remove("message");
            return res;
        });

        s.route("POST", "v3/transactions/sale/rating", r -> {
            JsonObject b = r.obj();
            JsonObject o = order(s, r.customer(), str(b, "order_id"));
            JsonObject rating = new JsonObject();
            for (String k : new String[] {"speed", "service", "friendliness", "comments"}) rating.addProperty(k, str(b, k));
            o.add("rating", rating);
            return status(s, o);
        });

        // No bank here: a payment never completes.
        s.route("POST", "v3/transactions/payment_status/([^/]+)", r -> paymentStatus(order(s, r.customer(), r.p(1))));
        s.route("GET", "v3/transactions/payment_status/([^/]+)/([^/]+)", r -> {
            JsonObject o = s.orders.stream().filter(x -> r.p(1).equals(str(x, "id")) && r.p(2).equals(str(x, "customer_id"))).findFirst()
                    .orElseThrow(() -> new Http(404, "Unknown order " + r.p(1)));
            return paymentStatus(o);
        });

        s.route("POST", "v3/vat_number", r -> {
            String vat = String.valueOf(str(r.obj(), "vat_number")).trim();
            if (!vat.matches("\\d{9}")) throw new Http(422, "A VAT number has 9 digits");
            JsonObject found = null;
            for (JsonElement e : s.seed.getAsJsonArray("vat_registry")) if (vat.equals(str(e.getAsJsonObject(), "vat_number"))) found = e.getAsJsonObject();
            if (found == null) throw new Http(404, "VAT number " + vat + " not found");
            JsonObject o = ok("");
            JsonObject data = found.deepCopy();
            data.addProperty("vatNo", vat);
            o.add("data", data);
            return o;
        });
    }

    private static JsonObject paymentStatus(JsonObject order) {
        JsonObject v = ok("");
        v.addProperty("status", "Unpaid");
        return v;
    }

    static boolean isClosed(JsonObject o) {
        String st = str(o, "status");
        return "completed".equals(st) || "cancelled".equals(st);
    }

    static JsonObject order(StubServer s, JsonObject c, String id) {
        return s.orders.stream().filter(x -> String.valueOf(id).equals(str(x, "id")) && str(c, "id").equals(str(x, "customer_id"))).findFirst()
                .orElseThrow(() -> new Http(404, "Unknown order " + id));
    }

    static String matId(JsonObject m) { return str(m, m.has("id") ? "id" : "r_id"); }

    /**
     * A line's raw materials as the app reads them (RawMaterial.favoriteExtra): extra true for one above
     * the product's default quantity, false for one below it or a default one left out (removed), null at it.
     */
    static JsonArray describeMats(StubServer s, JsonObject product, JsonArray mats) {
        JsonArray raws = s.seed.getAsJsonObject("menu").getAsJsonArray("raw_materials"), out = new JsonArray();
        java.util.Set<String> listed = new java.util.HashSet<>();
        for (JsonElement e : mats) {
            JsonObject m = e.getAsJsonObject(), raw = byId(raws, matId(m)), def = byId(product.getAsJsonArray("mats"), matId(m));
            if (raw == null) continue;
            listed.add(matId(m));
            double q = num(m, "q", 1), dq = def == null ? 0 : num(def, "def_q", 0);
            out.add(described(raw, q, q > dq ? Boolean.TRUE : q < dq ? Boolean.FALSE : null));
        }
        for (JsonElement e : product.getAsJsonArray("mats")) {
            JsonObject def = e.getAsJsonObject(), raw = byId(raws, matId(def));
            if (raw != null && num(def, "def_q", 0) > 0 && !listed.contains(matId(def))) out.add(described(raw, 0, false));
        }
        return out;
    }

    private static JsonObject described(JsonObject raw, double q, Boolean extra) {
        JsonObject d = raw.deepCopy();
        d.addProperty("q", q);
        d.addProperty("extra", extra);
        return d;
    }

    /** Prices one basket line: the spec (size) price plus each raw material above its default quantity, times q. */
    static JsonObject price(StubServer s, JsonObject item) {
        JsonObject menu = s.seed.getAsJsonObject("menu");
        String specId = str(item, "id");
        JsonObject product = null, spec = null;
        for (JsonElement pe : menu.getAsJsonArray("products")) {
            JsonObject sp = byId(pe.getAsJsonObject().getAsJsonArray("specs"), specId);
            if (sp != null) { product = pe.getAsJsonObject(); spec = sp; }
        }
        if (spec == null) throw new Http(422, "Unknown product size " + specId);
        if (!blank(str(item, "prod_id")) && !str(item, "prod_id").equals(str(product, "id")))
            throw new Http(422, "Size " + specId + " is not of product " + str(item, "prod_id"));
        int q = (int) num(item, item.has("q") ? "q" : "quantity", 1);
        if (q < 1) throw new Http(422, "Quantity must be at least 1");
        double matsCost = 0;
        int extras = 0;
        JsonArray mats = new JsonArray();
        for (JsonElement me : item.has("mats") && item.get("mats").isJsonArray() ? item.getAsJsonArray("mats") : new JsonArray()) {
            JsonObject m = me.getAsJsonObject();
            JsonObject allowed = byId(product.getAsJsonArray("mats"), matId(m));
            if (allowed == null) throw new Http(422, "Raw material " + matId(m) + " is not available for " + str(product, "title"));
            JsonObject raw = byId(menu.getAsJsonArray("raw_materials"), matId(m));
            double mq = num(m, "q", 1), extra = Math.max(0, mq - num(allowed, "def_q", 0));
            double unit = num(raw, "sell_price", 0);
            JsonObject bySize = str(spec, "size_id") == null ? null : byId(raw.getAsJsonArray("sizes"), str(spec, "size_id"));
            if (bySize != null) unit = num(bySize, "price", unit);
            matsCost += extra * unit;
            extras += (int) Math.ceil(extra);
            JsonObject kept = new JsonObject();
            kept.addProperty("id", raw.get("id").getAsInt());
            kept.addProperty("q", mq);
            mats.add(kept);
        }
        if (product.has("mats_max") && extras > product.get("mats_max").getAsInt())
            throw new Http(422, "At most " + product.get("mats_max").getAsInt() + " extras on " + str(product, "title"));
        double unitPrice = round2(num(spec, "price", 0) + matsCost), total = round2(unitPrice * q);
        double vat = num(product, "percent_vat", 0);
        JsonObject out = new JsonObject();
        out.addProperty("id", spec.get("id").getAsInt());
        out.addProperty("prod_id", product.get("id").getAsInt());
        if (spec.has("size_id")) out.add("size_id", spec.get("size_id"));
        out.add("cats", product.get("cats"));
        out.addProperty("title", str(product, "title") + (str(spec, "size_id") == null ? "" : " (" + str(spec, "title") + ")"));
        out.addProperty("q", q);
        out.add("mats", mats);
        out.addProperty("comments", str(item, "comments"));
        out.addProperty("unit_price", unitPrice);
        out.addProperty("old_price", unitPrice);
        out.addProperty("net_price", round2(unitPrice * 100 / (100 + vat)));
        out.addProperty("total_price", total);
        out.addProperty("old_total", total);
        out.addProperty("sub_total", total);
        out.addProperty("total", total);
        out.addProperty("discount", 0.0);
        out.addProperty("_vat", round2(total * vat / (100 + vat)));
        return out;
    }

    /**
     * Prices one guided offer of the basket: each product chosen for its steps (in the order of the
     * steps, a step of quantity n taking n products) must be one the step allows, in an allowed
     * size; the products are priced as basket lines, the offer's discount (type 1: percent, 2:
     * amount) taken off their sum, times the offer's quantity.
     */
    static JsonObject offer(StubServer s, JsonObject req) {
        JsonObject menu = s.seed.getAsJsonObject("menu");
        JsonObject g = byId(menu.getAsJsonArray("guided"), str(req, "id"));
        if (g == null) throw new Http(422, "Unknown offer " + str(req, "id"));
        JsonArray chosen = req.has("items") && req.get("items").isJsonArray() ? req.getAsJsonArray("items") : new JsonArray();
        JsonArray lines = new JsonArray();
        double sum = 0;
        int n = 0;
        for (JsonElement se : g.getAsJsonArray("items")) {
            JsonObject step = se.getAsJsonObject();
            for (int k = 0; k < (int) num(step, "q", 1); k++, n++) {
                if (n >= chosen.size()) throw new Http(422, "Choose " + str(step, "step_title") + " for " + str(g, "title"));
                JsonObject line = price(s, chosen.get(n).getAsJsonObject());
                line.remove("_vat");
                boolean byCat = step.has("cats");
                JsonObject allowed = null;
                for (JsonElement ae : step.getAsJsonArray(byCat ? "cats" : "prods")) {
                    JsonObject a = ae.getAsJsonObject();
                    if (byCat ? arr(line, "cats").contains(a.get("id")) : str(a, "id").equals(str(line, "prod_id"))) allowed = a;
                }
                if (allowed == null || (!arr(allowed, "sizes").isEmpty() && !arr(allowed, "sizes").contains(new JsonPrimitive(String.valueOf(str(line, "size_id"))))))
                    throw new Http(422, str(line, "title") + " is not part of " + str(g, "title"));
                sum += line.get("total_price").getAsDouble();
                lines.add(line);
            }
        }
        if (n != chosen.size()) throw new Http(422, "Too many products for " + str(g, "title"));
        sum = round2(sum);
        double off = num(g, "discount_type", 0) == 1 ? sum * num(g, "discount_value", 0) / 100 : Math.min(sum, num(g, "discount_value", 0));
        int q = (int) num(req, req.has("q") ? "q" : "quantity", 1);
        if (q < 1) throw new Http(422, "Quantity must be at least 1");
        double unit = round2(sum - off), total = round2(unit * q), vat = num(g, "percent_vat", 0);
        JsonObject out = new JsonObject();
        out.addProperty("id", g.get("id").getAsInt());
        out.addProperty("q", q);
        out.add("items", lines);
        out.addProperty("unit_price", unit);
        out.addProperty("old_price", sum);
        out.addProperty("net_price", round2(unit * 100 / (100 + vat)));
        out.addProperty("total_price", total);
        out.addProperty("old_total", round2(sum * q));
        out.addProperty("sub_total", total);
        out.addProperty("total", total);
        out.addProperty("discount", round2(sum * q - total));
        out.addProperty("_vat", round2(total * vat / (100 + vat)));
        return out;
    }

    private static double itemsTotal(StubServer s, JsonObject order) {
        double t = 0;
        for (JsonElement e : order.getAsJsonArray("items")) t += price(s, e.getAsJsonObject()).get("total_price").getAsDouble();
        return round2(t);
    }

    /** Basket: lines priced from the menu, coupons, delivery cost and minimum order of the store. */
    static JsonObject basket(StubServer s, JsonObject req, JsonObject customer) {
        JsonObject st = s.store(str(req, "location_id"));
        int dm = (int) num(req, "delivery_method", 2);
        JsonArray items = new JsonArray();
        double sub = 0, tax = 0;
        for (JsonElement e : req.has("items") && req.get("items").isJsonArray() ? req.getAsJsonArray("items") : new JsonArray()) {
            JsonObject line = price(s, e.getAsJsonObject());
            sub += line.get("total_price").getAsDouble();
            tax += line.remove("_vat").getAsDouble();
            items.add(line);
        }
        JsonArray guided = new JsonArray();
        for (JsonElement e : req.has("guided") && req.get("guided").isJsonArray() ? req.getAsJsonArray("guided") : new JsonArray()) {
            JsonObject line = offer(s, e.getAsJsonObject());
            sub += line.get("total_price").getAsDouble();
            tax += line.remove("_vat").getAsDouble();
            guided.add(line);
        }
        sub = round2(sub);
        double delivery = 0;
        String warning = "";
        if (dm == 1) {
            JsonObject addr = req.has("address") && req.get("address").isJsonObject() ? req.getAsJsonObject("address") : null;
            if (addr == null && customer != null && !blank(str(req, "address_id"))) addr = byId(arr(customer, "addresses"), str(req, "address_id"));
            if (addr == null) warning = "Choose a delivery address";
            else if (km(num(addr, "lat", 0), num(addr, "lng", 0), num(st, "lat", 0), num(st, "lng", 0)) > s.seed.get("service_radius_km").getAsDouble())
                warning = str(st, "title") + " does not deliver to this address";
            delivery = num(st, "delivery_cost", 0);
            if (warning.isEmpty() && sub < num(st, "min_order", 0)) warning = String.format(java.util.Locale.ROOT, "The minimum order for delivery is %.2f", num(st, "min_order", 0));
        }
        double discount = 0;
        JsonArray rc = new JsonArray();
        JsonArray valid = CustomerHandlers.validCoupons(s);
        for (JsonElement ce : req.has("coupons") && req.get("coupons").isJsonArray() ? req.getAsJsonArray("coupons") : new JsonArray()) {
            String code = ce.getAsString();
            JsonObject cp = null;
            for (JsonElement v : valid) if (code.equalsIgnoreCase(str(v.getAsJsonObject(), "code"))) cp = v.getAsJsonObject();
            JsonObject out = new JsonObject();
            out.addProperty("code", code);
            if (cp == null || sub < num(cp, "min_total", 0)) {
                out.addProperty("success", false);
                out.addProperty("valid", false);
                out.addProperty("warning", cp == null ? "Coupon " + code + " is not valid" : "Coupon " + code + " needs an order of " + num(cp, "min_total", 0));
            } else {
                double d = cp.has("percent") ? sub * num(cp, "percent", 0) / 100 : num(cp, "amount", 0);
                discount += Math.min(d, sub - discount);
                out = cp.deepCopy();
                out.addProperty("success", true);
                out.addProperty("valid", true);
            }
            rc.add(out);
        }
        discount = round2(discount);
        JsonObject b = new JsonObject();
        b.add("items", items);
        b.add("guided", guided);
        b.add("automatic_items", new JsonArray());
        b.addProperty("sub_total", sub);
        b.addProperty("discount", discount);
        b.addProperty("delivery_cost", String.format(java.util.Locale.ROOT, "%.2f", delivery));
        b.addProperty("tax", round2(tax * (sub == 0 ? 0 : (sub - discount) / sub)));
        // With mob_calc_shipping_tips the app adds the delivery cost and the extra charges (the tip) to the total itself.
        boolean appAdds = s.seed.getAsJsonObject("config").get("mob_calc_shipping_tips").getAsBoolean();
        b.addProperty("total", round2(sub - discount + (appAdds ? 0 : delivery + num(req, "total_extra_charges", 0))));
        b.addProperty("warning", warning);
        b.addProperty("error", "");
        b.addProperty("identifier", UUID.randomUUID().toString());
        b.add("r_coupons", rc);
        JsonObject loyalty = new JsonObject();
        loyalty.addProperty("points", customer == null ? 0 : customer.get("lp").getAsInt());
        b.add("loyalty", loyalty);
        return b;
    }

    /** The code the app reads of the order's stored status (Order.status, Status.abbrev), with its title and description. */
    static String[] statusOf(JsonObject o) {
        return switch (str(o, "status")) {
            case "received" -> new String[] {"R", "Order received", "The store has your order"};
            case "pending_payment" -> new String[] {"CCP", "Waiting for payment", "The payment is not complete"};
            case "cancelled" -> new String[] {"C", "Cancelled", "The order was cancelled"};
            default -> new String[] {"F", "Completed", "Enjoy your meal"};
        };
    }

    private static JsonObject status(StubServer s, JsonObject o) {
        JsonObject st = s.store(str(o, "location_id"));
        String[] t = statusOf(o);
        JsonObject status = new JsonObject();
        status.addProperty("abbrev", t[0]);
        status.addProperty("title", t[1]);
        status.addProperty("description", t[2]);
        status.addProperty("reason", "");
        JsonObject store = new JsonObject();
        for (String k : new String[] {"phone", "lat", "lng", "address"}) store.addProperty(k, str(st, k));
        int minutes = st.get("1".equals(str(o, "delivery_method")) ? "edt" : "ect").getAsInt();
        JsonObject r = ok("");
        r.add("status", status);
        r.addProperty("order_id", str(o, "id"));
        r.addProperty("order_number", str(o, "id"));
        r.addProperty("order_ext_pos_no", str(o, "ext_pos_no"));
        r.addProperty("timed_order", str(o, "timed_order"));
        r.addProperty("estimate_time", LocalDateTime.parse(str(o, "stamp"), STAMP).plusMinutes(minutes).format(DateTimeFormatter.ofPattern("HH:mm")));
        r.add("store", store);
        r.add("lat", st.get("lat"));
        r.add("lng", st.get("lng"));
        if (o.has("rating")) r.add("rating", o.get("rating"));
        return r;
    }
}
