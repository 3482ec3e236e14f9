package com.salesforce.android.cases.core.model;

import java.util.Date;

/**
 * A comment posted to a case feed.
 */
public interface CommentPost {
    Actor getActorModel();
    Body getBodyModel();
    Date getCreatedDate();
    String getId();
    Date getModifiedDate();
    String getPhotoUrl();
    String getType();
    String getUrl();
    String getVisibility();
}
