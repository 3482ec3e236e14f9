/*
 * Immutable request that looks up a Case list view by developer name; the builder fixes the name,
 * and build() copies it into a new request.
 */
package com.salesforce.android.cases.core.requests;

import com.salesforce.android.service.common.fetchsave.requests.FetchSaveRequest;

/**
 * Resolves the id of the Case list view with the given developer name.
 */
public class ListViewRequest extends FetchSaveRequest {
    /**
     * Holds the developer name, not a label or id; the id found for it is what
     * ListViewDescribeRequestBuilder takes.
     */
    private final String caseListName;

    ListViewRequest(ListViewRequestBuilder builder) {
        super(builder);
        this.caseListName = builder.caseListName;
    }

    public String getCaseListName() {
        return caseListName;
    }

    public static class ListViewRequestBuilder extends FetchSaveRequestBuilder<ListViewRequestBuilder> {
        final String caseListName;

        public ListViewRequestBuilder(String caseListName) {
            this.caseListName = caseListName;
        }

        @Override
        protected ListViewRequestBuilder getThis() {
            return this;
        }

        public ListViewRequest build() {
            return new ListViewRequest(this);
        }
    }
}
