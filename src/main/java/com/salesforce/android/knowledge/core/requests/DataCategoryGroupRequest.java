/*
 * Carries the name of one data category group into a request that a KnowledgeClient answers with
 * an Async of DataCategoryGroup. builder(name) stores the name in a Builder, build() copies it
 * into the request, and submit(client) builds and submits in one call. The name is passed through
 * without any check, so a null or empty name reaches the client unchanged.
 */
package com.salesforce.android.knowledge.core.requests;

import com.salesforce.android.knowledge.core.KnowledgeClient;
import com.salesforce.android.knowledge.core.model.DataCategoryGroup;
import com.salesforce.android.service.common.utilities.control.Async;

/**
 * <p>
 * An object that represents the request to retrieve a {@link DataCategoryGroup}
 * </p>
 */
public class DataCategoryGroupRequest extends KnowledgeRequest {

    public static class Builder extends KnowledgeRequestBuilder<Builder> {

        final String mDataCategoryGroupName;

        Builder(String dataCategoryGroupName) {
            mDataCategoryGroupName = dataCategoryGroupName;
        }

        @Override
        protected Builder getThis() {
            return this;
        }

        /**
         * Each call builds a fresh DataCategoryGroupRequest before handing it to the client.
         */
        public Async<DataCategoryGroup> submit(KnowledgeClient client) {
            return client.submit(build());
        }

        public DataCategoryGroupRequest build() {
            return new DataCategoryGroupRequest(this);
        }
    }

    private final String mDataCategoryGroupName;

    DataCategoryGroupRequest(Builder builder) {
        super(builder);
        mDataCategoryGroupName = builder.mDataCategoryGroupName;
    }

    public static Builder builder(String dataCategoryGroupName) {
        return new Builder(dataCategoryGroupName);
    }

    public String getDataCategoryGroupName() {
        return mDataCategoryGroupName;
    }
}
