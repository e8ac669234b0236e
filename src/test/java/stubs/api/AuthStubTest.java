package stubs.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.google.gson.JsonObject;
import org.junit.After;
import org.junit.Test;

public class AuthStubTest {
    private final StubClient c = new StubClient();

    @After public void stop() { StubServer.stop(); }

    @Test public void passwordSignInChecksThePasswordAndTheTokenOpensTheProfile() throws Exception {
        JsonObject refused = c.send("POST", "v3/auth/login", null, StubClient.basic("maria@example.com", "wrong")).getAsJsonObject();
        assertEquals(401, c.status);
        assertFalse(refused.get("success").getAsBoolean());
        c.json("GET", "v3/customer", null, "not-a-token");
        assertEquals(401, c.status);
        assertEquals("Maria", c.json("GET", "v3/customer", null, c.signIn()).get("f_name").getAsString());
    }

    @Test public void signUpIsVerifiedWithTheMailedCodeBeforeSignIn() throws Exception {
        JsonObject reg = c.json("POST", "v3/auth/register", "{\"username\":\"nik@example.com\",\"password\":\"pass1234\",\"f_name\":\"Nik\"}", null);
        String contact = reg.get("contact_id").getAsString();
        assertEquals("APPROVE_CUSTOMER", c.send("POST", "v3/auth/login", null, StubClient.basic("nik@example.com", "pass1234")).getAsJsonObject().get("action").getAsString());
        c.json("POST", "v3/auth/valid_verification", "{\"contact_id\":\"" + contact + "\",\"token\":\"x\",\"type\":\"email\"}", null);
        assertEquals(422, c.status);
        c.json("POST", "v3/auth/valid_verification", "{\"contact_id\":\"" + contact + "\",\"token\":\"" + StubServer.codeFor("nik@example.com") + "\",\"type\":\"email\"}", null);
        assertEquals(200, c.status);
        c.send("POST", "v3/auth/login", null, StubClient.basic("nik@example.com", "pass1234"));
        assertEquals(200, c.status);
    }

    @Test public void otpCodeSignsInAndCreatesTheCustomer() throws Exception {
        String req = "{\"type\":\"1\",\"username\":\"6900000001\",\"country_id\":\"1\"";
        assertFalse(c.json("POST", "v4/otp/auth/sendOtp", req + "}", null).get("exist").getAsBoolean());
        c.json("POST", "v4/otp/auth/confirmOtp", req + ",\"token\":\"0000x\"}", null);
        assertEquals(422, c.status);
        String token = c.json("POST", "v4/otp/auth/confirmOtp", req + ",\"token\":\"" + StubServer.codeFor("6900000001") + "\"}", null).get("access_token").getAsString();
        assertEquals("6900000001", c.json("GET", "v3/customer", null, token).get("mobile").getAsString());
    }
}
