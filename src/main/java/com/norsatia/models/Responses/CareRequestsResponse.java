/*
 * Mutable holder for a status code, a message and a list of care requests kept in `item`. It has
 * only getters and setters. The code is a boxed Integer, so it can be null.
 */
package com.norsatia.models.Responses;

import com.norsatia.models.CareRequest;

import java.util.List;

public class CareRequestsResponse {
    private Integer code;
    private List<CareRequest> item;
    private String message;

    public Integer getCode() {
        return code;
    }

    public List<CareRequest> getItem() {
        return item;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setItem(List<CareRequest> item) {
        this.item = item;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
