/*
 * Parses a list view's describe result and keeps only its query string and scope; Gson ignores any
 * other keys in the JSON.
 */
package com.salesforce.android.cases.core.internal.http.response;

import com.google.gson.annotations.SerializedName;


/**
 * A list view's query and scope (sobjects/Case/listviews/{id}/describe).
 */
public class ListViewDescribeResponse {
    @SerializedName("query")
    private String mQuery;
    @SerializedName("scope")
    private String mScope;

    public String getQuery() {
        return mQuery;
    }

    public String getScope() {
        return mScope;
    }
}
