/*
 * Parses the org's communities into a list of ids and site URLs, plus a total read from its own
 * key. That total is taken from the JSON as sent and is not derived from the list's size.
 */
package com.salesforce.android.cases.core.internal.http.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The org's communities (connect/communities).
 */
public class CommunitiesListResponse {
    @SerializedName("communities")
    private List<Community> mCommunities;
    @SerializedName("total")
    private int mTotal;

    public List<Community> getCommunities() {
        return mCommunities;
    }

    public int getTotal() {
        return mTotal;
    }

    public static class Community {
        @SerializedName("id")
        private String mId;
        @SerializedName("siteUrl")
        private String mSiteUrl;

        public String getId() {
            return mId;
        }

        public String getSiteUrl() {
            return mSiteUrl;
        }
    }
}
