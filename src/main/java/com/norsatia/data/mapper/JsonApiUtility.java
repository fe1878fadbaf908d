/*
 * Wraps one Gson instance. The response helpers parse the whole body and return one top-level
 * member, giving null for a missing body, unreadable or non-object JSON, a missing key, or a JSON
 * null.
 */
package com.norsatia.data.mapper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * Reads the app's JSON answers by hand: one member of a response body as an object, a list or a
 * string, and single objects to and from JSON strings. Text that does not parse gives null.
 */
public class JsonApiUtility {
    private final Gson gson = new Gson();

    public <T> T getObjectFromJson(Response<ResponseBody> response, String key, Type type) {
        JsonElement element = member(response.body(), key);
        return element == null ? null : gson.fromJson(element, type);
    }

    public <T> List<T> getListFromJson(Response<ResponseBody> response, String key, Type type) {
        JsonElement element = member(response.body(), key);
        return element == null ? null : gson.fromJson(element, type);
    }

    /**
     * Example: {"token":"abc"} gives abc, {"count":3} gives 3 as text, and {"x":{}} gives null
     * because x is not a primitive.
     */
    public String getStringFromJson(ResponseBody body, String key) {
        JsonElement element = member(body, key);
        return element == null || !element.isJsonPrimitive() ? null : element.getAsString();
    }

    public Object getObjectFromString(String json, Type type) {
        try {
            return gson.fromJson(json, type);
        } catch (JsonParseException e) {
            return null;
        }
    }

    public <T> T getObjectFromJsonString(String json, Class<T> type) {
        try {
            return gson.fromJson(json, type);
        } catch (JsonParseException e) {
            return null;
        }
    }

    /**
     * A null object gives null rather than Gson's text null.
     */
    public String getJsonStringFromObject(Object object) {
        return object == null ? null : gson.toJson(object);
    }

    private JsonElement member(ResponseBody body, String key) {
        if (body == null) return null;
        try {
            // string() reads and closes the body, which can be read only once, so each response
            // supports a single lookup through these helpers.
            JsonElement root = JsonParser.parseString(body.string());
            // A top-level array or primitive has no members, so it gives null.
            if (!root.isJsonObject()) return null;
            JsonObject object = root.getAsJsonObject();
            JsonElement element = object.get(key);
            return element == null || element.isJsonNull() ? null : element;
        } catch (IOException | JsonParseException e) {
            return null;
        }
    }
}
