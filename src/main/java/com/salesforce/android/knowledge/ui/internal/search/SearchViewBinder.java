/*
 * Binds the search layout to a SearchPresenter and serves as its SearchView. Text edits pass from
 * the input's watcher to onSearchTermChanged, and scrolling near the end of the list asks the
 * presenter for more articles. The presenter sends results, the has-more flag and the content
 * panel back through the SearchView methods. onCreateView must run first: it inflates and binds
 * the widgets before registering with the presenter, which calls straight back into them. The
 * list's layout-manager state and scroll state are saved and restored across state changes, and
 * onDestroyView unregisters from the presenter.
 */
package com.salesforce.android.knowledge.ui.internal.search;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.salesforce.android.knowledge.core.model.ArticleSummary;
import com.salesforce.android.knowledge.ui.R;
import com.salesforce.android.knowledge.ui.internal.ViewBinder;
import com.salesforce.android.knowledge.ui.internal.articlelist.ArticleListController;
import com.salesforce.android.knowledge.ui.internal.util.DividerDecoration;
import com.salesforce.android.knowledge.ui.internal.util.InfiniteScrollListener;
import com.salesforce.android.service.common.ui.internal.text.SalesforceTextWatcher;

import java.util.List;

public class SearchViewBinder extends ViewBinder implements SearchView,
        SalesforceTextWatcher.OnAfterTextChangedListener {

    final SearchPresenter mPresenter;
    private final ArticleListController mListController;
    private final InputMethodManager mInputMethodManager;
    /**
     * Created once, with this binder as its listener in the constructor, and attached to the input
     * in bind.
     */
    private final SalesforceTextWatcher mSalesforceTextWatcher = new SalesforceTextWatcher();
    /**
     * Bundle key for the RecyclerView layout manager's saved state.
     */
    static final String LAYOUT_MANAGER_STATE = "layout_manager_state";

    private View mRootView;
    protected RecyclerView mRecyclerView;
    private View mSearchHelp;
    private View mSearchEmpty;
    private View mSearchError;
    private View mLoadingSpinner;
    private EditText mSearchInput;
    private InfiniteScrollListener mInfiniteScrollListener;

    /**
     * Passed to setBottomThresholdOffset in bind.
     */
    static final int INFINITE_SCROLL_ITEM_THRESHOLD = 2;


    private SearchViewBinder(SearchPresenter presenter, ArticleListController listController,
                             InputMethodManager inputMethodManager,
                             InfiniteScrollListener infiniteScrollListener) {
        mPresenter = presenter;
        mListController = listController;
        mInputMethodManager = inputMethodManager;
        mInfiniteScrollListener = infiniteScrollListener;

        mSalesforceTextWatcher.setOnAfterTextChangedListener(this);
    }

    /**
     * Lets a caller supply its own list controller and scroll listener instead of the defaults the
     * public overload builds.
     */
    static SearchViewBinder newInstance(SearchPresenter presenter,
                                        ArticleListController articleListController,
                                        InputMethodManager inputMethodManager,
                                        InfiniteScrollListener infiniteScrollListener) {
        return new SearchViewBinder(presenter, articleListController, inputMethodManager,
                infiniteScrollListener);
    }

    /**
     * Generates an instance of {@link SearchViewBinder}.
     *
     * @param context        used to construct a {@link LinearLayoutManager}.
     * @param presenter      instance of {@link SearchPresenter} for logic of searching articles.
     * @param inputMethodManager used to interface with system input methods.
     * @return an instance of {@link SearchViewBinder}.
     */
    public static SearchViewBinder newInstance(@NonNull Context context,
                                               @NonNull SearchPresenter presenter,
                                               @NonNull InputMethodManager inputMethodManager) {

        // The presenter doubles as the controller's provider, and the scroll listener wraps a new
        // vertical LinearLayoutManager that bind later installs on the list.
        return new SearchViewBinder(presenter, new ArticleListController(presenter),
                inputMethodManager, InfiniteScrollListener.create(new LinearLayoutManager(context)));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.knowledge_fragment_search, container, false);
        bind(mRootView);
        // Must follow bind, because the presenter immediately calls setSearchResults,
        // setSearchTerms and showContent on the bound widgets.
        mPresenter.onViewCreated(this);
        // A null bundle means a fresh screen, so the keyboard opens only then and not after a
        // restore.
        if (savedInstanceState == null) {
            mSearchInput.requestFocus();
            mInputMethodManager.showSoftInput(mSearchInput, InputMethodManager.SHOW_IMPLICIT);
        }
        return mRootView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Requires onCreateView to have run, since mRecyclerView is set in bind.
        outState.putParcelable(LAYOUT_MANAGER_STATE, mRecyclerView.getLayoutManager().onSaveInstanceState());
        mInfiniteScrollListener.onSaveInstanceSate(outState);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // A null bundle (first show) or an empty one means nothing to restore.
        if (savedInstanceState != null && !savedInstanceState.isEmpty()) {
            final Parcelable layoutState = savedInstanceState.getParcelable(LAYOUT_MANAGER_STATE);
            mInfiniteScrollListener.onRestoreInstanceState(savedInstanceState);
            // Posting defers the restore until the RecyclerView's queued work has run, instead of
            // applying it immediately here.
            mRecyclerView.post(new Runnable() {
                @Override
                public void run() {
                    mRecyclerView.getLayoutManager().onRestoreInstanceState(layoutState);
                }
            });
        }
    }

    @Override
    public void onDestroyView() {
        // Stops any fling before the presenter forgets this view, so a late scroll-to-bottom does
        // not ask for more articles.
        mRecyclerView.stopScroll();
        mPresenter.onViewDestroyed(this);
    }

    void bind(@NonNull View rootView) {
        mSearchInput = rootView.findViewById(R.id.knowledge_search_input);
        mSearchHelp = rootView.findViewById(R.id.knowledge_search_help);
        mSearchEmpty = rootView.findViewById(R.id.knowledge_search_empty);
        mSearchError = rootView.findViewById(R.id.knowledge_error);
        mLoadingSpinner = rootView.findViewById(R.id.knowledge_indeterminate_progress);
        mRecyclerView = rootView.findViewById(R.id.knowledge_search_list);
        // Reaching the threshold near the bottom of the list asks the presenter for the next page.
        mInfiniteScrollListener
                .setBottomThresholdOffset(INFINITE_SCROLL_ITEM_THRESHOLD)
                .setBehaviorListener(new InfiniteScrollListener.BehaviorListener() {
                    @Override
                    public void onScrolledToBottom() {
                        mPresenter.onShowMoreArticles();
                    }
                });

        Drawable drawable = ContextCompat.getDrawable(rootView.getContext(), R.drawable.knowledge_background_border);

        DividerDecoration dividerDecoration = new DividerDecoration(drawable);

        mRecyclerView.addItemDecoration(dividerDecoration);

        // The list uses the scroll listener's own layout manager, so the listener reads positions
        // from the manager that lays out the list.
        mRecyclerView.setLayoutManager(mInfiniteScrollListener.getLayoutManager());
        mRecyclerView.setAdapter(mListController.getAdapter());
        mRecyclerView.addOnScrollListener(mInfiniteScrollListener);

        mSearchInput.addTextChangedListener(mSalesforceTextWatcher);
    }

    @Override
    public void setSearchResults(List<ArticleSummary> items) {
        mListController.setArticles(items);
    }

    @Override
    public void setHasMoreArticles(boolean hasMoreArticles) {
        mListController.setHasMoreArticles(hasMoreArticles);
        // Also stops the infinite scroll from asking for more once the presenter reports there are
        // none.
        mInfiniteScrollListener.hasMoreToScroll(hasMoreArticles);
    }

    @Override
    public void refresh() {
        mListController.notifyDataSetChanged();
    }

    @Override
    public void showContent(@Content int content) {
        // Exactly one panel is shown per call; the list is made INVISIBLE rather than GONE, so it
        // keeps its place in the layout while hidden.
        mRecyclerView.setVisibility(content == CONTENT_ARTICLES ? View.VISIBLE : View.INVISIBLE);
        mSearchHelp.setVisibility(content == CONTENT_HELP ? View.VISIBLE : View.GONE);
        mSearchEmpty.setVisibility(content == CONTENT_EMPTY ? View.VISIBLE : View.GONE);
        mSearchError.setVisibility(content == CONTENT_ERROR ? View.VISIBLE : View.GONE);
        mLoadingSpinner
                .setVisibility(content == CONTENT_SEARCHING ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setSearchTerms(CharSequence searchTerms) {
      // Any text-change callback this triggers reaches the presenter with a term it already holds,
      // which it ignores.
      mSearchInput.setText(searchTerms);
    }

    @Override
    public Context getContext() {
        // Valid only after onCreateView has set mRootView.
        return mRootView.getContext();
    }

    @Override
    public void onAfterTextChanged(Editable s) {
        // Passes the live Editable; the presenter copies its text before storing it.
        mPresenter.onSearchTermChanged(s);
    }
}
