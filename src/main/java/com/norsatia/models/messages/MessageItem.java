/*
 * Mutable holder for one message: text, link, type, read flag, sender and receiver ids, sender
 * name and avatar, group id, a long timestamp and a list of attachments. Unlike MessageChains it
 * defines value equality. equals and hashCode both read the same twelve fields through the
 * getters, so two items with identical content compare equal and hash alike, whatever their
 * identity.
 */
package com.norsatia.models.messages;

import com.norsatia.data.model.MessageItemAttachmentData;

import java.util.List;
import java.util.Objects;

public class MessageItem {
    private Boolean isRead;
    private String text;
    private String link;
    private String type;
    private String _id;
    private String reciver_id;
    private String sender_name;
    private String sender_id;
    private String group_id;
    private String sender_avatar;
    private long created_at;
    /**
     * The setter stores the list reference it is given and the getter returns that same reference.
     * Changing the list later therefore changes this item's equals and hashCode results.
     */
    private List<MessageItemAttachmentData> attachments;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MessageItem)) return false;
        MessageItem that = (MessageItem) o;
        return !(getCreated_at() != that.getCreated_at() ||
                !Objects.equals(getIsRead(), that.getIsRead()) ||
                !Objects.equals(getText(), that.getText()) ||
                !Objects.equals(getLink(), that.getLink()) ||
                !Objects.equals(getType(), that.getType()) ||
                !Objects.equals(get_id(), that.get_id()) ||
                !Objects.equals(getReciver_id(), that.getReciver_id()) ||
                !Objects.equals(getSender_name(), that.getSender_name()) ||
                !Objects.equals(getSender_id(), that.getSender_id()) ||
                !Objects.equals(getGroup_id(), that.getGroup_id()) ||
                !Objects.equals(getSender_avatar(), that.getSender_avatar()) ||
                !Objects.equals(getAttachments(), that.getAttachments()));

    }

    @Override
    public int hashCode() {
        return Objects.hash(getIsRead(),
                getText(),
                getLink(),
                getType(),
                get_id(),
                getReciver_id(),
                getSender_name(),
                getSender_id(),
                getGroup_id(),
                getSender_avatar(),
                getCreated_at(),
                getAttachments());
    }

    @Override
    public String toString() {
        return "MessageItem{" +
                "isRead=" + isRead +
                ", text='" + text + '\'' +
                ", link='" + link + '\'' +
                ", type='" + type + '\'' +
                ", _id='" + _id + '\'' +
                ", reciver_id='" + reciver_id + '\'' +
                ", sender_name='" + sender_name + '\'' +
                ", sender_id='" + sender_id + '\'' +
                ", group_id='" + group_id + '\'' +
                ", sender_avatar='" + sender_avatar + '\'' +
                ", created_at=" + created_at +
                ", attachments=" + attachments +
                '}';
    }

    public List<MessageItemAttachmentData> getAttachments() {
        return attachments;
    }

    public long getCreated_at() {
        return created_at;
    }

    public String getGroup_id() {
        return group_id;
    }

    public Boolean getIsRead() {
        return isRead;
    }

    public String getLink() {
        return link;
    }

    public String getReciver_id() {
        return reciver_id;
    }

    public String getSender_avatar() {
        return sender_avatar;
    }

    public String getSender_id() {
        return sender_id;
    }

    public String getSender_name() {
        return sender_name;
    }

    public String getText() {
        return text;
    }

    public String getType() {
        return type;
    }

    public String get_id() {
        return _id;
    }

    public void setAttachments(List<MessageItemAttachmentData> attachments) {
        this.attachments = attachments;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public void setIsRead(Boolean isRead) {
        this.isRead = isRead;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setReciver_id(String reciver_id) {
        this.reciver_id = reciver_id;
    }

    public void setSender_avatar(String sender_avatar) {
        this.sender_avatar = sender_avatar;
    }

    public void setSender_id(String sender_id) {
        this.sender_id = sender_id;
    }

    public void setSender_name(String sender_name) {
        this.sender_name = sender_name;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void set_id(String _id) {
        this._id = _id;
    }
}
