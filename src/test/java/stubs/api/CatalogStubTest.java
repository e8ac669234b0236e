package stubs.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import org.junit.After;
import org.junit.Test;

public class CatalogStubTest {
    private final StubClient c = new StubClient();

    @After public void stop() { StubServer.stop(); }

    @Test public void translationsComeInBothConfiguredLanguages() throws Exception {
        JsonObject langs = c.json("GET", "v3/config", null, null).getAsJsonObject("languages");
        assertEquals("el", langs.getAsJsonArray("supportedLangs").get(1).getAsString());
        JsonObject first = c.json("POST", "v3/translations", "{\"languages\":[\"en\",\"gr\"]}", null).getAsJsonArray("translations").get(0).getAsJsonObject();
        assertEquals("other_screen_title", first.get("key").getAsString());
        assertEquals("Περισσότερα", first.getAsJsonObject("values").get("gr").getAsString());
    }

    @Test public void guestStoresAreThoseDeliveringToThePosition() throws Exception {
        JsonObject piraeus = c.json("GET", "v3/stores?delivery_method=1&lat=37.9416&lng=23.647&postal_code=18538&guest=1", null, null);
        assertEquals(1, piraeus.getAsJsonArray("stores").size());
        assertEquals(2, piraeus.getAsJsonArray("stores").get(0).getAsJsonObject().get("id").getAsInt());
        assertTrue(c.json("GET", "v3/stores/daily_schedule/2", null, null).getAsJsonArray("takeaway").get(0).getAsJsonObject().getAsJsonObject("daily_schedule").has("7"));
    }

    @Test public void geocodersAnswerFromTheRequest() throws Exception {
        JsonObject google = c.json("GET", "/maps/api/geocode/json?latlng=37.9758,23.7336&key=k", null, null);
        assertEquals("Ermou 10, 10563 Athens, Greece", google.getAsJsonArray("results").get(0).getAsJsonObject().get("formatted_address").getAsString());
        JsonObject yandex = c.json("GET", "/1.x/?geocode=Patission%2050&apikey=k&lang=en&format=json&kind=house&results=1", null, null);
        JsonObject geo = yandex.getAsJsonObject("response").getAsJsonObject("GeoObjectCollection").getAsJsonArray("featureMember").get(0).getAsJsonObject().getAsJsonObject("GeoObject");
        assertEquals("Patission, 50", geo.get("name").getAsString());
        assertEquals("23.7317 37.9893", geo.getAsJsonObject("Point").get("pos").getAsString());
    }
}
