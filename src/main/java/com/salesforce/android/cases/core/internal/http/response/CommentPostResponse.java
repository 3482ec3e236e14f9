/*
 * Parses the feed element returned after a comment is posted, using the same keys as an element of
 * a feed page: id, type, body, actor, visibility, links and two dates. The dates stay as the
 * strings sent in the JSON. Fields whose keys are absent stay null.
 */
package com.salesforce.android.cases.core.internal.http.response;

import com.google.gson.annotations.SerializedName;


/**
 * A feed element created by posting a comment.
 */
public class CommentPostResponse {
    /**
     * Actor and body are nested JSON objects parsed into ActorResponse and BodyResponse.
     */
    @SerializedName("actor")
    private ActorResponse mActor;
    @SerializedName("body")
    private BodyResponse mBody;
    @SerializedName("createdDate")
    private String mCreatedDate;
    @SerializedName("id")
    private String mId;
    @SerializedName("modifiedDate")
    private String mModifiedDate;
    @SerializedName("photoUrl")
    private String mPhotoUrl;
    @SerializedName("type")
    private String mType;
    @SerializedName("url")
    private String mUrl;
    @SerializedName("visibility")
    private String mVisibility;

    public ActorResponse getActor() {
        return mActor;
    }

    public BodyResponse getBody() {
        return mBody;
    }

    public String getCreatedDate() {
        return mCreatedDate;
    }

    public String getId() {
        return mId;
    }

    public String getModifiedDate() {
        return mModifiedDate;
    }

    public String getPhotoUrl() {
        return mPhotoUrl;
    }

    public String getType() {
        return mType;
    }

    public String getUrl() {
        return mUrl;
    }

    public String getVisibility() {
        return mVisibility;
    }
}
