/*
 * Presenter contract for the article list: toolbar handling, the list controller's Provider
 * callbacks, and a request for the next page.
 */
package com.salesforce.android.knowledge.ui.internal.articlelist;

import com.salesforce.android.knowledge.ui.internal.toolbar.ToolbarPresenter;

public interface ArticleListPresenter
        extends ToolbarPresenter<ArticleListView>, ArticleListController.Provider {

    void onShowMoreArticles();
}
