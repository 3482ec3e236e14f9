/*
 * Immutable request that sets one case's hidden flag; the builder takes the case id and the flag
 * together, and build() copies both into the request.
 */
package com.salesforce.android.cases.core.requests;

import com.salesforce.android.service.common.fetchsave.requests.FetchSaveRequest;

/**
 * Hides a case from the user's case list, or shows it again.
 */
public class SetCaseHiddenRequest extends FetchSaveRequest {
    private final String caseId;
    /**
     * True hides the case and false shows it again, so one request type covers both directions.
     */
    private final boolean hidden;

    SetCaseHiddenRequest(SetCaseHiddenRequestBuilder builder) {
        super(builder);
        this.caseId = builder.caseId;
        this.hidden = builder.hidden;
    }

    public String getCaseId() {
        return caseId;
    }

    public boolean isHidden() {
        return hidden;
    }

    public static class SetCaseHiddenRequestBuilder extends FetchSaveRequestBuilder<SetCaseHiddenRequestBuilder> {
        final String caseId;
        final boolean hidden;

        /**
         * The flag has no default and no setter, so it must be passed here along with the id.
         */
        public SetCaseHiddenRequestBuilder(String caseId, boolean hidden) {
            this.caseId = caseId;
            this.hidden = hidden;
        }

        @Override
        protected SetCaseHiddenRequestBuilder getThis() {
            return this;
        }

        public SetCaseHiddenRequest build() {
            return new SetCaseHiddenRequest(this);
        }
    }
}
