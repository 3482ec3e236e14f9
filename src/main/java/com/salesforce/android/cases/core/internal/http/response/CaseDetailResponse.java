/*
 * Gson target for one Case record. Each field is bound to the JSON key held in the matching
 * CaseConstants entry, and the getters expose it. Dates are parsed with the pattern HttpService
 * sets on its Gson, so a date in another format fails the whole getCaseDetail call.
 * HttpService.getCaseDetail fills the custom fields afterwards through setCustomFields.
 */
package com.salesforce.android.cases.core.internal.http.response;

import com.google.gson.annotations.SerializedName;
import com.salesforce.android.cases.core.internal.http.util.CaseConstants;

import java.util.Date;
import java.util.Map;

/**
 * A Case record (sobjects/Case/{id}). Custom fields (names ending in __c) are not mapped by Gson;
 * the HTTP service collects them.
 */
public class CaseDetailResponse {
    @SerializedName(CaseConstants.ID)
    private String mId;
    /**
     * Like every boolean here, a missing or null key leaves false rather than an unknown state.
     */
    @SerializedName(CaseConstants.IS_DELETED)
    private boolean mIsDeleted;
    @SerializedName(CaseConstants.CASE_NUMBER)
    private String mCaseNumber;
    @SerializedName(CaseConstants.CONTACT_ID)
    private String mContactId;
    @SerializedName(CaseConstants.ASSET_ID)
    private String mAssetId;
    @SerializedName(CaseConstants.FEED_ITEM_ID)
    private String mFeedItemId;
    @SerializedName(CaseConstants.SOURCE_ID)
    private String mSourceId;
    @SerializedName(CaseConstants.COMMUNITY_ID)
    private String mCommunityId;
    @SerializedName(CaseConstants.SUPPLIED_NAME)
    private String mSuppliedName;
    @SerializedName(CaseConstants.SUPPLIED_EMAIL)
    private String mSuppliedEmail;
    @SerializedName(CaseConstants.TYPE)
    private String mType;
    @SerializedName(CaseConstants.RECORD_TYPE_ID)
    private String mRecordTypeId;
    @SerializedName(CaseConstants.STATUS)
    private String mStatus;
    @SerializedName(CaseConstants.REASON)
    private String mReason;
    @SerializedName(CaseConstants.SUBJECT)
    private String mSubject;
    @SerializedName(CaseConstants.PRIORITY)
    private String mPriority;
    @SerializedName(CaseConstants.DESCRIPTION)
    private String mDescription;
    @SerializedName(CaseConstants.IS_CLOSED)
    private boolean mIsClosed;
    /**
     * Date fields stay null when the key is absent or JSON null.
     */
    @SerializedName(CaseConstants.CLOSED_DATE)
    private Date mClosedDate;
    @SerializedName(CaseConstants.IS_ESCALATED)
    private boolean mIsEscalated;
    @SerializedName(CaseConstants.HAS_COMMENTS_UNREAD_BY_OWNER)
    private boolean mHasCommentsUnreadByOwner;
    @SerializedName(CaseConstants.HAS_SELF_SERVICE_COMMENTS)
    private boolean mHasSelfServiceComments;
    @SerializedName(CaseConstants.OWNER_ID)
    private String mOwnerId;
    @SerializedName(CaseConstants.CREATED_DATE)
    private Date mCreatedDate;
    @SerializedName(CaseConstants.CREATED_BY_ID)
    private String mCreatedById;
    @SerializedName(CaseConstants.LAST_MODIFIED_DATE)
    private Date mLastModifiedDate;
    @SerializedName(CaseConstants.LAST_MODIFIED_BY_ID)
    private String mLastModifiedById;
    @SerializedName(CaseConstants.LAST_VIEWED_DATE)
    private Date mLastViewedDate;
    @SerializedName(CaseConstants.LAST_REFERENCED_DATE)
    private Date mLastReferencedDate;
    @SerializedName(CaseConstants.CREATOR_FULL_PHOTO_URL)
    private String mCreatorFullPhotoUrl;
    @SerializedName(CaseConstants.CREATOR_SMALL_PHOTO_URL)
    private String mCreatorSmallPhotoUrl;
    @SerializedName(CaseConstants.CREATOR_NAME)
    private String mCreatorName;
    /**
     * transient keeps Gson from reading or writing this map, so it is null until setCustomFields
     * runs.
     */
    private transient Map<String, String> mCustomFields;

    public String getId() {
        return mId;
    }

    public boolean isDeleted() {
        return mIsDeleted;
    }

    public String getCaseNumber() {
        return mCaseNumber;
    }

    public String getContactId() {
        return mContactId;
    }

    public String getAssetId() {
        return mAssetId;
    }

    public String getFeedItemId() {
        return mFeedItemId;
    }

    public String getSourceId() {
        return mSourceId;
    }

    public String getCommunityId() {
        return mCommunityId;
    }

    public String getSuppliedName() {
        return mSuppliedName;
    }

    public String getSuppliedEmail() {
        return mSuppliedEmail;
    }

    public String getType() {
        return mType;
    }

    public String getRecordTypeId() {
        return mRecordTypeId;
    }

    public String getStatus() {
        return mStatus;
    }

    public String getReason() {
        return mReason;
    }

    public String getSubject() {
        return mSubject;
    }

    public String getPriority() {
        return mPriority;
    }

    public String getDescription() {
        return mDescription;
    }

    public boolean isClosed() {
        return mIsClosed;
    }

    public Date getClosedDate() {
        return mClosedDate;
    }

    public boolean isEscalated() {
        return mIsEscalated;
    }

    public boolean hasCommentsUnreadByOwner() {
        return mHasCommentsUnreadByOwner;
    }

    public boolean hasSelfServiceComments() {
        return mHasSelfServiceComments;
    }

    public String getOwnerId() {
        return mOwnerId;
    }

    public Date getCreatedDate() {
        return mCreatedDate;
    }

    public String getCreatedById() {
        return mCreatedById;
    }

    public Date getLastModifiedDate() {
        return mLastModifiedDate;
    }

    public String getLastModifiedById() {
        return mLastModifiedById;
    }

    public Date getLastViewedDate() {
        return mLastViewedDate;
    }

    public Date getLastReferencedDate() {
        return mLastReferencedDate;
    }

    public String getCreatorFullPhotoUrl() {
        return mCreatorFullPhotoUrl;
    }

    public String getCreatorSmallPhotoUrl() {
        return mCreatorSmallPhotoUrl;
    }

    public String getCreatorName() {
        return mCreatorName;
    }

    /**
     * Keys keep their suffix, for example "Region__c", and values may be null where the JSON held
     * null.
     */
    public Map<String, String> getCustomFields() {
        return mCustomFields;
    }

    /**
     * The given map is stored by reference, so later changes to it are seen through
     * getCustomFields.
     */
    public void setCustomFields(Map<String, String> customFields) {
        mCustomFields = customFields;
    }
}
