// Stand-in for the other servers the app calls (which cannot be had here): the terms-of-service server
// (packets, acceptance, compliance), the maps web API (time zone and reverse geocoding from coordinates), the
// AI assistant server (accounts, consent, a reply computed from each message), the photo search server
// (photos from the seed file) and the social networks' OAuth token endpoints (with Twitter's authorization decision).
package com.norsatia.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import static com.norsatia.stubserver.Json.obj;
import static com.norsatia.stubserver.Json.str;

final class Others {
    private final Backend b;
    private final Object lock = new Object();

    Others(Backend backend) {
        this.b = backend;
    }

    // ---- terms of service ---------------------------------------------------------------------------

    /** Acceptances: "client|packet|user". */
    private final Set<String> accepted = new HashSet<>();

    JsonObject packet(String client, String packetId) {
        JsonObject seeded = b.table("termsPackets").get(packetId);
        String created = Json.iso(0);
        JsonObject version = obj("id", packetId + "-v1", "created", created, "modified", created, "versionNumber", "1",
                "contents", seeded == null ? "Terms of service (" + packetId + ")" : str(seeded, "contents"),
                "state", "published", "documentId", packetId + "-doc");
        JsonObject document = obj("id", packetId + "-doc", "created", created, "modified", created,
                "displayName", seeded == null ? "Terms of service" : str(seeded, "displayName", "Terms of service"),
                "visibleInTheLegalCenter", true, "latestVersion", version, "latestAgreement", packetId + "-agreement",
                "organizationId", client, "customLabelStart", "I agree to the", "customLabelEnd", "",
                "acceptanceLabel", "I agree", "documentUrl", null);
        return obj("id", packetId, "created", created, "modified", created, "displayName", str(document, "displayName"),
                "documents", Json.arr(List.of(document)), "organizationId", client, "customLabelStart", "I agree to the",
                "customLabelEnd", "", "acceptanceLabel", "I agree", "shouldOpenModel", true, "displayMethod", "group");
    }

    Router terms() {
        return new Router("api/v1", null)
                .open("GET", "client/{client_id}/packet/{packet_id}", call -> Reply.ok(packet(call.var("client_id"), call.var("packet_id"))))
                .open("GET", "client/{client_id}/packet/{packet_id}/verify/{user_id}", call -> {
                    JsonObject packet = packet(call.var("client_id"), call.var("packet_id"));
                    boolean compliant;
                    synchronized (lock) {
                        compliant = accepted.contains(call.var("client_id") + "|" + call.var("packet_id") + "|" + call.var("user_id"));
                    }
                    JsonObject document = packet.getAsJsonArray("documents").get(0).getAsJsonObject();
                    return Reply.ok(obj("id", str(packet, "id"), "created", str(packet, "created"), "modified", str(packet, "modified"),
                            "displayName", str(packet, "displayName"), "organizationId", call.var("client_id"), "userCompliant", compliant,
                            "documents", Json.arr(List.of(obj("id", str(document, "id"), "created", str(document, "created"),
                                    "modified", str(document, "modified"), "displayName", str(document, "displayName"),
                                    "latestAgreement", str(document, "latestAgreement"), "latestVersion", "1")))));
                })
                .open("POST", "client/{client_id}/accept", call -> {
                    JsonObject body = call.object();
                    String user = str(body, "user");
                    String packet = str(body, "packetId");
                    if (user == null || user.isBlank() || packet == null) throw Reply.fail(400, "user and packetId are required");
                    synchronized (lock) {
                        accepted.add(call.var("client_id") + "|" + packet + "|" + user);
                    }
                    return Reply.ok(obj("accepted", true));
                });
    }

    // ---- maps web API -------------------------------------------------------------------------------

    /** Reference places: zone, locality, region, country code, country, latitude, longitude. */
    private static final String[][] PLACES = {
            {"America/New_York", "New York", "New York", "US", "United States", "40.71", "-74.01"},
            {"America/New_York", "Boston", "Massachusetts", "US", "United States", "42.36", "-71.06"},
            {"America/New_York", "Miami", "Florida", "US", "United States", "25.76", "-80.19"},
            {"America/New_York", "Atlanta", "Georgia", "US", "United States", "33.75", "-84.39"},
            {"America/Chicago", "Chicago", "Illinois", "US", "United States", "41.88", "-87.63"},
            {"America/Chicago", "Houston", "Texas", "US", "United States", "29.76", "-95.37"},
            {"America/Chicago", "Dallas", "Texas", "US", "United States", "32.78", "-96.80"},
            {"America/Denver", "Denver", "Colorado", "US", "United States", "39.74", "-104.99"},
            {"America/Phoenix", "Phoenix", "Arizona", "US", "United States", "33.45", "-112.07"},
            {"America/Los_Angeles", "Los Angeles", "California", "US", "United States", "34.05", "-118.24"},
            {"America/Los_Angeles", "San Francisco", "California", "US", "United States", "37.77", "-122.42"},
            {"America/Los_Angeles", "Seattle", "Washington", "US", "United States", "47.61", "-122.33"},
            {"America/Anchorage", "Anchorage", "Alaska", "US", "United States", "61.22", "-149.90"},
            {"Pacific/Honolulu", "Honolulu", "Hawaii", "US", "United States", "21.31", "-157.86"},
            {"America/Toronto", "Toronto", "Ontario", "CA", "Canada", "43.65", "-79.38"},
            {"America/Vancouver", "Vancouver", "British Columbia", "CA", "Canada", "49.28", "-123.12"},
            {"America/Mexico_City", "Mexico City", "Mexico City", "MX", "Mexico", "19.43", "-99.13"},
            {"America/Sao_Paulo", "São Paulo", "São Paulo", "BR", "Brazil", "-23.55", "-46.63"},
            {"America/Argentina/Buenos_Aires", "Buenos Aires", "Buenos Aires", "AR", "Argentina", "-34.60", "-58.38"},
            {"Europe/London", "London", "England", "GB", "United Kingdom", "51.51", "-0.13"},
            {"Europe/Dublin", "Dublin", "Leinster", "IE", "Ireland", "53.35", "-6.26"},
            {"Europe/Lisbon", "Lisbon", "Lisbon", "PT", "Portugal", "38.72", "-9.14"},
            {"Europe/Madrid", "Madrid", "Community of Madrid", "ES", "Spain", "40.42", "-3.70"},
            {"Europe/Paris", "Paris", "Île-de-France", "FR", "France", "48.86", "2.35"},
            {"Europe/Berlin", "Berlin", "Berlin", "DE", "Germany", "52.52", "13.40"},
            {"Europe/Rome", "Rome", "Lazio", "IT", "Italy", "41.90", "12.50"},
            {"Europe/Warsaw", "Warsaw", "Masovia", "PL", "Poland", "52.23", "21.01"},
            {"Europe/Athens", "Athens", "Attica", "GR", "Greece", "37.98", "23.73"},
            {"Europe/Kyiv", "Kyiv", "Kyiv", "UA", "Ukraine", "50.45", "30.52"},
            {"Europe/Moscow", "Moscow", "Moscow", "RU", "Russia", "55.76", "37.62"},
            {"Europe/Istanbul", "Istanbul", "Istanbul", "TR", "Türkiye", "41.01", "28.98"},
            {"Africa/Cairo", "Cairo", "Cairo", "EG", "Egypt", "30.04", "31.24"},
            {"Africa/Lagos", "Lagos", "Lagos", "NG", "Nigeria", "6.52", "3.38"},
            {"Africa/Nairobi", "Nairobi", "Nairobi", "KE", "Kenya", "-1.29", "36.82"},
            {"Africa/Johannesburg", "Johannesburg", "Gauteng", "ZA", "South Africa", "-26.20", "28.05"},
            {"Asia/Dubai", "Dubai", "Dubai", "AE", "United Arab Emirates", "25.20", "55.27"},
            {"Asia/Kolkata", "Mumbai", "Maharashtra", "IN", "India", "19.08", "72.88"},
            {"Asia/Bangkok", "Bangkok", "Bangkok", "TH", "Thailand", "13.76", "100.50"},
            {"Asia/Singapore", "Singapore", "Singapore", "SG", "Singapore", "1.35", "103.82"},
            {"Asia/Shanghai", "Shanghai", "Shanghai", "CN", "China", "31.23", "121.47"},
            {"Asia/Tokyo", "Tokyo", "Tokyo", "JP", "Japan", "35.68", "139.65"},
            {"Australia/Perth", "Perth", "Western Australia", "AU", "Australia", "-31.95", "115.86"},
            {"Australia/Sydney", "Sydney", "New South Wales", "AU", "Australia", "-33.87", "151.21"},
            {"Pacific/Auckland", "Auckland", "Auckland", "NZ", "New Zealand", "-36.85", "174.76"},
    };

    private static String[] nearestPlace(String latLng) {
        String[] parts = latLng == null ? new String[0] : latLng.split(",");
        if (parts.length != 2) throw Reply.fail(400, "location must be \"lat,lng\"");
        double lat;
        double lng;
        try {
            lat = Double.parseDouble(parts[0].trim());
            lng = Double.parseDouble(parts[1].trim());
        } catch (NumberFormatException e) {
            throw Reply.fail(400, "location must be \"lat,lng\"");
        }
        String[] best = null;
        double bestKm = Double.MAX_VALUE;
        for (String[] place : PLACES) {
            double km = Backend.haversine(lat, lng, Double.parseDouble(place[5]), Double.parseDouble(place[6]));
            if (km < bestKm) {
                bestKm = km;
                best = place;
            }
        }
        // Far from every reference place (open sea), the zone follows the longitude alone.
        if (bestKm > 1500) {
            int hours = (int) Math.round(lng / 15);
            String zone = hours == 0 ? "Etc/GMT" : "Etc/GMT" + (hours > 0 ? "-" : "+") + Math.abs(hours);
            return new String[]{zone, null, null, null, null};
        }
        return best;
    }

    Router maps() {
        return new Router("maps/api", null)
                .open("GET", "timezone/json", call -> {
                    // Any key value passes, even an empty one, where the Google API rejects keys
                    // it did not issue; only a missing key gives REQUEST_DENIED.
                    if (call.query.get("key") == null) return Reply.ok(obj("status", "REQUEST_DENIED", "errorMessage", "key is required"));
                    // The zone comes from the nearest reference city in PLACES, not from real zone
                    // borders, so a point near a border can get the neighbouring zone.
                    String[] place = nearestPlace(call.query.get("location"));
                    // A missing timestamp counts as 0 here, while the Google Time Zone API
                    // requires one.
                    long seconds = (long) Double.parseDouble(call.query.getOrDefault("timestamp", "0"));
                    ZoneId zone = ZoneId.of(place[0]);
                    ZonedDateTime at = Instant.ofEpochSecond(seconds).atZone(zone);
                    int total = at.getOffset().getTotalSeconds();
                    boolean dst = zone.getRules().isDaylightSavings(at.toInstant());
                    int dstOffset = (int) zone.getRules().getDaylightSavings(at.toInstant()).getSeconds();
                    return Reply.ok(obj("status", "OK", "timeZoneId", place[0],
                            "timeZoneName", TimeZone.getTimeZone(zone).getDisplayName(dst, TimeZone.LONG, Locale.US),
                            "rawOffset", total - dstOffset, "dstOffset", dstOffset));
                })
                .open("GET", "geocode/json", call -> {
                    if (call.query.get("key") == null) return Reply.ok(obj("status", "REQUEST_DENIED", "results", new JsonArray()));
                    // Always a single city-level result built from the nearest reference city,
                    // with no street address, place ID or geometry such as the Google API returns.
                    String[] place = nearestPlace(call.query.get("latlng"));
                    if (place[1] == null) return Reply.ok(obj("status", "ZERO_RESULTS", "results", new JsonArray()));
                    JsonArray components = Json.arr(List.of(
                            obj("long_name", place[1], "short_name", place[1], "types", Json.arr(List.of("locality", "political"))),
                            obj("long_name", place[2], "short_name", place[2], "types", Json.arr(List.of("administrative_area_level_1", "political"))),
                            obj("long_name", place[4], "short_name", place[3], "types", Json.arr(List.of("country", "political")))));
                    return Reply.ok(obj("status", "OK", "results", Json.arr(List.of(obj("address_components", components,
                            "formatted_address", place[1] + ", " + place[2] + ", " + place[4])))));
                });
    }

    // ---- AI assistant -------------------------------------------------------------------------------

    private final Map<String, JsonObject> assistantUsers = new HashMap<>();

    Router assistant() {
        return new Router("", null)
                .open("POST", "auth/validate", call -> {
                    boolean valid = call.authorization != null && !call.authorization.isBlank();
                    return Reply.json(valid ? 200 : 401, obj("success", valid, "message", valid ? "Token is valid" : "Missing token"));
                })
                .open("POST", "user/create", call -> {
                    JsonObject body = call.object();
                    String id = str(body, "id");
                    if (id == null) throw Reply.fail(400, "id is required");
                    synchronized (lock) {
                        JsonObject user = assistantUsers.computeIfAbsent(id, k -> obj("consent", false));
                        user.addProperty("name", str(body, "name", ""));
                    }
                    return Reply.ok(obj("success", true));
                })
                .open("POST", "user/consent", call -> {
                    JsonObject body = call.object();
                    synchronized (lock) {
                        JsonObject user = assistantUsers.get(str(body, "id"));
                        if (user == null) throw Reply.fail(404, "unknown user");
                        user.addProperty("consent", Json.bool(body, "consent_given"));
                        user.addProperty("tos_version", str(body, "tos_version"));
                    }
                    return Reply.ok(obj("success", true));
                })
                .open("POST", "chat", call -> {
                    JsonObject body = call.object();
                    String message = str(body, "message");
                    if (message == null || message.isBlank()) throw Reply.fail(400, "message is required");
                    JsonObject user = body.has("user") && body.get("user").isJsonObject() ? body.getAsJsonObject("user") : new JsonObject();
                    synchronized (lock) {
                        JsonObject known = assistantUsers.get(str(user, "id"));
                        if (known == null || !Json.bool(known, "consent")) throw Reply.fail(403, "consent is required");
                    }
                    // answered as the server streams it: text parts, each 0:<JSON string> on a line
                    return Reply.text(200, "0:" + new JsonPrimitive(answer(message, str(user, "name", ""), body.get("kids"))) + "\n",
                            "text/plain; charset=utf-8");
                });
    }

    /** The assistant's reply: the topic it finds in the message, applied to the family's children. */
    static String answer(String message, String name, JsonElement kids) {
        String text = message.toLowerCase(Locale.ROOT);
        String[][] topics = {
                {"sleep", "a steady bedtime routine and a quiet, dark room"},
                {"bed", "a steady bedtime routine and a quiet, dark room"},
                {"eat", "small portions, regular meal times and one new food at a time"},
                {"food", "small portions, regular meal times and one new food at a time"},
                {"play", "an outdoor playdate with a friend from your network"},
                {"school", "a short daily talk about the best and hardest part of the day"},
                {"sitter", "posting a care request to one of your groups"},
                {"care", "posting a care request to one of your groups"},
        };
        String advice = null;
        for (String[] topic : topics) {
            if (text.contains(topic[0])) {
                advice = topic[1];
                break;
            }
        }
        List<String> children = new ArrayList<>();
        if (kids != null && kids.isJsonArray()) {
            for (JsonElement kid : kids.getAsJsonArray()) {
                JsonObject k = kid.getAsJsonObject();
                children.add(str(k, "name", "your child") + " (" + (int) Json.num(k, "age", 0) + ")");
            }
        }
        String greeting = name.isBlank() ? "Hi!" : "Hi " + name.split(" ")[0] + "!";
        String reply = advice == null
                ? "Could you tell me a bit more, for example about sleep, food, play or school?"
                : "I suggest " + advice + (children.isEmpty() ? "." : " for " + String.join(" and ", children) + ".");
        return greeting + " You asked: \"" + message.trim() + "\". " + reply;
    }

    // ---- photo search -------------------------------------------------------------------------------

    Router photos() {
        return new Router("", null)
                .open("GET", "photos", call -> Reply.ok(pageOf(b.table("photos").values().stream().toList(), call)))
                .open("GET", "search/photos", call -> {
                    String query = call.query.getOrDefault("query", "").toLowerCase(Locale.ROOT).trim();
                    List<JsonObject> found = new ArrayList<>();
                    for (JsonObject photo : b.table("photos").values()) {
                        String text = (str(photo, "description", "") + " " + str(photo, "alt_description", "") + " "
                                + (photo.has("tags") ? photo.get("tags").toString() : "")).toLowerCase(Locale.ROOT);
                        boolean all = true;
                        for (String word : query.split("\\s+")) all &= text.contains(word);
                        if (all) found.add(photo);
                    }
                    JsonArray page = pageOf(found, call);
                    int perPage = Math.max(1, call.intQuery("per_page", 10));
                    return Reply.ok(obj("total", found.size(), "total_pages", (found.size() + perPage - 1) / perPage, "results", page));
                });
    }

    private static JsonArray pageOf(List<JsonObject> photos, Call call) {
        int perPage = Math.max(1, call.intQuery("per_page", 10));
        int page = Math.max(1, call.intQuery("page", 1));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * perPage; i < photos.size() && list.size() < perPage; i++) list.add(photos.get(i).deepCopy());
        return list;
    }

    // ---- social networks' OAuth token endpoints -------------------------------------------------------

    /** Twitter's request tokens: token -> the oauth_callback received with it. */
    private final Map<String, String> requestTokens = new HashMap<>();
    /** Twitter's verifiers: request token -> the verifier its authorization gave. */
    private final Map<String, String> verifiers = new HashMap<>();

    Router social() {
        return new Router("", null)
                .open("POST", "oauth/request_token", call -> {
                    // Only the header's OAuth prefix is checked, not its signature, consumer key
                    // or nonce, unlike Twitter, which verifies the OAuth 1.0a signature.
                    // oauth_callback is read here only from the query string, whereas Twitter also
                    // takes it from the OAuth header.
                    if (call.authorization == null || !call.authorization.startsWith("OAuth")) return Reply.text(401, "missing OAuth header", "text/plain");
                    String callback = call.query.get("oauth_callback");
                    if (callback == null) return Reply.text(400, "oauth_callback is required", "text/plain");
                    String token = Json.newId();
                    synchronized (lock) {
                        requestTokens.put(token, callback);
                    }
                    return Reply.text(200, "oauth_token=" + token + "&oauth_token_secret=" + Json.newId() + "&oauth_callback_confirmed=true",
                            "text/plain");
                })
                // Twitter's authorization page posts the user's decision; the answer is the request token's
                // callback to open: with oauth_token and a new oauth_verifier, or denied=<token>.
                .open("POST", "oauth/authorize", call -> {
                    String token = call.form().get("oauth_token");
                    synchronized (lock) {
                        String callback = token == null ? null : requestTokens.get(token);
                        if (callback == null) return Reply.text(401, "invalid request token", "text/plain");
                        String answer = callback + (callback.contains("?") ? "&" : "?");
                        if (!"true".equals(call.form().get("allow"))) {
                            requestTokens.remove(token);
                            return Reply.text(200, answer + "denied=" + token, "text/plain");
                        }
                        String verifier = Json.newId();
                        verifiers.put(token, verifier);
                        return Reply.text(200, answer + "oauth_token=" + token + "&oauth_verifier=" + verifier, "text/plain");
                    }
                })
                .open("POST", "oauth/access_token", call -> {
                    String token = call.query.get("oauth_token");
                    if (token == null) {
                        // Instagram's form: code -> access token.
                        String code = call.form().get("code");
                        if (code == null || code.isBlank()) throw Reply.fail(400, "code is required");
                        // Any non-blank code is exchanged, with no client ID, secret or redirect
                        // URI checked. The token and user_id come from the code's hash, so the
                        // same code always gives the same answer, while Instagram accepts each
                        // code only once.
                        return Reply.ok(obj("access_token", "ig-" + Integer.toHexString(code.hashCode()), "user_id", Math.abs((long) code.hashCode())));
                    }
                    synchronized (lock) {
                        String verifier = verifiers.remove(token);
                        if (requestTokens.remove(token) == null || verifier == null || !verifier.equals(call.query.get("oauth_verifier"))) {
                            return Reply.text(401, "invalid request token", "text/plain");
                        }
                    }
                    return Reply.text(200, "oauth_token=" + Json.newId() + "&oauth_token_secret=" + Json.newId()
                            + "&user_id=" + Math.abs((long) token.hashCode()) + "&screen_name=user" + token.substring(18), "text/plain");
                })
                .open("POST", "oauth/v2/accessToken", call -> {
                    // The code may come from the query or the form and is not matched against any
                    // issued authorization. The token is derived from the code's hash, so
                    // repeating a code gives the same token, unlike LinkedIn, where a code is
                    // single-use and short-lived.
                    String code = call.query.getOrDefault("code", call.form().get("code"));
                    if (code == null || code.isBlank()) throw Reply.fail(400, "code is required");
                    return Reply.ok(obj("access_token", "li-" + Integer.toHexString(code.hashCode()), "expires_in", 5184000));
                });
    }
}
