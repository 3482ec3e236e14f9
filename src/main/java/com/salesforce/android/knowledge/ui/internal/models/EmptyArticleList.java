/*
 * Gives an article list with no content: page 1, an immutable empty list of articles, and false
 * for every question of whether more can be loaded, whether from the cache or remotely.
 */
package com.salesforce.android.knowledge.ui.internal.models;

import com.salesforce.android.knowledge.core.model.ArticleList;
import com.salesforce.android.knowledge.core.model.ArticleSummary;

import java.util.Collections;
import java.util.List;

/**
 * A first page with no articles and nothing more to load.
 */
public class EmptyArticleList implements ArticleList {

    @Override
    public int getPageNumber() {
        return 1;
    }

    @Override
    public List<ArticleSummary> getArticles() {
        return Collections.emptyList();
    }

    @Override
    public boolean hasMoreCached() {
        return false;
    }

    @Override
    public boolean hasMoreRemotely() {
        return false;
    }

    @Override
    @Deprecated
    public boolean hasMorePages() {
        return false;
    }
}
