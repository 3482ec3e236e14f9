/*
 * Holds one case of the case list query as Gson reads it, keyed by capitalised field names. Its
 * two dates are parsed into Date, and the Feeds key holds the nested subquery of posts. Fields
 * whose keys are missing stay null.
 */
package com.salesforce.android.cases.core.internal.http.response;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * A case of the case list query.
 */
public class CaseListRecord {
    @SerializedName("Id")
    private String mId;
    @SerializedName("CaseNumber")
    private String mCaseNumber;
    @SerializedName("Subject")
    private String mSubject;
    @SerializedName("CreatedDate")
    private Date mCreatedDate;
    @SerializedName("LastModifiedDate")
    private Date mLastModifiedDate;
    /**
     * Null when the record has no Feeds key.
     */
    @SerializedName("Feeds")
    private CaseListFeeds mFeeds;

    public String getId() {
        return mId;
    }

    public String getCaseNumber() {
        return mCaseNumber;
    }

    public String getSubject() {
        return mSubject;
    }

    public Date getCreatedDate() {
        return mCreatedDate;
    }

    public Date getLastModifiedDate() {
        return mLastModifiedDate;
    }

    public CaseListFeeds getFeeds() {
        return mFeeds;
    }
}
