package com.salesforce.android.cases.ui;

import com.salesforce.android.cases.core.CaseClient;

/**
 * The cases UI's client: the CaseClient its screens load and post through.
 */
public interface CaseUIClient {
    /**
     * Returns the CaseClient passed in at construction.
     */
    CaseClient getCaseClient();
}
