package com.salesforce.android.cases.core.model;

/**
 * A case's feed together with its detail, community and the create-case layout and defaults.
 */
public interface CompleteCaseFeed {
    /**
     * The case feed is requested only after this id has been found.
     */
    String getCommunityId();
    CaseFeed getCaseFeed();
    CaseDetailRecord getCaseDetailRecord();
    CaseLayoutData getCaseLayoutData();
    DefaultValues getDefaultValues();
}
