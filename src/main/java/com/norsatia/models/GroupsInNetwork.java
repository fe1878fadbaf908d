/*
 * Mutable record for a group, holding a join code, creation and update strings, an image link,
 * membership flags, a member count, an owner object and id, a title and an _id. Every setter
 * stores its argument without checks. Timestamps stay raw strings and are never parsed.
 */
package com.norsatia.models;

public class GroupsInNetwork {

    private String code;
    private String createdAt;
    private String createdBy;
    private String imageLink;
    /**
     * Primitive booleans default to false, so an unset membership reads as not a member and not
     * requested.
     */
    private boolean isMember;
    /**
     * This is a primitive int, so an unset count reads 0 and cannot be told apart from a group
     * with no members.
     */
    private int membersCount;
    private boolean membershipRequested;
    /**
     * The owner object and ownerId are set independently, and nothing here keeps them matching.
     */
    private Owner owner;
    private String ownerId;
    private String title;
    private String updatedAt;
    private String _id;

    public String getCode() {
        return code;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public String getImageLink() {
        return imageLink;
    }

    /**
     * The getter is named getIsMember, so bean-style introspection sees the property as isMember
     * rather than member.
     */
    public boolean getIsMember() {
        return isMember;
    }

    public int getMembersCount() {
        return membersCount;
    }

    public boolean getMembershipRequested() {
        return membershipRequested;
    }

    public Owner getOwner() {
        return owner;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String get_id() {
        return _id;
    }


    public void setCode(String code) {
        this.code = code;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setImageLink(String imageLink) {
        this.imageLink = imageLink;
    }

    public void setIsMember(boolean isMember) {
        this.isMember = isMember;
    }

    public void setMembersCount(int membersCount) {
        this.membersCount = membersCount;
    }

    public void setMembershipRequested(boolean membershipRequested) {
        this.membershipRequested = membershipRequested;
    }

    public void setOwner(Owner owner) {
        this.owner = owner;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void set_id(String _id) {
        this._id = _id;
    }
}
