package stubs.api;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import org.junit.After;
import org.junit.Test;

public class CustomerStubTest {
    private final StubClient c = new StubClient();

    @After public void stop() { StubServer.stop(); }

    @Test public void savedAddressIsListedWithTheStoresThatDeliverThere() throws Exception {
        String token = c.signIn();
        c.json("POST", "v3/customer/address", "{\"title\":\"Work\",\"street\":\"Akti Miaouli\",\"number\":\"20\",\"lat\":37.9416,\"lng\":23.647}", token);
        JsonArray list = c.json("GET", "v3/customer", null, token).getAsJsonArray("addresses");
        JsonObject work = list.get(list.size() - 1).getAsJsonObject();
        assertEquals("Work", work.get("title").getAsString());
        assertEquals(2, work.get("location_id").getAsInt());
        c.json("DELETE", "v3/customer/address", "{\"id\":" + work.get("id") + "}", token);
        assertEquals(list.size() - 1, c.json("GET", "v3/customer", null, token).getAsJsonArray("addresses").size());
    }

    @Test public void cardKeepsTokenAndLastDigitsAndFavouriteIsPriced() throws Exception {
        String token = c.signIn();
        c.json("POST", "v3/customer/creditcard/tokenized", "{\"token\":\"tok_1\",\"service\":\"mypos\",\"digits\":\"4111111111111111\",\"expiration_month\":\"12\",\"expiration_year\":\"2030\"}", token);
        assertEquals("1111", c.json("GET", "v3/customer/creditcard", null, token).getAsJsonObject("cards").getAsJsonArray("mypos").get(0).getAsJsonObject().get("digits").getAsString());
        JsonObject fav = c.json("POST", "v3/customer/favorite", "{\"id\":100,\"spec_id\":1003,\"mats\":[{\"id\":501,\"q\":1}]}", token);
        assertEquals("13.70", fav.get("price").getAsString());
        c.json("DELETE", "v3/customer/favorite/" + fav.get("f_id").getAsString(), null, token);
        assertEquals(0, c.json("GET", "v3/customer/favorites/products/1", null, token).getAsJsonArray("products").size());
    }

    @Test public void reservationIsMadeListedAndCancelled() throws Exception {
        String token = c.signIn();
        c.json("POST", "v3/stores/reservation", "{\"location_id\":\"2\",\"date\":\"2099-01-01\",\"time\":\"20:00\",\"persons\":\"2\"}", token);
        assertEquals(422, c.status); // Piraeus takes no reservations
        c.json("POST", "v3/stores/reservation", "{\"location_id\":\"1\",\"date\":\"2099-01-01\",\"time\":\"20:00\",\"persons\":\"4\"}", token);
        String id = c.json("GET", "v3/stores/reservation", null, token).getAsJsonArray("reservations").get(0).getAsJsonObject().get("id").getAsString();
        c.json("DELETE", "v3/stores/reservation/" + id, null, token);
        assertEquals("cancelled", c.json("GET", "v3/stores/reservation", null, token).getAsJsonArray("reservations").get(0).getAsJsonObject().get("status").getAsString());
    }
}
