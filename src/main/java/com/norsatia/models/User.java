/*
 * Holds one user's profile, contact details, availability, preferences and relationship flags as a
 * mutable, serializable record that can also act as a group member. Callers fill it through
 * setters and read it through getters, except isDiscoverable and isTutorialShown, which are public
 * fields. equals and hashCode compare the same 38 fields, so they must change together.
 * getChildById and getRandomAddress derive values from the children list and from the address and
 * id.
 */
package com.norsatia.models;

import com.norsatia.data.model.Availability;
import com.norsatia.data.model.Child;
import com.norsatia.data.model.UserAddressComponentsData;
import com.norsatia.models.social.SocialProfile;
import com.norsatia.repositories.CalendarEvent;
import com.norsatia.ui.genericgroup.GenericGroupMember;
import com.norsatia.utils.UtilityHelper;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Because the class is Serializable, every field type reached from a non-transient field must also
 * be Serializable, or Java serialization of a User fails at runtime.
 */
public class User implements Serializable, GenericGroupMember {

    /**
     * Public and boxed, so it can be null; equals and hashCode read it directly rather than
     * through a getter.
     */
    public Boolean isDiscoverable;
    private String picture;
    private Double karma;
    private List<Child> children;
    private String bio;
    private List<String> externalInvitesViaEmail;
    private List<String> externalInvitesViaPhone;
    private Integer role;
    private String organisationRole;
    /**
     * The identifier feeds equals, hashCode and getRandomAddress; in the last it is dereferenced,
     * so a null id throws NullPointerException there.
     */
    private String _id;
    private String name;
    private String link;
    private String email;
    private Boolean emailVerified;
    private List<Availability> availability;
    /**
     * Exposed as "events" through getEvents and setEvents rather than under its own name.
     */
    private List<CalendarEvent> unavailability;
    /**
     * Boxed, yet getGroupCount returns a primitive int, so reading it while null throws
     * NullPointerException on unboxing.
     */
    private Integer groupsCount;
    private String push_id;
    private Address address;
    private Boolean wantsMarketing;
    private Boolean optInEmail;
    private Boolean optInSMS;
    public Boolean isTutorialShown;

    // flags
    private Boolean isExpanded = false;
    /**
     * These flags start as false rather than null, so their getters return FALSE until a setter
     * runs; the setters still accept null.
     */
    private Boolean isRequested = false;
    private Boolean isFacebookUser = false;
    private Boolean is_invited = false;
    private Boolean in_network = false;
    private Boolean is_blocked = false;
    private Boolean blocked_me = false;
    /**
     * Primitive, so it defaults to 0 and is compared with == in equals rather than with
     * Objects.equals.
     */
    private int networkSize;

    /**
     * Kept alongside the single email field; equals compares both the map and the single value.
     */
    private Map<String, String> emails; // Plural emails map
    private Map<String, String> phones; // Phone numbers map  
    private String phone; // Primary phone
    private UserAddressComponentsData addressComponents; // Structured address data
    private String household; // Household reference
    private List<SocialProfile> socialProfiles; // Social media profiles
    private Boolean notifyJoinNearby = false; // Notification preferences
    /**
     * Printed by toString but left out of equals and hashCode, so two users differing only here
     * are equal.
     */
    private UserIdVerification idVerification = null; // ID verification data
    /**
     * Primitive with a plain boolean accessor; it takes no part in equals, hashCode or toString.
     */
    private boolean isInGeneralNetwork = false;
    /**
     * Unlike the flags above, this one has no initializer and stays null until set.
     */
    private Boolean isAvailable;

    /**
     * Printed by toString but not compared by equals or hashed by hashCode.
     */
    private String legalName;


    /**
     * Scans children in order and returns the first whose id matches; Objects.equals makes a null
     * id match a child whose id is also null. A null children list throws NullPointerException.
     */
    public Child getChildById(String id) {
        for (int i = 0; i < children.size(); i++) {
            if (Objects.equals(children.get(i).get_id(), id)) {
                return children.get(i);
            }
        }
        // Reached when no child matched, including when the list is empty.
        return null;
    }

    /**
     * Unboxes groupsCount; for example a stored value of 3 returns 3, while null throws
     * NullPointerException.
     */
    public int getGroupCount() {
        return groupsCount;
    }

    /**
     * Passes the stored address and the hash of _id to UtilityHelper.getRandomCoordinates, so the
     * second argument depends only on the id; a null _id fails before the call.
     */
    public Address getRandomAddress() {
        return UtilityHelper.getRandomCoordinates(address, this._id.hashCode());
    }

    /**
     * Uses instanceof, so a subclass instance can compare equal to a User; the cheap int
     * comparison on networkSize comes first so the && chain can stop early.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof User)) return false;
        User user = (User) o;
        // Goes through getName, which maps null to "", so a user with a null name equals one whose
        // name is ""; UI state such as isExpanded also takes part, so the same user shown expanded
        // and collapsed compares unequal.
        return getNetworkSize() == user.getNetworkSize()
                && Objects.equals(isDiscoverable, user.isDiscoverable)
                && Objects.equals(getPicture(), user.getPicture())
                && Objects.equals(getKarma(), user.getKarma())
                && Objects.equals(getChildren(), user.getChildren())
                && Objects.equals(getBio(), user.getBio())
                && Objects.equals(getExternalInvitesViaEmail(), user.getExternalInvitesViaEmail())
                && Objects.equals(getExternalInvitesViaPhone(), user.getExternalInvitesViaPhone())
                && Objects.equals(getRole(), user.getRole())
                && Objects.equals(getOrganisationRole(), user.getOrganisationRole())
                && Objects.equals(get_id(), user.get_id())
                && Objects.equals(getName(), user.getName())
                && Objects.equals(getLink(), user.getLink())
                && Objects.equals(getEmail(), user.getEmail())
                && Objects.equals(getEmailVerified(), user.getEmailVerified())
                && Objects.equals(getAvailability(), user.getAvailability())
                && Objects.equals(unavailability, user.unavailability)
                && Objects.equals(groupsCount, user.groupsCount)
                && Objects.equals(getPush_id(), user.getPush_id())
                && Objects.equals(getAddress(), user.getAddress())
                && Objects.equals(getWantsMarketing(), user.getWantsMarketing())
                && Objects.equals(getOptInEmail(), user.getOptInEmail())
                && Objects.equals(getOptInSMS(), user.getOptInSMS())
                && Objects.equals(getIsAvailable(), user.getIsAvailable())
                && Objects.equals(getIsExpanded(), user.getIsExpanded())
                && Objects.equals(getIsRequested(), user.getIsRequested())
                && Objects.equals(getIsFacebookUser(), user.getIsFacebookUser())
                && Objects.equals(is_invited, user.is_invited)
                && Objects.equals(getIn_network(), user.getIn_network())
                && Objects.equals(getIs_blocked(), user.getIs_blocked())
                && Objects.equals(getBlocked_me(), user.getBlocked_me())
                && Objects.equals(getEmails(), user.getEmails())
                && Objects.equals(getPhones(), user.getPhones())
                && Objects.equals(getPhone(), user.getPhone())
                && Objects.equals(getHousehold(), user.getHousehold())
                && Objects.equals(getSocialProfiles(), user.getSocialProfiles())
                && Objects.equals(getNotifyJoinNearby(), user.getNotifyJoinNearby())
                && Objects.equals(isTutorialShown,user.isTutorialShown);
    }

    /**
     * Hashes exactly the fields equals compares, which keeps equal users on equal hashes; adding a
     * field to one method without the other breaks hashed collections.
     */
    @Override
    public int hashCode() {
        // Every field here is mutable, so a User used as a HashMap key or HashSet element must not
        // be changed while stored, or lookups will miss it.
        return Objects.hash(isDiscoverable, getPicture(), getKarma(), getChildren(), getBio(),
                getExternalInvitesViaEmail(), getExternalInvitesViaPhone(), getRole(),
                getOrganisationRole(), get_id(), getName(), getLink(), getEmail(),
                getEmailVerified(), getAvailability(), unavailability, groupsCount, getPush_id(),
                getAddress(), getWantsMarketing(), getOptInEmail(), getOptInSMS(),
                getNetworkSize(), getIsAvailable(), getIsExpanded(), getIsRequested(),
                getIsFacebookUser(), is_invited, getIn_network(), getIs_blocked(),
                getBlocked_me(), getEmails(), getPhones(), getPhone(), getHousehold(),
                getSocialProfiles(), getNotifyJoinNearby(), isTutorialShown);
    }

    @Override
    public String toString() {
        // Reads the fields directly, so a null name prints as "null" where getName would give "".
        // It includes idVerification and legalName but not addressComponents or
        // isInGeneralNetwork, and it quotes isTutorialShown even though it is a Boolean.
        return "User{" +
                "isDiscoverable=" + isDiscoverable +
                ", picture='" + picture + '\'' +
                ", karma=" + karma +
                ", children=" + children +
                ", bio='" + bio + '\'' +
                ", externalInvitesViaEmail=" + externalInvitesViaEmail +
                ", externalInvitesViaPhone=" + externalInvitesViaPhone +
                ", role=" + role +
                ", organisationRole='" + organisationRole + '\'' +
                ", _id='" + _id + '\'' +
                ", name='" + name + '\'' +
                ", link='" + link + '\'' +
                ", email='" + email + '\'' +
                ", emailVerified=" + emailVerified +
                ", availability=" + availability +
                ", unavailability=" + unavailability +
                ", groupsCount=" + groupsCount +
                ", push_id='" + push_id + '\'' +
                ", address=" + address +
                ", wantsMarketing=" + wantsMarketing +
                ", optInEmail=" + optInEmail +
                ", optInSMS=" + optInSMS +
                ", networkSize=" + networkSize +
                ", isAvailable=" + isAvailable +
                ", isExpanded=" + isExpanded +
                ", isRequested=" + isRequested +
                ", isFacebookUser=" + isFacebookUser +
                ", is_invited=" + is_invited +
                ", in_network=" + in_network +
                ", is_blocked=" + is_blocked +
                ", blocked_me=" + blocked_me +
                ", emails=" + emails +
                ", phones=" + phones +
                ", phone='" + phone + '\'' +
                ", household='" + household + '\'' +
                ", socialProfiles=" + socialProfiles +
                ", notifyJoinNearby=" + notifyJoinNearby +
                ", idVerification=" + idVerification +
                ", legalName='" + legalName + '\'' +
                ", isTutorialShown='" + isTutorialShown + '\'' +

                '}';
    }

    // Manual getters and setters

    public Address getAddress() {
        // Returns the stored reference, so changes made to the returned Address are seen by this
        // user and by its equals and hashCode.
        return address;
    }

    public UserAddressComponentsData getAddressComponents() {
        return addressComponents;
    }

    public List<Availability> getAvailability() {
        return availability;
    }

    public String getBio() {
        return bio;
    }

    public Boolean getBlocked_me() {
        return blocked_me;
    }

    /**
     * Returns the live list, which getChildById searches; edits to it change what lookups find.
     */
    public List<Child> getChildren() {
        return children;
    }

    public String getEmail() {
        return email;
    }

    public Boolean getEmailVerified() {
        return emailVerified;
    }

    public Map<String, String> getEmails() {
        return emails;
    }

    /**
     * Returns the unavailability list under the name "events".
     */
    public List<CalendarEvent> getEvents() {
        return unavailability;
    }

    public List<String> getExternalInvitesViaEmail() {
        return externalInvitesViaEmail;
    }

    public List<String> getExternalInvitesViaPhone() {
        return externalInvitesViaPhone;
    }

    public String getHousehold() {
        return household;
    }

    public UserIdVerification getIdVerification() {
        return idVerification;
    }

    public Boolean getIn_network() {
        return in_network;
    }

    public Boolean getIsAvailable() {
        return isAvailable;
    }

    public Boolean getIsExpanded() {
        return isExpanded;
    }

    public Boolean getIsFacebookUser() {
        return isFacebookUser;
    }

    /**
     * Reads is_invited, the same field equals and hashCode compare directly.
     */
    public Boolean getIsInvited() {
        return is_invited;
    }

    public Boolean getIsRequested() {
        return isRequested;
    }

    public Boolean getIs_blocked() {
        return is_blocked;
    }

    public Double getKarma() {
        return karma;
    }

    public String getLegalName() {
        return legalName;
    }

    public String getLink() {
        return link;
    }

    public String getName() {
        // Never returns null: a missing name becomes "", which lets callers use the result without
        // a null check.
        return name == null ? "" : name;
    }

    /**
     * Reads the primitive field, so it returns 0 when no value was given.
     */
    public int getNetworkSize() {
        return networkSize;
    }

    public Boolean getNotifyJoinNearby() {
        return notifyJoinNearby;
    }

    public Boolean getOptInEmail() {
        return optInEmail;
    }

    public Boolean getOptInSMS() {
        return optInSMS;
    }

    public String getOrganisationRole() {
        return organisationRole;
    }

    public String getPhone() {
        return phone;
    }

    public Map<String, String> getPhones() {
        return phones;
    }

    public String getPicture() {
        return picture;
    }

    public String getPush_id() {
        return push_id;
    }

    public Integer getRole() {
        return role;
    }

    public List<SocialProfile> getSocialProfiles() {
        return socialProfiles;
    }

    public Boolean getWantsMarketing() {
        return wantsMarketing;
    }

    /**
     * Returns the raw id, which may be null, unlike getName.
     */
    public String get_id() {
        return _id;
    }

    /**
     * Plain boolean accessor for the one flag that equals and hashCode ignore.
     */
    public boolean isInGeneralNetwork() {
        return isInGeneralNetwork;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public void setAddressComponents(UserAddressComponentsData addressComponents) {
        this.addressComponents = addressComponents;
    }

    public void setAvailability(List<Availability> availability) {
        this.availability = availability;
    }

    public void setBio(String bio) {
        this.bio = bio;
    }

    public void setBlocked_me(Boolean blocked_me) {
        this.blocked_me = blocked_me;
    }

    /**
     * Stores the caller's list as given, so the caller and this user share one list, and later
     * changes on either side affect getChildById.
     */
    public void setChildren(List<Child> children) {
        this.children = children;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEmailVerified(Boolean emailVerified) {
        this.emailVerified = emailVerified;
    }

    public void setEmails(Map<String, String> emails) {
        this.emails = emails;
    }

    /**
     * Replaces the unavailability list that getEvents returns.
     */
    public void setEvents(List<CalendarEvent> events) {
        this.unavailability = events;
    }

    public void setExternalInvitesViaEmail(List<String> externalInvitesViaEmail) {
        this.externalInvitesViaEmail = externalInvitesViaEmail;
    }

    public void setExternalInvitesViaPhone(List<String> externalInvitesViaPhone) {
        this.externalInvitesViaPhone = externalInvitesViaPhone;
    }

    public void setHousehold(String household) {
        this.household = household;
    }

    public void setIdVerification(UserIdVerification idVerification) {
        this.idVerification = idVerification;
    }

    /**
     * Takes a primitive, so this flag can never become null, unlike the boxed flags set below.
     */
    public void setInGeneralNetwork(boolean inGeneralNetwork) {
        isInGeneralNetwork = inGeneralNetwork;
    }

    public void setIn_network(Boolean in_network) {
        this.in_network = in_network;
    }

    public void setIsAvailable(Boolean available) {
        isAvailable = available;
    }

    public void setIsExpanded(Boolean expanded) {
        isExpanded = expanded;
    }

    public void setIsFacebookUser(Boolean facebookUser) {
        isFacebookUser = facebookUser;
    }

    /**
     * Writes is_invited; passing null replaces the default false with null.
     */
    public void setIsInvited(Boolean is_invited) {
        this.is_invited = is_invited;
    }

    public void setIsRequested(Boolean requested) {
        isRequested = requested;
    }

    public void setIs_blocked(Boolean is_blocked) {
        this.is_blocked = is_blocked;
    }

    public void setKarma(Double karma) {
        this.karma = karma;
    }

    public void setLegalName(String legalName) {
        this.legalName = legalName;
    }

    public void setLink(String link) {
        this.link = link;
    }

    /**
     * Stores the value unchanged; the null-to-"" mapping happens only when getName reads it.
     */
    public void setName(String name) {
        this.name = name;
    }

    public void setNotifyJoinNearby(Boolean notifyJoinNearby) {
        this.notifyJoinNearby = notifyJoinNearby;
    }

    public void setOptInEmail(Boolean optInEmail) {
        this.optInEmail = optInEmail;
    }

    public void setOptInSMS(Boolean optInSMS) {
        this.optInSMS = optInSMS;
    }

    public void setOrganisationRole(String organisationRole) {
        this.organisationRole = organisationRole;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhones(Map<String, String> phones) {
        this.phones = phones;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setPush_id(String push_id) {
        this.push_id = push_id;
    }

    public void setRole(Integer role) {
        this.role = role;
    }

    public void setSocialProfiles(List<SocialProfile> socialProfiles) {
        this.socialProfiles = socialProfiles;
    }

    public void setWantsMarketing(Boolean wantsMarketing) {
        this.wantsMarketing = wantsMarketing;
    }

    /**
     * Changing the id changes equals, hashCode and the value that getRandomAddress passes on, so a
     * user already stored in a hashed collection must be removed before this is called.
     */
    public void set_id(String _id) {
        this._id = _id;
    }
}
