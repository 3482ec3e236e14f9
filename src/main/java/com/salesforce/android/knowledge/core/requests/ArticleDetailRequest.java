package com.salesforce.android.knowledge.core.requests;

import com.salesforce.android.knowledge.core.KnowledgeClient;
import com.salesforce.android.knowledge.core.model.ArticleDetails;
import com.salesforce.android.knowledge.core.model.ArticleSummary;
import com.salesforce.android.service.common.utilities.control.Async;

/**
 * <p>
 * Use this builder to construct a request that will retrieve the article detail.
 * </p>
 * <p>
 * Use the build() function at the end to have the Builder produce an ArticleDetailRequest that
 * is ready to produce the article detail.
 * </p>
 */
public class ArticleDetailRequest extends KnowledgeRequest {

    /**
     * Use this builder for Fluent creation.  Handoff the ArticleSummary object obtained from
     * the list and build() an {@link ArticleDetailRequest}.
     */
    public static class Builder extends KnowledgeRequestBuilder<Builder> {

        final String mArticleId;
        /**
         * Image caching is on unless cacheImages(false) is called before build().
         */
        boolean mCacheImages = true;

        Builder(String articleId) {
            mArticleId = articleId;
        }

        /**
         * Determines whether the images of the article should be cached.  Defaults to true.
         *
         * @param cacheImages true if the images should be cached, false if not
         * @return The Builder
         */
        public Builder cacheImages(boolean cacheImages) {
            this.mCacheImages = cacheImages;
            return this;
        }

        /**
         * Returning this lets setters inherited from the base builder keep returning this Builder
         * type, so chained calls can still reach cacheImages().
         */
        @Override
        protected Builder getThis() {
            return this;
        }

        /**
         * Builds a new request on every call. Changing the builder afterwards does not alter a
         * request already submitted.
         */
        public Async<ArticleDetails> submit(KnowledgeClient client) {
            return client.submit(build());
        }

        public ArticleDetailRequest build() {
            return new ArticleDetailRequest(this);
        }
    }

    final String mArticleId;
    final boolean mCacheImages;

    /**
     * Copies the builder's values, so this request stays fixed even if the builder is reused.
     */
    ArticleDetailRequest(Builder builder) {
        super(builder);
        mArticleId = builder.mArticleId;
        mCacheImages = builder.mCacheImages;
    }

    /**
     * Reads the id from the summary once, here. A null summary throws.
     */
    public static Builder builder(ArticleSummary articleSummary) {
        return new Builder(articleSummary.getArticleId());
    }

    public static Builder builder(String articleId) {
        return new Builder(articleId);
    }

    public String getArticleId() {
        return mArticleId;
    }

    public boolean cacheImages() {
        return mCacheImages;
    }
}
