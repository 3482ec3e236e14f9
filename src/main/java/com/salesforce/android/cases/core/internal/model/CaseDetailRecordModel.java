/*
 * Holds one case's detail fields as a snapshot built from a detail response. fromHttpResponse
 * reads each getter of the response and passes the values by position into the single constructor,
 * which stores them unchanged. Every other method just returns one stored field. No field is
 * validated, parsed or defaulted here, so nulls and dates arrive exactly as the response object
 * supplies them.
 */
package com.salesforce.android.cases.core.internal.model;

import com.salesforce.android.cases.core.internal.http.response.CaseDetailResponse;
import com.salesforce.android.cases.core.model.CaseDetailRecord;

import java.util.Date;
import java.util.Map;

/**
 * Implements CaseDetailRecord with no setters, so values are fixed at construction, apart from
 * changes made through a held reference to the custom field map.
 */
public class CaseDetailRecordModel implements CaseDetailRecord {

    /**
     * Identity and linkage fields: the case's own id and number, plus ids for contact, asset, feed
     * item, source and community, stored as the strings the response gives.
     */
    private String id;
    private boolean deleted;
    private String caseNumber;
    private String contactId;
    private String assetId;
    private String feedItemId;
    private String sourceId;
    private String communityId;
    private String suppliedName;
    private String suppliedEmail;
    private String type;
    private String recordTypeId;
    private String status;
    private String reason;
    private String subject;
    private String priority;
    private String description;
    /**
     * closed and closedDate are stored independently, and nothing here ties a false closed flag to
     * a null date.
     */
    private boolean closed;
    private Date closedDate;
    private boolean escalated;
    private boolean hasCommentsUnreadByOwner;
    private boolean hasSelfServiceComments;
    private String ownerId;
    /**
     * Audit and view timestamps arrive as Date objects already, unlike the feed model, which
     * parses its dates.
     */
    private Date createdDate;
    private String createdById;
    private Date lastModifiedDate;
    private String lastModifiedById;
    private Date lastViewedDate;
    private Date lastReferencedDate;
    /**
     * The creator's name and photo links are carried on the record itself, next to the case
     * fields.
     */
    private String creatorFullPhotoUrl;
    private String creatorSmallPhotoUrl;
    private String creatorName;
    /**
     * Extra fields beyond the fixed ones, as name-to-value strings, kept as the same map object
     * the constructor receives.
     */
    private Map<String, String> customFields;

    /**
     * Takes all 33 values by position. Many neighbours share a type (String, boolean, Date), so
     * swapping two of them still compiles and silently mislabels data. fromHttpResponse must list
     * its arguments in exactly this order.
     */
    public CaseDetailRecordModel(String id, boolean deleted, String caseNumber, String contactId, String assetId, String feedItemId, String sourceId, String communityId, String suppliedName, String suppliedEmail, String type, String recordTypeId, String status, String reason, String subject, String priority, String description, boolean closed, Date closedDate, boolean escalated, boolean hasCommentsUnreadByOwner, boolean hasSelfServiceComments, String ownerId, Date createdDate, String createdById, Date lastModifiedDate, String lastModifiedById, Date lastViewedDate, Date lastReferencedDate, String creatorFullPhotoUrl, String creatorSmallPhotoUrl, String creatorName, Map<String, String> customFields) {
        this.id = id;
        this.deleted = deleted;
        this.caseNumber = caseNumber;
        this.contactId = contactId;
        this.assetId = assetId;
        this.feedItemId = feedItemId;
        this.sourceId = sourceId;
        this.communityId = communityId;
        this.suppliedName = suppliedName;
        this.suppliedEmail = suppliedEmail;
        this.type = type;
        this.recordTypeId = recordTypeId;
        this.status = status;
        this.reason = reason;
        this.subject = subject;
        this.priority = priority;
        this.description = description;
        this.closed = closed;
        this.closedDate = closedDate;
        this.escalated = escalated;
        this.hasCommentsUnreadByOwner = hasCommentsUnreadByOwner;
        this.hasSelfServiceComments = hasSelfServiceComments;
        this.ownerId = ownerId;
        this.createdDate = createdDate;
        this.createdById = createdById;
        this.lastModifiedDate = lastModifiedDate;
        this.lastModifiedById = lastModifiedById;
        this.lastViewedDate = lastViewedDate;
        this.lastReferencedDate = lastReferencedDate;
        this.creatorFullPhotoUrl = creatorFullPhotoUrl;
        this.creatorSmallPhotoUrl = creatorSmallPhotoUrl;
        this.creatorName = creatorName;
        // The map is stored by reference, so later changes made through the caller's map show up
        // in getCustomFields.
        this.customFields = customFields;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public boolean isDeleted() {
        return deleted;
    }

    @Override
    public String getCaseNumber() {
        return caseNumber;
    }

    @Override
    public String getContactId() {
        return contactId;
    }

    @Override
    public String getAssetId() {
        return assetId;
    }

    @Override
    public String getFeedItemId() {
        return feedItemId;
    }

    @Override
    public String getSourceId() {
        return sourceId;
    }

    @Override
    public String getCommunityId() {
        return communityId;
    }

    @Override
    public String getSuppliedName() {
        return suppliedName;
    }

    @Override
    public String getSuppliedEmail() {
        return suppliedEmail;
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public String getRecordTypeId() {
        return recordTypeId;
    }

    @Override
    public String getStatus() {
        return status;
    }

    @Override
    public String getReason() {
        return reason;
    }

    @Override
    public String getSubject() {
        return subject;
    }

    @Override
    public String getPriority() {
        return priority;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public boolean isClosed() {
        return closed;
    }

    @Override
    public Date getClosedDate() {
        return closedDate;
    }

    @Override
    public boolean isEscalated() {
        return escalated;
    }

    @Override
    public boolean hasCommentsUnreadByOwner() {
        return hasCommentsUnreadByOwner;
    }

    @Override
    public boolean hasSelfServiceComments() {
        return hasSelfServiceComments;
    }

    @Override
    public String getOwnerId() {
        return ownerId;
    }

    @Override
    public Date getCreatedDate() {
        return createdDate;
    }

    @Override
    public String getCreatedById() {
        return createdById;
    }

    @Override
    public Date getLastModifiedDate() {
        return lastModifiedDate;
    }

    @Override
    public String getLastModifiedById() {
        return lastModifiedById;
    }

    @Override
    public Date getLastViewedDate() {
        return lastViewedDate;
    }

    @Override
    public Date getLastReferencedDate() {
        return lastReferencedDate;
    }

    @Override
    public String getCreatorFullPhotoUrl() {
        return creatorFullPhotoUrl;
    }

    @Override
    public String getCreatorSmallPhotoUrl() {
        return creatorSmallPhotoUrl;
    }

    @Override
    public String getCreatorName() {
        return creatorName;
    }

    /**
     * Hands back the stored map itself, not a copy or read-only view, so a caller that edits it
     * changes this record; it is null if null was passed in.
     */
    @Override
    public Map<String, String> getCustomFields() {
        return customFields;
    }

    /**
     * Maps a detail response field for field; caseDetail must be non-null, or the first getter
     * call throws NullPointerException. Each argument's position matches the constructor: for
     * example, the 18th value, isClosed(), lands in closed, and the 19th, getClosedDate(), lands
     * in closedDate.
     */
    public static CaseDetailRecordModel fromHttpResponse(CaseDetailResponse caseDetail) {
        // A new record is built on each call, and no equals is defined, so two conversions of the
        // same response give distinct objects that compare unequal.
        return new CaseDetailRecordModel(
                caseDetail.getId(),
                caseDetail.isDeleted(),
                caseDetail.getCaseNumber(),
                caseDetail.getContactId(),
                caseDetail.getAssetId(),
                caseDetail.getFeedItemId(),
                caseDetail.getSourceId(),
                caseDetail.getCommunityId(),
                caseDetail.getSuppliedName(),
                caseDetail.getSuppliedEmail(),
                caseDetail.getType(),
                caseDetail.getRecordTypeId(),
                caseDetail.getStatus(),
                caseDetail.getReason(),
                caseDetail.getSubject(),
                caseDetail.getPriority(),
                caseDetail.getDescription(),
                caseDetail.isClosed(),
                caseDetail.getClosedDate(),
                caseDetail.isEscalated(),
                caseDetail.hasCommentsUnreadByOwner(),
                caseDetail.hasSelfServiceComments(),
                caseDetail.getOwnerId(),
                caseDetail.getCreatedDate(),
                caseDetail.getCreatedById(),
                caseDetail.getLastModifiedDate(),
                caseDetail.getLastModifiedById(),
                caseDetail.getLastViewedDate(),
                caseDetail.getLastReferencedDate(),
                caseDetail.getCreatorFullPhotoUrl(),
                caseDetail.getCreatorSmallPhotoUrl(),
                caseDetail.getCreatorName(),
                caseDetail.getCustomFields()
        );
    }
}
