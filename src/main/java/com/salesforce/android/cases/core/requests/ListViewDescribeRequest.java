/*
 * Immutable request for a list view's scope and filter condition, looked up by list view id; these
 * are the values a ListViewDescribe carries and a CaseListRequestBuilder takes.
 */
package com.salesforce.android.cases.core.requests;

import com.salesforce.android.service.common.fetchsave.requests.FetchSaveRequest;

/**
 * Reads the scope and filter condition of a list view.
 */
public class ListViewDescribeRequest extends FetchSaveRequest {
    /**
     * This is an id, not a developer name; ListViewRequest resolves a developer name to such an
     * id.
     */
    private final String listViewId;

    ListViewDescribeRequest(ListViewDescribeRequestBuilder builder) {
        super(builder);
        this.listViewId = builder.listViewId;
    }

    public String getListViewId() {
        return listViewId;
    }

    public static class ListViewDescribeRequestBuilder extends FetchSaveRequestBuilder<ListViewDescribeRequestBuilder> {
        final String listViewId;

        public ListViewDescribeRequestBuilder(String listViewId) {
            this.listViewId = listViewId;
        }

        @Override
        protected ListViewDescribeRequestBuilder getThis() {
            return this;
        }

        /**
         * Makes a new request on each call.
         */
        public ListViewDescribeRequest build() {
            return new ListViewDescribeRequest(this);
        }
    }
}
