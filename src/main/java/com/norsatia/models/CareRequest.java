/*
 * Mutable care request record holding an approval flag, children, a creation string, an interval,
 * receivers, a sender, a time range and a partner user. Setters store their arguments as given.
 * They do not check that time_to follows time_from or that lists are non-null. A separate incoming
 * flag, false by default, marks direction apart from the sender and receivers.
 */
package com.norsatia.models;

import com.norsatia.data.model.Child;

import java.util.List;

public class CareRequest
{
    private Boolean approved;
    private List<Child> children;
    private String created;
    /**
     * This field is primitive, so it reads 0 when never set, unlike the boxed fields, which read
     * null.
     */
    private int interval;
    private List<Object> receiver_list;
    /**
     * The field is typed Object but is set only through setSender_id(User), so readers must cast
     * it before using it as a user.
     */
    private Object sender_id;
    /**
     * These boxed Longs stay null until set, and unboxing them without a check throws
     * NullPointerException.
     */
    private Long time_from;
    private Long time_to;
    private String _id;
    private User partner;

    /**
     * It starts as false rather than null, so getIsIncomingRequest yields false unless a caller
     * sets it, possibly to null.
     */
    private Boolean isIncoming = false;

    public Boolean getApproved ()
    {
        return approved;
    }

    public List<Child> getChildren ()
    {
        return children;
    }

    public String getCreated ()
    {
        return created;
    }

    public int getInterval ()
    {
        return interval;
    }

    public Boolean getIsIncomingRequest ()
    {
        return isIncoming;
    }

    public User getPartner() {
        return partner;
    }

    public List<Object> getReceiver_list() {
        return receiver_list;
    }

    public Object getSender_id ()
    {
        return sender_id;
    }

    public Long getTime_from ()
    {
        return time_from;
    }

    public Long getTime_to ()
    {
        return time_to;
    }


    public String get_id (){
        return _id;
    }


    public void setApproved (Boolean approved)
    {
        this.approved = approved;
    }

    public void setChildren (List<Child> children)
    {
        this.children = children;
    }


    public void setCreated (String created)
    {
        this.created = created;
    }


    public void setInterval (int interval)
    {
        this.interval = interval;
    }

    public void setIsIncomingRequest (Boolean isIncoming) {
        this.isIncoming = isIncoming;
    }

    public void setPartner(User partner) {
        this.partner = partner;
    }

    public void setReceiver_list(List<Object> receiver_list) {
        this.receiver_list = receiver_list;
    }

    public void setSender_id (User sender_id)
    {
        this.sender_id = sender_id;
    }

    public void setTime_from (Long time_from)
    {
        this.time_from = time_from;
    }

    public void setTime_to (Long time_to)
    {
        this.time_to = time_to;
    }

    public void set_id (String _id){
        this._id = _id;
    }


}
