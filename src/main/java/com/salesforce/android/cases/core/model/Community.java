package com.salesforce.android.cases.core.model;

/**
 * A community of the org.
 */
public interface Community {
    String getId();
    /**
     * This is matched exactly against the request's community URL to find the community's id.
     */
    String getSiteUrl();
}
