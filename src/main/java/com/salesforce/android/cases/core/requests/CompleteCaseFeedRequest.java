/*
 * Immutable request for a case's complete feed bundle. Unlike CaseFeedRequest, it names the
 * community by URL rather than by id, and the CompleteCaseFeed model then reports the community
 * id.
 */
package com.salesforce.android.cases.core.requests;

import com.salesforce.android.service.common.fetchsave.requests.FetchSaveRequest;

/**
 * Reads a case's feed, detail and community together with the create-case layout and defaults.
 */
public class CompleteCaseFeedRequest extends FetchSaveRequest {
    private final String communityUrl;
    private final String caseId;

    CompleteCaseFeedRequest(CompleteCaseFeedRequestBuilder builder) {
        super(builder);
        this.communityUrl = builder.communityUrl;
        this.caseId = builder.caseId;
    }

    public String getCommunityUrl() {
        return communityUrl;
    }

    public String getCaseId() {
        return caseId;
    }

    public static class CompleteCaseFeedRequestBuilder extends FetchSaveRequestBuilder<CompleteCaseFeedRequestBuilder> {
        final String communityUrl;
        final String caseId;

        /**
         * The URL comes first, then the case id; swapping the two still compiles, since both are
         * strings.
         */
        public CompleteCaseFeedRequestBuilder(String communityUrl, String caseId) {
            this.communityUrl = communityUrl;
            this.caseId = caseId;
        }

        @Override
        protected CompleteCaseFeedRequestBuilder getThis() {
            return this;
        }

        /**
         * Makes a new request on each call.
         */
        public CompleteCaseFeedRequest build() {
            return new CompleteCaseFeedRequest(this);
        }
    }
}
