/*
 * Mutable record of a sent request, holding approval, children, a creation string, an interval,
 * receiving users, a sender id, a time range, __v and _id. Unlike CareRequest, receivers are typed
 * as User, the sender is a String, and the time range is held in Doubles. Setters store values
 * unchecked.
 */
package com.norsatia.models;

import com.norsatia.data.model.Child;

import java.util.List;

public class OutgoingRequests {
    /**
     * This is a boxed Boolean, so approval can be true, false, or null when never set.
     */
    private Boolean approved;
    private List<Child> children;
    private String created;
    private int interval;
    /**
     * Receivers are full User objects rather than ids, and the list is null until setReceiver_list
     * runs.
     */
    private List<User> receiver_list;
    private String sender_id;
    /**
     * These boxed Doubles are null when unset, and fractional values are kept exactly as given.
     */
    private Double time_from;
    private Double time_to;
    /**
     * This primitive counter reads 0 when unset.
     */
    private int __v;
    private String _id;

    public Boolean getApproved()
    {
        return approved;
    }

    public List<Child> getChildren() {
        return children;
    }

    public String getCreated()
    {
        return created;
    }

    public int getInterval()
    {
        return interval;
    }

    public List<User> getReceiver_list() {
        return receiver_list;
    }

    public String getSender_id()
    {
        return sender_id;
    }

    public Double getTime_from()
    {
        return time_from;
    }

    public Double getTime_to()
    {
        return time_to;
    }

    public int get__v()
    {
        return __v;
    }

    public String get_id()
    {
        return _id;
    }

    public void setApproved(Boolean approved)
    {
        this.approved = approved;
    }

    public void setChildren(List<Child> children) {
        this.children = children;
    }

    public void setCreated(String created)
    {
        this.created = created;
    }

    public void setInterval(int interval)
    {
        this.interval = interval;
    }

    public void setReceiver_list(List<User> receiver_list) {
        this.receiver_list = receiver_list;
    }

    public void setSender_id(String sender_id)
    {
        this.sender_id = sender_id;
    }

    public void setTime_from(Double time_from)
    {
        this.time_from = time_from;
    }

    public void setTime_to(Double time_to)
    {
        this.time_to = time_to;
    }

    public void set__v(int __v)
    {
        this.__v = __v;
    }

    public void set_id(String _id)
    {
        this._id = _id;
    }

}
