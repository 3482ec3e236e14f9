/*
 * Drives the category detail screen: it inflates the layout, wires a RecyclerView to the list
 * controller's adapter, and exposes the view callbacks the presenter uses to switch between
 * loading, list, empty and error panels. The fragment lifecycle calls onCreateView, then
 * onViewStateRestored, and later onSaveInstanceState and onDestroyView, and the binder forwards
 * creation and destruction to the presenter. Scroll state is split between the layout manager's
 * parcelable and the ScrollPositionListener's running Y total. On restore, that total decides
 * whether the app bar starts collapsed.
 */
package com.salesforce.android.knowledge.ui.internal.categorydetail;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.salesforce.android.knowledge.core.model.ArticleSummary;
import com.salesforce.android.knowledge.ui.R;
import com.salesforce.android.knowledge.ui.internal.models.DataCategoryInfo;
import com.salesforce.android.knowledge.ui.internal.toolbar.ToolbarViewBinder;
import com.salesforce.android.knowledge.ui.internal.util.DividerDecoration;
import com.salesforce.android.knowledge.ui.internal.util.ScrollPositionListener;
import com.salesforce.android.knowledge.ui.internal.views.TintedCollapsingToolbarLayout;

import java.util.List;

/**
 * Binds the category detail view.
 */
public class CategoryDetailViewBinder extends ToolbarViewBinder implements CategoryDetailView {

    // Views
    private View mRootView;
    /**
     * Child views are null until bind runs from onCreateView, so every view method here depends on
     * onCreateView having been called first.
     */
    private AppBarLayout mAppBarLayout;
    protected TintedCollapsingToolbarLayout mToolbarLayout;
    private ImageView mHeaderImage;
    private RecyclerView mCategoryDetailList;
    private View mLoadingSpinner;
    private View mEmptyCategoryMessage;
    private View mErrorView;

    private final CategoryDetailPresenter mPresenter;
    private final CategoryDetailListController mCategoryDetailListController;
    private final ScrollPositionListener mScrollPositionListener;
    /**
     * Bundle key under which onSaveInstanceState stores the layout manager state and
     * onViewStateRestored reads it back.
     */
    static final String LAYOUT_MANAGER_STATE = "layout_manager_state";

    /**
     * Package-level factory that takes the list controller and scroll listener as arguments, so
     * they can be swapped for other instances.
     */
    static CategoryDetailViewBinder newInstance(final CategoryDetailPresenter presenter,
                                                final CategoryDetailListController articlesDetailListController,
                                                final ScrollPositionListener articlesDetailScrollPositionListener) {
        return new CategoryDetailViewBinder(presenter, articlesDetailListController, articlesDetailScrollPositionListener);
    }

    /**
     * Public factory that builds the list controller from the same presenter, so list item clicks
     * and view callbacks reach one presenter.
     */
    public static CategoryDetailViewBinder newInstance(final CategoryDetailPresenter presenter) {
        return new CategoryDetailViewBinder(presenter, CategoryDetailListController.create(presenter), new ScrollPositionListener());
    }

    private CategoryDetailViewBinder(CategoryDetailPresenter presenter,
                                     CategoryDetailListController articlesDetailListController,
                                     ScrollPositionListener scrollPositionListener) {
        super(presenter);
        mPresenter = presenter;
        mCategoryDetailListController = articlesDetailListController;
        mScrollPositionListener = scrollPositionListener;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container, final Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment's container attaches the returned
        // root itself.
        mRootView = inflater.inflate(R.layout.knowledge_fragment_category_detail, container, false);
        // Binding must finish before onViewCreated, because the presenter may call showContent or
        // setCategoryDetail at once and those touch the bound child views.
        bind(mRootView);
        mPresenter.onViewCreated(this);
        return mRootView;
    }

    @Override
    public void onDestroyView() {
        // Stops any running fling before the presenter detaches, so the scroll listener is not fed
        // further scroll events during teardown.
        mCategoryDetailList.stopScroll();
        mPresenter.onViewDestroyed(this);
    }

    /**
     * Looks up the child views and sets up the list.
     */
    @SuppressWarnings("ConstantConditions")
    void bind(View rootView) {

        mAppBarLayout = rootView.findViewById(R.id.knowledge_category_detail_app_bar_layout);
        mToolbarLayout = rootView.findViewById(R.id.knowledge_category_detail_collapse_toolbar);
        mHeaderImage = rootView.findViewById(R.id.knowledge_category_detail_header_image);
        mCategoryDetailList = rootView.findViewById(R.id.knowledge_category_detail_body);
        mLoadingSpinner = rootView.findViewById(R.id.knowledge_indeterminate_progress);
        mEmptyCategoryMessage = rootView.findViewById(R.id.knowledge_empty_category);
        mErrorView = rootView.findViewById(R.id.knowledge_error);

        Drawable lineDivider = ContextCompat.getDrawable(rootView.getContext(),
                R.drawable.knowledge_background_border);
        DividerDecoration divider = new DividerDecoration(lineDivider);
        mCategoryDetailList.addItemDecoration(divider);
        // A vertical LinearLayoutManager is the one whose state onSaveInstanceState later saves
        // and onViewStateRestored later restores.
        mCategoryDetailList.setLayoutManager(new LinearLayoutManager(rootView.getContext()));
        mCategoryDetailList.setAdapter(mCategoryDetailListController.getAdapter());
        // The scroll listener accumulates the list's vertical scroll; onSaveInstanceState saves
        // that total and onViewStateRestored reads it back.
        mCategoryDetailList.addOnScrollListener(mScrollPositionListener);
        // Requests another layout of the collapsing toolbar on the next message loop turn, after
        // the current layout pass has run.
        mToolbarLayout.post(new Runnable() {
            @Override
            public void run() {
                mToolbarLayout.requestLayout();
            }
        });
    }

    @Override
    public Toolbar getToolbar() {
        // Looked up on each call from the root view rather than cached, so it needs onCreateView
        // to have set mRootView.
        return mRootView.findViewById(R.id.knowledge_category_detail_toolbar);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Store the layout manager state and the scroll position of the list
        Parcelable lmState = mCategoryDetailList.getLayoutManager().onSaveInstanceState();

        // The scroll listener writes its own values into the same bundle, beside the layout
        // manager state.
        outState.putParcelable(LAYOUT_MANAGER_STATE, lmState);
        mScrollPositionListener.onSaveInstanceSate(outState);

    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        // A null or empty bundle means nothing was saved, so the list keeps its default position and the
        // app bar stays as laid out.
        if (savedInstanceState != null && !savedInstanceState.isEmpty()) {
            final Parcelable state = savedInstanceState.getParcelable(LAYOUT_MANAGER_STATE);
            // The listener must read the bundle before getScrollYTotal, or the total would not
            // reflect the saved scroll.
            mScrollPositionListener.onRestoreInstanceState(savedInstanceState);
            int yTotal = mScrollPositionListener.getScrollYTotal();

            // Collapse the AppBar if the RecyclerView was previously scrolled
            if (yTotal > 0) {
                // Collapsed without animation, so a restored scrolled list does not show the app
                // bar animating shut.
                mAppBarLayout.setExpanded(false, false);
            }

            // Restore the layout manager state after the RecyclerView has processed pending work
            final RecyclerView recyclerView = mCategoryDetailList;
            // The layout manager state is captured in a final local so the posted Runnable can
            // apply it on a later message loop turn.
            recyclerView.post(new Runnable() {
                @Override
                public void run() {

                    recyclerView.getLayoutManager().onRestoreInstanceState(state);

                }
            });
        }
    }

    @Override
    public void showContent(final int state) {

        // State 0 shows the spinner, 1 the list, 2 the empty message and 3 the error view; any
        // other value hides all four. The list uses INVISIBLE rather than GONE, so it keeps its
        // place in the layout while hidden.
        mLoadingSpinner.setVisibility(state == 0 ? View.VISIBLE : View.GONE);
        mCategoryDetailList.setVisibility(state == 1 ? View.VISIBLE : View.INVISIBLE);
        mEmptyCategoryMessage.setVisibility(state == 2 ? View.VISIBLE : View.GONE);
        mErrorView.setVisibility(state == 3 ? View.VISIBLE : View.GONE);

        // Whenever the list is hidden, including during loading, the app bar is collapsed so the
        // header does not stay expanded over a non-list panel.
        if (mCategoryDetailList.getVisibility() != View.VISIBLE) {
            mAppBarLayout.setExpanded(false);
        }
    }

    @Override
    public void setCategoryDetail(final List<ArticleSummary> articleSummaries,
                              final List<DataCategoryInfo> childDataCategories,
                              final boolean showMoreArticles) {

        // All three values go to the list controller, which owns the adapter the RecyclerView
        // displays.
        mCategoryDetailListController.setArticles(articleSummaries);
        mCategoryDetailListController.setDataCategories(childDataCategories);
        mCategoryDetailListController.setHasMoreArticles(showMoreArticles);
    }

    @Override
    public void setHeaderImage(final Drawable drawable) {
        mHeaderImage.setImageDrawable(drawable);
    }

    @Override
    public void setHeaderText(final String label) {
        mToolbarLayout.setTitle(label);
    }

    @Override
    public Context getContext() {
        return mRootView.getContext();
    }
}
