package com.salesforce.android.cases.core.model;

/**
 * A Case list view.
 */
public interface ListView {
    /**
     * This is matched exactly against the request's case list name to find the list view's id.
     */
    String getDeveloperName();
    String getId();
    String getLabel();
}
