/*
 * Immutable request for a case's feed within one community; both ids are fixed when the builder is
 * created and copied into each request that build() makes.
 */
package com.salesforce.android.cases.core.requests;

import com.salesforce.android.service.common.fetchsave.requests.FetchSaveRequest;

/**
 * Reads a case's Chatter feed within a community.
 */
public class CaseFeedRequest extends FetchSaveRequest {
    private final String communityId;
    private final String caseId;

    /**
     * Neither id is checked, so a null community or case id reaches the getters unchanged.
     */
    CaseFeedRequest(CaseFeedRequestBuilder builder) {
        super(builder);
        this.communityId = builder.communityId;
        this.caseId = builder.caseId;
    }

    public String getCommunityId() {
        return communityId;
    }

    public String getCaseId() {
        return caseId;
    }

    public static class CaseFeedRequestBuilder extends FetchSaveRequestBuilder<CaseFeedRequestBuilder> {
        final String communityId;
        final String caseId;

        public CaseFeedRequestBuilder(String communityId, String caseId) {
            this.communityId = communityId;
            this.caseId = caseId;
        }

        @Override
        protected CaseFeedRequestBuilder getThis() {
            return this;
        }

        /**
         * Each call makes a new request with the same ids, because the builder's fields are final.
         */
        public CaseFeedRequest build() {
            return new CaseFeedRequest(this);
        }
    }
}
