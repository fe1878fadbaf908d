/*
 * Models a virtual event as a mutable, Serializable data object that is also an Android
 * data-binding observable. Its fields are filled through setters or by JSON mapping; startAt,
 * endAt and createdBy go through the adapter factories named on them. Only title, description,
 * link and location have @Bindable getters, and their setters call notifyPropertyChanged so bound
 * views refresh. The other setters only store the value. The inner classes Recurrence, Partner and
 * Channel hold nested records. equals and hashCode both cover every field, so an event's value
 * identity depends on its whole state.
 */
package com.norsatia.models;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.norsatia.api.DateToUtcAdapterFactory;
import com.norsatia.api.UserAdapterFactory;
import com.norsatia.data.model.CallToActionData;
import com.google.gson.annotations.JsonAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class VirtualEvent extends BaseObservable implements Serializable {
    /**
     * This value is stored apart from recurrence.interval, and setting one never changes the
     * other.
     */
    private int recurrenceInterval;
    private String _id;
    private Partner partner;
    /**
     * Starts as an empty Recurrence bound to this instance, so a new event has a non-null
     * recurrence until setRecurrence(null) is called.
     */
    private Recurrence recurrence = new Recurrence();
    /**
     * Starts as an empty list, not null. acceptedBy below has no default and stays null until it
     * is set.
     */
    private List<String> thumbnailImages = new ArrayList<>();
    private List<String> acceptedBy;
    private String title;
    private String description;
    private String link;
    private String categories;
    private String suggestedAges;
    private String groupId;

    /**
     * Gson reads and writes this field with the adapter from DateToUtcAdapterFactory, not its
     * default Date handling. createdAt and updatedAt have no such annotation.
     */
    @JsonAdapter(DateToUtcAdapterFactory.class)
    private Date startAt;

    @JsonAdapter(DateToUtcAdapterFactory.class)
    private Date endAt;

    private String eventType;
    private boolean forAuthoritiesOnly;
    /**
     * Defaults to true, so an event built without this value counts as members-only, while
     * forAuthoritiesOnly defaults to false.
     */
    private boolean forMembersOnly = true;
    private boolean visible;
    private Date createdAt;
    private Date updatedAt;
    private String location;
    private GeoLocation geoLocation;
    private Group group;
    private CallToActionData cta;
    private String channelId;
    private Channel channel;
    /**
     * isAccepted and isDeclined are separate flags, and nothing in this class stops both from
     * being true at once.
     */
    private boolean isAccepted;
    private boolean isDeclined;

    /**
     * Gson maps this field through UserAdapterFactory, not by its default reflection on User.
     */
    @JsonAdapter(UserAdapterFactory.class)
    private User createdBy;

    /**
     * The value is assigned before the notify call, so observers that read getTitle() during the
     * callback already see the new title.
     */
    public void setTitle(String title) {
        this.title = title;
        // data binding id of "title"
        notifyPropertyChanged(4);
    }

    /**
     * Uses the same store-then-notify order as setTitle. Reversing the order would let bound views
     * read the old description.
     */
    public void setDescription(String description) {
        this.description = description;
        // data binding id of "description"
        notifyPropertyChanged(1);
    }

    public void setLink(String link) {
        this.link = link;
        // data binding id of "link"
        notifyPropertyChanged(2);
    }

    /**
     * Null-safe and case-sensitive. "PROMOTIONAL" gives true, while "promotional" or a null
     * eventType gives false. The value is computed, not stored, so toString always reports it from
     * the current eventType.
     */
    public boolean isPromotional() {
        if (this.eventType != null) {
            return this.eventType.equals("PROMOTIONAL");
        } else {
            return false;
        }
    }

    public void setLocation(String location) {
        this.location = location;
        // data binding id of "location"
        notifyPropertyChanged(3);
    }

    /**
     * A non-static inner class, so each instance holds a reference to its enclosing VirtualEvent
     * and must be created through one (event.new Recurrence()). It does not override equals or
     * hashCode, so VirtualEvent.equals compares recurrences by identity.
     */
    public class Recurrence implements Serializable {

        private int interval;
        private String _id;

        @Override
        public String toString() {
            return "Recurrence{" +
                    "interval=" + interval +
                    ", _id='" + _id + '\'' +
                    '}';
        }

        public int getInterval() {
            return interval;
        }

        public String get_id() {
            return _id;
        }

        public void setInterval(int interval) {
            this.interval = interval;
        }

        public void set_id(String _id) {
            this._id = _id;
        }
    }

    /**
     * Holds a name, a link, an image, an integer image aspect ratio and a logo. Its toString
     * leaves out the logo. As with Recurrence, there is no equals override, so two Partner objects
     * with equal fields still compare unequal.
     */
    public class Partner implements Serializable {
        private String name;
        private String link;
        private String image;
        private int imageAspectRatio;
        private String logo;

        @Override
        public String toString() {
            return "Partner{" +
                    "name='" + name + '\'' +
                    ", link='" + link + '\'' +
                    ", image='" + image + '\'' +
                    ", imageAspectRatio=" + imageAspectRatio +
                    '}';
        }

        public String getImage() {
            return image;
        }

        public int getImageAspectRatio() {
            return imageAspectRatio;
        }

        public String getLink() {
            return link;
        }

        public String getLogo() {
            return logo;
        }

        public String getName() {
            return name;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setImageAspectRatio(int imageAspectRatio) {
            this.imageAspectRatio = imageAspectRatio;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Pairs a title with a Partner. Both fields are package-private, so code in
     * com.norsatia.models can read or change them directly, bypassing the setters.
     */
    public class Channel implements Serializable {
        Partner partner;
        String title;

        @Override
        public String toString() {
            return "Channel{" +
                    "title='" + title + '\'' +
                    ", partner=" + partner +
                    '}';
        }

        public Partner getPartner() {
            return partner;
        }

        public String getTitle() {
            return title;
        }

        public void setPartner(Partner partner) {
            this.partner = partner;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Prints every field except geoLocation and adds the computed isPromotional value. Nested
     * objects are printed with their own toString.
     */
    @Override
    public String toString() {
        return "VirtualEvent{" +
                "recurrenceInterval=" + recurrenceInterval +
                ", _id='" + _id + '\'' +
                ", partner=" + partner +
                ", recurrence=" + recurrence +
                ", thumbnailImages=" + thumbnailImages +
                ", acceptedBy=" + acceptedBy +
                ", title='" + title + '\'' +
                ", description='" + description + '\'' +
                ", link='" + link + '\'' +
                ", categories='" + categories + '\'' +
                ", suggestedAges='" + suggestedAges + '\'' +
                ", groupId='" + groupId + '\'' +
                ", startAt=" + startAt +
                ", endAt=" + endAt +
                ", eventType='" + eventType + '\'' +
                ", forAuthoritiesOnly=" + forAuthoritiesOnly +
                ", forMembersOnly=" + forMembersOnly +
                ", visible=" + visible +
                ", isPromotional=" + isPromotional() +
                ", createdAt=" + createdAt +
                ", updatedAt=" + updatedAt +
                ", location='" + location + '\'' +
                ", group=" + group +
                ", cta=" + cta +
                ", channelId='" + channelId + '\'' +
                ", channel=" + channel +
                ", isAccepted=" + isAccepted +
                ", isDeclined=" + isDeclined +
                ", createdBy=" + createdBy +
                '}';
    }

    /**
     * The instanceof check lets subclass instances compare equal. All 29 fields are compared:
     * primitives with ==, the rest with Objects.equals, which treats two nulls as equal. Partner,
     * Recurrence and Channel compare by identity, so two events parsed from identical data that
     * includes a partner are unequal. Two events that share an _id but differ in title are also
     * unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof VirtualEvent)) return false;
        VirtualEvent that = (VirtualEvent) o;
        return getRecurrenceInterval() == that.getRecurrenceInterval() &&
                isForAuthoritiesOnly() == that.isForAuthoritiesOnly() &&
                getForMembersOnly() == that.getForMembersOnly() &&
                isVisible() == that.isVisible() &&
                isAccepted() == that.isAccepted() &&
                isDeclined() == that.isDeclined() &&
                Objects.equals(get_id(), that.get_id()) &&
                Objects.equals(getPartner(), that.getPartner()) &&
                Objects.equals(getRecurrence(), that.getRecurrence()) &&
                Objects.equals(getThumbnailImages(), that.getThumbnailImages()) &&
                Objects.equals(getAcceptedBy(), that.getAcceptedBy()) &&
                Objects.equals(getTitle(), that.getTitle()) &&
                Objects.equals(getDescription(), that.getDescription()) &&
                Objects.equals(getLink(), that.getLink()) &&
                Objects.equals(getCategories(), that.getCategories()) &&
                Objects.equals(getSuggestedAges(), that.getSuggestedAges()) &&
                Objects.equals(getGroupId(), that.getGroupId()) &&
                Objects.equals(getStartAt(), that.getStartAt()) &&
                Objects.equals(getEndAt(), that.getEndAt()) &&
                Objects.equals(getEventType(), that.getEventType()) &&
                Objects.equals(getCreatedAt(), that.getCreatedAt()) &&
                Objects.equals(getUpdatedAt(), that.getUpdatedAt()) &&
                Objects.equals(getLocation(), that.getLocation()) &&
                Objects.equals(getGeoLocation(), that.getGeoLocation()) &&
                Objects.equals(getGroup(), that.getGroup()) &&
                Objects.equals(getCta(), that.getCta()) &&
                Objects.equals(getChannelId(), that.getChannelId()) &&
                Objects.equals(getChannel(), that.getChannel()) &&
                Objects.equals(getCreatedBy(), that.getCreatedBy());
    }

    /**
     * Hashes exactly the fields equals compares, so equal events get equal hashes. Every one of
     * these fields can be changed by a setter, so changing an event after using it as a HashMap
     * key or HashSet element leaves it in the wrong bucket.
     */
    @Override
    public int hashCode() {

        return Objects.hash(getRecurrenceInterval(), get_id(), getPartner(), getRecurrence(), getThumbnailImages(), getAcceptedBy(), getTitle(), getDescription(), getLink(), getCategories(), getSuggestedAges(), getGroupId(), getStartAt(), getEndAt(), getEventType(), isForAuthoritiesOnly(), getForMembersOnly(), isVisible(), getCreatedAt(), getUpdatedAt(), getLocation(), getGeoLocation(), getGroup(), getCta(), getChannelId(), getChannel(), isAccepted(), isDeclined(), getCreatedBy());
    }

    /**
     * Returns the stored list itself, not a copy. Changes made through it alter this event, its
     * equality and its hash.
     */
    public List<String> getAcceptedBy() {
        return acceptedBy;
    }

    public String getCategories() {
        return categories;
    }

    public Channel getChannel() {
        return channel;
    }

    public String getChannelId() {
        return channelId;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public User getCreatedBy() {
        return createdBy;
    }

    public CallToActionData getCta() {
        return cta;
    }


    @Bindable
    public String getDescription() {
        return description;
    }

    public Date getEndAt() {
        return endAt;
    }

    public String getEventType() {
        return eventType;
    }

    public boolean getForMembersOnly() {
        return forMembersOnly;
    }

    public GeoLocation getGeoLocation() {
        return geoLocation;
    }

    public Group getGroup() {
        return group;
    }

    public String getGroupId() {
        return groupId;
    }


    @Bindable
    public String getLink() {
        return link;
    }

    @Bindable
    public String getLocation() {
        return location;
    }

    public Partner getPartner() {
        return partner;
    }

    /**
     * Non-null unless setRecurrence(null) replaced the default.
     */
    public Recurrence getRecurrence() {
        return recurrence;
    }

    public int getRecurrenceInterval() {
        return recurrenceInterval;
    }

    public Date getStartAt() {
        return startAt;
    }

    public String getSuggestedAges() {
        return suggestedAges;
    }

    /**
     * Returns the live list. Adding a URL through it changes this event without going through a
     * setter.
     */
    public List<String> getThumbnailImages() {
        return thumbnailImages;
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public String get_id() {
        return _id;
    }

    public boolean isAccepted() {
        return isAccepted;
    }

    public boolean isDeclined() {
        return isDeclined;
    }

    public boolean isForAuthoritiesOnly() {
        return forAuthoritiesOnly;
    }

    public boolean isVisible() {
        return visible;
    }

    /**
     * Unlike setTitle, this setter and setDeclined send no change notification, so bound views
     * showing these flags won't refresh on their own.
     */
    public void setAccepted(boolean accepted) {
        isAccepted = accepted;
    }

    public void setAcceptedBy(List<String> acceptedBy) {
        this.acceptedBy = acceptedBy;
    }

    public void setCategories(String categories) {
        this.categories = categories;
    }

    public void setChannel(Channel channel) {
        this.channel = channel;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public void setCreatedBy(User createdBy) {
        this.createdBy = createdBy;
    }

    public void setCta(CallToActionData cta) {
        this.cta = cta;
    }

    public void setDeclined(boolean declined) {
        isDeclined = declined;
    }

    public void setEndAt(Date endAt) {
        this.endAt = endAt;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public void setForAuthoritiesOnly(boolean forAuthoritiesOnly) {
        this.forAuthoritiesOnly = forAuthoritiesOnly;
    }

    public void setForMembersOnly(boolean forMembersOnly) {
        this.forMembersOnly = forMembersOnly;
    }

    public void setGeoLocation(GeoLocation geoLocation) {
        this.geoLocation = geoLocation;
    }

    public void setGroup(Group group) {
        this.group = group;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setPartner(Partner partner) {
        this.partner = partner;
    }

    /**
     * Accepts null. getRecurrence then returns null, and toString prints "recurrence=null".
     */
    public void setRecurrence(Recurrence recurrence) {
        this.recurrence = recurrence;
    }

    /**
     * Leaves recurrence.interval as it was, so the two interval values can differ.
     */
    public void setRecurrenceInterval(int recurrenceInterval) {
        this.recurrenceInterval = recurrenceInterval;
    }

    public void setStartAt(Date startAt) {
        this.startAt = startAt;
    }

    public void setSuggestedAges(String suggestedAges) {
        this.suggestedAges = suggestedAges;
    }

    /**
     * Stores the given reference as it is. Passing null replaces the empty default, and
     * getThumbnailImages then returns null.
     */
    public void setThumbnailImages(List<String> thumbnailImages) {
        this.thumbnailImages = thumbnailImages;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    /**
     * _id is only one of the fields equals compares, so setting the same id on two events doesn't
     * make them equal.
     */
    public void set_id(String _id) {
        this._id = _id;
    }
}
