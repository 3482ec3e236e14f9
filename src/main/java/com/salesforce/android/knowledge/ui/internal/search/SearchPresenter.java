package com.salesforce.android.knowledge.ui.internal.search;

import com.salesforce.android.knowledge.ui.internal.articlelist.ArticleListController;
import com.salesforce.android.knowledge.ui.internal.presenter.Presenter;

/**
 * {@link SearchPresenter} provides presenter logic for the search screen.
 */
public interface SearchPresenter extends Presenter<SearchView>, ArticleListController.Provider {
    /**
     * Indicates to {@link SearchPresenter} that the search term has changed. If the term is
     * empty, the existing search results are cleared and no search is triggered. Otherwise the
     * search results are cleared and a new search request for the first page is submitted, and
     * the view is updated to reflect the search in progress.
     *
     * @param s The new search term. Must not be null.
     */
    void onSearchTermChanged(CharSequence s);

    /**
     * Indicates to {@link SearchPresenter} that more results are being requested. If a search
     * request is still in progress, the request for more results is made once it completes.
     */
    void onShowMoreArticles();
}
