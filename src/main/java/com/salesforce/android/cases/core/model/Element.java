/*
 * Read-only case feed entry: author, body, timestamps, identifiers and visibility.
 */
package com.salesforce.android.cases.core.model;

import java.util.Date;

/**
 * An entry of a case feed.
 */
public interface Element {
    Actor getActor();
    Body getBody();
    Date getCreatedDate();
    String getId();
    Date getModifiedDate();
    String getPhotoUrl();
    String getType();
    String getUrl();
    String getVisibility();
}
