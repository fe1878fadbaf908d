package com.norsatia.stubserver;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Signs in through the stand-in backend, stores a child and reads it back; a call without a session gets 401. */
public class StubServerTest {
    private StubServer server;
    private final HttpClient http = HttpClient.newHttpClient();

    @Before
    public void start() throws Exception {
        server = StubServer.start(0, null);
    }

    @After
    public void stop() {
        server.stop();
    }

    private HttpResponse<String> send(String method, String path, String token, String type, String body) throws Exception {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(server.address() + "/api.babysit-hub.example/api/" + path))
                .method(method, body == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(body));
        if (type != null) request.header("Content-Type", type);
        if (token != null) request.header("Authorization", token);
        return http.send(request.build(), HttpResponse.BodyHandlers.ofString());
    }

    @Test
    public void signInStoresAndReturnsChild() throws Exception {
        String claims = "{\"uid\":\"u-1\",\"email\":\"ann@example.com\",\"name\":\"Ann\",\"provider\":\"password\"}";
        String idToken = "stubauth." + Base64.getUrlEncoder().withoutPadding().encodeToString(claims.getBytes(StandardCharsets.UTF_8));
        String form = "token=" + idToken;

        HttpResponse<String> first = send("POST", "firebase-login", null, "application/x-www-form-urlencoded", form);
        assertEquals(201, first.statusCode());
        HttpResponse<String> again = send("POST", "firebase-login", null, "application/x-www-form-urlencoded", form);
        assertEquals(200, again.statusCode());
        JsonObject login = JsonParser.parseString(again.body()).getAsJsonObject();
        String token = login.get("token").getAsString();
        String userId = login.getAsJsonObject("user").get("_id").getAsString();

        assertEquals(401, send("POST", "children", null, "application/json", "{\"name\":\"Mia\"}").statusCode());
        assertEquals(201, send("POST", "children", token, "application/json", "{\"name\":\"Mia\",\"birthday\":\"2019-05-01\"}").statusCode());

        JsonObject user = JsonParser.parseString(send("GET", "users/" + userId, token, null, null).body())
                .getAsJsonObject().getAsJsonObject("item");
        assertEquals("Mia", user.getAsJsonArray("children").get(0).getAsJsonObject().get("name").getAsString());
    }
}
