// Stand-in for the app's backend and the other servers it calls (which cannot be had here): one request,
// read once, with its path variables, query, body and the signed-in user the Authorization header names.
package com.norsatia.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Call {
    final String method;
    final List<String> path;
    final Map<String, String> query;
    final Map<String, String> vars = new HashMap<>();
    final String body;
    final String contentType;
    final String authorization;
    /** The signed-in user's id, set by the router for routes that need a session. */
    String userId;

    Call(HttpExchange exchange, String rest) throws IOException {
        method = exchange.getRequestMethod();
        path = List.of(rest.replaceAll("/+$", "").split("/"));
        query = parseForm(exchange.getRequestURI().getRawQuery());
        try (InputStream in = exchange.getRequestBody()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        contentType = type == null ? "" : type;
        authorization = exchange.getRequestHeaders().getFirst("Authorization");
    }

    String var(String name) {
        return vars.get(name);
    }

    /** The JSON body, an empty object when there is none. */
    JsonElement json() {
        if (body.isBlank()) return new JsonObject();
        try {
            return JsonParser.parseString(body);
        } catch (RuntimeException e) {
            throw new Reply.Failure(Reply.error(400, "body is not JSON"));
        }
    }

    JsonObject object() {
        JsonElement element = json();
        if (!element.isJsonObject()) throw new Reply.Failure(Reply.error(400, "body must be a JSON object"));
        return element.getAsJsonObject();
    }

    /** A form-encoded body (the legacy calls send @Field values). */
    Map<String, String> form() {
        return parseForm(body);
    }

    /** A value from the JSON body or, for form bodies, the form. */
    String field(String name) {
        if (contentType.startsWith("application/x-www-form-urlencoded")) return form().get(name);
        JsonElement element = json();
        if (!element.isJsonObject()) return null;
        JsonElement value = element.getAsJsonObject().get(name);
        return value == null || value instanceof JsonNull ? null : value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    String required(String name) {
        String value = field(name);
        if (value == null || value.isBlank()) throw new Reply.Failure(Reply.error(400, name + " is required"));
        return value;
    }

    int intQuery(String name, int fallback) {
        String value = query.get(name);
        if (value == null) return fallback;
        try {
            return (int) Double.parseDouble(value);
        } catch (NumberFormatException e) {
            throw new Reply.Failure(Reply.error(400, name + " must be a number"));
        }
    }

    long longQuery(String name, long fallback) {
        String value = query.get(name);
        if (value == null) return fallback;
        try {
            return (long) Double.parseDouble(value);
        } catch (NumberFormatException e) {
            throw new Reply.Failure(Reply.error(400, name + " must be a number"));
        }
    }

    static Map<String, String> parseForm(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            map.put(key, value);
        }
        return map;
    }
}
