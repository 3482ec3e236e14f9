/*
 * Loads a category's first page of articles and its child categories through two request handlers,
 * keeps the results in fields, and pushes them to the attached view. onCreate starts both
 * requests; each handler stores its result in handleResult and calls updateView when it completes
 * or fails. onViewCreated also calls updateView, so results that arrived while no view was
 * attached are shown once one attaches. updateView picks the error, empty or details state from
 * both handlers together, and navigation actions are forwarded to the client's navigator.
 */
package com.salesforce.android.knowledge.ui.internal.categorydetail;

import android.graphics.drawable.Drawable;

import com.salesforce.android.knowledge.core.model.ArticleList;
import com.salesforce.android.knowledge.core.model.ArticleSummary;
import com.salesforce.android.knowledge.core.model.DataCategoryList;
import com.salesforce.android.knowledge.core.requests.ArticleListRequest;
import com.salesforce.android.knowledge.core.requests.DataCategoriesRequest;
import com.salesforce.android.knowledge.ui.KnowledgeUIAnalyticsEmit;
import com.salesforce.android.knowledge.ui.internal.AbstractHandler;
import com.salesforce.android.knowledge.ui.internal.client.KnowledgeUIClientImpl;
import com.salesforce.android.knowledge.ui.internal.models.DataCategoryInfo;
import com.salesforce.android.knowledge.ui.internal.models.Models;
import com.salesforce.android.service.common.utilities.control.Async;

import java.util.LinkedList;
import java.util.List;

/**
 * Summary: Presents to a viewer {Image, Title, Top Articles, Child Categories}
 * Image/Title -> Comes from the category you are in
 * Articles -> Takes 3 top Articles
 * Categories -> Takes all child Categories
 *
 * @hide
 */
public class CategoryDetailPresenterImpl implements CategoryDetailPresenter {

    /**
     * Page size of the article request; whether more articles exist is tracked separately in
     * mHasMoreArticles.
     */
    private static final int sNumberOfArticles = 3;

    // Request handling
    final ArticleListHandler mArticleListHandler = new ArticleListHandler();
    final CategoryListHandler mCategoryListHandler = new CategoryListHandler();

    // Clients
    final KnowledgeUIClientImpl mUIClient;

    // State
    final DataCategoryInfo mDataCategory;
    /**
     * Null while no view is attached; updateView returns early and the handlers request no cached
     * results in that case.
     */
    CategoryDetailView mView;

    // Data
    List<ArticleSummary> mArticleList = new LinkedList<>();
    List<DataCategoryInfo> mCategoryList = new LinkedList<>();

    /**
     * True when more articles exist beyond the fetched page; it is passed to setCategoryDetail
     * along with the lists.
     */
    boolean mHasMoreArticles = false;


    private CategoryDetailPresenterImpl(KnowledgeUIClientImpl client, DataCategoryInfo dataCategory) {
        mUIClient = client;
        mDataCategory = dataCategory;
    }

    public static CategoryDetailPresenter create(KnowledgeUIClientImpl client, DataCategoryInfo dataCategory) {
        return new CategoryDetailPresenterImpl(client, dataCategory);
    }

    @Override
    public void onCreate() {
        KnowledgeUIAnalyticsEmit.userSelectCategoryDetail(mDataCategory.getLabel(), mDataCategory.getName());

        mArticleListHandler.onCreate();
        mCategoryListHandler.onCreate();
    }

    @Override
    public void onViewCreated(CategoryDetailView view) {
        mView = view;

        setHeaderContent(view);

        updateView();
    }

    @Override
    public void onViewDestroyed(CategoryDetailView view) {
        // Only the current view is cleared, so a late callback for an older view does not detach a
        // newer one.
        if (view == mView) {
            mView = null;
        }
    }

    @Override
    public void onDestroy() {
        mArticleListHandler.onDestroy();
        mCategoryListHandler.onDestroy();
    }

    @Override
    public void onArticleSelected(ArticleSummary summary) {
        mUIClient.getNavigator().launchArticleDetail(summary);
    }

    @Override
    public void onShowMoreArticles() {
        mUIClient.getNavigator().launchArticleList(mDataCategory);
    }

    @Override
    public void onChildCategorySelected(DataCategoryInfo category) {
        // A child with its own sub-categories opens another detail screen; a leaf opens its
        // article list.
        if (category.getNumSubCategories() > 0) {
            mUIClient.getNavigator().launchCategoryDetail(category);
        } else {
            mUIClient.getNavigator().launchArticleList(category);
        }
    }

    @Override
    public Drawable getDrawableForArticle(ArticleSummary articleSummary) {
        // Reads mView's context, so this needs a view attached.
        return mUIClient.getImageProvider().getImageForArticle(mView.getContext(), articleSummary);
    }

    @Override
    public void onSearchPressed() {
        mUIClient.getNavigator().launchSearch();
    }

    @Override
    public void onBackPressed() {
        mUIClient.getNavigator().navigateBack();
    }

    private void setHeaderContent(CategoryDetailView view) {
        view.setHeaderText(mDataCategory.getLabel());
        view.setWillReturnToHome(mUIClient.getNavigator().willReturnToHome());

        // setHeaderImage is called only when the category yields a drawable.
        Drawable image = mDataCategory.getDrawable(view.getContext());
        if (image != null) {
            view.setHeaderImage(image);
        }
    }

// -- State Logic
    void updateView() {
        if (mView == null) {
            return;
        }

        // Loading requests
        boolean isLoading = !mArticleListHandler.isComplete() || !mCategoryListHandler.isComplete();

        // Error requests
        boolean hasFailed = mArticleListHandler.hasFailed() || mCategoryListHandler.hasFailed();

        // No Results
        boolean isEmpty = mArticleList.isEmpty() && mCategoryList.isEmpty();

        // Failure takes precedence over everything else. An empty result while either request is
        // still running leaves the view untouched so a later update decides, while non-empty data
        // is shown at once even if the other request is still loading. The analytics event fires
        // on every update that shows content, so it can fire more than once for one screen.
        if (hasFailed) {
            mView.showContent(CategoryDetailView.CONTENT_ERROR);
            KnowledgeUIAnalyticsEmit.responseLoadedCategoryDetailView(mDataCategory.getLabel(), mDataCategory.getName());
        } else if (isEmpty) {
            if (!isLoading) {
                mView.showContent(CategoryDetailView.CONTENT_EMPTY);
                KnowledgeUIAnalyticsEmit.responseLoadedCategoryDetailView(mDataCategory.getLabel(), mDataCategory.getName());
            }
        } else {
            mView.setCategoryDetail(mArticleList, mCategoryList, mHasMoreArticles);
            mView.showContent(CategoryDetailView.CONTENT_DETAILS);
            KnowledgeUIAnalyticsEmit.responseLoadedCategoryDetailView(mDataCategory.getLabel(), mDataCategory.getName());
        }
    }

    private class ArticleListHandler extends AbstractHandler<ArticleList> {

        @Override
        protected Async<ArticleList> createAsync() {
            // Cached results are requested only when a view is attached and the client reports no
            // connection.
            return ArticleListRequest.builder()
                    .returnCachedResults(mView != null && !mUIClient.isConnected(mView.getContext()))
                    .dataCategory(
                            mUIClient.getConfiguration().getDataCategoryGroupName(),
                            mDataCategory.getName()
                    )
                    .queryMethod(1)
                    .pageSize(sNumberOfArticles)
                    .submit(mUIClient.getKnowledgeCoreClient());
        }

        @Override
        public void handleError(Async<?> async, Throwable error) {
            // A failure still refreshes the view, which then shows the error state.
            updateView();
        }

        @Override
        public void handleResult(Async<?> async, ArticleList result) {
            // Only stores data; the view refresh happens in handleComplete.
            mArticleList = result.getArticles();
            // More articles count if the cache has more, or if a view is attached, the client is
            // online and the server reports more.
            mHasMoreArticles = result.hasMoreCached() || (mView != null && mUIClient.isConnected(mView.getContext()) && result.hasMoreRemotely());
        }

        @Override
        public void handleComplete(Async<?> async) {
            updateView();
        }
    }

    private class CategoryListHandler extends AbstractHandler<DataCategoryList> {

        @Override
        protected Async<DataCategoryList> createAsync() {
            // Requests the child categories of this category within the configured group, using
            // cached results only when a view is attached and the client is offline.
            return DataCategoriesRequest.builder(
                            mUIClient.getConfiguration().getDataCategoryGroupName(),
                            mDataCategory.getName()
                    )
                    .returnCachedResults(mView != null && !mUIClient.isConnected(mView.getContext()))
                    .submit(mUIClient.getKnowledgeCoreClient());
        }

        @Override
        public void handleError(Async<?> async, Throwable error) {
            updateView();
        }

        @Override
        public void handleResult(Async<?> async, DataCategoryList result) {
            // Converts the core categories into display models, passing this category's color
            // through Models.constantColor along with the image provider.
            mCategoryList = Models.dataCategoriesFrom(
                    result.getDataCategories(),
                    Models.constantColor(mDataCategory.getColor()),
                    mUIClient.getImageProvider()
            );
        }

        @Override
        public void handleComplete(Async<?> async) {
            updateView();
        }
    }
}
