/*
 * Parses the result of the create-case quick action: the new record's id, the success and created
 * flags, and a list of error strings. A missing boolean key reads as false, and a missing id or
 * errors key reads as null.
 */
package com.salesforce.android.cases.core.internal.http.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The outcome of the create-case quick action.
 */
public class CreateCaseRecordResponse {
    @SerializedName("id")
    private String mId;
    @SerializedName("success")
    private boolean mSuccess;
    @SerializedName("created")
    private boolean mCreated;
    @SerializedName("errors")
    private List<String> mErrors;

    public String getId() {
        return mId;
    }

    public boolean isSuccess() {
        return mSuccess;
    }

    public boolean isCreated() {
        return mCreated;
    }

    public List<String> getErrors() {
        return mErrors;
    }
}
