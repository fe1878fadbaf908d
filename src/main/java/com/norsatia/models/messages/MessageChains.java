/*
 * Mutable holder for one entry that carries channel details, group details, a user name and
 * picture, and the state of the latest message together with an unread count. Every field is read
 * and written through a plain getter and setter with no checks, so a field stays null, or 0 for
 * the two int fields, until its setter runs. toString renders the group, user and message fields
 * as one line of text.
 */
package com.norsatia.models.messages;

public class MessageChains {
    private String channelId;
    private String channelLogo;
    private String channelOwnerId;
    private String channelTitle;
    private String groupId;
    private String groupImageLink;
    /**
     * Boxed, so an unset value is null rather than false; unboxing it into a boolean throws
     * NullPointerException.
     */
    private Boolean groupIsChatRestricted;
    private String groupOwnerId;
    private String groupTitle;
    /**
     * Boxed like groupIsChatRestricted and kept apart from unreadCount; nothing here keeps the two
     * consistent, so hasUnread can be true while unreadCount is 0.
     */
    private Boolean hasUnread;
    /**
     * Plain int with no unit or range checks; it reads as 0 until setLastMessageAt is called.
     */
    private int lastMessageAt;
    private String lastMessageLink;
    private String lastMessageText;
    private int unreadCount;
    private String userName;
    private String userPicture;
    private String _id;

    @Override
    public String toString() {
        return "MessageChains{" +
                "groupOwnerId='" + groupOwnerId + '\'' +
                ", hasUnread=" + hasUnread +
                ", lastMessageAt=" + lastMessageAt +
                ", groupId='" + groupId + '\'' +
                ", groupTitle='" + groupTitle + '\'' +
                ", unreadCount=" + unreadCount +
                ", lastMessageText='" + lastMessageText + '\'' +
                ", _id='" + _id + '\'' +
                ", lastMessageLink='" + lastMessageLink + '\'' +
                ", groupImageLink='" + groupImageLink + '\'' +
                ", userPicture='" + userPicture + '\'' +
                ", userName='" + userName + '\'' +
                ", groupIsChatRestricted=" + groupIsChatRestricted +
                '}';
    }

    public String getChannelId() {
        return channelId;
    }

    public String getChannelLogo() {
        return channelLogo;
    }

    public String getChannelOwnerId() {
        return channelOwnerId;
    }

    public String getChannelTitle() {
        return channelTitle;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupImageLink() {
        return groupImageLink;
    }

    /**
     * Returns the boxed value as stored, so a caller testing it with if or ! must handle null
     * first.
     */
    public Boolean getGroupIsChatRestricted() {
        return groupIsChatRestricted;
    }

    public String getGroupOwnerId() {
        return groupOwnerId;
    }

    public String getGroupTitle() {
        return groupTitle;
    }

    /**
     * Same null rule as getGroupIsChatRestricted: an object whose hasUnread was never set returns
     * null here, not false.
     */
    public Boolean getHasUnread() {
        return hasUnread;
    }

    public int getLastMessageAt() {
        return lastMessageAt;
    }

    public String getLastMessageLink() {
        return lastMessageLink;
    }

    public String getLastMessageText() {
        return lastMessageText;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPicture() {
        return userPicture;
    }

    public String get_id() {
        return _id;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setChannelLogo(String channelLogo) {
        this.channelLogo = channelLogo;
    }

    public void setChannelOwnerId(String channelOwnerId) {
        this.channelOwnerId = channelOwnerId;
    }

    public void setChannelTitle(String channelTitle) {
        this.channelTitle = channelTitle;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupImageLink(String groupImageLink) {
        this.groupImageLink = groupImageLink;
    }

    public void setGroupIsChatRestricted(Boolean groupIsChatRestricted) {
        this.groupIsChatRestricted = groupIsChatRestricted;
    }

    public void setGroupOwnerId(String groupOwnerId) {
        this.groupOwnerId = groupOwnerId;
    }

    public void setGroupTitle(String groupTitle) {
        this.groupTitle = groupTitle;
    }

    public void setHasUnread(Boolean hasUnread) {
        this.hasUnread = hasUnread;
    }

    public void setLastMessageAt(int lastMessageAt) {
        this.lastMessageAt = lastMessageAt;
    }

    public void setLastMessageLink(String lastMessageLink) {
        this.lastMessageLink = lastMessageLink;
    }

    public void setLastMessageText(String lastMessageText) {
        this.lastMessageText = lastMessageText;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPicture(String userPicture) {
        this.userPicture = userPicture;
    }

    public void set_id(String _id) {
        this._id = _id;
    }
}
