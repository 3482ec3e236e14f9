/*
 * A concrete ArticleListView built from an inflated layout. It connects a RecyclerView to the
 * ArticleListController's adapter and to an InfiniteScrollListener, whose scrolled-to-bottom
 * callback asks the presenter for more articles. onCreateView binds the child views before calling
 * the presenter's onViewCreated, because the presenter calls the setters that use those views
 * right away. showContent switches between three panels (list, empty message, error) and hides the
 * loading spinner. The scroll position and infinite scroll state are saved to a Bundle and
 * restored after layout.
 */
package com.salesforce.android.knowledge.ui.internal.articlelist;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.salesforce.android.knowledge.core.model.ArticleSummary;
import com.salesforce.android.knowledge.ui.R;
import com.salesforce.android.knowledge.ui.internal.toolbar.ToolbarViewBinder;
import com.salesforce.android.knowledge.ui.internal.util.DividerDecoration;
import com.salesforce.android.knowledge.ui.internal.util.InfiniteScrollListener;
import com.salesforce.android.knowledge.ui.internal.views.TintedCollapsingToolbarLayout;

import java.util.List;

/**
 * View binder for the {@link ArticleListView} concrete view. This class manages view logic
 * within a concrete view lifecycle.
 */
public class ArticleListViewBinder extends ToolbarViewBinder implements ArticleListView {

    /**
     * Given to the infinite scroll listener as its bottom threshold offset.
     */
    @VisibleForTesting
    static final int INFINITE_SCROLL_ITEM_THRESHOLD = 2;

    /**
     * Bundle key for the RecyclerView layout manager's saved state.
     */
    @VisibleForTesting
    static final String LAYOUT_MANAGER_STATE = "layout_manager_state";

    final ArticleListPresenter mPresenter;
    final ArticleListController mListController;

    private View mRootView;
    private AppBarLayout mAppBarLayout;
    private View mEmptyCategoryMessage;
    private ImageView mHeaderImage;
    protected TintedCollapsingToolbarLayout mToolbarLayout;
    protected RecyclerView mRecyclerView;
    private View mErrorMessage;
    private View mLoadingSpinner;

    /**
     * Owns the layout manager the RecyclerView uses, so scroll tracking and layout share one
     * instance.
     */
    private final InfiniteScrollListener mInfiniteScrollListener;

    /*package*/ static ArticleListViewBinder newInstance(@NonNull ArticleListPresenter presenter,
            @NonNull ArticleListController articlesController,
            @NonNull InfiniteScrollListener infiniteScrollListener) {
        return new ArticleListViewBinder(presenter, articlesController,
                infiniteScrollListener);
    }

    /**
     * Create a new instance of an ArticleListViewBinder
     *
     * @param context   Abstract context of the current Activity that owns the view
     * @param presenter ArticleListPresenter instance that controls this Binder
     */
    public static ArticleListViewBinder newInstance(@NonNull Context context,
            @NonNull ArticleListPresenter presenter) {

        // The presenter acts as the controller's Provider, and the new LinearLayoutManager is the
        // one bind() installs on the RecyclerView.
        return newInstance(presenter, new ArticleListController(presenter),
                InfiniteScrollListener.create(new LinearLayoutManager(context)));
    }

    // Shared constructor
    private ArticleListViewBinder(@NonNull ArticleListPresenter presenter,
            @NonNull ArticleListController articlesController,
            @NonNull InfiniteScrollListener infiniteScrollListener) {
        super(presenter);
        mPresenter = presenter;
        mListController = articlesController;
        mInfiniteScrollListener = infiniteScrollListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.knowledge_fragment_article_list, container, false);
        // Must run before onViewCreated, since the presenter calls setters that use the bound
        // views.
        bind(mRootView);
        mPresenter.onViewCreated(this);
        return mRootView;
    }

    @Override
    public void onDestroyView() {
        // Halts any ongoing fling before the presenter is told the view is gone.
        mRecyclerView.stopScroll();
        mPresenter.onViewDestroyed(this);
    }

    @Override
    public Toolbar getToolbar() {
        // Looked up on each call from mRootView, so this works only after onCreateView.
        return mRootView.findViewById(R.id.knowledge_article_list_toolbar);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Save the layout manager state
        outState.putParcelable(LAYOUT_MANAGER_STATE,
                mRecyclerView.getLayoutManager().onSaveInstanceState());

        // Save the infinite scroll state
        mInfiniteScrollListener.onSaveInstanceSate(outState);
    }

    @Override
    public void onViewStateRestored(final Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        // A null or empty bundle means nothing was saved, so restore is skipped.
        if (savedInstanceState != null && !savedInstanceState.isEmpty()) {

            // Read the saved layout manager state
            final Parcelable layoutManagerState =
                    savedInstanceState.getParcelable(LAYOUT_MANAGER_STATE);

            // Restore the infinite scroll state
            mInfiniteScrollListener.onRestoreInstanceState(savedInstanceState);

            // A positive saved scroll offset means the list had been scrolled, so the header is
            // collapsed without animation.
            if (mInfiniteScrollListener.getScrollYTotal() > 0) {
                // Collapse the header so that the recycler will be in the
                // correct place after the layout updates.
                mAppBarLayout.setExpanded(false, false);
            }

            // Restore the layout manager state in a posted runnable, after the pending layout pass
            mRecyclerView.post(new Runnable() {
                @Override
                public void run() {
                    // layoutManagerState was captured above from the restored bundle.
                    mRecyclerView.getLayoutManager()
                            .onRestoreInstanceState(layoutManagerState);
                }
            });
        }
    }

    void bind(View view) {
        mRecyclerView = view.findViewById(R.id.knowledge_article_list_body);
        mEmptyCategoryMessage = view.findViewById(R.id.knowledge_empty_category);
        mHeaderImage = (ImageView) view.findViewById(R.id.knowledge_article_list_header_image);
        mAppBarLayout = view.findViewById(R.id.knowledge_article_list_app_bar_layout);
        mToolbarLayout = view.findViewById(R.id.knowledge_article_list_collapse_toolbar);
        mErrorMessage = view.findViewById(R.id.knowledge_error);
        mLoadingSpinner = view.findViewById(R.id.knowledge_indeterminate_progress);

        // Reaching the bottom threshold asks the presenter for the next page; the presenter
        // decides whether to load now or defer.
        mInfiniteScrollListener
                .setBottomThresholdOffset(INFINITE_SCROLL_ITEM_THRESHOLD)
                .setBehaviorListener(new InfiniteScrollListener.BehaviorListener() {
                    @Override
                    public void onScrolledToBottom() {
                        mPresenter.onShowMoreArticles();
                    }
                });

        // Configure article list adapter
        final Drawable dividerBackground =
                ContextCompat.getDrawable(view.getContext(), R.drawable.knowledge_background_border);
        final DividerDecoration articleListItemDividingDecoration =
                new DividerDecoration(dividerBackground);
        mRecyclerView.addItemDecoration(articleListItemDividingDecoration);
        // Uses the listener's layout manager so the listener measures the same layout the
        // RecyclerView draws.
        mRecyclerView.setLayoutManager(mInfiniteScrollListener.getLayoutManager());
        mRecyclerView.setAdapter(mListController.getAdapter());
        mRecyclerView.addOnScrollListener(mInfiniteScrollListener);

        // Initially invisible until it has articles and the list is visible
        mRecyclerView.setVisibility(View.INVISIBLE);
        // Neither message shows until showContent picks a mode.
        mEmptyCategoryMessage.setVisibility(View.GONE);
        mErrorMessage.setVisibility(View.GONE);

        // Request layout of the collapsing toolbar layout
        mToolbarLayout.post(new Runnable() {
            @Override
            public void run() {
                // Posted so the layout request runs after the current layout pass.
                mToolbarLayout.requestLayout();
            }
        });
    }

    @Override
    public void setHeaderImage(Drawable drawable) {
        mHeaderImage.setImageDrawable(drawable);
    }

    @Override
    public void setHeaderText(String string) {
        mToolbarLayout.setTitle(string);
    }

    @Override
    public void setArticles(List<ArticleSummary> articleSummaryList) {
        // The controller keeps this list by reference, so the presenter's later merges need only
        // refresh().
        mListController.setArticles(articleSummaryList);
    }

    @Override
    public void setHasMoreArticles(boolean hasMoreArticles) {
        // Update the load more indicator on the RecyclerView adapter
        mListController.setHasMoreArticles(hasMoreArticles);

        // Synchronize the infinite scroll controller's state with the data set
        mInfiniteScrollListener.hasMoreToScroll(hasMoreArticles);
    }

    @Override
    public void refresh() {
        mListController.notifyDataSetChanged();
    }

    @Override
    public void showContent(@Content int content) {
        // For CONTENT_EMPTY, the list becomes invisible, the empty message visible and the error
        // gone; the list uses INVISIBLE so it keeps its layout space.
        mRecyclerView.setVisibility(content == CONTENT_ARTICLES ? View.VISIBLE : View.INVISIBLE);
        mEmptyCategoryMessage.setVisibility(content == CONTENT_EMPTY ? View.VISIBLE : View.GONE);
        mErrorMessage.setVisibility(content == CONTENT_ERROR ? View.VISIBLE : View.GONE);

        // The spinner is hidden on the first call, and nothing here shows it again.
        if (mLoadingSpinner.getVisibility() == View.VISIBLE) {
            mLoadingSpinner.setVisibility(View.GONE);
        }

        // Collapses the app bar with animation so an empty or error message is not pushed down by
        // the expanded header.
        if (content == CONTENT_EMPTY || content == CONTENT_ERROR) {
            mAppBarLayout.setExpanded(false);
        }

    }

    @Override
    public Context getContext() {
        // Depends on mRootView, so this is valid only after onCreateView.
        return mRootView.getContext();
    }
}
