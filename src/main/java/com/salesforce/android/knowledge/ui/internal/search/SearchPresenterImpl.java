/*
 * Drives the search screen: term changes from the view become paged article-list queries, the
 * pages are merged into one result list, and the presenter picks which content panel the view
 * shows. Each query runs through a SearchHandler bound to one term and page. A new term destroys
 * the current handler before replacing it, while a request for more replaces it only when it is
 * not in progress. Results, page number, has-more flag and last term live here, not in the view,
 * so onViewCreated pushes them into each new view and onViewDestroyed only drops the reference.
 */
package com.salesforce.android.knowledge.ui.internal.search;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.salesforce.android.knowledge.core.internal.http.response.ErrorResponse;
import com.salesforce.android.knowledge.core.model.ArticleList;
import com.salesforce.android.knowledge.core.model.ArticleSummary;
import com.salesforce.android.knowledge.core.requests.ArticleListRequest;
import com.salesforce.android.knowledge.ui.KnowledgeUIAnalyticsEmit;
import com.salesforce.android.knowledge.ui.internal.AbstractHandler;
import com.salesforce.android.knowledge.ui.internal.client.KnowledgeUIClientImpl;
import com.salesforce.android.service.common.http.ResponseException;
import com.salesforce.android.service.common.utilities.control.Async;
import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;

import java.util.ArrayList;
import java.util.List;

public class SearchPresenterImpl implements SearchPresenter {
    static final ServiceLogger log = ServiceLogging.getLogger(SearchPresenter.class);

    final KnowledgeUIClientImpl mUIClient;
    /**
     * Used only in handleError, to parse a failed response body as an array of ErrorResponse.
     */
    final Gson mGson = new GsonBuilder()
            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
            .create();

    protected SearchView mView;
    /**
     * The same list object is given to each view in onViewCreated and afterwards is only cleared
     * or added to, never reassigned.
     */
    List<ArticleSummary> mSearchResults = new ArrayList<>();
    /**
     * One-based; reset to 1 for each new term and incremented by each onShowMoreArticles that
     * starts a request.
     */
    private int mPageNumber = 1;
    protected boolean mHasMoreArticles;
    /**
     * Keeps the loaded analytics event to one per presenter, even though views are created again
     * after rotation.
     */
    protected boolean mIsFirstLaunch = true;
    /**
     * Starts empty, so an empty first term from the view is treated as unchanged and ignored.
     */
    CharSequence mLastKnownSearch = "";
    /**
     * Set when more results are asked for while a request is running; handleComplete consumes it.
     */
    protected boolean mLoadMoreWhenComplete;

    /**
     * Never started here (onCreate is not called), so updateView and onShowMoreArticles have a
     * handler to query before any search.
     */
    private SearchHandler mSearchHandler = new SearchHandler("", 1);

    static final int PAGE_SIZE = 20;


    public static SearchPresenter create(KnowledgeUIClientImpl uiClient) {
        return new SearchPresenterImpl(uiClient);
    }

    /**
     * Constructor for {@link SearchPresenterImpl}.
     *
     * @param uiClient instance of {@link KnowledgeUIClientImpl} used to conduct search requests.
     */
    SearchPresenterImpl(@NonNull KnowledgeUIClientImpl uiClient) {
        mUIClient = uiClient;
    }

    @Override
    public void onCreate() {
        KnowledgeUIAnalyticsEmit.userSelectSearchView();
    }

    @Override
    public void onViewCreated(@NonNull SearchView view) {
        mView = view;
        // Pushing the stored state first lets a recreated view show the earlier results and term
        // without a new request.
        mView.setSearchResults(mSearchResults);
        mView.setHasMoreArticles(mHasMoreArticles);

        // The term is already stored in mLastKnownSearch, so any text-change callback this
        // triggers is ignored by onSearchTermChanged.
        mView.setSearchTerms(mLastKnownSearch);

        if (mIsFirstLaunch) {
            KnowledgeUIAnalyticsEmit.responseLoadedSearchView();
            mIsFirstLaunch = false;
        }
        updateView();
    }

    @Override
    public void onViewDestroyed(@NonNull SearchView view) {
        // Only the registered view is released, so a newer view registered before the old one is
        // torn down keeps its reference.
        if (mView == view) {
            mView = null;
        }
    }

    @Override
    public void onDestroy() {
        // Halt any in-progress request and drop the current results.
        mSearchHandler.onDestroy();
        mSearchResults.clear();
        if (mView != null) {
            // Redraws the list so it no longer shows the cleared results.
            mView.refresh();
        }
    }

    @Override
    public void onSearchTermChanged(@NonNull CharSequence searchTerm) {
        // The text watcher hands in the live Editable; keep a copy of its text.
        searchTerm = searchTerm.toString();
        // An unchanged term, such as the text restored by onViewCreated, returns here and does not
        // restart the search.
        if (mView == null || searchTerm.equals(mLastKnownSearch)) {
            return;
        }
        // Halts the previous term's request before its results are cleared and the new term is
        // stored.
        mSearchHandler.onDestroy();
        mLastKnownSearch = searchTerm;
        if (searchTerm.length() == 0) {
            KnowledgeUIAnalyticsEmit.userClearSearchTerm();
            clearSearchResults();
        } else if (searchTerm.length() >= 1) {
            KnowledgeUIAnalyticsEmit.userInputSearchTerm(mLastKnownSearch);
            clearSearchResults();
            mPageNumber = 1;
            mSearchHandler = new SearchHandler(mLastKnownSearch, mPageNumber);
            mSearchHandler.onCreate();
            // For a one-letter term such as "a", isSearching in updateView is false, so the view
            // stays on help rather than the spinner until the handler reports back.
            updateView();
        }
    }

    @Override
    public void onArticleSelected(ArticleSummary article) {
        if (mView == null) {
            return;
        } else {
            // The selection is ignored when no view is attached.
            mUIClient.getNavigator().launchArticleDetail(article);
        }
    }

    @Override
    public void onShowMoreArticles() {
        // Starts the next page for the same term only when no request is running; otherwise
        // handleComplete retries once it finishes.
        if (!mSearchHandler.inProgress()) {
            mPageNumber++;
            mSearchHandler = new SearchHandler(mLastKnownSearch, mPageNumber);
            mSearchHandler.onCreate();
        } else {
            mLoadMoreWhenComplete = true;
        }
    }

    @Override
    public Drawable getDrawableForArticle(ArticleSummary item) {
        if (mView != null) {
            // Without a view there is no context for the image provider, so null is returned.
            return mUIClient.getImageProvider().getImageForArticle(mView.getContext(), item);
        }
        return null;
    }

    /**
     * Clears the results of a search and resets the view to the help content.
     */
    void clearSearchResults() {
        mSearchResults.clear();
        if (mView != null) {
            mView.refresh();
            mView.showContent(SearchView.CONTENT_HELP);
        }
    }

    /**
     * Updates the view to be displaying the appropriate content
     */
    void updateView() {
        if (mView == null) {
            return;
        }
        boolean hasArticles = !mSearchResults.isEmpty();
        boolean searchCompleted = mSearchHandler.isComplete();
        // The spinner needs a term longer than one character, no finished request and no results
        // yet. With "ab" and an empty list it shows searching, but once a page arrives the
        // articles panel wins.
        boolean isSearching =
                mLastKnownSearch.length() > 1 && !searchCompleted && !hasArticles;
        boolean hasError = mSearchHandler.hasFailed();
        // A failed handler takes precedence over every other panel.
        if (hasError) {
            mView.showContent(SearchView.CONTENT_ERROR);
        } else if (isSearching) {
            mView.showContent(SearchView.CONTENT_SEARCHING);
        } else if (!hasArticles && searchCompleted) {
            mView.showContent(SearchView.CONTENT_EMPTY);
        } else if (hasArticles) {
            mView.showContent(SearchView.CONTENT_ARTICLES);
        } else {
            mView.showContent(SearchView.CONTENT_HELP);
        }
    }

    /**
     * Adds articles to the result set
     *
     * @param articles additional articles to add to the result set
     */
    void add(List<ArticleSummary> articles) {
        // A result equal to one already held replaces it in place, and new ones are appended. For
        // example, [A, B] plus [B', C], where B' equals B, gives [A, B', C].
        for (ArticleSummary item : articles) {
            if (mSearchResults.contains(item)) {
                int position = mSearchResults.indexOf(item);
                mSearchResults.remove(position);
                mSearchResults.add(position, item);
            } else {
                mSearchResults.add(item);
            }
        }
    }

    private class SearchHandler extends AbstractHandler<ArticleList> {
        private final String INVALID_SEARCH = "INVALID_SEARCH";
        private final CharSequence mSearchTerm;
        private final int mPageNum;

        SearchHandler(CharSequence searchTerm, int page) {
            // Term and page are fixed per handler, so each instance stands for exactly one page
            // request.
            mSearchTerm = searchTerm;
            mPageNum = page;
        }

        @Override
        protected Async<ArticleList> createAsync() {
            // Results come from the cache only when a view is attached and reports no connection;
            // with no view the request is not limited to cached results.
            boolean cachedResultsOnly = mView != null &&
                    !mUIClient.isConnected(mView.getContext());
            return ArticleListRequest.builder()
                    .returnCachedResults(cachedResultsOnly)
                    .pageSize(PAGE_SIZE)
                    .queryMethod(2)
                    .searchTerm(mSearchTerm)
                    .pageNumber(mPageNum)
                    .submit(mUIClient.getKnowledgeCoreClient());
        }

        @Override
        public void handleError(Async<?> request, Throwable error) {
            // Only a ResponseException carries a body to inspect; every other error goes straight
            // to updateView.
            if (error instanceof ResponseException) {
                String responseBody = ((ResponseException) error).getResponseBody();
                try {
                    ErrorResponse[] errorResponse = mGson.fromJson(responseBody, ErrorResponse[].class);
                    // Only the first error entry decides whether the search counts as invalid.
                    if (errorResponse != null && errorResponse.length >= 1
                            && errorResponse[0].isInvalidSearch()) {
                        clearSearchResults();
                        // Returning skips updateView, leaving the help panel that
                        // clearSearchResults has just shown.
                        return;
                    }
                } catch (JsonSyntaxException jsonSyntaxException) {
                    // A body that is not valid JSON is logged and then handled like any other
                    // error by updateView.
                    log.error("Unexpected invalid search result returned", jsonSyntaxException);
                }
            }
            updateView();
        }

        @Override
        public void handleResult(Async<?> request, ArticleList result) {
            // Merges the page into the shared list with add, so repeated articles replace earlier
            // copies.
            SearchPresenterImpl.this.add(result.getArticles());
            // More results are offered only if the page was not empty and either the cache has
            // more or the device is online and the server reports more.
            mHasMoreArticles = (result.hasMoreCached() ||
                    mView != null && mUIClient.isConnected(mView.getContext()) && result.hasMoreRemotely()) &&
                            !result.getArticles().isEmpty();
            if (mView != null) {
                // The flag also goes to the view, whose infinite scroll uses it to decide whether
                // to ask for more.
                mView.setHasMoreArticles(mHasMoreArticles);
                mView.refresh();
            }

            KnowledgeUIAnalyticsEmit.responseLoadedSearchResult();

            updateView();
        }

        @Override
        public void handleComplete(Async<?> request) {
            // The flag is read and reset before onShowMoreArticles so this completion triggers at
            // most one extra page request.
            boolean loadMore = mLoadMoreWhenComplete;
            mLoadMoreWhenComplete = false;
            if (loadMore) {
                onShowMoreArticles();
            }
            updateView();
        }
    }
}
