// Stand-in for the app's backend (its REST API under https://api.babysit-hub.example/api/, which cannot be
// had here): the in-memory store and the account calls (sign-in, users, children, settings, blocks, reports,
// verification codes, ID verifications). What one call stores, the next returns. The other areas register
// their routes from Network.java, Chats.java and Activities.java on the same store.
package com.norsatia.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import static com.norsatia.stubserver.Json.obj;
import static com.norsatia.stubserver.Json.str;

/**
 * Keeps every account, session, child, block, report, device token and verification code in
 * in-memory maps and answers the app's account calls from them, so all state lasts only as long as
 * the process. routes() builds the Router whose resolver turns the raw Authorization header into a
 * user id through sessions, refusing with 403 any token in closedSessions, then adds the account
 * routes and lets Network, Chats and Activities add theirs on the same store, which they reach
 * through table() and the package-visible maps. Every handler and seed() holds lock for its whole
 * body, so the plain maps and the JSON objects in them change one call at a time; only the
 * resolver reads sessions and closedSessions without the lock, and those two sets are concurrent.
 * seed() has to run before the matching sign-ins: signIn() gives a new account the seeded owner
 * account, organisation roles and passed ID check that match its e-mail, and nothing seeded later
 * reaches accounts that already exist.
 */
public final class Backend {
    static final int REGULAR_ROLE = 0;
    static final int SUPPORT_ROLE = 1;
    /** The support team's address the app names (feedback and banned users write to it): its account is support staff. */
    static final String SUPPORT_EMAIL = "support@company.example";
    private static final SecureRandom RANDOM = new SecureRandom();

    final Object lock = new Object();
    /** Users by id, in the fields the app's User model reads. */
    final Map<String, JsonObject> users = new LinkedHashMap<>();
    /** Sign-in identity ("provider:uid") to user id. */
    final Map<String, String> identities = new HashMap<>();
    /** Session token (the raw Authorization header) to user id. */
    final Map<String, String> sessions = new ConcurrentHashMap<>();
    /** The session tokens of deleted accounts: refused with 403, on which the app signs out. */
    final Set<String> closedSessions = ConcurrentHashMap.newKeySet();
    final Map<String, JsonObject> children = new LinkedHashMap<>();
    final Map<String, Set<String>> blocked = new HashMap<>();
    final List<JsonObject> reports = new ArrayList<>();
    final Map<String, String> deviceTokens = new HashMap<>();
    /** Pending verification codes by user id and address ("email:..." / "phone:..."). */
    final Map<String, String> verificationCodes = new HashMap<>();
    final Map<String, Set<String>> friends = new HashMap<>();

    /** Generic named collections for the other areas (groups, events, messages ...), by id. */
    Map<String, JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new LinkedHashMap<>());
    }

    private final Map<String, Map<String, JsonObject>> tables = new HashMap<>();

    Router routes() {
        Router router = new Router("api", call -> {
            if (call.authorization != null && closedSessions.contains(call.authorization)) throw Reply.fail(403, "the account was deleted");
            return call.authorization == null ? null : sessions.get(call.authorization);
        });
        router.open("POST", "firebase-login", this::firebaseLogin)
                .open("POST", "users/access-token", this::facebookLogin)
                .open("DELETE", "push/deviceToken", this::deleteDeviceToken)
                .on("POST", "push/deviceToken", this::saveDeviceToken)
                .on("GET", "users/me", this::me)
                .on("GET", "users/{id}", this::getUser)
                .on("PUT", "users", this::updateUser)
                .on("DELETE", "account", this::deleteAccount)
                .on("GET", "users/calendarConnected", call -> Reply.ok(obj("code", 200, "message", "OK")))
                .on("POST", "children", this::addChild)
                .on("PUT", "children/{child_id}", this::editChild)
                .on("DELETE", "children/{child_id}", this::removeChild)
                .on("PUT", "children/{child_id}/availability", this::childAvailability)
                .on("POST", "children/{child_id}/upload", this::childPicture)
                .on("POST", "users/{user_id}/block", call -> block(call, true))
                .on("DELETE", "users/{user_id}/block", call -> block(call, false))
                .on("POST", "reports/{user_id}", this::report)
                .on("GET", "app-settings", call -> Reply.ok(obj("referralProgramDisabled", false,
                        "enabledSMSRegions", Json.arr(List.of(obj("code", "US", "prefix", "+1", "name", "United States"))))))
                .on("POST", "id-verifications", this::idVerification)
                .on("POST", "verification/beginEmailVerify", call -> beginVerify(call, "email"))
                .on("POST", "verification/beginSMSVerify", call -> beginVerify(call, "phone"))
                .on("POST", "verification/completeEmailVerify", call -> completeVerify(call, "email"))
                .on("POST", "verification/completeSMSVerify", call -> completeVerify(call, "phone"))
                .on("POST", "users/{userId}/social/{social}", this::connectSocial)
                .on("DELETE", "users/{userId}/social/{social}", this::disconnectSocial);
        new Network(this).register(router);
        new Chats(this).register(router);
        new Activities(this).register(router);
        return router;
    }

    // ---- sign-in -------------------------------------------------------------------------------------

    /** The sign-in stand-in's id token: "stubauth." + base64url(JSON {uid,email,phone,name,provider}). */
    static JsonObject decodeIdToken(String token) {
        if (token == null || !token.startsWith("stubauth.")) throw Reply.fail(401, "invalid token");
        try {
            byte[] json = Base64.getUrlDecoder().decode(token.substring("stubauth.".length()));
            JsonObject claims = JsonParser.parseString(new String(json, StandardCharsets.UTF_8)).getAsJsonObject();
            if (str(claims, "uid") == null) throw Reply.fail(401, "token has no uid");
            return claims;
        } catch (IllegalArgumentException | IllegalStateException | com.google.gson.JsonParseException e) {
            throw Reply.fail(401, "invalid token");
        }
    }

    private Reply firebaseLogin(Call call) {
        JsonObject claims = decodeIdToken(call.field("token"));
        synchronized (lock) {
            Session session = signIn(claims, str(claims, "provider", "password"));
            return Reply.json(session.created ? 201 : 200, obj("code", session.created ? 201 : 200,
                    "message", session.created ? "Created" : "OK", "token", session.token, "user", userView(session.userId, session.userId)));
        }
    }

    private Reply facebookLogin(Call call) {
        JsonObject claims = decodeIdToken(call.field("token"));
        synchronized (lock) {
            Session session = signIn(claims, "facebook.com");
            users.get(session.userId).addProperty("isFacebookUser", true);
            int code = session.created ? 201 : 202;
            return Reply.json(code, obj("code", code, "message", session.created ? "Created" : "Accepted",
                    "token", session.token, "item", userView(session.userId, session.userId)));
        }
    }

    private record Session(String userId, String token, boolean created) {}

    private Session signIn(JsonObject claims, String provider) {
        String identity = provider + ":" + str(claims, "uid");
        String userId = identities.get(identity);
        boolean created = userId == null;
        if (created) {
            String email = str(claims, "email");
            String phone = str(claims, "phone");
            // One account per e-mail address and phone number: another sign-in method for them conflicts.
            for (JsonObject other : users.values()) {
                if ((email != null && email.equalsIgnoreCase(str(other, "email")))
                        || (phone != null && phone.equals(str(other, "phone")))) {
                    if (identities.containsValue(str(other, "_id"))) throw Reply.fail(409, "account exists with another sign-in method");
                    // A seeded account (a channel's owner): its person signs in for the first time.
                    userId = str(other, "_id");
                    other.addProperty("name", str(claims, "name", ""));
                }
            }
            if (userId == null) userId = newUser(str(claims, "name", ""), email, phone);
            identities.put(identity, userId);
            claimSeeded(userId, email);
        }
        byte[] bytes = new byte[24];
        RANDOM.nextBytes(bytes);
        String token = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
        sessions.put(token, userId);
        return new Session(userId, token, created);
    }

    private String newUser(String name, String email, String phone) {
        String userId = Json.newId();
        JsonObject user = obj("_id", userId, "name", name, "email", email,
                "emailVerified", email != null, "phone", phone, "picture", "", "bio", "", "karma", 0,
                "role", SUPPORT_EMAIL.equalsIgnoreCase(email) ? SUPPORT_ROLE : REGULAR_ROLE, "organisationRole", "", "link", "", "push_id", "",
                "availability", unavailableWeek(), "unavailability", new JsonArray(),
                "externalInvitesViaEmail", new JsonArray(), "externalInvitesViaPhone", new JsonArray(),
                "address", null, "addressComponents", null, "household", null, "socialProfiles", new JsonArray(),
                "wantsMarketing", false, "optInEmail", false, "optInSMS", false, "notifyJoinNearby", false,
                "isDiscoverable", true, "idVerification", null, "legalName", null, "isFacebookUser", false,
                "tutorialShown", false, "createdAt", Json.now());
        users.put(userId, user);
        return userId;
    }

    // ---- seed data: what no app call creates -----------------------------------------------------------

    /**
     * Reads {"organisations":[...], "channels":[...], "hubs":[...], "photos":[...], "termsPackets":[...],
     * "idChecks":[{"email","legalName"}]} (passed ID checks).
     * People are named by e-mail (adminEmails / memberEmails) and join when they first sign in; a channel's owner
     * (ownerEmail) is an account from the start, theirs at first sign-in; a channel names its organisation by title.
     */
    void seed(java.nio.file.Path file) throws java.io.IOException {
        JsonObject seed = JsonParser.parseString(java.nio.file.Files.readString(file)).getAsJsonObject();
        synchronized (lock) {
            Map<String, String> orgIds = new HashMap<>();
            for (JsonObject org : list(seed, "organisations")) {
                String id = str(org, "_id", Json.newId());
                JsonObject stored = obj("_id", id, "title", str(org, "title", ""), "ownerId", null, "url", str(org, "url"),
                        "image", str(org, "image", ""), "address", str(org, "address"),
                        "autoJoinEmails", org.has("autoJoinEmails") ? org.get("autoJoinEmails") : new JsonArray(),
                        "verifiedMembersOnly", Json.bool(org, "verifiedMembersOnly"), "memberships", new JsonArray(),
                        "invites", org.has("invites") ? org.get("invites") : new JsonArray(),
                        "x_adminEmails", org.has("adminEmails") ? org.get("adminEmails") : new JsonArray(),
                        "x_memberEmails", org.has("memberEmails") ? org.get("memberEmails") : new JsonArray());
                table("organisations").put(id, stored);
                orgIds.put(str(org, "title", ""), id);
            }
            for (JsonObject channel : list(seed, "channels")) {
                String id = str(channel, "_id", Json.newId());
                // A channel always has an owner: the account of ownerEmail exists from the start.
                String owner = seededAccount(str(channel, "ownerEmail"));
                table("channels").put(id, obj("_id", id, "title", str(channel, "title", ""),
                        "partner", channel.has("partner") ? channel.get("partner") : obj("name", str(channel, "title", ""),
                                "description", "", "link", "", "logo", "", "promoImage", "", "address", null, "coordinates", null),
                        "ownerId", owner, "orgId", orgIds.get(str(channel, "organisation", "")),
                        "x_members", owner == null ? new JsonArray() : Json.arr(List.of(owner))));
            }
            for (JsonObject hub : list(seed, "hubs")) {
                String id = str(hub, "_id", Json.newId());
                JsonObject stored = hub.deepCopy();
                stored.addProperty("_id", id);
                stored.addProperty("type", "hub");
                for (String key : new String[]{"title", "code", "description", "imageLink"}) {
                    if (!stored.has(key)) stored.addProperty(key, "");
                }
                stored.addProperty("createdBy", "");
                stored.addProperty("ownerId", "");
                stored.addProperty("createdAt", Json.now());
                stored.addProperty("updatedAt", Json.now());
                stored.add("x_members", new JsonArray());
                table("groups").put(id, stored);
            }
            for (JsonObject photo : list(seed, "photos")) table("photos").put(str(photo, "id", Json.newId()), photo);
            for (JsonObject packet : list(seed, "termsPackets")) table("termsPackets").put(str(packet, "id"), packet);
            for (JsonObject check : list(seed, "idChecks")) table("idChecks").put(str(check, "email", "").toLowerCase(), check);
        }
    }

    private static List<JsonObject> list(JsonObject seed, String name) {
        List<JsonObject> items = new ArrayList<>();
        if (seed.has(name)) for (JsonElement item : seed.getAsJsonArray(name)) items.add(item.getAsJsonObject());
        return items;
    }

    /** The account of a seeded e-mail address (made without a sign-in method; its person claims it at sign-in). */
    private String seededAccount(String email) {
        if (email == null) return null;
        for (JsonObject user : users.values()) if (email.equalsIgnoreCase(str(user, "email"))) return str(user, "_id");
        return newUser("", email, null);
    }

    /** A new account takes the seeded roles its e-mail address names. */
    private void claimSeeded(String userId, String email) {
        if (email == null) return;
        for (JsonObject org : table("organisations").values()) {
            String role = Json.strings(org, "x_adminEmails").stream().anyMatch(email::equalsIgnoreCase) ? "admin"
                    : Json.strings(org, "x_memberEmails").stream().anyMatch(email::equalsIgnoreCase) ? "member" : null;
            if (role != null) {
                org.getAsJsonArray("memberships").add(obj("usedId", userId, "role", role));
                if (role.equals("admin") && str(org, "ownerId") == null) org.addProperty("ownerId", userId);
            }
        }
        // An ID check the verification vendor passed (it reports the verdict to the backend, never through the app).
        JsonObject check = table("idChecks").get(email.toLowerCase());
        if (check != null) {
            users.get(userId).add("idVerification", obj("setAt", Json.now(), "status", "success",
                    "bgCheckDate", null, "bgCheckStatus", null, "inquiryId", null));
            users.get(userId).addProperty("legalName", str(check, "legalName"));
        }
    }

    private Reply saveDeviceToken(Call call) {
        synchronized (lock) {
            String token = call.required("deviceToken");
            deviceTokens.put(token, call.userId);
            users.get(call.userId).addProperty("push_id", token);
            return Reply.ok(obj("code", 200, "message", "OK"));
        }
    }

    private Reply deleteDeviceToken(Call call) {
        synchronized (lock) {
            String token = call.query.get("deviceToken");
            if (token == null || deviceTokens.remove(token) == null) throw Reply.fail(404, "unknown device token");
            return Reply.ok(obj("code", 200, "message", "OK"));
        }
    }

    // ---- users ---------------------------------------------------------------------------------------

    JsonObject user(String id) {
        JsonObject user = users.get(id);
        if (user == null) throw Reply.fail(404, "user not found");
        return user;
    }

    boolean areFriends(String a, String b) {
        return friends.getOrDefault(a, Set.of()).contains(b);
    }

    Set<String> friendsOf(String id) {
        return friends.computeIfAbsent(id, k -> new HashSet<>());
    }

    boolean isBlocked(String by, String whom) {
        return blocked.getOrDefault(by, Set.of()).contains(whom);
    }

    JsonArray childrenOf(String userId) {
        JsonArray list = new JsonArray();
        for (JsonObject child : children.values()) {
            if (userId.equals(str(child, "parent"))) list.add(child.deepCopy());
        }
        return list;
    }

    /** A user as the viewer sees them: the stored fields plus children and the viewer's relation to them. */
    JsonObject userView(String id, String viewer) {
        JsonObject view = user(id).deepCopy();
        view.add("children", childrenOf(id));
        view.addProperty("networkSize", friendsOf(id).size());
        view.addProperty("groupsCount", Network.groupsOf(this, id).size());
        if (viewer != null && !viewer.equals(id)) {
            view.addProperty("in_network", areFriends(viewer, id));
            view.addProperty("is_invited", Network.hasFriendRequest(this, viewer, id));
            view.addProperty("isRequested", Network.hasFriendRequest(this, id, viewer));
            view.addProperty("is_blocked", isBlocked(viewer, id));
            view.addProperty("blocked_me", isBlocked(id, viewer));
        } else {
            view.addProperty("in_network", false);
            view.addProperty("is_invited", false);
        }
        return view;
    }

    /** The short form other records embed (owner, sender). */
    JsonObject userSummary(String id) {
        JsonObject user = user(id);
        return obj("_id", id, "name", str(user, "name", ""), "picture", str(user, "picture", ""),
                "address", user.get("address"), "children", childrenOf(id),
                "idVerification", user.get("idVerification"), "role", user.get("role"));
    }

    private Reply getUser(Call call) {
        synchronized (lock) {
            String id = call.var("id");
            if (isBlocked(id, call.userId)) throw Reply.fail(404, "user not found");
            return Reply.ok(obj("code", 200, "message", "OK", "item", userView(id, call.userId)));
        }
    }

    private Reply me(Call call) {
        synchronized (lock) {
            JsonObject view = userView(call.userId, call.userId);
            JsonArray ids = new JsonArray();
            for (JsonElement child : view.getAsJsonArray("children")) ids.add(str(child.getAsJsonObject(), "_id"));
            view.add("children", ids);
            return Reply.ok(obj("code", 200, "message", "OK", "user", view));
        }
    }

    private static final Set<String> EDITABLE = Set.of("name", "picture", "email", "bio", "household", "wantsMarketing",
            "optInEmail", "optInSMS", "availability", "unavailability", "notifyJoinNearby", "isDiscoverable", "phone",
            "legalName", "tutorialShown", "isTutorialShown", "addressComponents");

    /** PUT users: a partial update of the signed-in user; 409 when the e-mail belongs to another account. */
    private Reply updateUser(Call call) {
        synchronized (lock) {
            JsonObject body = call.object();
            JsonObject user = user(call.userId);
            String email = str(body, "email");
            if (email != null && !email.isEmpty()) {
                for (JsonObject other : users.values()) {
                    if (other != user && email.equalsIgnoreCase(str(other, "email"))) throw Reply.fail(409, "e-mail is taken");
                }
                if (!email.equalsIgnoreCase(str(user, "email", ""))) user.addProperty("emailVerified", false);
            }
            for (Map.Entry<String, JsonElement> entry : body.entrySet()) {
                if (EDITABLE.contains(entry.getKey())) user.add(entry.getKey(), entry.getValue());
            }
            if (body.has("address")) {
                JsonElement address = body.get("address");
                if (address.isJsonObject()) {
                    user.add("address", address);
                } else if (address.isJsonNull()) {
                    user.add("address", null);
                } else {
                    JsonObject coordinates = body.has("coordinates") ? body.getAsJsonObject("coordinates") : null;
                    JsonObject stored = obj("address", address.getAsString(),
                            "latitude", coordinates == null ? null : Json.num(coordinates, "latitude", 0),
                            "longitude", coordinates == null ? null : Json.num(coordinates, "longitude", 0));
                    user.add("address", stored);
                    user.add("addressComponents", addressComponents(address.getAsString()));
                }
            }
            return Reply.json(202, obj("code", 202, "message", "Accepted", "item", userView(call.userId, call.userId)));
        }
    }

    /** Splits "street;neighbourhood, city, region, country" into the components the app shows. */
    static JsonObject addressComponents(String address) {
        String[] parts = address.substring(address.indexOf(';') + 1).split(",");
        int n = parts.length;
        return obj("locality", n > 2 ? parts[n - 3].trim() : null,
                "administrativeAreaLevel2", null,
                "administrativeAreaLevel1", n > 1 ? parts[n - 2].trim() : null,
                "country", parts[n - 1].trim());
    }

    private Reply deleteAccount(Call call) {
        synchronized (lock) {
            String id = call.userId;
            users.remove(id);
            identities.values().removeIf(id::equals);
            for (Map.Entry<String, String> session : sessions.entrySet()) if (id.equals(session.getValue())) closedSessions.add(session.getKey());
            sessions.values().removeIf(id::equals);
            children.values().removeIf(child -> id.equals(str(child, "parent")));
            for (Set<String> set : friends.values()) set.remove(id);
            friends.remove(id);
            Network.forget(this, id);
            return Reply.ok(obj("code", 200, "message", "Deleted"));
        }
    }

    // ---- children ------------------------------------------------------------------------------------

    private static final Set<String> CHILD_FIELDS = Set.of("name", "gender", "birthday", "allergies", "doctor",
            "additionalInfo", "picture", "availability");

    private Reply addChild(Call call) {
        synchronized (lock) {
            JsonObject body = call.object();
            if (str(body, "name") == null || str(body, "name").isBlank()) throw Reply.fail(400, "name is required");
            JsonObject child = obj("_id", Json.newId(), "parent", call.userId, "picture", "", "availability", unavailableWeek());
            copyFields(body, child, CHILD_FIELDS);
            children.put(str(child, "_id"), child);
            return Reply.json(201, obj("code", 201, "message", "Created", "item", child.deepCopy()));
        }
    }

    private JsonObject ownChild(Call call) {
        JsonObject child = children.get(call.var("child_id"));
        if (child == null) throw Reply.fail(404, "child not found");
        if (!call.userId.equals(str(child, "parent"))) throw Reply.fail(400, "not your child");
        return child;
    }

    private Reply editChild(Call call) {
        synchronized (lock) {
            JsonObject child = ownChild(call);
            copyFields(call.object(), child, CHILD_FIELDS);
            return Reply.json(202, obj("code", 202, "message", "Accepted", "item", child.deepCopy()));
        }
    }

    private Reply removeChild(Call call) {
        synchronized (lock) {
            children.remove(str(ownChild(call), "_id"));
            return Reply.ok(obj("code", 200, "message", "Deleted"));
        }
    }

    private Reply childAvailability(Call call) {
        synchronized (lock) {
            JsonObject child = ownChild(call);
            JsonElement availability = call.object().get("availability");
            child.add("availability", availability == null ? new JsonArray() : availability);
            return Reply.ok(obj("code", 200, "message", "OK", "item", child.deepCopy()));
        }
    }

    /** A multipart photo: kept, and served back through the returned link. */
    private Reply childPicture(Call call) {
        synchronized (lock) {
            JsonObject child = ownChild(call);
            if (call.body.isEmpty()) throw Reply.fail(400, "no file");
            String link = "https://api.babysit-hub.example/api/children/" + str(child, "_id") + "/picture/" + Json.newId();
            child.addProperty("picture", link);
            return Reply.ok(obj("code", 200, "message", "OK", "item", child.deepCopy()));
        }
    }

    static void copyFields(JsonObject from, JsonObject to, Set<String> names) {
        for (Map.Entry<String, JsonElement> entry : from.entrySet()) {
            if (names.contains(entry.getKey())) to.add(entry.getKey(), entry.getValue());
        }
    }

    // ---- blocks, reports, verification ---------------------------------------------------------------

    private Reply block(Call call, boolean block) {
        synchronized (lock) {
            String other = call.var("user_id");
            user(other);
            Set<String> set = blocked.computeIfAbsent(call.userId, k -> new HashSet<>());
            if (block) {
                set.add(other);
                friendsOf(call.userId).remove(other);
                friendsOf(other).remove(call.userId);
            } else if (!set.remove(other)) {
                throw Reply.fail(404, "user is not blocked");
            }
            return Reply.ok(obj("code", 200, "message", "OK"));
        }
    }

    private Reply report(Call call) {
        synchronized (lock) {
            user(call.var("user_id"));
            reports.add(obj("_id", Json.newId(), "reporter", call.userId, "user", call.var("user_id"), "createdAt", Json.now()));
            return Reply.json(201, obj("code", 201, "message", "Created"));
        }
    }

    private Reply idVerification(Call call) {
        synchronized (lock) {
            String inquiry = call.required("inquiryId");
            user(call.userId).add("idVerification", obj("setAt", Json.now(), "status", "pending",
                    "bgCheckDate", null, "bgCheckStatus", null, "inquiryId", inquiry));
            return Reply.json(201, obj("code", 201, "message", "Created"));
        }
    }

    private Reply beginVerify(Call call, String kind) {
        synchronized (lock) {
            JsonObject body = call.object();
            String address = str(body, kind);
            if (address == null) address = body.entrySet().isEmpty() ? null : str(body, body.keySet().iterator().next());
            if (address == null || address.isBlank()) throw Reply.fail(400, kind + " is required");
            String code = String.format("%06d", RANDOM.nextInt(1_000_000));
            verificationCodes.put(call.userId + "|" + kind + ":" + address, code);
            // The code is what an e-mail or SMS would carry; the stand-in logs it for the person testing.
            System.out.println("[stub server] verification code for " + address + ": " + code);
            return Reply.ok(obj("code", 200, "message", "Code sent"));
        }
    }

    private Reply completeVerify(Call call, String kind) {
        synchronized (lock) {
            JsonObject body = call.object();
            String address = str(body, kind);
            String code = str(body, "code");
            String expected = verificationCodes.get(call.userId + "|" + kind + ":" + address);
            if (expected == null || !expected.equals(code)) throw Reply.fail(401, "wrong code");
            verificationCodes.remove(call.userId + "|" + kind + ":" + address);
            JsonObject user = user(call.userId);
            if (kind.equals("email")) {
                user.addProperty("email", address);
                user.addProperty("emailVerified", true);
            } else {
                user.addProperty("phone", address);
            }
            return Reply.ok(obj("code", 200, "message", "Verified"));
        }
    }

    /** The last code sent to an address, for tests that play the person reading their mail. */
    public String lastVerificationCode(String address) {
        synchronized (lock) {
            for (Map.Entry<String, String> entry : verificationCodes.entrySet()) {
                if (entry.getKey().endsWith(":" + address)) return entry.getValue();
            }
            return null;
        }
    }

    private Reply connectSocial(Call call) {
        synchronized (lock) {
            if (!call.userId.equals(call.var("userId"))) throw Reply.fail(400, "not your account");
            String network = call.var("social").toLowerCase();
            String key = call.required("key");
            JsonObject user = user(call.userId);
            JsonArray profiles = user.getAsJsonArray("socialProfiles");
            removeProfile(profiles, network);
            profiles.add(obj("name", str(user, "name", ""), "link", "https://" + network + ".example/" + Integer.toHexString(key.hashCode()),
                    "picture", null, "profileType", network));
            return Reply.ok(obj("code", 200, "message", "Connected"));
        }
    }

    private Reply disconnectSocial(Call call) {
        synchronized (lock) {
            if (!call.userId.equals(call.var("userId"))) throw Reply.fail(400, "not your account");
            if (!removeProfile(user(call.userId).getAsJsonArray("socialProfiles"), call.var("social").toLowerCase())) {
                throw Reply.fail(404, "not connected");
            }
            return Reply.ok(obj("code", 200, "message", "Disconnected"));
        }
    }

    /** A new account's (or child's) week: seven days, each marked unavailable (from = to = the epoch). */
    private static JsonArray unavailableWeek() {
        JsonArray week = new JsonArray();
        for (int day = 0; day < 7; day++) {
            week.add(obj("from", "1970-01-01T00:00:00Z", "to", "1970-01-01T00:00:00Z", "allday", false));
        }
        return week;
    }

    private static boolean removeProfile(JsonArray profiles, String network) {
        for (int i = 0; i < profiles.size(); i++) {
            if (network.equalsIgnoreCase(str(profiles.get(i).getAsJsonObject(), "profileType"))) {
                profiles.remove(i);
                return true;
            }
        }
        return false;
    }

    // ---- geometry shared by the nearby searches -------------------------------------------------------

    /** Distance in kilometres between two users' addresses, or -1 when either has none. */
    double distanceKm(String a, String b) {
        JsonObject first = addressOf(a);
        JsonObject second = addressOf(b);
        if (first == null || second == null) return -1;
        return haversine(Json.num(first, "latitude", 0), Json.num(first, "longitude", 0),
                Json.num(second, "latitude", 0), Json.num(second, "longitude", 0));
    }

    JsonObject addressOf(String userId) {
        JsonElement address = user(userId).get("address");
        if (address == null || !address.isJsonObject()) return null;
        JsonObject object = address.getAsJsonObject();
        return object.get("latitude") == null || object.get("latitude").isJsonNull() ? null : object;
    }

    static double haversine(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371 * 2 * Math.asin(Math.sqrt(h));
    }
}
