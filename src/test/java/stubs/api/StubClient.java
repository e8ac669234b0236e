package stubs.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

/** Sends what the app's Retrofit clients send to the API stand-in: JSON bodies, Basic or Bearer Authorization. */
class StubClient {
    final String base = StubServer.start();
    final HttpClient http = HttpClient.newHttpClient();
    int status;

    JsonElement send(String method, String path, String body, String auth) throws Exception {
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(path.startsWith("/") ? StubServer.rootUrl() + path.substring(1) : base + path))
                .header("Content-Type", "application/json").header("source", "android").header("Language", "en")
                .method(method, body == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(body));
        if (auth != null) b.header("Authorization", auth);
        HttpResponse<String> r = http.send(b.build(), HttpResponse.BodyHandlers.ofString());
        status = r.statusCode();
        return JsonParser.parseString(r.body());
    }

    JsonObject json(String method, String path, String body, String token) throws Exception {
        return send(method, path, body, token == null ? null : "Bearer " + token).getAsJsonObject();
    }

    static String basic(String user, String password) {
        return "Basic " + Base64.getEncoder().encodeToString((user + ":" + password).getBytes(StandardCharsets.UTF_8));
    }

    /** Signs in the seed customer (maria@example.com / secret123); returns the access token. */
    String signIn() throws Exception {
        return send("POST", "v3/auth/login", null, basic("maria@example.com", "secret123")).getAsJsonObject().get("access_token").getAsString();
    }
}
