/*
 * Immutable request for one case's record, keyed by case id; the nested builder takes the id in
 * its constructor, and build() copies it into a new request through the package-private
 * constructor.
 */
package com.salesforce.android.cases.core.requests;

import com.salesforce.android.service.common.fetchsave.requests.FetchSaveRequest;

/**
 * Reads one case's record.
 */
public class CaseDetailRequest extends FetchSaveRequest {
    private final String caseId;

    CaseDetailRequest(CaseDetailRequestBuilder builder) {
        super(builder);
        this.caseId = builder.caseId;
    }

    public String getCaseId() {
        return caseId;
    }

    public static class CaseDetailRequestBuilder extends FetchSaveRequestBuilder<CaseDetailRequestBuilder> {
        final String caseId;

        public CaseDetailRequestBuilder(String caseId) {
            this.caseId = caseId;
        }

        /**
         * Returns the concrete builder type to the generic base for chained calls.
         */
        @Override
        protected CaseDetailRequestBuilder getThis() {
            return this;
        }

        public CaseDetailRequest build() {
            return new CaseDetailRequest(this);
        }
    }
}
