/*
 * Immutable request that looks up a community id from its site URL; the builder takes the URL in
 * its constructor, and build() copies it into the request.
 */
package com.salesforce.android.cases.core.requests;

import com.salesforce.android.service.common.fetchsave.requests.FetchSaveRequest;

/**
 * Resolves the id of the community whose site URL is the given one.
 */
public class CommunityIdRequest extends FetchSaveRequest {
    /**
     * Kept exactly as given, so trailing slashes or letter-case differences in the URL are not
     * normalized here.
     */
    private final String communityUrl;

    CommunityIdRequest(CommunityIdRequestBuilder builder) {
        super(builder);
        this.communityUrl = builder.communityUrl;
    }

    public String getCommunityUrl() {
        return communityUrl;
    }

    public static class CommunityIdRequestBuilder extends FetchSaveRequestBuilder<CommunityIdRequestBuilder> {
        final String communityUrl;

        public CommunityIdRequestBuilder(String communityUrl) {
            this.communityUrl = communityUrl;
        }

        @Override
        protected CommunityIdRequestBuilder getThis() {
            return this;
        }

        public CommunityIdRequest build() {
            return new CommunityIdRequest(this);
        }
    }
}
