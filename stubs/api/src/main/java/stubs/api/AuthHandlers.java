// Stand-in for the app's REST API: sign-up, sign-in (password, OTP, social), tokens and the
// customer's profile (AuthApiService, TokenApiService, UserApiService). Runs only on this machine.
package stubs.api;

import static stubs.api.StubServer.arr;
import static stubs.api.StubServer.blank;
import static stubs.api.StubServer.hash;
import static stubs.api.StubServer.ok;
import static stubs.api.StubServer.publicView;
import static stubs.api.StubServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import stubs.api.StubServer.Http;

final class AuthHandlers {
    private AuthHandlers() {}

    private static final String[] PROFILE_FIELDS = {"f_name", "l_name", "email", "username", "mobile", "city", "birthday", "country_id"};

    static void register(StubServer s) {
        s.route("GET", "v3/auth/gdpr", r -> { JsonObject o = new JsonObject(); o.add("gdpr", s.seed.get("gdpr")); return o; });
        s.route("GET", "v3/cities", r -> { JsonObject o = new JsonObject(); o.add("cities", s.seed.get("cities")); return o; });

        // Authorization: Basic base64("username:password")
        s.route("POST", "v3/auth/login", r -> {
            String h = r.header("Authorization");
            if (h == null || !h.startsWith("Basic ")) throw new Http(401, "Missing credentials");
            String cred = new String(Base64.getDecoder().decode(h.substring(6).trim()), StandardCharsets.UTF_8);
            int i = cred.indexOf(':');
            JsonObject c = i < 0 ? null : s.findCustomer(cred.substring(0, i));
            if (c == null || !hash(cred.substring(i + 1)).equals(str(c, "_password")))
                throw new Http(401, "Wrong username or password");
            JsonObject o = new JsonObject();
            o.addProperty("username", str(c, "username"));
            if (c.get("approved").getAsInt() != 1) {
                o.addProperty("success", false);
                o.addProperty("action", "APPROVE_CUSTOMER");
                // No error text: the app then opens the customer's verification for this id.
                o.addProperty("id", str(c, "id"));
                o.addProperty("contact_id", str(c, "id"));
                return o;
            }
            return s.issueTokens(o, c.get("id").getAsInt());
        });

        s.route("POST", "v3/auth/register", r -> {
            JsonObject c = newCustomer(s, r.obj(), false);
            JsonObject o = new JsonObject();
            o.addProperty("success", true);
            o.addProperty("contact_id", str(c, "id"));
            o.addProperty("username", str(c, "username"));
            o.addProperty("send_token", true);
            o.addProperty("verification_sms", false);
            o.addProperty("timer", 60);
            s.newCode(str(c, "username"), 4);
            return o;
        });

        s.route("POST", "v4/otp/auth/register", r -> {
            JsonObject c = newCustomer(s, r.obj(), true);
            c.addProperty("login_type", "otp");
            JsonObject o = new JsonObject();
            o.addProperty("username", str(c, "username"));
            return s.issueTokens(o, c.get("id").getAsInt());
        });

        s.route("POST", "v3/auth/send_verification", r -> {
            JsonObject c = s.customers.get(Integer.parseInt(str(r.obj(), "contact_id")));
            if (c == null) throw new Http(404, "Unknown contact");
            s.newCode(str(c, "username"), 4);
            JsonObject o = ok("Verification code sent");
            o.addProperty("contact_id", str(c, "id"));
            o.addProperty("send_token", true);
            o.addProperty("sms", false);
            return o;
        });

        s.route("POST", "v3/auth/valid_verification", r -> {
            JsonObject b = r.obj();
            JsonObject c = s.customers.get(Integer.parseInt(str(b, "contact_id")));
            if (c == null) throw new Http(404, "Unknown contact");
            checkCode(s, str(c, "username"), str(b, "token"));
            s.codes.remove(str(c, "username").toLowerCase());
            c.addProperty("approved", 1);
            return s.issueTokens(new JsonObject(), c.get("id").getAsInt());
        });

        s.route("POST", "v3/auth/forgot-password", r -> {
            JsonObject c = s.findCustomer(str(r.obj(), "email"));
            if (c == null) throw new Http(404, "No account with this e-mail");
            s.newCode(str(c, "username"), 6);
            return ok("We have sent you an e-mail to reset your password");
        });

        s.route("POST", "v3/auth/login/(facebook|google)", r -> {
            String token = str(r.obj(), "access_token");
            if (blank(token)) throw new Http(401, "Social sign-in was cancelled");
            String key = r.p(1) + ":" + hash(token);
            JsonObject c = s.customers.values().stream().filter(x -> key.equals(str(x, "_social"))).findFirst().orElse(null);
            if (c == null) {
                JsonObject b = new JsonObject();
                b.addProperty("username", r.p(1) + "-" + hash(token).substring(0, 8) + "@social.local");
                c = newCustomer(s, b, true);
                c.addProperty("_social", key);
                c.addProperty("social", 1);
                c.addProperty("login_type", r.p(1));
            }
            return s.issueTokens(new JsonObject(), c.get("id").getAsInt());
        });

        s.route("POST", "v3/auth/refresh-token", r -> {
            String h = r.header("Authorization");
            Integer id = h == null || !h.startsWith("Bearer ") ? null : s.refreshTokens.remove(h.substring(7).trim());
            if (id == null || !s.customers.containsKey(id)) throw new Http(401, "Invalid refresh token");
            return s.issueTokens(new JsonObject(), id);
        });

        s.route("POST", "v2/logs/logout", r -> {
            String h = r.header("Authorization");
            if (h != null && h.startsWith("Bearer ")) s.accessTokens.remove(h.substring(7).trim());
            return new JsonArray();
        });

        // OTP: type "1" phone, "2" e-mail; username is the phone or e-mail.
        s.route("POST", "v4/otp/auth/sendOtp", r -> {
            JsonObject b = r.obj();
            String user = str(b, "username");
            if (blank(user)) throw new Http(422, "Phone or e-mail is required");
            // Signing up ("register") with a phone or e-mail that has an account: no code, the
            // reply says it exists.
            if ("true".equals(str(b, "register")) && s.findCustomer(user) != null) {
                JsonObject e = StubServer.error("An account with " + user + " already exists");
                e.addProperty("exist", true);
                return e;
            }
            s.newCode(user, 4);
            JsonObject o = ok("Code sent");
            o.addProperty("username", user);
            o.addProperty("timer", 60);
            o.addProperty("exist", s.findCustomer(user) != null);
            o.addProperty("send_token", "2".equals(str(b, "type")));
            o.addProperty("verification_sms", "1".equals(str(b, "type")));
            return o;
        });

        s.route("POST", "v4/otp/auth/confirmOtp", r -> {
            JsonObject b = r.obj();
            String user = str(b, "username");
            checkCode(s, user, str(b, "token"));
            s.codes.remove(user.toLowerCase());
            JsonObject c = s.findCustomer(user);
            if ("true".equals(str(b, "delete"))) {
                if (c == null) throw new Http(404, "No account for " + user);
                s.customers.remove(c.get("id").getAsInt());
                s.revokeTokens(c.get("id").getAsInt());
                return ok("Account deleted");
            }
            if (c == null) {
                // No account yet: the code is confirmed without tokens; the app then opens OTP
                // sign-up, whose form goes to v4/otp/auth/register.
                JsonObject o = ok("Code confirmed");
                o.addProperty("username", user);
                o.addProperty("exist", false);
                return o;
            }
            JsonObject o = new JsonObject();
            o.addProperty("username", str(c, "username"));
            o.addProperty("exist", true);
            return s.issueTokens(o, c.get("id").getAsInt());
        });

        s.route("POST", "v3/guest", r -> {
            JsonObject b = r.obj();
            if (blank(str(b, "email")) && blank(str(b, "mobile"))) throw new Http(422, "E-mail or mobile is required");
            JsonObject c = new JsonObject();
            int id = s.ids.incrementAndGet();
            c.addProperty("id", id);
            for (String k : new String[] {"f_name", "l_name", "email", "mobile", "company_name", "tax_dept", "vat_number", "profession"}) c.addProperty(k, str(b, k));
            c.addProperty("username", blank(str(b, "username")) ? str(b, "email") : str(b, "username"));
            c.addProperty("guest", 1);
            c.addProperty("approved", 1);
            c.addProperty("lp", 0);
            s.customers.put(id, c);
            JsonObject g = publicView(c);
            g.addProperty("contact_id", id);
            g.addProperty("success", true);
            if (b.has("address") && b.get("address").isJsonObject()) {
                JsonObject a = CustomerHandlers.saveAddress(s, c, b.getAsJsonObject("address"), null);
                g.add("address", a);
                g.addProperty("address_id", a.get("id").getAsInt());
            }
            return g;
        });

        s.route("GET", "v3/customer", r -> profile(s, r.customer()));

        s.route("PUT", "v(3|4/otp)/customer", r -> {
            JsonObject c = r.customer(), b = r.obj();
            if (!blank(str(b, "password"))) {
                if (!"3".equals(r.p(1))) throw new Http(422, "Password cannot be changed here");
                if (!hash(String.valueOf(str(b, "old_password"))).equals(str(c, "_password"))) throw new Http(422, "Wrong current password");
                checkPassword(s, str(b, "password"));
                c.addProperty("_password", hash(str(b, "password")));
            }
            String email = str(b, "email");
            JsonObject other = s.findCustomer(email);
            if (other != null && other != c) throw new Http(422, "This e-mail is already used");
            for (String k : PROFILE_FIELDS) if (b.has(k) && !b.get(k).isJsonNull()) c.add(k, b.get(k));
            if (b.has("gdpr") && b.get("gdpr").isJsonArray()) c.add("gdpr", b.get("gdpr"));
            if (!blank(str(b, "birthday"))) c.addProperty("dob", str(b, "birthday"));
            return ok("Profile updated");
        });

        s.route("DELETE", "v3/customer", r -> {
            JsonObject c = r.customer();
            if (r.body != null && !hash(String.valueOf(str(r.obj(), "password"))).equals(str(c, "_password")))
                throw new Http(422, "Wrong password");
            int id = c.get("id").getAsInt();
            s.customers.remove(id);
            s.revokeTokens(id);
            return ok("Account deleted");
        });
    }

    /** The User JSON with the counters the profile screen shows. */
    static JsonObject profile(StubServer s, JsonObject c) {
        JsonObject u = publicView(c);
        int id = c.get("id").getAsInt();
        long open = s.orders.stream().filter(o -> o.get("customer_id").getAsInt() == id && !OrderHandlers.isClosed(o)).count();
        long all = s.orders.stream().filter(o -> o.get("customer_id").getAsInt() == id).count();
        long favOrders = s.orders.stream().filter(o -> o.get("customer_id").getAsInt() == id && str(o, "f_id") != null).count();
        u.addProperty("openOrders", open);
        u.addProperty("orders", all);
        u.addProperty("couponsSize", CustomerHandlers.validCoupons(s).size());
        u.addProperty("myConfirmedReservation", s.reservations.stream().filter(x -> x.get("customer_id").getAsInt() == id && "2".equals(str(x, "status"))).count());
        u.addProperty("myFavProducts", arr(c, "_favorites").size());
        u.addProperty("myFavOrders", favOrders);
        u.addProperty("myCards", arr(c, "_cards").size());
        if (!u.has("addresses")) u.add("addresses", new JsonArray());
        return u;
    }

    private static JsonObject newCustomer(StubServer s, JsonObject b, boolean approved) {
        String username = blank(str(b, "username")) ? (blank(str(b, "email")) ? str(b, "mobile") : str(b, "email")) : str(b, "username");
        if (blank(username)) throw new Http(422, "E-mail is required");
        if (s.findCustomer(username) != null || s.findCustomer(str(b, "email")) != null) {
            JsonObject e = StubServer.error("An account with this e-mail already exists");
            e.addProperty("exist", true);
            throw new Http(409, e);
        }
        String password = str(b, "password");
        if (!approved || password != null) checkPassword(s, password);
        JsonObject c = new JsonObject();
        int id = s.ids.incrementAndGet();
        c.addProperty("id", id);
        for (String k : new String[] {"f_name", "l_name", "mobile", "city", "dob", "country_id"}) if (b.has(k)) c.add(k, b.get(k));
        c.addProperty("username", username);
        c.addProperty("email", blank(str(b, "email")) ? (username.contains("@") ? username : null) : str(b, "email"));
        c.addProperty("birthday", str(b, "dob"));
        c.addProperty("lp", s.seed.getAsJsonObject("loyalty").get("sign_up_points").getAsInt());
        c.addProperty("membership_no", String.format(java.util.Locale.ROOT, "WL%06d", id));
        c.addProperty("social", 0);
        c.addProperty("guest", 0);
        c.addProperty("approved", approved ? 1 : 0);
        c.addProperty("login_type", "email");
        c.add("gdpr", b.has("gdpr") && b.get("gdpr").isJsonArray() ? b.get("gdpr") : new JsonArray());
        c.add("addresses", new JsonArray());
        c.addProperty("_password", hash(password == null ? Long.toHexString(System.nanoTime()) : password));
        s.customers.put(id, c);
        return c;
    }

    private static void checkPassword(StubServer s, String password) {
        JsonObject v = s.seed.getAsJsonObject("config").getAsJsonObject("password_validation");
        int min = v.get("min_length").getAsInt(), max = v.get("max_length").getAsInt();
        if (password == null || password.length() < min || password.length() > max)
            throw new Http(422, "The password must have " + min + " to " + max + " characters");
    }

    private static void checkCode(StubServer s, String username, String code) {
        String sent = username == null ? null : s.codes.get(username.toLowerCase());
        if (sent == null) throw new Http(422, "No code was sent to " + username);
        if (!sent.equals(code)) throw new Http(422, "Wrong code");
    }
}
