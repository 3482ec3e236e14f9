package com.salesforce.android.knowledge.ui;

import com.salesforce.android.knowledge.core.model.ArticleSummary;

/**
 * Supplies per-article style sheet text for the article web view.
 */
public interface KnowledgeCssProvider {
    /**
     * Callback to provide a custom style sheet for the provided article.
     *
     * @param articleSummary Article to provide CSS for.
     * @return A string of code to be injected into the WebView.
     */
    String getCssForArticle(ArticleSummary articleSummary);
}
