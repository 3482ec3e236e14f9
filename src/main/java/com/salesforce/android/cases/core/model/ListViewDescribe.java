package com.salesforce.android.cases.core.model;

/**
 * The scope and filter condition of a list view's query.
 */
public interface ListViewDescribe {
    String getScope();
    String getFilterCondition();
}
