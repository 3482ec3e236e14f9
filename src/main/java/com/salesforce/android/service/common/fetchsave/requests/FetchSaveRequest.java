package com.salesforce.android.service.common.fetchsave.requests;

/**
 * Flags of a fetch-save request: whether network results are cached, whether cached results are
 * returned, and whether cached results are returned ahead of fresh ones. By default results are
 * fetched from the network and cached.
 */
public abstract class FetchSaveRequest {

    private final boolean mCacheResults;
    private final boolean mReturnCachedResults;
    private final boolean mReturnIntermediateResults;

    /**
     * The flags are copied at construction, so later changes to the builder do not affect this
     * request.
     */
    protected FetchSaveRequest(FetchSaveRequestBuilder<?> builder) {
        mCacheResults = builder.mCacheResults;
        mReturnCachedResults = builder.mReturnCachedResults;
        mReturnIntermediateResults = builder.mReturnIntermediateResults;
    }

    public boolean cacheResults() {
        return mCacheResults;
    }

    public boolean returnCachedResults() {
        return mReturnCachedResults;
    }

    public boolean returnIntermediateResults() {
        return mReturnIntermediateResults;
    }

    /**
     * The self-referencing type parameter lets the setters below return the concrete builder.
     */
    public static abstract class FetchSaveRequestBuilder<T extends FetchSaveRequestBuilder<T>> {
        /**
         * Defaults: results are cached, and only fresh network results are returned.
         */
        boolean mCacheResults = true;
        boolean mReturnCachedResults = false;
        boolean mReturnIntermediateResults = false;

        /**
         * Each concrete builder returns itself, so chained setters keep the subclass type and its
         * own methods.
         */
        protected abstract T getThis();

        public T cacheResults(boolean cacheResults) {
            mCacheResults = cacheResults;
            return getThis();
        }

        public T returnCachedResults(boolean returnCachedResults) {
            mReturnCachedResults = returnCachedResults;
            return getThis();
        }

        public T returnIntermediateResults(boolean returnIntermediateResults) {
            mReturnIntermediateResults = returnIntermediateResults;
            return getThis();
        }
    }
}
