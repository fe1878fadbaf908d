// Stand-in for the app's backend (which cannot be had here): friends and friend requests, invitations and
// contacts, groups, hubs and memberships, parents nearby, and organisations, on Backend's in-memory store.
// A refusal is a 400 (with the error code the app reads) or 404/409: the app logs out on any 403.
package com.norsatia.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import static com.norsatia.stubserver.Json.obj;
import static com.norsatia.stubserver.Json.str;

final class Network {
    /** Parents within this distance count as nearby. */
    static final double NEARBY_KM = 25;
    private static final Set<String> PUBLIC_MAIL = Set.of("gmail.com", "yahoo.com", "outlook.com", "hotmail.com", "icloud.com");

    private final Backend b;

    Network(Backend backend) {
        this.b = backend;
    }

    void register(Router r) {
        r.on("GET", "users/{id}/friends", this::friends)
                .on("POST", "users/{user_id}/invite", this::invite)
                .on("POST", "users/{id}/network", this::accept)
                .on("DELETE", "users/{id}/decline", this::decline)
                .on("GET", "users/{id}/friendRequests", this::friendRequests)
                .on("DELETE", "users/{user_id}", this::removeFriend)
                .on("POST", "users/facebookFriends", this::facebookFriends)
                .on("POST", "users/contactsSearch", this::contacts)
                .on("GET", "invitations/links", this::inviteLinks)
                .on("GET", "invitations/{invite_code}", this::redeem)
                .on("PUT", "users/externalInvite", this::externalInvite)
                .on("GET", "users/{id}/groups", this::groups)
                .on("POST", "groups", this::createGroup)
                .on("GET", "groups/{group_id}", call -> locked(() -> Reply.ok(groupView(group(call.var("group_id")), call.userId))))
                .on("PATCH", "groups/{group_id}", this::updateGroup)
                .on("DELETE", "groups/{group_id}", this::deleteGroup)
                .on("GET", "groups/{group_id}/invitationLink", call -> locked(() -> Reply.ok(obj("link",
                        "https://links.company.example/group/" + str(group(call.var("group_id")), "code")))))
                .on("GET", "groups/{group_id}/join", this::requestToJoin)
                .on("POST", "groups/join", this::joinByCode)
                .on("GET", "groups/{id}/leave", this::leave)
                .on("GET", "groups/{id}/users", this::members)
                .on("DELETE", "groups/{group_id}/users/{user_id}", this::kick)
                .on("GET", "membership-requests", this::membershipRequests)
                .on("GET", "groups/{group_id}/memberships/{membership_id}/approve", call -> answerMembership(call, true))
                .on("GET", "groups/{group_id}/memberships/{membership_id}/reject", call -> answerMembership(call, false))
                .on("GET", "hubs", this::suggestedHubs)
                .on("GET", "hubs/users-nearby", this::hubsNearby)
                .on("GET", "users/nearby", this::nearbyParents)
                .on("GET", "users/count-nearby", call -> locked(() -> Reply.ok(obj("totalCount", nearby(call.userId).size()))))
                .on("GET", "users/{user_id}/organisation-invites", call -> orgList(call, "invited"))
                .on("GET", "users/{userId}/organisations", call -> orgList(call, "member"))
                .on("GET", "organisations", call -> orgList(call, "mine"))
                .on("GET", "organisations/{organisation_id}", call -> locked(() -> Reply.ok(orgView(org(call), call.userId))))
                .on("GET", "organisations/{organisation_id}/invite", call -> locked(() -> Reply.ok(orgAdmin(call).getAsJsonArray("invites").deepCopy())))
                .on("POST", "organisations/{organisation_id}/invite", call -> invites(call, true))
                .on("POST", "organisations/{organisation_id}/cancel-invite", call -> invites(call, false))
                .on("GET", "organisations/{organisation_id}/channels", this::orgChannels)
                .on("GET", "organisations/{organisation_id}/members", this::orgMembers)
                .on("GET", "organisations/{organisation_id}/groups", this::orgGroups)
                .on("PATCH", "organisations/{organisation_id}", this::updateOrg)
                .on("POST", "organisations/{organisation_id}/members", this::addOrgMember)
                .on("DELETE", "organisations/{organisation_id}/members/{user_id}", this::kickOrgMember);
    }

    private Reply locked(java.util.function.Supplier<Reply> body) {
        synchronized (b.lock) {
            return body.get();
        }
    }

    private static Reply ok() {
        return Reply.ok(obj("code", 200, "message", "OK"));
    }

    static Reply refuse(String code, String message) {
        return Reply.json(400, obj("code", code, "message", message));
    }

    // ---- friends --------------------------------------------------------------------------------------

    static boolean hasFriendRequest(Backend b, String from, String to) {
        for (JsonObject request : b.table("friendRequests").values()) {
            if (from.equals(str(request, "from")) && to.equals(str(request, "to"))) return true;
        }
        return false;
    }

    private JsonObject friendRequest(String from, String to) {
        for (JsonObject request : b.table("friendRequests").values()) {
            if (from.equals(str(request, "from")) && to.equals(str(request, "to"))) return request;
        }
        return null;
    }

    private Reply friends(Call call) {
        synchronized (b.lock) {
            String id = call.var("id");
            b.user(id);
            String search = call.query.get("search");
            List<String> ids = new ArrayList<>(b.friendsOf(id));
            ids.sort(Comparator.comparing(friend -> str(b.user(friend), "name", "").toLowerCase(Locale.ROOT)));
            JsonArray list = new JsonArray();
            for (String friend : ids) {
                String name = str(b.user(friend), "name", "");
                if (search != null && !name.toLowerCase(Locale.ROOT).contains(search.toLowerCase(Locale.ROOT))) continue;
                JsonArray titles = new JsonArray();
                for (JsonObject group : groupsOf(b, friend)) {
                    if (isMember(group, id)) titles.add(str(group, "title"));
                }
                // The app keeps a friend who shares a group whenever the field is there: it is left out when they share none.
                JsonObject entry = obj("user", b.userView(friend, call.userId));
                if (!titles.isEmpty()) entry.add("groupTitles", titles);
                list.add(entry);
            }
            JsonArray page = page(list, call.intQuery("offset", 0), call.intQuery("limit", 1000));
            JsonArray authorities = new JsonArray();
            if ("true".equals(call.query.get("includeAuthorities"))) {
                for (JsonObject user : b.users.values()) {
                    if (Json.num(user, "role", 0) == Backend.SUPPORT_ROLE && !str(user, "_id").equals(id)) {
                        authorities.add(b.userView(str(user, "_id"), call.userId));
                    }
                }
            }
            return Reply.ok(obj("code", "200", "message", "OK", "friends", page, "authorities", authorities));
        }
    }

    static JsonArray page(JsonArray list, int offset, int limit) {
        JsonArray page = new JsonArray();
        for (int i = Math.max(0, offset); i < list.size() && page.size() < limit; i++) page.add(list.get(i));
        return page;
    }

    private Reply invite(Call call) {
        synchronized (b.lock) {
            String to = call.var("user_id");
            String from = call.userId;
            b.user(to);
            if (to.equals(from)) return refuse("CANNOT_INVITE_SELF", "cannot invite yourself");
            if (b.areFriends(from, to) || hasFriendRequest(b, from, to)) return refuse("ALREADY_INVITED", "already invited");
            if (b.isBlocked(to, from) || b.isBlocked(from, to)) throw Reply.fail(404, "user not found");
            JsonObject reverse = friendRequest(to, from);
            if (reverse != null) {
                // Both asked: they are friends now.
                b.table("friendRequests").remove(str(reverse, "_id"));
                befriend(from, to);
                return ok();
            }
            JsonObject body = call.body.isBlank() ? new JsonObject() : call.object();
            String id = Json.newId();
            b.table("friendRequests").put(id, obj("_id", id, "from", from, "to", to,
                    "requestType", str(body, "type", "friend"), "groupId", str(body, "groupId"), "createdAt", Json.now()));
            return ok();
        }
    }

    void befriend(String a, String c) {
        b.friendsOf(a).add(c);
        b.friendsOf(c).add(a);
    }

    private Reply accept(Call call) {
        synchronized (b.lock) {
            JsonObject request = friendRequest(call.var("id"), call.userId);
            if (request == null) throw Reply.fail(404, "no friend request");
            b.table("friendRequests").remove(str(request, "_id"));
            befriend(call.userId, call.var("id"));
            return ok();
        }
    }

    private Reply decline(Call call) {
        synchronized (b.lock) {
            JsonObject request = friendRequest(call.var("id"), call.userId);
            if (request == null) request = friendRequest(call.userId, call.var("id"));
            if (request == null) throw Reply.fail(404, "no friend request");
            b.table("friendRequests").remove(str(request, "_id"));
            return ok();
        }
    }

    private Reply friendRequests(Call call) {
        synchronized (b.lock) {
            String id = call.var("id");
            JsonArray list = new JsonArray();
            for (JsonObject request : b.table("friendRequests").values()) {
                if (!id.equals(str(request, "to"))) continue;
                String groupId = str(request, "groupId");
                JsonObject group = groupId == null ? null : b.table("groups").get(groupId);
                list.add(obj("user", b.userSummary(str(request, "from")), "requestType", str(request, "requestType"),
                        "groupId", groupId, "group", group == null ? null : groupView(group, call.userId)));
            }
            return Reply.ok(list);
        }
    }

    private Reply removeFriend(Call call) {
        synchronized (b.lock) {
            String other = call.var("user_id");
            if (!b.areFriends(call.userId, other)) throw Reply.fail(400, "not friends");
            b.friendsOf(call.userId).remove(other);
            b.friendsOf(other).remove(call.userId);
            return ok();
        }
    }

    private Reply facebookFriends(Call call) {
        synchronized (b.lock) {
            call.required("fbtoken");
            JsonArray list = new JsonArray();
            for (JsonObject user : b.users.values()) {
                String id = str(user, "_id");
                if (Json.bool(user, "isFacebookUser") && !id.equals(call.userId) && !b.isBlocked(id, call.userId)) {
                    list.add(b.userView(id, call.userId));
                }
            }
            return Reply.ok(obj("code", 200, "message", "OK", "item", list));
        }
    }

    private Reply contacts(Call call) {
        synchronized (b.lock) {
            JsonObject body = call.object();
            List<String> emails = Json.strings(body, "emails");
            List<String> phones = new ArrayList<>();
            for (String phone : Json.strings(body, "phones")) phones.add(digits(phone));
            JsonArray list = new JsonArray();
            for (JsonObject user : b.users.values()) {
                String id = str(user, "_id");
                if (id.equals(call.userId) || b.isBlocked(id, call.userId)) continue;
                String email = str(user, "email");
                String phone = str(user, "phone");
                boolean known = (email != null && emails.stream().anyMatch(email::equalsIgnoreCase))
                        || (phone != null && !digits(phone).isEmpty() && phones.contains(digits(phone)));
                if (known) list.add(b.userView(id, call.userId));
            }
            return Reply.ok(obj("code", 200, "message", "OK", "item", list));
        }
    }

    private static String digits(String phone) {
        return phone == null ? "" : phone.replaceAll("[^0-9]", "");
    }

    private Reply inviteLinks(Call call) {
        synchronized (b.lock) {
            JsonArray list = new JsonArray();
            for (JsonObject link : b.table("inviteLinks").values()) {
                if (call.userId.equals(str(link, "userId"))) list.add(link.deepCopy());
            }
            // The two kinds the app reads (models/friends/InviteLinkKt): GENERAL (onboarding invites), PERSONAL (contacts).
            if (list.isEmpty()) for (String type : List.of("GENERAL", "PERSONAL")) {
                String id = Json.newId();
                String code = Long.toString(Long.parseLong(id.substring(12), 16), 36).toUpperCase(Locale.ROOT);
                JsonObject link = obj("_id", id, "userId", call.userId, "type", type, "code", code,
                        "link", "https://links.company.example/invite/" + code);
                b.table("inviteLinks").put(id, link);
                list.add(link.deepCopy());
            }
            return Reply.ok(list);
        }
    }

    private Reply redeem(Call call) {
        synchronized (b.lock) {
            for (JsonObject link : b.table("inviteLinks").values()) {
                if (call.var("invite_code").equalsIgnoreCase(str(link, "code"))) {
                    String inviter = str(link, "userId");
                    if (!inviter.equals(call.userId) && !b.areFriends(inviter, call.userId)) befriend(inviter, call.userId);
                    return Reply.ok(obj("userId", inviter));
                }
            }
            throw Reply.fail(404, "unknown invitation code");
        }
    }

    private Reply externalInvite(Call call) {
        synchronized (b.lock) {
            JsonObject body = call.object();
            JsonObject user = b.user(call.userId);
            String email = str(body, "email");
            String phone = str(body, "phone");
            if (email == null && phone == null) throw Reply.fail(400, "email or phone is required");
            if (email != null) user.getAsJsonArray("externalInvitesViaEmail").add(email);
            if (phone != null) user.getAsJsonArray("externalInvitesViaPhone").add(phone);
            return ok();
        }
    }

    // ---- groups and hubs ------------------------------------------------------------------------------

    JsonObject group(String id) {
        JsonObject group = b.table("groups").get(id);
        if (group == null) throw Reply.fail(404, "group not found");
        return group;
    }

    static boolean isMember(JsonObject group, String userId) {
        return Json.strings(group, "x_members").contains(userId);
    }

    static List<JsonObject> groupsOf(Backend b, String userId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject group : b.table("groups").values()) if (isMember(group, userId)) list.add(group);
        return list;
    }

    /** Drops every trace of a deleted account from groups and requests. */
    static void forget(Backend b, String userId) {
        for (JsonObject group : b.table("groups").values()) removeString(group.getAsJsonArray("x_members"), userId);
        b.table("friendRequests").values().removeIf(r -> userId.equals(str(r, "from")) || userId.equals(str(r, "to")));
        b.table("memberships").values().removeIf(m -> userId.equals(str(m, "userId")));
    }

    static boolean removeString(JsonArray array, String value) {
        for (int i = 0; array != null && i < array.size(); i++) {
            if (value.equals(array.get(i).getAsString())) {
                array.remove(i);
                return true;
            }
        }
        return false;
    }

    JsonObject groupView(JsonObject group, String viewer) {
        JsonObject view = new JsonObject();
        for (Map.Entry<String, JsonElement> entry : group.entrySet()) {
            if (!entry.getKey().startsWith("x_")) view.add(entry.getKey(), entry.getValue().deepCopy());
        }
        String id = str(group, "_id");
        view.addProperty("membersCount", group.getAsJsonArray("x_members").size());
        view.addProperty("isMember", viewer != null && isMember(group, viewer));
        view.addProperty("membershipRequested", viewer != null && membership(id, viewer) != null);
        String owner = str(group, "ownerId");
        view.add("owner", b.users.containsKey(owner) ? b.userSummary(owner) : null);
        String orgId = str(group, "orgId");
        JsonObject org = orgId == null ? null : b.table("organisations").get(orgId);
        view.add("organisation", org == null ? null : orgView(org, viewer));
        return view;
    }

    private JsonObject membership(String groupId, String userId) {
        for (JsonObject m : b.table("memberships").values()) {
            if (groupId.equals(str(m, "groupId")) && userId.equals(str(m, "userId"))) return m;
        }
        return null;
    }

    private Reply groups(Call call) {
        synchronized (b.lock) {
            JsonArray list = new JsonArray();
            for (JsonObject group : groupsOf(b, call.var("id"))) list.add(groupView(group, call.userId));
            return Reply.ok(obj("code", 200, "message", "OK", "result", list));
        }
    }

    private Reply createGroup(Call call) {
        synchronized (b.lock) {
            JsonObject body = call.object();
            String title = str(body, "title");
            String code = str(body, "code");
            if (title == null || title.isBlank()) throw Reply.fail(400, "title is required");
            // Without a code people join by request only.
            if (code != null && !code.isBlank() && byCode(code) != null) return refuse("GROUP_CODE_IS_ALREADY_TAKEN", "group code is already taken");
            String orgId = str(body, "orgId");
            if (orgId != null) org(orgId);
            String id = Json.newId();
            JsonObject group = obj("_id", id, "createdBy", call.userId, "ownerId", call.userId,
                    "imageLink", str(body, "imageLink", ""), "title", title, "code", code,
                    "description", str(body, "description"), "type", str(body, "type", "group"), "orgId", orgId,
                    "isChatRestricted", Json.bool(body, "isChatRestricted"),
                    "forOrgMembersOnly", Json.bool(body, "forOrgMembersOnly"),
                    "createdAt", Json.now(), "updatedAt", Json.now(), "x_members", Json.arr(List.of(call.userId)));
            b.table("groups").put(id, group);
            return Reply.json(201, obj("code", "201", "message", "Created", "group", groupView(group, call.userId)));
        }
    }

    private JsonObject byCode(String code) {
        for (JsonObject group : b.table("groups").values()) {
            if (code.equalsIgnoreCase(str(group, "code"))) return group;
        }
        return null;
    }

    private JsonObject ownGroup(Call call, String var) {
        JsonObject group = group(call.var(var));
        if (!call.userId.equals(str(group, "ownerId"))) throw Reply.fail(400, "only the host can do this");
        return group;
    }

    private Reply updateGroup(Call call) {
        synchronized (b.lock) {
            JsonObject group = ownGroup(call, "group_id");
            JsonObject body = call.object();
            String code = str(body, "code");
            if (code != null && !code.isBlank() && !code.equalsIgnoreCase(str(group, "code")) && byCode(code) != null) {
                return refuse("GROUP_CODE_IS_ALREADY_TAKEN", "group code is already taken");
            }
            String newOwner = str(body, "ownerId");
            if (newOwner != null && !isMember(group, newOwner)) throw Reply.fail(400, "the new host must be a member");
            for (String key : List.of("title", "code", "imageLink", "description", "isChatRestricted", "forOrgMembersOnly", "ownerId")) {
                JsonElement value = body.get(key);
                if (value != null && !value.isJsonNull()) group.add(key, value);
            }
            group.addProperty("updatedAt", Json.now());
            return ok();
        }
    }

    private Reply deleteGroup(Call call) {
        synchronized (b.lock) {
            JsonObject group = ownGroup(call, "group_id");
            b.table("groups").remove(str(group, "_id"));
            b.table("memberships").values().removeIf(m -> str(group, "_id").equals(str(m, "groupId")));
            return ok();
        }
    }

    private Reply requestToJoin(Call call) {
        synchronized (b.lock) {
            JsonObject group = group(call.var("group_id"));
            if (isMember(group, call.userId)) throw Reply.fail(409, "already a member");
            String groupId = str(group, "_id");
            if (!orgAllows(group, call.userId)) return refuse("GROUP_IS_ORG_MEMBERS_ONLY", "for organisation members only");
            if ("hub".equals(str(group, "type"))) {
                // Hubs are open: asking is joining.
                group.getAsJsonArray("x_members").add(call.userId);
                return ok();
            }
            if (membership(groupId, call.userId) == null) {
                String id = Json.newId();
                b.table("memberships").put(id, obj("_id", id, "groupId", groupId, "userId", call.userId, "createdAt", Json.now()));
            }
            return ok();
        }
    }

    private boolean orgAllows(JsonObject group, String userId) {
        if (!Json.bool(group, "forOrgMembersOnly") || str(group, "orgId") == null) return true;
        JsonObject org = b.table("organisations").get(str(group, "orgId"));
        return org != null && orgRole(org, userId) != null;
    }

    private Reply joinByCode(Call call) {
        synchronized (b.lock) {
            JsonObject group = byCode(call.required("code"));
            if (group == null) throw Reply.fail(404, "no group with this code");
            if (isMember(group, call.userId)) throw Reply.fail(409, "already a member");
            if (!orgAllows(group, call.userId)) return refuse("GROUP_IS_ORG_MEMBERS_ONLY", "for organisation members only");
            group.getAsJsonArray("x_members").add(call.userId);
            JsonObject m = membership(str(group, "_id"), call.userId);
            if (m != null) b.table("memberships").remove(str(m, "_id"));
            return Reply.ok(obj("code", 200, "message", "OK", "group", groupView(group, call.userId)));
        }
    }

    private Reply leave(Call call) {
        synchronized (b.lock) {
            JsonObject group = group(call.var("id"));
            if (call.userId.equals(str(group, "ownerId"))) throw Reply.fail(400, "the host must transfer the group first");
            if (!removeString(group.getAsJsonArray("x_members"), call.userId)) throw Reply.fail(404, "not a member");
            return ok();
        }
    }

    private Reply members(Call call) {
        synchronized (b.lock) {
            JsonObject group = group(call.var("id"));
            JsonArray list = new JsonArray();
            for (String id : Json.strings(group, "x_members")) list.add(memberView(id, call.userId));
            return Reply.ok(obj("code", 200, "message", "OK", "members", list));
        }
    }

    /** A member as GroupUserDTO reads it. */
    JsonObject memberView(String id, String viewer) {
        JsonObject user = b.user(id);
        double distance = b.distanceKm(viewer, id);
        return obj("_id", id, "name", str(user, "name", ""), "picture", str(user, "picture", ""),
                "invites", new JsonArray(), "network", Json.arr(new ArrayList<>(b.friendsOf(id))),
                "children", b.childrenOf(id), "address", user.get("address"), "distance", distance < 0 ? 0 : distance,
                "is_invited", hasFriendRequest(b, viewer, id), "in_network", b.areFriends(viewer, id),
                "idVerification", user.get("idVerification"), "role", user.get("role"));
    }

    private Reply kick(Call call) {
        synchronized (b.lock) {
            JsonObject group = ownGroup(call, "group_id");
            String user = call.var("user_id");
            if (user.equals(call.userId)) throw Reply.fail(400, "the host cannot remove themselves");
            if (!removeString(group.getAsJsonArray("x_members"), user)) throw Reply.fail(404, "not a member");
            return ok();
        }
    }

    private Reply membershipRequests(Call call) {
        synchronized (b.lock) {
            JsonArray list = new JsonArray();
            for (JsonObject m : b.table("memberships").values()) {
                JsonObject group = b.table("groups").get(str(m, "groupId"));
                if (group == null || !call.userId.equals(str(group, "ownerId"))) continue;
                JsonObject view = m.deepCopy();
                view.addProperty("title", str(group, "title"));
                view.add("user", b.userView(str(m, "userId"), call.userId));
                view.add("group", groupView(group, call.userId));
                list.add(view);
            }
            return Reply.ok(obj("code", 200, "message", "OK", "memberships", list));
        }
    }

    private Reply answerMembership(Call call, boolean approve) {
        synchronized (b.lock) {
            JsonObject group = ownGroup(call, "group_id");
            String key = call.var("membership_id");
            JsonObject m = b.table("memberships").get(key);
            // The app passes either the request's id or the asking user's id.
            if (m == null) m = membership(str(group, "_id"), key);
            if (m == null || !str(group, "_id").equals(str(m, "groupId"))) throw Reply.fail(404, "no such request");
            b.table("memberships").remove(str(m, "_id"));
            if (approve && !isMember(group, str(m, "userId"))) group.getAsJsonArray("x_members").add(str(m, "userId"));
            return ok();
        }
    }

    private List<JsonObject> hubsByDistance(String userId) {
        List<JsonObject> hubs = new ArrayList<>();
        for (JsonObject group : b.table("groups").values()) if ("hub".equals(str(group, "type"))) hubs.add(group);
        JsonObject home = b.addressOf(userId);
        if (home != null) {
            hubs.sort(Comparator.comparingDouble(hub -> hubDistance(hub, home)));
        }
        return hubs;
    }

    private static double hubDistance(JsonObject hub, JsonObject home) {
        JsonObject location = hub.has("addressComponents") && hub.get("addressComponents").isJsonObject()
                ? hub.getAsJsonObject("addressComponents").getAsJsonObject("location") : null;
        if (location == null || !location.has("coordinates")) return Double.MAX_VALUE;
        JsonArray c = location.getAsJsonArray("coordinates");
        return Backend.haversine(Json.num(home, "latitude", 0), Json.num(home, "longitude", 0),
                c.get(1).getAsDouble(), c.get(0).getAsDouble());
    }

    private Reply suggestedHubs(Call call) {
        synchronized (b.lock) {
            JsonArray list = new JsonArray();
            for (JsonObject hub : hubsByDistance(call.userId)) {
                if (!isMember(hub, call.userId)) list.add(groupView(hub, call.userId));
            }
            return Reply.ok(list);
        }
    }

    private Reply hubsNearby(Call call) {
        synchronized (b.lock) {
            boolean includeFriends = "true".equals(call.query.get("includeFriends"));
            JsonObject home = b.addressOf(call.userId);
            JsonArray list = new JsonArray();
            for (JsonObject hub : hubsByDistance(call.userId)) {
                double distance = home == null ? 0 : hubDistance(hub, home);
                if (distance > NEARBY_KM) continue;
                JsonArray members = new JsonArray();
                for (String id : Json.strings(hub, "x_members")) {
                    if (id.equals(call.userId) || (!includeFriends && b.areFriends(call.userId, id))) continue;
                    members.add(b.userView(id, call.userId));
                }
                JsonObject view = groupView(hub, call.userId);
                view.add("members", members);
                view.addProperty("distance", distance);
                if (!view.has("targetedAddressComponent")) view.addProperty("targetedAddressComponent", "locality");
                list.add(view);
            }
            return Reply.ok(list);
        }
    }

    /** Discoverable parents near the user, nearest first, not yet friends and not blocked either way. */
    List<String> nearby(String userId) {
        List<String> list = new ArrayList<>();
        for (JsonObject user : b.users.values()) {
            String id = str(user, "_id");
            if (id.equals(userId) || !Json.bool(user, "isDiscoverable") || b.areFriends(userId, id)
                    || b.isBlocked(userId, id) || b.isBlocked(id, userId)) continue;
            double distance = b.distanceKm(userId, id);
            if (distance >= 0 && distance <= NEARBY_KM) list.add(id);
        }
        list.sort(Comparator.comparingDouble(id -> b.distanceKm(userId, id)));
        return list;
    }

    private Reply nearbyParents(Call call) {
        synchronized (b.lock) {
            List<String> ids = nearby(call.userId);
            JsonArray list = new JsonArray();
            for (String id : ids) {
                JsonObject user = b.user(id);
                JsonObject address = b.addressOf(id);
                JsonArray kids = new JsonArray();
                for (JsonElement child : b.childrenOf(id)) kids.add(obj("birthday", str(child.getAsJsonObject(), "birthday", "")));
                list.add(obj("_id", id, "name", str(user, "name", ""), "bio", str(user, "bio", ""),
                        "picture", str(user, "picture", ""), "availability", user.get("availability"), "children", kids,
                        "coordinates", Json.arr(List.of(Json.num(address, "longitude", 0), Json.num(address, "latitude", 0))),
                        "legalName", user.get("legalName"), "requestSent", hasFriendRequest(b, call.userId, id),
                        "idVerification", user.get("idVerification")));
            }
            return Reply.ok(obj("data", page(list, call.intQuery("offset", 0), call.intQuery("limit", 20)), "totalCount", ids.size()));
        }
    }

    // ---- organisations (made from the seed file; the app edits them) ---------------------------------

    private JsonObject org(Call call) {
        return org(call.var("organisation_id"));
    }

    JsonObject org(String id) {
        JsonObject org = b.table("organisations").get(id);
        if (org == null) throw Reply.fail(404, "organisation not found");
        return org;
    }

    static String orgRole(JsonObject org, String userId) {
        for (JsonElement m : org.getAsJsonArray("memberships")) {
            if (userId.equals(str(m.getAsJsonObject(), "usedId"))) return str(m.getAsJsonObject(), "role");
        }
        return null;
    }

    private JsonObject orgAdmin(Call call) {
        JsonObject org = org(call);
        if (!"admin".equals(orgRole(org, call.userId))) throw Reply.fail(400, "only an organisation admin can do this");
        return org;
    }

    JsonObject orgView(JsonObject org, String viewer) {
        JsonObject view = org.deepCopy();
        view.remove("invites");
        view.keySet().removeIf(key -> key.startsWith("x_"));
        String role = viewer == null ? null : orgRole(org, viewer);
        view.addProperty("amAdmin", "admin".equals(role));
        view.addProperty("amMember", role != null);
        JsonArray admins = new JsonArray();
        for (JsonElement m : org.getAsJsonArray("memberships")) {
            String id = str(m.getAsJsonObject(), "usedId");
            if ("admin".equals(str(m.getAsJsonObject(), "role")) && b.users.containsKey(id)) admins.add(b.userView(id, viewer));
        }
        view.add("admins", admins);
        return view;
    }

    private Reply orgList(Call call, String which) {
        synchronized (b.lock) {
            String userId = which.equals("mine") ? call.userId : call.var(which.equals("invited") ? "user_id" : "userId");
            String email = str(b.user(userId), "email");
            JsonArray list = new JsonArray();
            for (JsonObject org : b.table("organisations").values()) {
                boolean match = which.equals("invited")
                        ? email != null && orgRole(org, userId) == null && Json.strings(org, "invites").stream().anyMatch(email::equalsIgnoreCase)
                        : orgRole(org, userId) != null;
                if (match) list.add(orgView(org, call.userId));
            }
            return Reply.ok(list);
        }
    }

    private Reply invites(Call call, boolean add) {
        synchronized (b.lock) {
            JsonObject org = orgAdmin(call);
            List<String> emails = Json.strings(call.object(), "emails");
            if (emails.isEmpty()) throw Reply.fail(400, "emails are required");
            JsonArray invites = org.getAsJsonArray("invites");
            for (String email : emails) {
                if (add && !Json.strings(org, "invites").contains(email)) invites.add(email);
                if (!add && !removeString(invites, email)) throw Reply.fail(404, "no invitation for " + email);
            }
            return ok();
        }
    }

    private Reply orgChannels(Call call) {
        synchronized (b.lock) {
            String orgId = str(org(call), "_id");
            JsonArray list = new JsonArray();
            for (JsonObject channel : b.table("channels").values()) {
                if (!orgId.equals(str(channel, "orgId"))) continue;
                JsonObject last = Chats.lastChannelPost(b, str(channel, "_id"));
                list.add(obj("_id", str(channel, "_id"), "channelTitle", str(channel, "title"),
                        "channelLogo", str(channel.getAsJsonObject("partner"), "logo", ""),
                        "lastMessageAt", last == null ? 0 : Json.num(last, "created_at", 0) / 1000,
                        "lastMessageText", last == null ? "" : str(last, "text", "")));
            }
            return Reply.ok(obj("chains", list));
        }
    }

    private Reply orgMembers(Call call) {
        synchronized (b.lock) {
            JsonArray list = new JsonArray();
            for (JsonElement m : org(call).getAsJsonArray("memberships")) {
                String id = str(m.getAsJsonObject(), "usedId");
                if (!b.users.containsKey(id)) continue;
                JsonObject view = b.userView(id, call.userId);
                view.addProperty("organisationRole", str(m.getAsJsonObject(), "role").toUpperCase(Locale.ROOT));
                list.add(view);
            }
            return Reply.ok(list);
        }
    }

    private Reply orgGroups(Call call) {
        synchronized (b.lock) {
            String orgId = str(org(call), "_id");
            JsonArray list = new JsonArray();
            for (JsonObject group : b.table("groups").values()) {
                if (orgId.equals(str(group, "orgId"))) list.add(groupView(group, call.userId));
            }
            return Reply.ok(list);
        }
    }

    private Reply updateOrg(Call call) {
        synchronized (b.lock) {
            JsonObject org = orgAdmin(call);
            JsonObject body = call.object();
            for (String domain : Json.strings(body, "autoJoinEmails")) {
                String d = domain.substring(domain.indexOf('@') + 1).toLowerCase(Locale.ROOT);
                if (PUBLIC_MAIL.contains(d) || !d.contains(".")) return refuse("INVALID_CORPORATE_EMAIL_DOMAIN", "not a corporate domain: " + d);
                for (JsonObject other : b.table("organisations").values()) {
                    if (other != org && Json.strings(other, "autoJoinEmails").stream().anyMatch(e -> e.toLowerCase(Locale.ROOT).endsWith(d))) {
                        return refuse("EMAIL_DOMAIN_IS_ALREADY_USED_BY_OTHER_ORG", d + " belongs to another organisation");
                    }
                }
            }
            for (String key : List.of("title", "url", "image", "address", "autoJoinEmails", "verifiedMembersOnly")) {
                JsonElement value = body.get(key);
                if (value != null && !value.isJsonNull()) org.add(key, value);
            }
            return ok();
        }
    }

    private Reply addOrgMember(Call call) {
        synchronized (b.lock) {
            JsonObject org = org(call);
            String userId = call.required("userId");
            JsonObject user = b.user(userId);
            String email = str(user, "email");
            boolean invited = email != null && Json.strings(org, "invites").stream().anyMatch(email::equalsIgnoreCase);
            boolean self = userId.equals(call.userId);
            if (!"admin".equals(orgRole(org, call.userId)) && !(self && invited)) throw Reply.fail(400, "not allowed");
            if (orgRole(org, userId) != null) throw Reply.fail(409, "already a member");
            if (Json.bool(org, "verifiedMembersOnly")) {
                JsonObject verification = user.get("idVerification").isJsonObject() ? user.getAsJsonObject("idVerification") : null;
                if (verification == null || !"approved".equalsIgnoreCase(str(verification, "status"))) {
                    return refuse("USER_NOT_VERIFIED", "the user has no verified ID");
                }
            }
            org.getAsJsonArray("memberships").add(obj("usedId", userId, "role", "member"));
            if (email != null) removeString(org.getAsJsonArray("invites"), email);
            return ok();
        }
    }

    private Reply kickOrgMember(Call call) {
        synchronized (b.lock) {
            JsonObject org = org(call);
            String userId = call.var("user_id");
            if (!userId.equals(call.userId) && !"admin".equals(orgRole(org, call.userId))) throw Reply.fail(400, "not allowed");
            JsonArray memberships = org.getAsJsonArray("memberships");
            for (int i = 0; i < memberships.size(); i++) {
                if (userId.equals(str(memberships.get(i).getAsJsonObject(), "usedId"))) {
                    memberships.remove(i);
                    return ok();
                }
            }
            throw Reply.fail(404, "not a member");
        }
    }
}
