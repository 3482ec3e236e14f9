/*
 * Immutable page of article summaries, produced from an HTTP articles response or from cached
 * data. Both factories go through the private constructor, which copies the summaries into a
 * read-only list and takes the page number from the request. Remote paging state lives in the
 * nested Meta object, while the cached-more flag is kept directly.
 */
package com.salesforce.android.knowledge.core.internal.model;

import com.salesforce.android.knowledge.core.internal.http.response.ArticlesResponse;
import com.salesforce.android.knowledge.core.model.ArticleList;
import com.salesforce.android.knowledge.core.model.ArticleSummary;
import com.salesforce.android.knowledge.core.requests.ArticleListRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ArticleListModel implements ArticleList {
    private final List<ArticleSummary> mArticleSummaries;
    private final int mPageNumber;
    private final boolean mHasMoreCached;
    private final Meta mMeta;

    private ArticleListModel(
            ArticleListRequest request,
            List<ArticleSummaryModel> articles,
            boolean hasMoreCached,
            Meta meta
    ) {
        // Copy then wrap, so the caller's list can change afterwards without affecting
        // getArticles().
        final List<ArticleSummary> articleSummaries = new ArrayList<>(articles.size());
        articleSummaries.addAll(articles);
        mArticleSummaries = Collections.unmodifiableList(articleSummaries);
        mPageNumber = request.getPageNumber();
        mHasMoreCached = hasMoreCached;
        mMeta = meta;
    }

    public static ArticleListModel fromHttp(ArticleListRequest request, ArticlesResponse httpResponse) {
        final List<ArticlesResponse.Article> responseArticles = httpResponse.getArticles();
        final List<ArticleSummaryModel> articles = new ArrayList<>(responseArticles.size());
        for (ArticlesResponse.Article article : responseArticles) {
            articles.add(ArticleSummaryModel.fromHttp(article));
        }
        // A list built from the network never reports more cached pages; only fromDb can set this
        // flag true.
        boolean hasMoreCached = false;
        // A non-null next-page URL means the server has another page; null marks the last one.
        boolean hasMoreRemotely = (httpResponse.getNextPageUrl() != null);
        Meta meta = new Meta(hasMoreRemotely);

        return new ArticleListModel(request, articles, hasMoreCached, meta);
    }

    public static ArticleListModel fromDb(
            ArticleListRequest request,
            List<ArticleSummaryModel> summaries,
            boolean hasMoreCached,
            Meta meta
    ) {
        return new ArticleListModel(request, summaries, hasMoreCached, meta);
    }

    @Override
    public List<ArticleSummary> getArticles() {
        return mArticleSummaries;
    }

    @Override
    public int getPageNumber() {
        return mPageNumber;
    }

    @Override
    public boolean hasMoreCached() {
        return mHasMoreCached;
    }

    @Override
    public boolean hasMoreRemotely() {
        // Delegates to Meta, so a null meta passed to fromDb makes this throw
        // NullPointerException.
        return mMeta.hasMoreRemotely();
    }

    @Override
    @Deprecated
    public boolean hasMorePages() {
        // Gives the same answer as hasMoreRemotely; cached pages are not considered.
        return hasMoreRemotely();
    }

    /**
     * Holds only whether the server has further pages; fromHttp derives it from the next-page URL,
     * while fromDb receives it from the caller.
     */
    public static class Meta {
        private final boolean mHasMoreRemotely;

        public Meta(boolean hasMorePages) {
            mHasMoreRemotely = hasMorePages;
        }

        public boolean hasMoreRemotely() {
            return mHasMoreRemotely;
        }
    }
}
