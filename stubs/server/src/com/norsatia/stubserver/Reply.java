// Stand-in for the app's backend and the other servers it calls (which cannot be had here): one answer,
// a status with a JSON (or plain) body. Errors carry {"message","code"}, the app's core.ErrorBody.
package com.norsatia.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class Reply {
    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    final int status;
    final String body;
    final String contentType;

    private Reply(int status, String body, String contentType) {
        this.status = status;
        this.body = body;
        this.contentType = contentType;
    }

    static Reply json(int status, JsonElement body) {
        return new Reply(status, GSON.toJson(body), "application/json; charset=utf-8");
    }

    static Reply ok(JsonElement body) {
        return json(200, body);
    }

    static Reply text(int status, String body, String contentType) {
        return new Reply(status, body, contentType);
    }

    static Reply empty(int status) {
        return new Reply(status, "", "application/json; charset=utf-8");
    }

    static Reply error(int status, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("message", message);
        body.addProperty("code", String.valueOf(status));
        return json(status, body);
    }

    /** Thrown by a handler to answer at once, e.g. 404 for an unknown id. */
    static final class Failure extends RuntimeException {
        final Reply reply;

        Failure(Reply reply) {
            super(reply.body, null, false, false);
            this.reply = reply;
        }
    }

    static Failure fail(int status, String message) {
        return new Failure(error(status, message));
    }
}
