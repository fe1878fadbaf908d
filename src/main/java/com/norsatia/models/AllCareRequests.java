/*
 * Package-private holder that pairs one incoming and one outgoing CareRequest, each null until its
 * setter runs.
 */
package com.norsatia.models;

class AllCareRequests {

    /**
     * These fields are package-visible, so code in the same package can bypass the accessors.
     */
    CareRequest incomingCareRequest;
    CareRequest outgoingCareRequest;

    public CareRequest getIncomingCareRequest() {
        return incomingCareRequest;
    }

    public CareRequest getOutgoingCareRequest() {
        return outgoingCareRequest;
    }

    public void setIncomingCareRequest(CareRequest incomingCareRequest) {
        this.incomingCareRequest = incomingCareRequest;
    }

    public void setOutgoingCareRequest(CareRequest outgoingCareRequest) {
        this.outgoingCareRequest = outgoingCareRequest;
    }
}
