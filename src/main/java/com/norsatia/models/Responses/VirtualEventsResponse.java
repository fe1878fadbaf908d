/*
 * Same shape as the care-request holder, but `item` holds VirtualEvent objects. The fields stay
 * null until the setters fill them, and the code is a boxed Integer that can be null.
 */
package com.norsatia.models.Responses;

import com.norsatia.models.VirtualEvent;

import java.util.List;

public class VirtualEventsResponse {
    private Integer code;
    private List<VirtualEvent> item;
    private String message;

    public Integer getCode() {
        return code;
    }

    public List<VirtualEvent> getItem() {
        return item;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setItem(List<VirtualEvent> item) {
        this.item = item;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
