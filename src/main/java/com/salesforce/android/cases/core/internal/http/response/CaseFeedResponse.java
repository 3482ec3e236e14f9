/*
 * Holds one page of a feed as Gson reads it from JSON: the page links and a list of Element
 * entries, each with its id, type, body, actor, visibility, links and dates. Each @SerializedName
 * ties a field to its JSON key, so a field can be renamed without changing what is read, but
 * changing an annotation string changes which key fills it. A key absent from the JSON leaves its
 * field null. The dates stay as the raw strings sent and are not parsed here.
 */
package com.salesforce.android.cases.core.internal.http.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A page of a record feed (Chatter feed-elements).
 */
public class CaseFeedResponse {
    @SerializedName("currentPageUrl")
    private String mCurrentPageUrl;
    @SerializedName("nextPageUrl")
    private String mNextPageUrl;
    @SerializedName("updatesUrl")
    private String mUpdatesUrl;
    /**
     * Filled from the elements array in JSON order; null, not empty, when the key is missing.
     */
    @SerializedName("elements")
    private List<Element> mElements;

    public String getCurrentPageUrl() {
        return mCurrentPageUrl;
    }

    public String getNextPageUrl() {
        return mNextPageUrl;
    }

    public String getUpdatesUrl() {
        return mUpdatesUrl;
    }

    public List<Element> getElements() {
        return mElements;
    }

    /**
     * One feed entry; its body and actor are nested JSON objects parsed into BodyResponse and
     * ActorResponse.
     */
    public static class Element {
        @SerializedName("id")
        private String mId;
        @SerializedName("type")
        private String mType;
        @SerializedName("body")
        private BodyResponse mBody;
        @SerializedName("actor")
        private ActorResponse mActor;
        @SerializedName("visibility")
        private String mVisibility;
        @SerializedName("photoUrl")
        private String mPhotoUrl;
        @SerializedName("url")
        private String mUrl;
        @SerializedName("createdDate")
        private String mCreatedDate;
        @SerializedName("modifiedDate")
        private String mModifiedDate;

        public String getId() {
            return mId;
        }

        public String getType() {
            return mType;
        }

        public BodyResponse getBody() {
            return mBody;
        }

        public ActorResponse getActor() {
            return mActor;
        }

        public String getVisibility() {
            return mVisibility;
        }

        public String getPhotoUrl() {
            return mPhotoUrl;
        }

        public String getUrl() {
            return mUrl;
        }

        public String getCreatedDate() {
            return mCreatedDate;
        }

        public String getModifiedDate() {
            return mModifiedDate;
        }
    }
}
