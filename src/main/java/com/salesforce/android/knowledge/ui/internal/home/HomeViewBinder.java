/*
 * Inflates the home layout and shows the presenter's state by switching between a spinner, the
 * category list and two error views. It also forwards close and search taps and category expansion
 * to the presenter and the list controller. The presenter is notified only after the views are
 * bound, because its loading callbacks call showContent, expandCategory and collapseCategory on
 * those views. The list's scroll position is saved to, and restored from, the instance state
 * bundle under LAYOUT_MANAGER_STATE.
 */
package com.salesforce.android.knowledge.ui.internal.home;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.salesforce.android.knowledge.core.model.ArticleList;
import com.salesforce.android.knowledge.ui.R;
import com.salesforce.android.knowledge.ui.internal.ViewBinder;
import com.salesforce.android.knowledge.ui.internal.models.DataCategoryInfo;
import com.salesforce.android.service.common.utilities.functional.Consumer;

import java.util.List;

/**
 * View implementation for Knowledge home. Connects UI elements to the presenter via a RecyclerView
 * and data category list.
 *
 * See also {@link HomeListController} and {@link HomePresenter}.
 */
public class HomeViewBinder extends ViewBinder implements HomeView {

    static final String LAYOUT_MANAGER_STATE = "layout_manager_state";
    final HomePresenter mPresenter;
    final HomeListController mHomeListController;

    View mLoadingSpinner;
    RecyclerView mCategoryList;
    View mErrorView;
    View mNetworkErrorView;
    View mRootView;

    /**
     * Package-level factory that accepts a ready list controller, so a different one can be
     * supplied.
     */
    static HomeViewBinder newInstance(HomePresenter controller, HomeListController adapter) {
        return new HomeViewBinder(controller, adapter);
    }

    /**
     * Builds the list controller from the context's inflater and the same presenter, so list taps
     * and header buttons reach one presenter.
     */
    public static HomeViewBinder newInstance(Context context, HomePresenter presenter) {
        return newInstance(presenter,
            HomeListController.create(LayoutInflater.from(context), presenter));
    }

    private HomeViewBinder(HomePresenter presenter, HomeListController adapter) {
        mPresenter = presenter;
        mHomeListController = adapter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedinstanceState) {
        // The view is not attached to container here (attachToRoot is false); the caller receives
        // it as the return value.
        mRootView = inflater.inflate(R.layout.knowledge_fragment_home, container, false);
        bind(mRootView);

        // Notify mPresenter that view is created
        mPresenter.onViewCreated(this);
        return mRootView;
    }

    @Override
    public void onDestroyView() {
        // Scrolling stops before the presenter detaches, so the list is not still scrolling while
        // the presenter lets go of the view.
        mCategoryList.stopScroll();
        mPresenter.onViewDestroyed(this);
    }

    /* Save the state of the category list's layout manager
     * @param outState Bundle the state is written to
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Parcelable layoutManagerState;
        // Depends on bind having installed the layout manager, so it is valid only after
        // onCreateView.
        layoutManagerState = mCategoryList.getLayoutManager().onSaveInstanceState();
        outState.putParcelable(LAYOUT_MANAGER_STATE, layoutManagerState);
    }

    /* Restore the state of the category list's layout manager
     * @param savedInstanceState Bundle holding the previously saved state
     */
    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Returns early when there is no bundle or it holds nothing, leaving the list at its default position.
        if (savedInstanceState == null || savedInstanceState.isEmpty()){
            return;
        }
        Parcelable layoutManagerState = savedInstanceState.getParcelable(LAYOUT_MANAGER_STATE);
        mCategoryList.getLayoutManager().onRestoreInstanceState(layoutManagerState);
    }

    /**
     * Looks up the four content views once and wires the close and search buttons to the
     * presenter.
     */
    void bind(View rootView) {
        mLoadingSpinner = rootView.findViewById(R.id.knowledge_indeterminate_progress);
        mCategoryList = (RecyclerView) rootView.findViewById(R.id.knowledge_category_list);
        mErrorView = rootView.findViewById(R.id.knowledge_error);
        mNetworkErrorView = rootView.findViewById((R.id.knowledge_network_error));

        rootView.findViewById(R.id.knowledge_home_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.onCloseClicked();
            }
        });
        rootView.findViewById(R.id.knowledge_home_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.onSearchClicked();
            }
        });

        // Its scrollToPosition uses offset 0, so scrolling to an expanded header brings that
        // header to the top of the list.
        mCategoryList.setLayoutManager(new
            ScrollToTopLayoutManager(rootView.getContext()));

        mCategoryList.setAdapter(mHomeListController.getAdapter());

    }

    @Override
    public void showContent(@HomeContents int homeContents) {
        // Exactly one view becomes visible for each named state; CONTENT_EMPTY matches none, so
        // all four views are hidden. The list turns INVISIBLE rather than GONE, so it keeps its
        // place in the layout.
        mLoadingSpinner.setVisibility(
            homeContents == HomeView.CONTENT_LOADING ? View.VISIBLE : View.GONE);
        mCategoryList.setVisibility(
            homeContents == HomeView.CONTENT_CATEGORIES ? View.VISIBLE : View.INVISIBLE);
        mErrorView.setVisibility(
            homeContents == HomeView.CONTENT_ERROR ? View.VISIBLE : View.GONE);
        mNetworkErrorView.setVisibility(
            homeContents == HomeView.CONTENT_OFFLINE ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setDataCategorySummaries(List<DataCategoryInfo> dataCategorySummaries) {
        mHomeListController.setDataCategorySummaries(dataCategorySummaries);
    }

    /**
     * Expands the corresponding data category in the recycler view, adds its article list and
     * scrolls to it.
     * @param dataCategoryInfo The selected data category
     * @param mostViewedList The article list to be inserted below the selected category
     */
    @Override
    public void expandCategory(final DataCategoryInfo dataCategoryInfo, final ArticleList mostViewedList) {
        // If the controller has no position for this category, nothing happens: no header change,
        // no inserted articles, no scroll.
        mHomeListController.positionOf(dataCategoryInfo)
            .ifPresent(new Consumer<Integer>() {
                @Override
                public void consume(Integer position) {
                    setPositionExpanded(position, true);
                    mHomeListController.expandCategory(dataCategoryInfo, mostViewedList);

                    // Goes through ScrollToTopLayoutManager, which puts the expanded header at the
                    // top of the visible list.
                    mCategoryList.scrollToPosition(position);
                }
            });
    }

    @Override
    public void collapseCategory(final DataCategoryInfo dataCategoryInfo) {
        mHomeListController.positionOf(dataCategoryInfo).ifPresent(new Consumer<Integer>() {
            @Override
            public void consume(Integer position) {
                setPositionExpanded(position, false);
                mHomeListController.collapseCategory(dataCategoryInfo);
            }
        });
    }

    @Override
    public int getBackgroundColor() {
        // Returns a color resource id, not a color value.
        return android.R.color.transparent;
    }

    @Override
    public Context getContext() {
        // Valid only after onCreateView has set mRootView.
        return mRootView.getContext();
    }

    void setPositionExpanded(int position, boolean expanded) {
        // The holder is null when the header is not laid out, for example off screen; then only
        // the controller's state changes.
        @SuppressWarnings("unchecked")
        CategoryHeaderViewHolder categoryHeaderViewHolder = (CategoryHeaderViewHolder)
            mCategoryList.findViewHolderForAdapterPosition(position);
        if (categoryHeaderViewHolder != null) {
            final CategoryHeaderViewHolder headerViewHolder = categoryHeaderViewHolder;
            headerViewHolder.setExpanded(expanded);
        }
    }
}
