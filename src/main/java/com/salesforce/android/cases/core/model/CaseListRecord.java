/*
 * Case list entry with summary fields and the latest post; the unread and hidden flags have
 * setters, so they can change locally.
 */
package com.salesforce.android.cases.core.model;

import java.util.Date;

/**
 * A case in the user's case list.
 */
public interface CaseListRecord {
    String getSubject();
    String getId();
    String getCaseNumber();
    Date getCreatedDate();
    Date getLastModifiedDate();
    boolean isUnread();
    void setUnread(boolean unread);
    boolean isHidden();
    void setHidden(boolean hidden);
    CaseListFeedRecord getLatestFeedRecord();
}
