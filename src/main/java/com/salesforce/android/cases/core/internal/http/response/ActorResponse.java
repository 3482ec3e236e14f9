/*
 * Gson target for the person behind a feed element or comment. Each field is filled from the JSON
 * key in its annotation and exposed by a getter. Keys missing from the JSON leave object fields
 * null and the two boolean flags false, and the photo is parsed as a nested PhotoResponse.
 */
package com.salesforce.android.cases.core.internal.http.response;

import com.google.gson.annotations.SerializedName;


/**
 * The author of a feed element or comment.
 */
public class ActorResponse {
    @SerializedName("id")
    private String mId;
    @SerializedName("firstName")
    private String mFirstName;
    @SerializedName("lastName")
    private String mLastName;
    @SerializedName("displayName")
    private String mDisplayName;
    @SerializedName("title")
    private String mTitle;
    @SerializedName("companyName")
    private String mCompanyName;
    @SerializedName("photo")
    private PhotoResponse mPhoto;
    @SerializedName("type")
    private String mType;
    /**
     * Primitive booleans cannot tell a missing key from false, so an actor without isActive reads
     * as inactive.
     */
    @SerializedName("isActive")
    private boolean mActive;
    @SerializedName("isInThisCommunity")
    private boolean mInThisCommunity;

    public String getId() {
        return mId;
    }

    public String getFirstName() {
        return mFirstName;
    }

    public String getLastName() {
        return mLastName;
    }

    public String getDisplayName() {
        return mDisplayName;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getCompanyName() {
        return mCompanyName;
    }

    public PhotoResponse getPhoto() {
        return mPhoto;
    }

    public String getType() {
        return mType;
    }

    public boolean isActive() {
        return mActive;
    }

    public boolean isInThisCommunity() {
        return mInThisCommunity;
    }
}
