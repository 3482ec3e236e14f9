/*
 * Immutable request that posts comment text to a case feed in a given community; the builder takes
 * the community id, case id and text together in its constructor, and build() copies them into the
 * request.
 */
package com.salesforce.android.cases.core.requests;

import com.salesforce.android.service.common.fetchsave.requests.FetchSaveRequest;

/**
 * Posts a comment to a case's feed.
 */
public class CommentPostRequest extends FetchSaveRequest {
    private final String communityId;
    private final String caseId;
    /**
     * Text is stored exactly as passed, with no trimming or empty check, so a blank or null
     * comment reaches the getter unchanged.
     */
    private final String text;

    CommentPostRequest(CommentPostRequestBuilder builder) {
        super(builder);
        this.communityId = builder.communityId;
        this.caseId = builder.caseId;
        this.text = builder.text;
    }

    public String getCommunityId() {
        return communityId;
    }

    public String getCaseId() {
        return caseId;
    }

    public String getText() {
        return text;
    }

    public static class CommentPostRequestBuilder extends FetchSaveRequestBuilder<CommentPostRequestBuilder> {
        final String communityId;
        final String caseId;
        final String text;

        public CommentPostRequestBuilder(String communityId, String caseId, String text) {
            this.communityId = communityId;
            this.caseId = caseId;
            this.text = text;
        }

        /**
         * Self-type hook for the generic base builder.
         */
        @Override
        protected CommentPostRequestBuilder getThis() {
            return this;
        }

        public CommentPostRequest build() {
            return new CommentPostRequest(this);
        }
    }
}
