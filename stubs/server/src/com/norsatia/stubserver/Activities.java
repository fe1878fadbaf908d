// Stand-in for the app's backend (which cannot be had here): group and channel events, channel promotions,
// playdates, care requests between parents and care requests posted to a group. Times the app sends as epoch
// seconds stay seconds; event times are ISO dates.
package com.norsatia.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.norsatia.stubserver.Json.obj;
import static com.norsatia.stubserver.Json.str;

/**
 * Registers REST routes on the Router and keeps events, playdates and care requests as JSON
 * objects in the Backend's tables, with every route running under b.lock. Fields named with an x_
 * prefix hold state such as accepted and declined users, child statuses and responses. View
 * methods like eventView, playdateView and careView turn that state into reply shapes. Handlers
 * refuse bad input by throwing Reply.fail with an HTTP status. Accepting a parent-to-parent care
 * request adds karma to the helper and takes the same amount from the sender.
 */
final class Activities {
    private final Backend b;
    private final Network network;
    private final Chats chats;

    Activities(Backend backend) {
        this.b = backend;
        this.network = new Network(backend);
        this.chats = new Chats(backend);
    }

    void register(Router r) {
        r.on("POST", "groups/{id}/virtual-events", call -> createEvent(call, "group"))
                .on("GET", "groups/{id}/virtual-events", call -> eventList(call, "group"))
                .on("POST", "channels/{id}/virtual-events", call -> createEvent(call, "channel"))
                .on("GET", "channels/{id}/virtual-events", call -> eventList(call, "channel"))
                .on("POST", "channels/{id}/promotions", call -> createEvent(call, "promotion"))
                .on("GET", "channels/{id}/promotions", call -> eventList(call, "promotion"))
                .on("GET", "virtual-events", this::myEvents)
                .on("GET", "virtual-events/{id}", call -> locked(() -> Reply.ok(eventView(event(call), call.userId))))
                .on("PATCH", "virtual-events/{id}", this::editEvent)
                .on("DELETE", "virtual-events/{id}", this::cancelEvent)
                .on("GET", "virtual-events/{id}/visitors", this::visitors)
                .on("GET", "virtual-events/{id}/accept", call -> answerEvent(call, true))
                .on("GET", "virtual-events/{id}/decline", call -> answerEvent(call, false))
                .on("POST", "playdates", this::createPlaydate)
                .on("GET", "playdates", this::playdates)
                .on("GET", "playdates/search-playdate", this::searchPlaydate)
                .on("GET", "playdates/{playdate_id}", call -> locked(() -> Reply.ok(playdateView(playdate(call)))))
                .on("PATCH", "playdates/{playdate_id}", this::updatePlaydate)
                .on("DELETE", "playdates/{playdate_id}", this::cancelPlaydate)
                .on("POST", "playdates/{playdate_id}/accept", call -> answerPlaydate(call, "accepted"))
                .on("POST", "playdates/{playdate_id}/decline", call -> answerPlaydate(call, "declined"))
                .on("POST", "playdates/{playdate_id}/participants/add", call -> participants(call, true))
                .on("POST", "playdates/{playdate_id}/participants/remove", call -> participants(call, false))
                .on("GET", "care", this::searchCare)
                .on("POST", "requests", this::sendCareRequest)
                .on("GET", "requests", this::pendingCareRequests)
                .on("GET", "requests/inbox", call -> careBox(call, true))
                .on("GET", "requests/outbox", call -> careBox(call, false))
                .on("GET", "requests/{care_request_id}", call -> locked(() -> Reply.ok(careView(careRequest(call), call.userId))))
                .on("POST", "requests/{care_request_id}/approve", this::approveCare)
                .on("DELETE", "requests/{care_request_id}", this::declineCare)
                .on("POST", "groups/{group_id}/care-requests", this::createGroupCare)
                .on("GET", "groups/{group_id}/care-requests", this::groupCareList)
                .on("GET", "group-care-requests/{request_id}", call -> locked(() -> Reply.ok(groupCareView(groupCare(call.var("request_id")), call.userId))))
                .on("GET", "groups/{group_id}/care-requests/{care_request_id}/accept", call -> respondGroupCare(call, true))
                .on("GET", "groups/{group_id}/care-requests/{care_request_id}/decline", call -> respondGroupCare(call, false))
                .on("POST", "groups/{group_id}/care-requests/{care_request_id}/close", this::closeGroupCare)
                .on("POST", "groups/{group_id}/care-requests/{care_request_id}/cancel", this::cancelGroupCare);
    }

    private Reply locked(java.util.function.Supplier<Reply> body) {
        synchronized (b.lock) {
            return body.get();
        }
    }

    private static Reply ok() {
        return Reply.ok(obj("code", 200, "message", "OK"));
    }

    // ---- events and promotions ------------------------------------------------------------------------

    private JsonObject event(Call call) {
        JsonObject event = b.table("events").get(call.var("id"));
        if (event == null) throw Reply.fail(404, "event not found");
        return event;
    }

    private boolean canSee(JsonObject event, String userId) {
        if (str(event, "groupId") != null) {
            JsonObject group = b.table("groups").get(str(event, "groupId"));
            return group != null && (Network.isMember(group, userId) || !Json.bool(event, "forMembersOnly"));
        }
        JsonObject channel = b.table("channels").get(str(event, "channelId"));
        return channel != null && (Json.strings(channel, "x_members").contains(userId) || !Json.bool(event, "forMembersOnly"));
    }

    private boolean canManage(JsonObject event, String userId) {
        if (userId.equals(str(event, "createdBy"))) return true;
        if (str(event, "groupId") != null) {
            JsonObject group = b.table("groups").get(str(event, "groupId"));
            return group != null && userId.equals(str(group, "ownerId"));
        }
        JsonObject channel = b.table("channels").get(str(event, "channelId"));
        return channel != null && Chats.canManageChannel(b, channel, userId);
    }

    private void applyEventFields(JsonObject event, JsonObject body) {
        for (String key : List.of("title", "description", "thumbnailImages", "link", "location", "forMembersOnly", "cta")) {
            JsonElement value = body.get(key);
            if (value != null && !value.isJsonNull()) event.add(key, value);
        }
        for (String key : List.of("startAt", "endAt")) {
            if (str(body, key) != null) event.addProperty(key, Json.iso(Json.millis(str(body, key))));
        }
        if (Json.millis(str(event, "endAt")) < Json.millis(str(event, "startAt"))) throw Reply.fail(400, "the event ends before it starts");
        if (body.has("recurrenceInterval") || body.has("isRecurring")) {
            int interval = Json.bool(body, "isRecurring") ? (int) Json.num(body, "recurrenceInterval", 0) : 0;
            event.addProperty("recurrenceInterval", interval);
            event.add("recurrence", obj("id", Json.newId(), "_id", Json.newId(), "interval", interval));
        }
        if (body.has("coordinates") && body.get("coordinates").isJsonObject()) {
            JsonObject c = body.getAsJsonObject("coordinates");
            event.add("geoLocation", obj("type", "Point",
                    "coordinates", Json.arr(List.of(Json.num(c, "longitude", 0), Json.num(c, "latitude", 0)))));
        }
        if (body.has("isInPersonEvent")) event.addProperty("eventType", Json.bool(body, "isInPersonEvent") ? "inPerson" : "online");
        event.addProperty("updatedAt", Json.now());
    }

    private Reply createEvent(Call call, String kind) {
        synchronized (b.lock) {
            String owner = call.var("id");
            JsonObject body = call.object();
            if (str(body, "title") == null || str(body, "title").isBlank()) throw Reply.fail(400, "title is required");
            String id = Json.newId();
            JsonObject event = obj("_id", id, "title", "", "description", "", "thumbnailImages", new JsonArray(),
                    "link", null, "location", null, "geoLocation", null, "categories", null, "suggestedAges", null,
                    "startAt", null, "endAt", null, "recurrenceInterval", 0, "recurrence", obj("id", id, "_id", id, "interval", 0),
                    "forMembersOnly", true, "forAuthoritiesOnly", false, "visible", true,
                    "isPromotional", kind.equals("promotion"), "notificationSent", false, "cta", null, "eventType", "online",
                    "createdBy", call.userId, "createdAt", Json.now(), "x_accepted", new JsonArray(), "x_declined", new JsonArray());
            if (kind.equals("group")) {
                JsonObject group = network.group(owner);
                if (!Network.isMember(group, call.userId)) throw Reply.fail(400, "only members can add events");
                event.addProperty("groupId", str(group, "_id"));
            } else {
                JsonObject channel = chats.channel(owner);
                if (!Chats.canManageChannel(b, channel, call.userId)) throw Reply.fail(400, "only the channel's owner can add events");
                event.addProperty("channelId", str(channel, "_id"));
            }
            if (str(body, "startAt") == null || str(body, "endAt") == null) throw Reply.fail(400, "startAt and endAt are required");
            applyEventFields(event, body);
            if (!kind.equals("promotion")) event.getAsJsonArray("x_accepted").add(call.userId);
            b.table("events").put(id, event);
            return Reply.json(201, obj("code", 201, "message", "Created", "_id", id));
        }
    }

    JsonObject eventView(JsonObject event, String viewer) {
        JsonObject view = new JsonObject();
        for (Map.Entry<String, JsonElement> entry : event.entrySet()) {
            if (!entry.getKey().startsWith("x_")) view.add(entry.getKey(), entry.getValue().deepCopy());
        }
        view.add("acceptedBy", event.get("x_accepted").deepCopy());
        view.addProperty("isAccepted", Json.strings(event, "x_accepted").contains(viewer));
        view.addProperty("isDeclined", Json.strings(event, "x_declined").contains(viewer));
        String creator = str(event, "createdBy");
        if (!Json.bool(event, "isPromotional")) view.add("createdBy", b.users.containsKey(creator) ? b.userView(creator, viewer) : null);
        JsonObject group = str(event, "groupId") == null ? null : b.table("groups").get(str(event, "groupId"));
        if (group != null) view.add("group", network.groupView(group, viewer));
        JsonObject channel = str(event, "channelId") == null ? null : b.table("channels").get(str(event, "channelId"));
        if (channel != null) {
            view.add("channel", obj("_id", str(channel, "_id"), "ownerId", str(channel, "ownerId", ""), "slug", str(channel, "slug", str(channel, "_id")), "title", str(channel, "title"), "partner", channel.get("partner").deepCopy()));
            view.add("partner", channel.get("partner").deepCopy());
        }
        return view;
    }

    private Reply eventList(Call call, String kind) {
        synchronized (b.lock) {
            String owner = call.var("id");
            if (kind.equals("group")) network.group(owner);
            else chats.channel(owner);
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject event : b.table("events").values()) {
                boolean mine = kind.equals("group") ? owner.equals(str(event, "groupId")) : owner.equals(str(event, "channelId"));
                if (mine && Json.bool(event, "isPromotional") == kind.equals("promotion") && canSee(event, call.userId)) found.add(event);
            }
            return Reply.ok(obj("code", 200, "message", "OK", "events", views(found, call.userId, true)));
        }
    }

    private JsonArray views(List<JsonObject> events, String viewer, boolean ascending) {
        Comparator<JsonObject> order = Comparator.comparingLong(e -> Json.millis(str(e, "startAt")));
        events.sort(ascending ? order : order.reversed());
        JsonArray list = new JsonArray();
        for (JsonObject event : events) list.add(eventView(event, viewer));
        return list;
    }

    /** The signed-in user's upcoming events from their groups and channels (accepted ones only on request). */
    private Reply myEvents(Call call) {
        synchronized (b.lock) {
            boolean acceptedOnly = "true".equals(call.query.get("isAccepted"));
            boolean promos = "true".equals(call.query.get("includePromos"));
            long now = System.currentTimeMillis();
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject event : b.table("events").values()) {
                if (Json.bool(event, "isPromotional") && !promos) continue;
                if (Json.millis(str(event, "endAt")) < now || !canSee(event, call.userId)) continue;
                boolean member = str(event, "groupId") != null
                        ? Network.isMember(b.table("groups").get(str(event, "groupId")), call.userId)
                        : Json.strings(b.table("channels").get(str(event, "channelId")), "x_members").contains(call.userId);
                if (!member) continue;
                if (acceptedOnly && !Json.strings(event, "x_accepted").contains(call.userId)) continue;
                found.add(event);
            }
            return Reply.ok(obj("code", 200, "message", "OK", "events",
                    views(found, call.userId, !"desc".equalsIgnoreCase(call.query.get("startAt")))));
        }
    }

    private Reply editEvent(Call call) {
        synchronized (b.lock) {
            JsonObject event = event(call);
            if (!canManage(event, call.userId)) throw Reply.fail(400, "only the host can edit this event");
            JsonObject body = call.object();
            String newHost = str(body, "createdBy");
            applyEventFields(event, body);
            if (newHost != null && b.users.containsKey(newHost)) event.addProperty("createdBy", newHost);
            return ok();
        }
    }

    private Reply cancelEvent(Call call) {
        synchronized (b.lock) {
            JsonObject event = event(call);
            if (!canManage(event, call.userId)) throw Reply.fail(400, "only the host can cancel this event");
            b.table("events").remove(str(event, "_id"));
            return ok();
        }
    }

    private Reply visitors(Call call) {
        synchronized (b.lock) {
            JsonArray list = new JsonArray();
            for (String id : Json.strings(event(call), "x_accepted")) {
                if (b.users.containsKey(id)) list.add(b.userView(id, call.userId));
            }
            return Reply.ok(list);
        }
    }

    private Reply answerEvent(Call call, boolean going) {
        synchronized (b.lock) {
            JsonObject event = event(call);
            if (!canSee(event, call.userId)) throw Reply.fail(404, "event not found");
            Network.removeString(event.getAsJsonArray("x_accepted"), call.userId);
            Network.removeString(event.getAsJsonArray("x_declined"), call.userId);
            event.getAsJsonArray(going ? "x_accepted" : "x_declined").add(call.userId);
            return ok();
        }
    }

    // ---- playdates ------------------------------------------------------------------------------------

    private JsonObject playdate(Call call) {
        JsonObject playdate = b.table("playdates").get(call.var("playdate_id"));
        if (playdate == null) throw Reply.fail(404, "playdate not found");
        return playdate;
    }

    private JsonObject child(String id) {
        JsonObject child = b.children.get(id);
        if (child == null) throw Reply.fail(404, "child not found: " + id);
        return child;
    }

    private static String status(JsonObject playdate, String childId) {
        for (JsonElement p : playdate.getAsJsonArray("x_children")) {
            if (childId.equals(str(p.getAsJsonObject(), "childId"))) return str(p.getAsJsonObject(), "status");
        }
        return null;
    }

    private static void setStatus(JsonObject playdate, String childId, String status) {
        JsonArray list = playdate.getAsJsonArray("x_children");
        for (JsonElement p : list) {
            if (childId.equals(str(p.getAsJsonObject(), "childId"))) {
                p.getAsJsonObject().addProperty("status", status);
                return;
            }
        }
        list.add(obj("childId", childId, "status", status));
    }

    private void invite(JsonObject playdate, List<String> childIds, String owner) {
        for (String id : childIds) {
            String parent = str(child(id), "parent");
            setStatus(playdate, id, parent.equals(owner) ? "accepted" : "invited");
        }
    }

    private Reply createPlaydate(Call call) {
        synchronized (b.lock) {
            JsonObject body = call.object();
            long start = Json.millis(str(body, "startAt"));
            long end = Json.millis(str(body, "endAt"));
            if (end <= start) throw Reply.fail(400, "the playdate ends before it starts");
            List<String> kids = Json.strings(body, "children");
            if (kids.isEmpty()) throw Reply.fail(400, "children are required");
            String id = Json.newId();
            JsonObject playdate = obj("_id", id, "ownerId", call.userId, "createdBy", call.userId,
                    "startAt", Json.iso(start), "endAt", Json.iso(end), "description", str(body, "description"),
                    "createdAt", Json.now(), "updatedAt", Json.now(), "x_children", new JsonArray());
            invite(playdate, kids, call.userId);
            b.table("playdates").put(id, playdate);
            return Reply.json(201, obj("_id", id, "playdateId", id));
        }
    }

    private Set<String> parentsOf(JsonObject playdate) {
        Set<String> parents = new LinkedHashSet<>();
        parents.add(str(playdate, "ownerId"));
        for (JsonElement p : playdate.getAsJsonArray("x_children")) {
            JsonObject child = b.children.get(str(p.getAsJsonObject(), "childId"));
            if (child != null) parents.add(str(child, "parent"));
        }
        return parents;
    }

    JsonObject playdateView(JsonObject playdate) {
        JsonArray parents = new JsonArray();
        JsonArray all = new JsonArray();
        for (String parent : parentsOf(playdate)) {
            if (!b.users.containsKey(parent)) continue;
            JsonArray kids = new JsonArray();
            for (JsonElement p : playdate.getAsJsonArray("x_children")) {
                JsonObject child = b.children.get(str(p.getAsJsonObject(), "childId"));
                if (child == null || !parent.equals(str(child, "parent"))) continue;
                String status = str(p.getAsJsonObject(), "status");
                JsonObject kid = child.deepCopy();
                kid.addProperty("isAccepted", status.equals("accepted"));
                kid.addProperty("isDeclined", status.equals("declined"));
                kids.add(kid);
                all.add(child.deepCopy());
            }
            JsonObject user = b.user(parent);
            parents.add(obj("_id", parent, "name", str(user, "name", ""), "picture", str(user, "picture", ""),
                    "address", user.get("address"), "children", kids));
        }
        String owner = str(playdate, "ownerId");
        return obj("_id", str(playdate, "_id"), "ownerId", owner, "owner", b.users.containsKey(owner) ? b.userView(owner, owner) : null,
                "createdBy", str(playdate, "createdBy"), "startAt", str(playdate, "startAt"), "endAt", str(playdate, "endAt"),
                "createdAt", str(playdate, "createdAt"), "updatedAt", str(playdate, "updatedAt"),
                "description", str(playdate, "description"), "parents", parents, "children", all);
    }

    private Reply playdates(Call call) {
        synchronized (b.lock) {
            boolean pendingOnly = !"false".equals(call.query.get("pendingOnly"));
            boolean noOutgoing = "true".equals(call.query.get("excludeOutgoing"));
            boolean noIncoming = "true".equals(call.query.get("excludeIncoming"));
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject playdate : b.table("playdates").values()) {
                boolean outgoing = call.userId.equals(str(playdate, "ownerId"));
                if (!outgoing && !parentsOf(playdate).contains(call.userId)) continue;
                if ((outgoing && noOutgoing) || (!outgoing && noIncoming)) continue;
                if (pendingOnly) {
                    if (Json.millis(str(playdate, "endAt")) < System.currentTimeMillis()) continue;
                    boolean waiting = false;
                    for (JsonElement p : playdate.getAsJsonArray("x_children")) {
                        JsonObject child = b.children.get(str(p.getAsJsonObject(), "childId"));
                        boolean mine = child != null && call.userId.equals(str(child, "parent"));
                        if ("invited".equals(str(p.getAsJsonObject(), "status")) && (outgoing || mine)) waiting = true;
                    }
                    if (!waiting) continue;
                }
                found.add(playdate);
            }
            found.sort(Comparator.comparingLong(p -> Json.millis(str(p, "startAt"))));
            JsonArray list = new JsonArray();
            for (JsonObject playdate : found) list.add(playdateView(playdate));
            return Reply.ok(list);
        }
    }

    /** Whether a child is already taken (accepted playdate) in [from, to). */
    private boolean busy(String childId, long from, long to) {
        for (JsonObject playdate : b.table("playdates").values()) {
            if (!"accepted".equals(status(playdate, childId))) continue;
            long start = Json.millis(str(playdate, "startAt"));
            long end = Json.millis(str(playdate, "endAt"));
            if (start < to && from < end) return true;
        }
        return false;
    }

    /** Friends and fellow group members, the people the app lets a parent reach. */
    private Set<String> circle(String userId) {
        Set<String> ids = new LinkedHashSet<>(b.friendsOf(userId));
        for (JsonObject group : Network.groupsOf(b, userId)) ids.addAll(Json.strings(group, "x_members"));
        ids.remove(userId);
        ids.removeIf(id -> !b.users.containsKey(id) || b.isBlocked(id, userId) || b.isBlocked(userId, id));
        return ids;
    }

    private Reply searchPlaydate(Call call) {
        synchronized (b.lock) {
            long from = Json.millis(call.query.get("from"));
            long to = Json.millis(call.query.get("to"));
            JsonArray list = new JsonArray();
            for (String id : circle(call.userId)) {
                JsonArray kids = new JsonArray();
                boolean any = false;
                for (JsonElement element : b.childrenOf(id)) {
                    JsonObject kid = element.getAsJsonObject();
                    boolean free = !busy(str(kid, "_id"), from, to);
                    any |= free;
                    for (String key : List.of("additionalInfo", "allergies", "doctor", "birthday", "picture")) {
                        if (str(kid, key) == null) kid.addProperty(key, "");
                    }
                    kid.addProperty("isAvailable", free);
                    kid.addProperty("reason", free ? "" : "busy");
                    kids.add(kid);
                }
                if (kids.isEmpty()) continue;
                JsonObject user = b.user(id);
                double distance = b.distanceKm(call.userId, id);
                list.add(obj("_id", id, "picture", str(user, "picture", ""), "children", kids, "address", user.get("address"),
                        "name", str(user, "name", ""), "haveAvailableKid", any, "distance", distance < 0 ? 0 : distance));
                if (list.size() >= call.intQuery("limit", 100)) break;
            }
            return Reply.ok(list);
        }
    }

    private JsonObject ownPlaydate(Call call) {
        JsonObject playdate = playdate(call);
        if (!call.userId.equals(str(playdate, "ownerId"))) throw Reply.fail(400, "only the host can change this playdate");
        return playdate;
    }

    private Reply updatePlaydate(Call call) {
        synchronized (b.lock) {
            JsonObject playdate = ownPlaydate(call);
            playdate.addProperty("description", call.field("description"));
            playdate.addProperty("updatedAt", Json.now());
            return ok();
        }
    }

    private Reply cancelPlaydate(Call call) {
        synchronized (b.lock) {
            b.table("playdates").remove(str(ownPlaydate(call), "_id"));
            return ok();
        }
    }

    private Reply answerPlaydate(Call call, String answer) {
        synchronized (b.lock) {
            JsonObject playdate = playdate(call);
            List<String> kids = Json.strings(call.object(), "children");
            if (kids.isEmpty()) throw Reply.fail(400, "children are required");
            for (String id : kids) {
                if (!call.userId.equals(str(child(id), "parent"))) throw Reply.fail(400, "not your child");
                if (status(playdate, id) == null) throw Reply.fail(404, "child is not invited");
                setStatus(playdate, id, answer);
            }
            playdate.addProperty("updatedAt", Json.now());
            return ok();
        }
    }

    private Reply participants(Call call, boolean add) {
        synchronized (b.lock) {
            JsonObject playdate = ownPlaydate(call);
            List<String> kids = Json.strings(call.object(), "children");
            if (add) {
                invite(playdate, kids, call.userId);
            } else {
                JsonArray list = playdate.getAsJsonArray("x_children");
                for (String id : kids) {
                    boolean removed = false;
                    for (int i = 0; i < list.size(); i++) {
                        if (id.equals(str(list.get(i).getAsJsonObject(), "childId"))) {
                            list.remove(i);
                            removed = true;
                            break;
                        }
                    }
                    if (!removed) throw Reply.fail(404, "child is not in this playdate");
                }
            }
            playdate.addProperty("updatedAt", Json.now());
            return ok();
        }
    }

    // ---- care requests --------------------------------------------------------------------------------

    private JsonObject careRequest(Call call) {
        JsonObject request = b.table("careRequests").get(call.var("care_request_id"));
        if (request == null) throw Reply.fail(404, "care request not found");
        String me = call.userId;
        if (!me.equals(str(request, "sender_id")) && !Json.strings(request, "receiver_list").contains(me)) {
            throw Reply.fail(404, "care request not found");
        }
        return request;
    }

    /** Whether a parent already gives or receives care in [from, to) (epoch seconds). */
    private boolean caring(String userId, long from, long to) {
        for (JsonObject request : b.table("careRequests").values()) {
            if (!Json.bool(request, "approved")) continue;
            boolean involved = userId.equals(str(request, "approvedBy")) || userId.equals(str(request, "sender_id"));
            if (involved && Json.num(request, "time_from", 0) < to && from < Json.num(request, "time_to", 0)) return true;
        }
        return false;
    }

    private Reply searchCare(Call call) {
        synchronized (b.lock) {
            long from = Json.millis(call.query.get("from")) / 1000;
            long to = Json.millis(call.query.get("to")) / 1000;
            JsonArray list = new JsonArray();
            for (String id : circle(call.userId)) {
                JsonObject view = b.userView(id, call.userId);
                view.addProperty("isAvailable", !caring(id, from, to));
                list.add(view);
            }
            return Reply.ok(Network.page(list, call.intQuery("offset", 0), call.intQuery("limit", 100)));
        }
    }

    private Reply sendCareRequest(Call call) {
        synchronized (b.lock) {
            JsonObject body = call.object();
            List<String> receivers = Json.strings(body, "receivers");
            List<String> kids = Json.strings(body, "children");
            if (receivers.isEmpty() || kids.isEmpty()) throw Reply.fail(400, "receivers and children are required");
            for (String id : receivers) b.user(id);
            for (String id : kids) if (!call.userId.equals(str(child(id), "parent"))) throw Reply.fail(400, "not your child");
            long from = (long) Json.num(body, "time_from", 0);
            long to = (long) Json.num(body, "time_to", 0);
            if (to <= from) throw Reply.fail(400, "the request ends before it starts");
            String id = Json.newId();
            JsonObject request = obj("_id", id, "sender_id", call.userId, "receiver_list", Json.arr(receivers),
                    "children", Json.arr(kids), "time_from", from, "time_to", to,
                    "interval", (int) Json.num(body, "interval", to - from), "approved", false, "approvedBy", null,
                    "created", Json.now(), "x_declined", new JsonArray());
            b.table("careRequests").put(id, request);
            return Reply.json(201, obj("code", 201, "message", "Created", "item", obj("_id", id, "sender_id", call.userId,
                    "receiver_list", Json.arr(receivers), "children", Json.arr(kids), "time_from", from, "time_to", to,
                    "interval", request.get("interval"), "approved", false, "created", str(request, "created"))));
        }
    }

    private JsonArray kids(JsonObject request) {
        JsonArray list = new JsonArray();
        for (String id : Json.strings(request, "children")) if (b.children.containsKey(id)) list.add(b.children.get(id).deepCopy());
        return list;
    }

    private JsonArray people(List<String> ids, String viewer) {
        JsonArray list = new JsonArray();
        for (String id : ids) if (b.users.containsKey(id)) list.add(b.userView(id, viewer));
        return list;
    }

    /** GenericCareRequestNew.CareRequestNew. */
    JsonObject careView(JsonObject request, String viewer) {
        String sender = str(request, "sender_id");
        return obj("_id", str(request, "_id"), "receivers_list", request.get("receiver_list").deepCopy(),
                "receiver_list", request.get("receiver_list").deepCopy(), "sender_id", sender,
                "time_from", request.get("time_from"), "time_to", request.get("time_to"), "approved", Json.bool(request, "approved"),
                "interval", request.get("interval"), "recipients", people(Json.strings(request, "receiver_list"), viewer),
                "created", str(request, "created"), "children", kids(request),
                "createdByUser", b.users.containsKey(sender) ? b.userView(sender, viewer) : null,
                "isIncoming", !sender.equals(viewer),
                "partner", str(request, "approvedBy") == null ? null : b.userView(str(request, "approvedBy"), viewer));
    }

    private Reply careBox(Call call, boolean incoming) {
        synchronized (b.lock) {
            JsonArray list = new JsonArray();
            for (JsonObject request : b.table("careRequests").values()) {
                boolean mine = incoming ? Json.strings(request, "receiver_list").contains(call.userId)
                        && !Json.strings(request, "x_declined").contains(call.userId)
                        : call.userId.equals(str(request, "sender_id"));
                if (mine) list.add(careView(request, call.userId));
            }
            return Reply.ok(obj("item", list));
        }
    }

    private Reply pendingCareRequests(Call call) {
        synchronized (b.lock) {
            JsonArray list = new JsonArray();
            long now = System.currentTimeMillis() / 1000;
            for (JsonObject request : b.table("careRequests").values()) {
                if (Json.bool(request, "approved") || Json.num(request, "time_to", 0) < now) continue;
                String sender = str(request, "sender_id");
                boolean outgoing = call.userId.equals(sender);
                boolean incoming = Json.strings(request, "receiver_list").contains(call.userId)
                        && !Json.strings(request, "x_declined").contains(call.userId);
                if (!outgoing && !incoming) continue;
                JsonObject view = careView(request, call.userId);
                view.add("receiver_list", people(Json.strings(request, "receiver_list"), call.userId));
                view.add("sender_id", b.userView(sender, call.userId));
                list.add(view);
            }
            return Reply.ok(list);
        }
    }

    private Reply approveCare(Call call) {
        synchronized (b.lock) {
            JsonObject request = careRequest(call);
            if (!Json.strings(request, "receiver_list").contains(call.userId)) throw Reply.fail(400, "only a receiver can approve");
            if (Json.bool(request, "approved")) throw Reply.fail(409, "someone already helps");
            request.addProperty("approved", true);
            request.addProperty("approvedBy", call.userId);
            // Care given earns karma (its whole minutes in hours, once per child); care received spends it.
            double hours = (int) Json.num(request, "interval", 0) / 60 / 60.0
                    * Json.strings(request, "children").size();
            JsonObject helper = b.user(call.userId);
            helper.addProperty("karma", Json.num(helper, "karma", 0) + hours);
            JsonObject sender = b.users.get(str(request, "sender_id"));
            if (sender != null) sender.addProperty("karma", Json.num(sender, "karma", 0) - hours);
            return ok();
        }
    }

    private Reply declineCare(Call call) {
        synchronized (b.lock) {
            JsonObject request = careRequest(call);
            if (call.userId.equals(str(request, "sender_id"))) {
                b.table("careRequests").remove(str(request, "_id"));
            } else {
                if (Json.strings(request, "x_declined").contains(call.userId)) throw Reply.fail(409, "already declined");
                request.getAsJsonArray("x_declined").add(call.userId);
            }
            return Reply.ok(obj("item", careView(request, call.userId)));
        }
    }

    // ---- care requests posted to a group ----------------------------------------------------------------

    private JsonObject groupCare(String id) {
        JsonObject request = b.table("groupCare").get(id);
        if (request == null) throw Reply.fail(404, "care request not found");
        return request;
    }

    JsonObject groupCareView(JsonObject request, String viewer) {
        JsonArray responses = new JsonArray();
        String mine = null;
        for (JsonElement element : request.getAsJsonArray("x_responses")) {
            JsonObject response = element.getAsJsonObject();
            String userId = str(response, "userId");
            if (userId.equals(viewer)) mine = Json.bool(response, "canHelp") ? "accepted" : "declined";
            responses.add(obj("canHelp", Json.bool(response, "canHelp"), "date", str(response, "date"), "userId", userId,
                    "user", b.users.containsKey(userId) ? b.userView(userId, viewer) : null));
        }
        String author = str(request, "createdBy");
        JsonObject group = b.table("groups").get(str(request, "groupId"));
        return obj("_id", str(request, "_id"), "children", kids(request), "createdBy", author, "groupId", str(request, "groupId"),
                "from", request.get("from"), "to", request.get("to"), "createdAt", str(request, "createdAt"),
                "updatedAt", str(request, "updatedAt"), "createdByUser", b.users.containsKey(author) ? b.userView(author, viewer) : null,
                "myResponse", mine, "group", group == null ? null : network.groupView(group, viewer), "responses", responses,
                "status", str(request, "status"), "helperId", str(request, "helperId"));
    }

    private JsonObject memberGroup(Call call) {
        JsonObject group = network.group(call.var("group_id"));
        if (!Network.isMember(group, call.userId)) throw Reply.fail(404, "not a member of this group");
        return group;
    }

    private Reply createGroupCare(Call call) {
        synchronized (b.lock) {
            JsonObject group = memberGroup(call);
            JsonObject body = call.object();
            long from = Json.millis(str(body, "from")) / 1000;
            long to = Json.millis(str(body, "to")) / 1000;
            if (to <= from) throw Reply.fail(400, "the request ends before it starts");
            List<String> kids = Json.strings(body, "children");
            if (kids.isEmpty()) throw Reply.fail(400, "children are required");
            for (String id : kids) if (!call.userId.equals(str(child(id), "parent"))) throw Reply.fail(400, "not your child");
            String id = Json.newId();
            b.table("groupCare").put(id, obj("_id", id, "groupId", str(group, "_id"), "createdBy", call.userId,
                    "children", Json.arr(kids), "from", from, "to", to, "createdAt", Json.now(), "updatedAt", Json.now(),
                    "status", "open", "helperId", null, "x_responses", new JsonArray()));
            return Reply.json(201, obj("_id", id));
        }
    }

    private Reply groupCareList(Call call) {
        synchronized (b.lock) {
            String groupId = str(memberGroup(call), "_id");
            JsonArray list = new JsonArray();
            for (JsonObject request : b.table("groupCare").values()) {
                if (groupId.equals(str(request, "groupId")) && "open".equals(str(request, "status"))) {
                    list.add(groupCareView(request, call.userId));
                }
            }
            return Reply.ok(list);
        }
    }

    private JsonObject groupCareIn(Call call) {
        memberGroup(call);
        JsonObject request = groupCare(call.var("care_request_id"));
        if (!call.var("group_id").equals(str(request, "groupId"))) throw Reply.fail(404, "care request not found");
        return request;
    }

    private Reply respondGroupCare(Call call, boolean canHelp) {
        synchronized (b.lock) {
            JsonObject request = groupCareIn(call);
            if (!"open".equals(str(request, "status"))) throw Reply.fail(409, "the request is closed");
            if (call.userId.equals(str(request, "createdBy"))) throw Reply.fail(400, "cannot answer your own request");
            JsonArray responses = request.getAsJsonArray("x_responses");
            for (int i = 0; i < responses.size(); i++) {
                if (call.userId.equals(str(responses.get(i).getAsJsonObject(), "userId"))) responses.remove(i--);
            }
            responses.add(obj("userId", call.userId, "canHelp", canHelp, "date", Json.now()));
            request.addProperty("updatedAt", Json.now());
            JsonObject view = groupCareView(request, call.userId);
            return Reply.ok(obj("item", obj("_id", str(request, "_id"), "receiver_list", new JsonArray(), "children", view.get("children"),
                    "approved", false, "sender_id", str(request, "createdBy"), "time_from", request.get("from"),
                    "time_to", request.get("to"), "created", str(request, "createdAt"), "partner", null, "isIncoming", true)));
        }
    }

    private Reply closeGroupCare(Call call) {
        synchronized (b.lock) {
            JsonObject request = groupCareIn(call);
            if (!call.userId.equals(str(request, "createdBy"))) throw Reply.fail(400, "only the author can choose a helper");
            if (!"open".equals(str(request, "status"))) throw Reply.fail(409, "the request is closed");
            String helper = call.required("userId");
            boolean offered = false;
            for (JsonElement response : request.getAsJsonArray("x_responses")) {
                offered |= helper.equals(str(response.getAsJsonObject(), "userId")) && Json.bool(response.getAsJsonObject(), "canHelp");
            }
            if (!offered) throw Reply.fail(400, "this member did not offer help");
            request.addProperty("status", "closed");
            request.addProperty("helperId", helper);
            request.addProperty("updatedAt", Json.now());
            return Reply.ok(obj("_id", str(request, "_id")));
        }
    }

    private Reply cancelGroupCare(Call call) {
        synchronized (b.lock) {
            JsonObject request = groupCareIn(call);
            if (!call.userId.equals(str(request, "createdBy"))) throw Reply.fail(400, "only the author can cancel");
            request.addProperty("status", "cancelled");
            return ok();
        }
    }
}
