/*
 * Immutable request for the user's case list, carrying the list view describe whose scope and
 * filter condition select the cases.
 */
package com.salesforce.android.cases.core.requests;

import com.salesforce.android.cases.core.model.ListViewDescribe;
import com.salesforce.android.service.common.fetchsave.requests.FetchSaveRequest;

/**
 * Lists the user's cases, filtered by a list view's describe (scope mine when there is none).
 */
public class CaseListRequest extends FetchSaveRequest {
    /**
     * Stored by reference, so the request sees the same describe object the builder was given.
     */
    private final ListViewDescribe listViewDescribe;

    CaseListRequest(CaseListRequestBuilder builder) {
        super(builder);
        this.listViewDescribe = builder.listViewDescribe;
    }

    public ListViewDescribe getListViewDescribe() {
        return listViewDescribe;
    }

    public static class CaseListRequestBuilder extends FetchSaveRequestBuilder<CaseListRequestBuilder> {
        final ListViewDescribe listViewDescribe;

        public CaseListRequestBuilder(ListViewDescribe listViewDescribe) {
            this.listViewDescribe = listViewDescribe;
        }

        @Override
        protected CaseListRequestBuilder getThis() {
            return this;
        }

        /**
         * Builds a fresh request on each call, and every request from one builder shares the same
         * describe instance.
         */
        public CaseListRequest build() {
            return new CaseListRequest(this);
        }
    }
}
