package com.salesforce.android.knowledge.core.requests;

import com.salesforce.android.knowledge.core.KnowledgeClient;
import com.salesforce.android.knowledge.core.model.DataCategoryList;
import com.salesforce.android.service.common.utilities.control.Async;

/**
 * <p>
 * An object that represents the request to retrieve the data categories for the specified data
 * category group.
 * </p>
 */
public class DataCategoriesRequest extends KnowledgeRequest {

    public static class Builder extends KnowledgeRequestBuilder<Builder> {

        final String mRootDataCategory;
        final String mDataCategoryGroup;

        /**
         * Argument order is group first, then root, matching the public builder(...) factory.
         */
        Builder(String dataCategoryGroup, String rootDataCategory) {
            mDataCategoryGroup = dataCategoryGroup;
            mRootDataCategory = rootDataCategory;
        }

        @Override
        protected Builder getThis() {
            return this;
        }

        /**
         * Each call builds and submits a new request from the builder's current values.
         */
        public Async<DataCategoryList> submit(KnowledgeClient client) {
            return client.submit(build());
        }

        public DataCategoriesRequest build() {
            return new DataCategoriesRequest(this);
        }
    }

    private final String mRootDataCategory;
    private final String mDataCategoryGroup;

    /**
     * Both names are copied as given, with no validation, so null or empty values reach the client
     * unchanged.
     */
    DataCategoriesRequest(Builder builder) {
        super(builder);
        mRootDataCategory = builder.mRootDataCategory;
        mDataCategoryGroup = builder.mDataCategoryGroup;
    }

    /**
     * Obtains a builder for creating a DataCategoriesRequest object
     *
     * @param dataCategoryGroup The data category group to operate on
     * @param rootCategory The category to treat as the root
     * @return A Builder
     */
    public static Builder builder(String dataCategoryGroup, String rootCategory) {
        return new Builder(dataCategoryGroup, rootCategory);
    }

    public String getRootDataCategory() {
        return mRootDataCategory;
    }

    public String getDataCategoryGroup() {
        return mDataCategoryGroup;
    }
}
