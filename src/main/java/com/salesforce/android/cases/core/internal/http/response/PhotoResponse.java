/*
 * Parses an actor's photo block into six strings: a general URL, large and small URLs, full and
 * standard email URLs, and a photo version id. Gson fills each field from the key named in its
 * annotation. A key missing from the JSON leaves that field null.
 */
package com.salesforce.android.cases.core.internal.http.response;

import com.google.gson.annotations.SerializedName;


/**
 * An actor's photo URLs.
 */
public class PhotoResponse {
    @SerializedName("fullEmailPhotoUrl")
    private String mFullEmailPhotoUrl;
    @SerializedName("largePhotoUrl")
    private String mLargePhotoUrl;
    @SerializedName("photoVersionId")
    private String mPhotoVersionId;
    @SerializedName("smallPhotoUrl")
    private String mSmallPhotoUrl;
    @SerializedName("standardEmailPhotoUrl")
    private String mStandardEmailPhotoUrl;
    @SerializedName("url")
    private String mUrl;

    public String getFullEmailPhotoUrl() {
        return mFullEmailPhotoUrl;
    }

    public String getLargePhotoUrl() {
        return mLargePhotoUrl;
    }

    public String getPhotoVersionId() {
        return mPhotoVersionId;
    }

    public String getSmallPhotoUrl() {
        return mSmallPhotoUrl;
    }

    public String getStandardEmailPhotoUrl() {
        return mStandardEmailPhotoUrl;
    }

    public String getUrl() {
        return mUrl;
    }
}
