/*
 * Parses the Feeds subquery nested in a case list record: a records array of posts, each with its
 * body, creator id and last modified date. Unlike the feed page response, this date is parsed by
 * Gson into a Date rather than kept as a string.
 */
package com.salesforce.android.cases.core.internal.http.response;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

/**
 * The Feeds subquery of a case list record.
 */
public class CaseListFeeds {
    @SerializedName("records")
    private List<CaseListFeedRecord> mRecords;

    public List<CaseListFeedRecord> getRecords() {
        return mRecords;
    }

    public static class CaseListFeedRecord {
        @SerializedName("Body")
        private String mBody;
        @SerializedName("CreatedById")
        private String mCreatedById;
        @SerializedName("LastModifiedDate")
        private Date mLastModifiedDate;

        public String getBody() {
            return mBody;
        }

        public String getCreatedById() {
            return mCreatedById;
        }

        public Date getLastModifiedDate() {
            return mLastModifiedDate;
        }
    }
}
