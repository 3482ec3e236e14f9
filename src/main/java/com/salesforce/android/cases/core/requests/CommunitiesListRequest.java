/*
 * Request for listing the org's communities; it adds no fields of its own, so all it carries comes
 * from the base builder passed to super.
 */
package com.salesforce.android.cases.core.requests;

import com.salesforce.android.service.common.fetchsave.requests.FetchSaveRequest;

/**
 * Lists the org's communities.
 */
public class CommunitiesListRequest extends FetchSaveRequest {

    CommunitiesListRequest(CommunitiesListRequestBuilder builder) {
        super(builder);
    }

    public static class CommunitiesListRequestBuilder extends FetchSaveRequestBuilder<CommunitiesListRequestBuilder> {
        /**
         * Takes no arguments, unlike the other request builders here, which need ids or names up
         * front.
         */
        public CommunitiesListRequestBuilder() {
        }

        @Override
        protected CommunitiesListRequestBuilder getThis() {
            return this;
        }

        public CommunitiesListRequest build() {
            return new CommunitiesListRequest(this);
        }
    }
}
