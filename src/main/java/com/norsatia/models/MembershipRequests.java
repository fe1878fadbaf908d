/*
 * Read-only record of a join request. With getters only, its fields can be filled only by
 * reflection, such as a JSON deserializer, and any field missing from the data stays null.
 */
package com.norsatia.models;

/**
 * A request to join a group, as the group's admin sees it: who asks (user) and for which group
 * (groupId, title).
 */
public class MembershipRequests {
    private String _id;
    private String groupId;
    private String title;
    private User user;

    public String get_id() {
        return _id;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getTitle() {
        return title;
    }

    public User getUser() {
        return user;
    }
}
