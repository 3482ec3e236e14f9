/*
 * Read-only view of one case's full record, with identity and related-record ids, classification,
 * state flags, audit dates and creator details, plus a map for fields outside the fixed getters.
 */
package com.salesforce.android.cases.core.model;

import java.util.Date;
import java.util.Map;

/**
 * A case's full record.
 */
public interface CaseDetailRecord {
    String getId();
    boolean isDeleted();
    String getCaseNumber();
    String getContactId();
    String getAssetId();
    String getFeedItemId();
    String getSourceId();
    String getCommunityId();
    String getSuppliedName();
    String getSuppliedEmail();
    String getType();
    String getRecordTypeId();
    String getStatus();
    String getReason();
    String getSubject();
    String getPriority();
    String getDescription();
    boolean isClosed();
    /**
     * The closed date is declared apart from isClosed, and the interface itself does not tie the
     * two together.
     */
    Date getClosedDate();
    boolean isEscalated();
    boolean hasCommentsUnreadByOwner();
    boolean hasSelfServiceComments();
    String getOwnerId();
    Date getCreatedDate();
    String getCreatedById();
    Date getLastModifiedDate();
    String getLastModifiedById();
    Date getLastViewedDate();
    Date getLastReferencedDate();
    String getCreatorFullPhotoUrl();
    String getCreatorSmallPhotoUrl();
    String getCreatorName();
    /**
     * Custom fields arrive as name-to-value strings, so callers must parse any non-text value
     * themselves.
     */
    Map<String, String> getCustomFields();
}
