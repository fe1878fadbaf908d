// Stand-in for the app's backend (which cannot be had here): private and group messages, message threads,
// "joined nearby" notices, and channels (made from the seed file) with their posts and members.
package com.norsatia.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.norsatia.stubserver.Json.obj;
import static com.norsatia.stubserver.Json.str;

final class Chats {
    private final Backend b;

    Chats(Backend backend) {
        this.b = backend;
    }

    void register(Router r) {
        r.on("GET", "users/messages/threads", this::threads)
                .on("GET", "users/{user_id}/messages", call -> chat(call, false))
                .on("GET", "groups/{group_id}/messages", call -> chat(call, true))
                .on("POST", "users/{user_id}/messages", call -> send(call, false))
                .on("POST", "groups/{group_id}/messages", call -> send(call, true))
                .on("GET", "messages/{message_id}/read", this::read)
                .on("DELETE", "messages/{message_id}", this::delete)
                .on("GET", "users/messages/joinedNearby", this::joinedNearby)
                .on("POST", "users/messages/joinedNearby/read", this::readJoinedNearby)
                .on("GET", "channels/{channel_id}", this::channelInfo)
                .on("GET", "channels/{channel_id}/join", call -> joinChannel(call, true))
                .on("GET", "channels/{channel_id}/leave", call -> joinChannel(call, false))
                .on("PATCH", "channels/{channel_id}", this::updateChannel)
                .on("GET", "channels/{channel_id}/messages", this::channelPosts)
                .on("POST", "channels/{channel_id}/messages", this::post)
                .on("GET", "channels/{channel_id}/users", this::channelMembers);
    }

    private static Reply ok() {
        return Reply.ok(obj("code", 200, "message", "OK"));
    }

    // ---- messages -----------------------------------------------------------------------------------

    private boolean inChat(JsonObject message, String me, String peer, String groupId) {
        if (groupId != null) return groupId.equals(str(message, "groupId"));
        String from = str(message, "sender_id");
        String to = str(message, "toUser");
        return (me.equals(from) && peer.equals(to)) || (peer.equals(from) && me.equals(to));
    }

    private JsonObject messageView(JsonObject message, String viewer) {
        JsonObject view = obj("_id", str(message, "_id"), "text", str(message, "text"), "link", str(message, "link"),
                "type", str(message, "type"), "attachments", new JsonArray(), "groupId", str(message, "groupId"),
                "created_at", (long) (Json.num(message, "created_at", 0) / 1000), "sender_id", str(message, "sender_id"),
                "isRead", str(message, "sender_id").equals(viewer) || Json.strings(message, "x_readBy").contains(viewer));
        JsonObject sender = b.users.get(str(message, "sender_id"));
        view.addProperty("sender_name", str(sender, "name", ""));
        view.addProperty("sender_avatar", str(sender, "picture", ""));
        return view;
    }

    private JsonObject groupFor(Call call) {
        JsonObject group = new Network(b).group(call.var("group_id"));
        if (!Network.isMember(group, call.userId)) throw Reply.fail(404, "not a member of this group");
        return group;
    }

    private Reply chat(Call call, boolean group) {
        synchronized (b.lock) {
            String groupId = group ? str(groupFor(call), "_id") : null;
            String peer = group ? null : call.var("user_id");
            if (!group) b.user(peer);
            long before = call.longQuery("createdAtBefore", Long.MAX_VALUE);
            if (before <= 0) before = Long.MAX_VALUE;
            int limit = call.intQuery("limit", 50);
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject message : b.table("messages").values()) {
                if (inChat(message, call.userId, peer, groupId) && Json.num(message, "created_at", 0) / 1000 < before) found.add(message);
            }
            found.sort(Comparator.comparingDouble((JsonObject m) -> Json.num(m, "created_at", 0)).reversed());
            JsonArray list = new JsonArray();
            for (JsonObject message : found.subList(0, Math.min(limit, found.size()))) list.add(messageView(message, call.userId));
            return Reply.ok(obj("code", 200, "message", "OK", "messages", list));
        }
    }

    private Reply send(Call call, boolean group) {
        synchronized (b.lock) {
            String text = call.field("text");
            String link = call.field("link");
            if (link != null && link.isBlank()) link = null; // the app sends "" for a post without a picture
            if ((text == null || text.isBlank()) && link == null) throw Reply.fail(400, "text or link is required");
            String id = Json.newId();
            JsonObject message = obj("_id", id, "sender_id", call.userId, "text", text, "link", link,
                    "type", "TEXT", "created_at", System.currentTimeMillis(),
                    "x_readBy", new JsonArray());
            if (group) {
                JsonObject g = groupFor(call);
                if (Json.bool(g, "isChatRestricted") && !call.userId.equals(str(g, "ownerId"))) {
                    throw Reply.fail(400, "only the host can write in this group");
                }
                message.addProperty("groupId", str(g, "_id"));
            } else {
                String peer = call.var("user_id");
                b.user(peer);
                if (b.isBlocked(peer, call.userId) || b.isBlocked(call.userId, peer)) throw Reply.fail(400, "blocked");
                message.addProperty("toUser", peer);
            }
            b.table("messages").put(id, message);
            return Reply.json(201, obj("messageId", id, "_id", id));
        }
    }

    private Reply read(Call call) {
        synchronized (b.lock) {
            JsonObject message = b.table("messages").get(call.var("message_id"));
            if (message == null) throw Reply.fail(404, "message not found");
            if (!Json.strings(message, "x_readBy").contains(call.userId)) message.getAsJsonArray("x_readBy").add(call.userId);
            return ok();
        }
    }

    private Reply delete(Call call) {
        synchronized (b.lock) {
            JsonObject message = b.table("messages").get(call.var("message_id"));
            if (message == null) throw Reply.fail(404, "message not found");
            if (!call.userId.equals(str(message, "sender_id"))) throw Reply.fail(400, "only the sender can delete a message");
            b.table("messages").remove(call.var("message_id"));
            return ok();
        }
    }

    private Reply threads(Call call) {
        synchronized (b.lock) {
            String me = call.userId;
            Map<String, JsonObject> chains = new LinkedHashMap<>();
            for (JsonObject message : b.table("messages").values()) {
                String groupId = str(message, "groupId");
                String key;
                JsonObject chain;
                if (groupId != null) {
                    JsonObject group = b.table("groups").get(groupId);
                    if (group == null || !Network.isMember(group, me)) continue;
                    key = groupId;
                    chain = chains.computeIfAbsent(key, k -> obj("_id", groupId, "groupId", groupId, "groupTitle", str(group, "title"),
                            "groupImageLink", str(group, "imageLink", ""), "groupOwnerId", str(group, "ownerId"),
                            "groupIsChatRestricted", Json.bool(group, "isChatRestricted")));
                } else {
                    String from = str(message, "sender_id");
                    String to = str(message, "toUser");
                    if (!me.equals(from) && !me.equals(to)) continue;
                    String peer = me.equals(from) ? to : from;
                    JsonObject user = b.users.get(peer);
                    if (user == null) continue;
                    key = peer;
                    chain = chains.computeIfAbsent(key, k -> obj("_id", peer, "userName", str(user, "name", ""),
                            "userPicture", str(user, "picture", "")));
                }
                addToChain(chain, message, me);
            }
            for (JsonObject channel : b.table("channels").values()) {
                if (!Json.strings(channel, "x_members").contains(me)) continue;
                String id = str(channel, "_id");
                JsonObject chain = obj("_id", id, "channelId", id, "channelTitle", str(channel, "title"),
                        "channelLogo", str(channel.getAsJsonObject("partner"), "logo", ""), "channelOwnerId", str(channel, "ownerId"));
                JsonObject last = lastChannelPost(b, id);
                if (last != null) addToChain(chain, last, me);
                chains.put(id, chain);
            }
            List<JsonObject> list = new ArrayList<>(chains.values());
            for (JsonObject chain : list) {
                if (!chain.has("lastMessageAt")) {
                    chain.addProperty("lastMessageAt", 0);
                    chain.addProperty("unreadCount", 0);
                    chain.addProperty("hasUnread", false);
                }
            }
            list.sort(Comparator.comparingDouble((JsonObject c) -> Json.num(c, "lastMessageAt", 0)).reversed());
            return Reply.ok(obj("code", 200, "chains", Json.arr(list)));
        }
    }

    private static void addToChain(JsonObject chain, JsonObject message, String me) {
        long at = (long) (Json.num(message, "created_at", 0) / 1000);
        if (at >= Json.num(chain, "lastMessageAt", -1)) {
            chain.addProperty("lastMessageAt", at);
            chain.addProperty("lastMessageText", str(message, "text", ""));
            chain.addProperty("lastMessageLink", str(message, "link"));
        }
        boolean unread = !me.equals(str(message, "sender_id")) && !Json.strings(message, "x_readBy").contains(me);
        int count = (int) Json.num(chain, "unreadCount", 0) + (unread ? 1 : 0);
        chain.addProperty("unreadCount", count);
        chain.addProperty("hasUnread", count > 0);
    }

    // ---- parents who joined nearby --------------------------------------------------------------------

    private List<JsonObject> joined(String me) {
        List<JsonObject> list = new ArrayList<>();
        String since = str(b.user(me), "createdAt", "");
        for (String id : new Network(b).nearby(me)) {
            JsonObject user = b.user(id);
            if (str(user, "createdAt", "").compareTo(since) <= 0) continue;
            JsonObject address = b.addressOf(id);
            list.add(obj("_id", me + "-" + id, "notifiedUserId", me, "newUserId", id, "type", "joinedNearby",
                    "isUnread", !Json.strings(b.user(me), "x_joinedRead").contains(me + "-" + id),
                    "sentAt", str(user, "createdAt"), "children", b.childrenOf(id), "newUserName", str(user, "name", ""),
                    "newUserPicture", str(user, "picture", ""), "bio", str(user, "bio", ""), "push_id", str(user, "push_id", ""),
                    "coordinates", Json.arr(List.of(Json.num(address, "longitude", 0), Json.num(address, "latitude", 0))),
                    "availability", user.get("availability")));
        }
        return list;
    }

    private Reply joinedNearby(Call call) {
        synchronized (b.lock) {
            List<JsonObject> list = joined(call.userId);
            return Reply.ok(obj("notifications", Network.page(Json.arr(list), call.intQuery("offset", 0), call.intQuery("limit", 20)),
                    "total", list.size()));
        }
    }

    private Reply readJoinedNearby(Call call) {
        synchronized (b.lock) {
            JsonObject user = b.user(call.userId);
            if (!user.has("x_joinedRead")) user.add("x_joinedRead", new JsonArray());
            for (String id : Json.strings(call.object(), "ids")) user.getAsJsonArray("x_joinedRead").add(id);
            return ok();
        }
    }

    // ---- channels -----------------------------------------------------------------------------------

    JsonObject channel(String id) {
        JsonObject channel = b.table("channels").get(id);
        if (channel == null) throw Reply.fail(404, "channel not found");
        return channel;
    }

    static JsonObject lastChannelPost(Backend b, String channelId) {
        JsonObject last = null;
        for (JsonObject post : b.table("channelPosts").values()) {
            if (channelId.equals(str(post, "channelId"))) last = post;
        }
        return last;
    }

    static boolean canManageChannel(Backend b, JsonObject channel, String userId) {
        if (userId.equals(str(channel, "ownerId"))) return true;
        JsonObject org = str(channel, "orgId") == null ? null : b.table("organisations").get(str(channel, "orgId"));
        return org != null && "admin".equals(Network.orgRole(org, userId));
    }

    private Reply channelInfo(Call call) {
        synchronized (b.lock) {
            JsonObject channel = channel(call.var("channel_id"));
            String owner = str(channel, "ownerId");
            JsonObject org = str(channel, "orgId") == null ? null : b.table("organisations").get(str(channel, "orgId"));
            JsonObject view = obj("_id", str(channel, "_id"), "partner", channel.get("partner").deepCopy(), "title", str(channel, "title"),
                    "owner", b.users.containsKey(owner) ? b.userView(owner, call.userId) : null,
                    "isMember", Json.strings(channel, "x_members").contains(call.userId),
                    "organisation", org == null ? null : new Network(b).orgView(org, call.userId));
            return Reply.ok(obj("code", 200, "message", "OK", "channel", view));
        }
    }

    private Reply joinChannel(Call call, boolean join) {
        synchronized (b.lock) {
            JsonObject channel = channel(call.var("channel_id"));
            boolean member = Json.strings(channel, "x_members").contains(call.userId);
            if (join == member) throw Reply.fail(409, join ? "already a member" : "not a member");
            if (join) channel.getAsJsonArray("x_members").add(call.userId);
            else Network.removeString(channel.getAsJsonArray("x_members"), call.userId);
            return ok();
        }
    }

    private Reply updateChannel(Call call) {
        synchronized (b.lock) {
            JsonObject channel = channel(call.var("channel_id"));
            if (!canManageChannel(b, channel, call.userId)) throw Reply.fail(400, "only the channel's owner can edit it");
            JsonObject body = call.object();
            if (str(body, "title") != null) channel.addProperty("title", str(body, "title"));
            if (body.has("partner") && body.get("partner").isJsonObject()) {
                channel.getAsJsonObject("partner").entrySet().clear();
                for (var entry : body.getAsJsonObject("partner").entrySet()) channel.getAsJsonObject("partner").add(entry.getKey(), entry.getValue());
            }
            return ok();
        }
    }

    private Reply channelPosts(Call call) {
        synchronized (b.lock) {
            String id = str(channel(call.var("channel_id")), "_id");
            JsonArray list = new JsonArray();
            for (JsonObject post : b.table("channelPosts").values()) {
                if (!id.equals(str(post, "channelId"))) continue;
                JsonObject view = messageView(post, call.userId);
                view.addProperty("channelId", id);
                view.addProperty("text", str(post, "text", ""));
                view.addProperty("link", str(post, "link", ""));
                view.add("attachments", str(post, "link") == null ? new JsonArray() : Json.arr(List.of(str(post, "link"))));
                list.add(view);
            }
            return Reply.ok(obj("code", 200, "message", "OK", "messages", list));
        }
    }

    private Reply post(Call call) {
        synchronized (b.lock) {
            JsonObject channel = channel(call.var("channel_id"));
            if (!canManageChannel(b, channel, call.userId)) throw Reply.fail(400, "only the channel's owner can post");
            String text = call.field("text");
            String link = call.field("link");
            if (link != null && link.isBlank()) link = null; // the app sends "" for a post without a picture
            if ((text == null || text.isBlank()) && link == null) throw Reply.fail(400, "text or link is required");
            String id = Json.newId();
            b.table("channelPosts").put(id, obj("_id", id, "channelId", str(channel, "_id"), "sender_id", call.userId,
                    "text", text, "link", link, "type", link == null ? "text" : "media",
                    "created_at", System.currentTimeMillis(), "x_readBy", new JsonArray()));
            return Reply.json(201, obj("code", 201, "message", "Created", "messageId", id));
        }
    }

    private Reply channelMembers(Call call) {
        synchronized (b.lock) {
            JsonArray list = new JsonArray();
            for (String id : Json.strings(channel(call.var("channel_id")), "x_members")) {
                if (!b.users.containsKey(id)) continue;
                JsonObject user = b.user(id);
                list.add(obj("_id", id, "name", str(user, "name", ""), "children", b.childrenOf(id),
                        "picture", str(user, "picture", ""), "address", user.get("address"), "in_network", b.areFriends(call.userId, id)));
            }
            return Reply.ok(obj("code", 200, "message", "OK", "members", list));
        }
    }
}
