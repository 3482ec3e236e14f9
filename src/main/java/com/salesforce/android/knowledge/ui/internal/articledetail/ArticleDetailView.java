package com.salesforce.android.knowledge.ui.internal.articledetail;

import com.salesforce.android.knowledge.core.model.ArticleDetails;
import com.salesforce.android.knowledge.ui.ArticleWebViewConfiguration;
import com.salesforce.android.knowledge.ui.internal.AbstractView;
import com.salesforce.android.knowledge.ui.internal.toolbar.ToolbarView;

/**
 * View of one article: its title in the toolbar and its fields in an ArticleWebView.
 */
public interface ArticleDetailView extends AbstractView, ToolbarView {

    /**
     * Values for showContent; exactly one of loading spinner, article and error message is visible
     * at a time.
     */
    int CONTENT_LOADING = 0;
    int CONTENT_ARTICLE = 1;
    int CONTENT_ERROR = 2;

    void showContent(int content);

    void setTitle(String title);

    void showArticle(ArticleDetails details, ArticleWebViewConfiguration configuration);
}
