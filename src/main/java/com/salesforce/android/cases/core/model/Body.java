package com.salesforce.android.cases.core.model;

/**
 * The text of a feed entry or comment.
 */
public interface Body {
    boolean isRichText();
    String getText();
}
