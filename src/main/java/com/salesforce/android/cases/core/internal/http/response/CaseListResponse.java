/*
 * Parses the case list query result into its records; totalSize and done are parsed too, but only
 * records has a getter.
 */
package com.salesforce.android.cases.core.internal.http.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The result of the case list query.
 */
public class CaseListResponse {
    @SerializedName("totalSize")
    private int mTotalSize;
    @SerializedName("done")
    private boolean mDone;
    @SerializedName("records")
    private List<CaseListRecord> mRecords;

    public List<CaseListRecord> getRecords() {
        return mRecords;
    }
}
