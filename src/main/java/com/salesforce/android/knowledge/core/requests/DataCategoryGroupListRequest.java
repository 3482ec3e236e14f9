/*
 * Builds a request for the list of data category groups, which takes no parameters. builder()
 * creates a Builder, and submit(client) calls build() and hands the new request to the client,
 * which returns an Async of DataCategoryGroupList.
 */
package com.salesforce.android.knowledge.core.requests;

import com.salesforce.android.knowledge.core.KnowledgeClient;
import com.salesforce.android.knowledge.core.model.DataCategoryGroupList;
import com.salesforce.android.service.common.utilities.control.Async;

/**
 * <p>
 * An object that represents the request to retrieve the list of data category groups.
 * </p>
 */
public class DataCategoryGroupListRequest extends KnowledgeRequest {

    public static class Builder extends KnowledgeRequestBuilder<Builder> {

        Builder() {
        }

        /**
         * Returns the builder as the type parameter T, which the self-typed
         * KnowledgeRequestBuilder<Builder> base requires.
         */
        @Override
        protected Builder getThis() {
            return this;
        }

        public Async<DataCategoryGroupList> submit(KnowledgeClient client) {
            return client.submit(build());
        }

        public DataCategoryGroupListRequest build() {
            return new DataCategoryGroupListRequest(this);
        }
    }

    DataCategoryGroupListRequest(Builder builder) {
        super(builder);
    }

    public static Builder builder() {
        return new Builder();
    }
}
