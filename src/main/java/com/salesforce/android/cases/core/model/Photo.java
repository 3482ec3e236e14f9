/*
 * Read-only set of an actor's photo URLs in several sizes, plus a photo version id.
 */
package com.salesforce.android.cases.core.model;

/**
 * An actor's photo URLs.
 */
public interface Photo {
    String getFullEmailPhotoUrl();
    String getLargePhotoUrl();
    String getPhotoVersionId();
    String getSmallPhotoUrl();
    String getStandardEmailPhotoUrl();
    String getUrl();
}
