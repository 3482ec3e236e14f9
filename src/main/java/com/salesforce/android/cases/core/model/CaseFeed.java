package com.salesforce.android.cases.core.model;

import java.util.List;

/**
 * One page of a case's Chatter feed.
 */
public interface CaseFeed {
    String getCurrentPageUrl();
    List<? extends Element> getElements();
    String getNextPageUrl();
    String getUpdatesUrl();
}
