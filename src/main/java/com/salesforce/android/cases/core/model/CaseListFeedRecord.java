package com.salesforce.android.cases.core.model;

import java.util.Date;

/**
 * The latest text post of a case in the case list.
 */
public interface CaseListFeedRecord {
    String getBody();
    String getCreatedById();
    Date getLastModifiedDate();
}
