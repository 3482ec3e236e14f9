package com.salesforce.android.cases.core.model;

/**
 * The author of a feed entry or comment.
 */
public interface Actor {
    String getCompanyName();
    String getDisplayName();
    String getFirstName();
    String getId();
    boolean isActive();
    boolean isInThisCommunity();
    String getLastName();
    Photo getPhoto();
    String getTitle();
    String getType();
}
