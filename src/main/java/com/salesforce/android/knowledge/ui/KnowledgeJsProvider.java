package com.salesforce.android.knowledge.ui;

import com.salesforce.android.knowledge.core.model.ArticleSummary;

/**
 * Supplies per-article script text; it runs because the web view enables JavaScript.
 */
public interface KnowledgeJsProvider {

    /**
     *  Callback to provide custom JavaScript for the provided article.
     *
     * @param articleSummary Article to be rendered
     * @return Code to be injected into an WebView.
     */
    String getJsForArticle(ArticleSummary articleSummary);

}
