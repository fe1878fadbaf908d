// Stand-in for the app's backend and the other servers it calls (which cannot be had here): small JSON
// helpers shared by the stand-in servers (building objects, reading fields, ISO dates, ids).
package com.norsatia.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

final class Json {
    private static final AtomicLong IDS = new AtomicLong(System.currentTimeMillis() / 1000 << 16);
    private static final DateTimeFormatter ISO =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);

    private Json() {}

    /** A new 24-hex-digit id, the form the app's ids take. */
    static String newId() {
        return String.format("%024x", IDS.incrementAndGet());
    }

    static String iso(long millis) {
        return ISO.format(Instant.ofEpochMilli(millis));
    }

    static String now() {
        return iso(System.currentTimeMillis());
    }

    /** Reads an ISO date ("...Z" or with offset) or epoch seconds/milliseconds, to epoch milliseconds. */
    static long millis(String value) {
        if (value == null || value.isBlank()) throw Reply.fail(400, "date is required");
        try {
            double number = Double.parseDouble(value);
            return number < 100_000_000_000d ? (long) (number * 1000) : (long) number;
        } catch (NumberFormatException ignored) {
            // not a number: an ISO date
        }
        try {
            return java.time.OffsetDateTime.parse(value.replace("+0000", "Z")).toInstant().toEpochMilli();
        } catch (RuntimeException e) {
            throw Reply.fail(400, "bad date " + value);
        }
    }

    static JsonObject obj(Object... pairs) {
        JsonObject object = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) object.add((String) pairs[i], el(pairs[i + 1]));
        return object;
    }

    static JsonElement el(Object value) {
        if (value == null) return JsonNull.INSTANCE;
        if (value instanceof JsonElement element) return element;
        if (value instanceof String s) return new JsonPrimitive(s);
        if (value instanceof Number n) return new JsonPrimitive(n);
        if (value instanceof Boolean b) return new JsonPrimitive(b);
        if (value instanceof Collection<?> collection) {
            JsonArray array = new JsonArray();
            for (Object item : collection) array.add(el(item));
            return array;
        }
        throw new IllegalArgumentException("not JSON: " + value);
    }

    static JsonArray arr(Collection<?> items) {
        return (JsonArray) el(items);
    }

    static String str(JsonObject object, String name) {
        JsonElement value = object == null ? null : object.get(name);
        return value == null || value.isJsonNull() ? null : value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    static String str(JsonObject object, String name, String fallback) {
        String value = str(object, name);
        return value == null ? fallback : value;
    }

    static boolean bool(JsonObject object, String name) {
        JsonElement value = object == null ? null : object.get(name);
        return value != null && value.isJsonPrimitive() && value.getAsBoolean();
    }

    static double num(JsonObject object, String name, double fallback) {
        JsonElement value = object == null ? null : object.get(name);
        if (value == null || !value.isJsonPrimitive()) return fallback;
        try {
            return value.getAsDouble();
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    static List<String> strings(JsonObject object, String name) {
        List<String> list = new ArrayList<>();
        JsonElement value = object == null ? null : object.get(name);
        if (value != null && value.isJsonArray()) {
            for (JsonElement item : value.getAsJsonArray()) {
                if (item.isJsonPrimitive()) list.add(item.getAsString());
                else if (item.isJsonObject() && item.getAsJsonObject().has("_id")) list.add(str(item.getAsJsonObject(), "_id"));
            }
        }
        return list;
    }

    static JsonObject copy(JsonObject object) {
        return object == null ? null : object.deepCopy();
    }
}
