// Stand-in for the Google geocoding API (GoogleApiService: /maps/api/geocode/json) and the
// Yandex geocoder (YandexApiService: /1.x/). It runs only on this machine and answers from the
// request: reverse lookups name the nearest place of the seed's small gazetteer (or the bare
// coordinates when none is near), forward lookups search that gazetteer by street and city.
package stubs.api;

import static stubs.api.StubServer.blank;
import static stubs.api.StubServer.km;
import static stubs.api.StubServer.num;
import static stubs.api.StubServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import stubs.api.StubServer.Http;

/**
 * Both routes get gazetteer copies from lookup and reshape each through google or yandex, and line
 * builds the one address string both formats share.
 */
final class GeoHandlers {
    private GeoHandlers() {}

    private static final Pattern COORDS = Pattern.compile("\\s*(-?\\d+(?:\\.\\d+)?)\\s*,\\s*(-?\\d+(?:\\.\\d+)?)\\s*");
    private static final double NEAR_KM = 2.0;

    static void register(StubServer s) {
        s.route("GET", "/maps/api/geocode/json", r -> {
            JsonObject o = new JsonObject();
            JsonArray results = new JsonArray();
            // Any non-blank key is accepted here, unlike Google, which also answers REQUEST_DENIED
            // for a key it does not recognise.
            if (blank(r.q("key"))) {
                o.addProperty("status", "REQUEST_DENIED");
                o.addProperty("error_message", "You must use an API key");
            } else {
                for (JsonObject p : lookup(s, r.q("latlng"), r.q("address"), false, 5)) results.add(google(p));
                o.addProperty("status", results.isEmpty() ? "ZERO_RESULTS" : "OK");
            }
            o.add("results", results);
            return o;
        });

        s.route("GET", "/1\\.x/?", r -> {
            // Any non-blank apikey passes here, unlike Yandex, which checks that the key is valid.
            if (blank(r.q("apikey"))) {
                JsonObject e = new JsonObject();
                e.addProperty("statusCode", 403); e.addProperty("error", "Forbidden"); e.addProperty("message", "Invalid api key");
                throw new Http(403, e);
            }
            String g = String.valueOf(r.q("geocode"));
            int max = r.q("results") == null ? 10 : Integer.parseInt(r.q("results"));
            List<JsonObject> found = COORDS.matcher(g).matches() ? lookup(s, g, null, true, max) : lookup(s, null, g, true, max);
            JsonArray members = new JsonArray();
            for (JsonObject p : found) { JsonObject m = new JsonObject(); m.add("GeoObject", yandex(p)); members.add(m); }
            JsonObject meta = new JsonObject();
            meta.addProperty("request", g);
            meta.addProperty("found", String.valueOf(found.size()));
            meta.addProperty("results", String.valueOf(max));
            JsonObject mdp = new JsonObject();
            mdp.add("GeocoderResponseMetaData", meta);
            JsonObject coll = new JsonObject();
            coll.add("metaDataProperty", mdp);
            coll.add("featureMember", members);
            JsonObject resp = new JsonObject();
            resp.add("GeoObjectCollection", coll);
            JsonObject o = new JsonObject();
            o.add("response", resp);
            return o;
        });
    }

    /** Places for "lat,lng" (Yandex: "lng,lat") or for a text; each a gazetteer-shaped object. */
    private static List<JsonObject> lookup(StubServer s, String coords, String text, boolean lngFirst, int max) {
        List<JsonObject> out = new ArrayList<>();
        JsonArray gaz = s.seed.getAsJsonArray("gazetteer");
        if (coords != null) {
            Matcher m = COORDS.matcher(coords);
            // For a malformed latlng the Google route gets an HTTP 400 error here, unlike Google,
            // which answers INVALID_REQUEST in the status field of a normal reply.
            if (!m.matches()) throw new Http(400, "Bad coordinates " + coords);
            double a = Double.parseDouble(m.group(1)), b = Double.parseDouble(m.group(2));
            double lat = lngFirst ? b : a, lng = lngFirst ? a : b;
            JsonObject nearest = null;
            double best = Double.MAX_VALUE;
            for (JsonElement e : gaz) {
                double d = km(lat, lng, num(e.getAsJsonObject(), "lat", 0), num(e.getAsJsonObject(), "lng", 0));
                if (d < best) { best = d; nearest = e.getAsJsonObject(); }
            }
            // A reverse lookup gives exactly one place, unlike Google and Yandex, which both
            // return several results for a point, from the nearest address up to the country.
            JsonObject p = nearest.deepCopy();
            if (best > NEAR_KM) {
                p.addProperty("street", String.format(Locale.ROOT, "Unnamed road at %.5f, %.5f", lat, lng));
                p.addProperty("number", "");
                p.addProperty("postcode", "");
                p.addProperty("area", "");
            }
            p.addProperty("lat", lat);
            p.addProperty("lng", lng);
            out.add(p);
            return out;
        }
        String t = String.valueOf(text).toLowerCase(Locale.ROOT);
        Matcher num = Pattern.compile("\\b(\\d{1,4})\\b").matcher(t);
        String number = num.find() ? num.group(1) : null;
        for (JsonElement e : gaz) {
            JsonObject g = e.getAsJsonObject();
            boolean street = t.contains(str(g, "street").toLowerCase(Locale.ROOT));
            if (!street && !t.trim().equalsIgnoreCase(str(g, "city"))) continue;
            JsonObject p = g.deepCopy();
            if (street && number != null && !number.equals(str(g, "postcode"))) p.addProperty("number", number);
            if (!street) { p.addProperty("street", ""); p.addProperty("number", ""); }
            out.add(p);
            if (out.size() >= max) break;
        }
        return out;
    }

    private static String line(JsonObject p) {
        String street = (str(p, "street") + " " + str(p, "number")).trim();
        String town = (str(p, "postcode") + " " + str(p, "city")).trim();
        return (street.isEmpty() ? "" : street + ", ") + town + ", " + str(p, "country");
    }

    private static JsonObject component(String value, String shortValue, String... types) {
        JsonObject c = new JsonObject();
        c.addProperty("long_name", value);
        c.addProperty("short_name", shortValue);
        JsonArray t = new JsonArray();
        for (String x : types) t.add(x);
        c.add("types", t);
        return c;
    }

    private static JsonObject google(JsonObject p) {
        JsonArray comps = new JsonArray();
        if (!blank(str(p, "number"))) comps.add(component(str(p, "number"), str(p, "number"), "street_number"));
        if (!blank(str(p, "street"))) comps.add(component(str(p, "street"), str(p, "street"), "route"));
        if (!blank(str(p, "area"))) comps.add(component(str(p, "area"), str(p, "area"), "sublocality", "political"));
        comps.add(component(str(p, "city"), str(p, "city"), "locality", "political"));
        comps.add(component(str(p, "state"), str(p, "state"), "administrative_area_level_1", "political"));
        comps.add(component(str(p, "country"), str(p, "country_code"), "country", "political"));
        if (!blank(str(p, "postcode"))) comps.add(component(str(p, "postcode"), str(p, "postcode"), "postal_code"));
        JsonObject loc = new JsonObject();
        loc.add("lat", p.get("lat"));
        loc.add("lng", p.get("lng"));
        JsonObject geometry = new JsonObject();
        geometry.add("location", loc);
        JsonObject r = new JsonObject();
        r.add("geometry", geometry);
        r.addProperty("formatted_address", line(p));
        r.add("address_components", comps);
        JsonArray types = new JsonArray();
        types.add(blank(str(p, "number")) ? "route" : "street_address");
        r.add("types", types);
        return r;
    }

    private static JsonObject yandex(JsonObject p) {
        JsonArray comps = new JsonArray();
        String[][] parts = {{"country", str(p, "country")}, {"province", str(p, "state")}, {"locality", str(p, "city")},
            {"district", str(p, "area")}, {"street", str(p, "street")}, {"house", str(p, "number")}};
        for (String[] kv : parts) {
            if (blank(kv[1])) continue;
            JsonObject c = new JsonObject();
            c.addProperty("kind", kv[0]);
            c.addProperty("name", kv[1]);
            comps.add(c);
        }
        JsonObject address = new JsonObject();
        address.addProperty("country_code", str(p, "country_code"));
        address.addProperty("postal_code", str(p, "postcode"));
        address.addProperty("formatted", line(p));
        address.add("Components", comps);
        JsonObject dep = new JsonObject();
        dep.addProperty("DependentLocalityName", str(p, "area"));
        JsonObject locality = new JsonObject();
        locality.add("DependentLocality", dep);
        JsonObject sub = new JsonObject();
        sub.addProperty("SubAdministrativeAreaName", str(p, "city"));
        sub.add("Locality", locality);
        JsonObject adm = new JsonObject();
        adm.addProperty("AdministrativeAreaName", str(p, "state"));
        adm.add("SubAdministrativeArea", sub);
        JsonObject country = new JsonObject();
        country.addProperty("AddressLine", line(p));
        country.addProperty("CountryNameCode", str(p, "country_code"));
        country.addProperty("CountryName", str(p, "country"));
        country.add("AdministrativeArea", adm);
        JsonObject details = new JsonObject();
        details.add("Country", country);
        JsonObject gmd = new JsonObject();
        gmd.addProperty("precision", blank(str(p, "number")) ? "street" : "exact");
        gmd.addProperty("kind", blank(str(p, "number")) ? "street" : "house");
        gmd.addProperty("text", line(p));
        gmd.add("Address", address);
        gmd.add("AddressDetails", details);
        JsonObject mdp = new JsonObject();
        mdp.add("GeocoderMetaData", gmd);
        JsonObject point = new JsonObject();
        point.addProperty("pos", String.format(Locale.ROOT, "%s %s", p.get("lng").getAsString(), p.get("lat").getAsString()));
        JsonObject g = new JsonObject();
        g.addProperty("name", (str(p, "street") + (blank(str(p, "number")) ? "" : ", " + str(p, "number"))).trim());
        g.addProperty("description", str(p, "city") + ", " + str(p, "country"));
        g.add("Point", point);
        g.add("metaDataProperty", mdp);
        return g;
    }
}
