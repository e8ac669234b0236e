package stubs.api;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import org.junit.After;
import org.junit.Test;

public class OrderStubTest {
    private final StubClient c = new StubClient();

    @After public void stop() { StubServer.stop(); }

    @Test public void basketSumsSizesExtraMaterialsQuantitiesCouponAndDelivery() throws Exception {
        // 2 x (medium Margherita 10.00 + extra cheese at the medium price 1.50; sauce is a default) + Cola 2.00 = 25.00,
        // WELCOME10 takes 2.50, delivery from Syntagma adds 1.50.
        JsonObject b = c.json("POST", "v3/basket/calculator", "{\"location_id\":1,\"delivery_method\":1,\"address_id\":1,\"coupons\":[\"WELCOME10\"],"
                + "\"items\":[{\"id\":1002,\"q\":2,\"mats\":[{\"id\":500,\"q\":1},{\"id\":503,\"q\":1}]},{\"id\":1201,\"q\":1}]}", c.signIn());
        assertEquals(25.0, b.get("sub_total").getAsDouble(), 0.001);
        assertEquals(24.0, b.get("total").getAsDouble(), 0.001);
        c.json("POST", "v3/basket/calculator", "{\"location_id\":1,\"delivery_method\":2,\"items\":[{\"id\":1201,\"mats\":[{\"id\":500}]}]}", null);
        assertEquals(422, c.status);
    }

    @Test public void orderFromBasketIsListedAndStaysUnpaid() throws Exception {
        String token = c.signIn();
        JsonObject sale = c.json("POST", "v3/transactions/sale", "{\"location_id\":1,\"delivery_method\":2,\"pay_method\":2,\"items\":[{\"id\":1101,\"q\":1,\"mats\":[{\"id\":502,\"q\":2}]}]}", token);
        String id = sale.get("id").getAsString();
        assertEquals(10.5, sale.getAsJsonObject("payment").get("amount").getAsDouble(), 0.001);
        JsonObject last = c.json("GET", "v3/customer/orders", null, token).getAsJsonArray("orders").get(0).getAsJsonObject();
        assertEquals(id, last.get("id").getAsString());
        assertEquals("Unpaid", c.json("POST", "v3/transactions/payment_status/" + id, null, token).get("status").getAsString());
        assertEquals("C", c.json("GET", "v3/transactions/cancel/" + id, null, token).getAsJsonObject("status").get("abbrev").getAsString());
    }
}
