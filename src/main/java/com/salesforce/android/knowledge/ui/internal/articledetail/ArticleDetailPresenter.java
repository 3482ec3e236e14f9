package com.salesforce.android.knowledge.ui.internal.articledetail;

import com.salesforce.android.knowledge.ui.ArticleWebView;
import com.salesforce.android.knowledge.ui.internal.toolbar.ToolbarPresenter;

/**
 * Presenter of one article; it follows the links selected in the article.
 */
public interface ArticleDetailPresenter extends ToolbarPresenter<ArticleDetailView>, ArticleWebView.OnLinkSelectedListener {
}
