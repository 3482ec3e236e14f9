// Stand-in for the Salesforce Service SDK's service-common AsyncResult message.
package com.salesforce.android.service.common.liveagentclient.response.message;

import com.google.gson.annotations.SerializedName;

/** The outcome of an earlier request, sent back as an "AsyncResult" message. */
public class AsyncResult {

    @SerializedName("id")
    private int mId;
    @SerializedName("isSuccess")
    private boolean mIsSuccess;
    @SerializedName("errorMessage")
    private String mErrorMessage;

    public boolean isError() {
        return !mIsSuccess;
    }

    public String getErrorMessage() {
        return mErrorMessage;
    }
}
