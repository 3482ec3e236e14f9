// Stand-in for the Salesforce Service SDK's service-common BatchedEventsResponse.
package com.salesforce.android.service.common.liveagentlogging.internal.response;

import com.google.gson.annotations.SerializedName;

/** The logging endpoint's answer to one batch: how many events it accepted. */
public class BatchedEventsResponse {

    @SerializedName("accepted")
    private int mAccepted;

    @Override
    public String toString() {
        return "BatchedEventsResponse(accepted=" + mAccepted + ")";
    }
}
