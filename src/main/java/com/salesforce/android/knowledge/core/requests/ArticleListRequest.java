package com.salesforce.android.knowledge.core.requests;

import com.salesforce.android.knowledge.core.KnowledgeClient;
import com.salesforce.android.knowledge.core.model.ArticleList;
import com.salesforce.android.service.common.utilities.control.Async;

import java.util.Arrays;

/**
 * <p>
 * An object that represents the request to retrieve one page of articles, either those of a data
 * category or those matching a search term.
 * </p>
 */
public class ArticleListRequest extends KnowledgeRequest {

    /**
     * Query methods of the data category filter: articles at the category, below it (the category
     * and its children), above it, or above or below it.
     */
    public static final int QUERY_METHOD_AT = 0;
    /**
     * These values index QUERY_METHODS in HttpService, so they must stay 0 to 3 and in the same
     * order.
     */
    public static final int QUERY_METHOD_BELOW = 1;
    public static final int QUERY_METHOD_ABOVE = 2;
    public static final int QUERY_METHOD_ABOVE_OR_BELOW = 3;

    public static class Builder extends KnowledgeRequestBuilder<Builder> {

        String mDataCategoryGroup;
        String mDataCategoryName;
        /**
         * With a category set and no query method chosen, AT is used.
         */
        int mQueryMethod = QUERY_METHOD_AT;
        /**
         * Pages are numbered from 1. The defaults ask for the first 20 articles.
         */
        int mPageSize = 20;
        int mPageNumber = 1;
        String mSearchTerm;

        Builder() {
        }

        /**
         * Both values are set together. Only the name decides whether the category filter is sent.
         */
        public Builder dataCategory(String dataCategoryGroup, String dataCategoryName) {
            mDataCategoryGroup = dataCategoryGroup;
            mDataCategoryName = dataCategoryName;
            return this;
        }

        /**
         * Not validated here. A value outside 0 to 3 fails later when the URL is built.
         */
        public Builder queryMethod(int queryMethod) {
            mQueryMethod = queryMethod;
            return this;
        }

        public Builder pageSize(int pageSize) {
            mPageSize = pageSize;
            return this;
        }

        public Builder pageNumber(int pageNumber) {
            mPageNumber = pageNumber;
            return this;
        }

        public Builder searchTerm(CharSequence searchTerm) {
            // Takes a String copy of the text, so the request holds the term as it was at this
            // call.
            mSearchTerm = searchTerm == null ? null : searchTerm.toString();
            return this;
        }

        @Override
        protected Builder getThis() {
            return this;
        }

        public Async<ArticleList> submit(KnowledgeClient client) {
            return client.submit(build());
        }

        public ArticleListRequest build() {
            return new ArticleListRequest(this);
        }
    }

    private final String mDataCategoryGroup;
    private final String mDataCategoryName;
    private final int mQueryMethod;
    private final int mPageSize;
    private final int mPageNumber;
    private final String mSearchTerm;

    ArticleListRequest(Builder builder) {
        super(builder);
        mDataCategoryGroup = builder.mDataCategoryGroup;
        mDataCategoryName = builder.mDataCategoryName;
        mQueryMethod = builder.mQueryMethod;
        mPageSize = builder.mPageSize;
        mPageNumber = builder.mPageNumber;
        mSearchTerm = builder.mSearchTerm;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getDataCategoryGroup() {
        return mDataCategoryGroup;
    }

    public String getDataCategoryName() {
        return mDataCategoryName;
    }

    public int getQueryMethod() {
        return mQueryMethod;
    }

    public int getPageSize() {
        return mPageSize;
    }

    public int getPageNumber() {
        return mPageNumber;
    }

    public String getSearchTerm() {
        return mSearchTerm;
    }

    /**
     * @return the same id for every request of the same page of the same list, used to keep the
     * page's metadata in the cache.
     */
    public int getRequestId() {
        // Requests with equal values in all six fields get equal ids, and nulls are allowed. As a
        // 32-bit hash, different requests can also share an id.
        return Arrays.hashCode(new Object[]{mDataCategoryGroup, mDataCategoryName, mQueryMethod,
                mPageSize, mPageNumber, mSearchTerm});
    }
}
