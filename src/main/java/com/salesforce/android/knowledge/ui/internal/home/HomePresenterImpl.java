/*
 * Drives the knowledge home screen by loading data in three chained stages and pushing the results
 * to a HomeView. The stages are the category group request, then the categories under the root
 * category, then one short article list per category. Each stage's handler starts the next one
 * from its completion callback. The handlers share mView, mDataCategories, mArticleListMap and
 * mExpandedCategory, and funnel view changes through updateView or direct expand calls. The view
 * must be attached through onViewCreated before loading begins, and onViewDestroyed stops the
 * category and article handlers and detaches it, so later callbacks see a null mView.
 */
package com.salesforce.android.knowledge.ui.internal.home;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.salesforce.android.knowledge.core.model.ArticleList;
import com.salesforce.android.knowledge.core.model.ArticleSummary;
import com.salesforce.android.knowledge.core.model.DataCategoryGroup;
import com.salesforce.android.knowledge.core.model.DataCategoryList;
import com.salesforce.android.knowledge.core.model.DataCategorySummary;
import com.salesforce.android.knowledge.core.requests.ArticleListRequest;
import com.salesforce.android.knowledge.core.requests.DataCategoriesRequest;
import com.salesforce.android.knowledge.core.requests.DataCategoryGroupRequest;
import com.salesforce.android.knowledge.ui.KnowledgeUIAnalyticsEmit;
import com.salesforce.android.knowledge.ui.R;
import com.salesforce.android.knowledge.ui.internal.AbstractHandler;
import com.salesforce.android.knowledge.ui.internal.client.KnowledgeUIClientImpl;
import com.salesforce.android.knowledge.ui.internal.models.DataCategoryInfo;
import com.salesforce.android.knowledge.ui.internal.models.EmptyArticleList;
import com.salesforce.android.knowledge.ui.internal.models.Models;
import com.salesforce.android.service.common.utilities.control.Async;
import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Presenter for KnowledgeHome.<br/>
 * This class requests the DataCategoryGroup, its data categories and an article list for each
 * data category. See {@link HomeViewBinder} and {@link HomeListController}.
 */
public class HomePresenterImpl implements HomePresenter {

    protected static final ServiceLogger log = ServiceLogging.getLogger(HomePresenterImpl.class);

    final KnowledgeUIClientImpl mUIClient;
    final String mRootDataCategoryName;
    final ColorCalculator mColorCalculator;

    /**
     * Null before onViewCreated and after onViewDestroyed; every view call from a handler is
     * guarded by a null check, either here via updateView or inline.
     */
    HomeView mView;
    DataCategoryGroupHandler mDataCategoryGroupHandler = new DataCategoryGroupHandler();
    DataCategoryHandler mDataCategoryHandler = new DataCategoryHandler();
    /**
     * Kept so that onViewDestroyed can call onDestroy on every article request started for the
     * current categories.
     */
    final Set<ArticleListHandler> mArticleHandlers = new HashSet<>();
    /**
     * Filled by ArticleListHandler: a category maps to its loaded list, to an EmptyArticleList
     * after an error, or has no entry while its request is pending, in which case get returns
     * null.
     */
    final Map<DataCategoryInfo, ArticleList> mArticleListMap = new HashMap<>();
    List<DataCategoryInfo> mDataCategories = new ArrayList<>();
    /**
     * At most one category is expanded at a time; it is matched by reference (==), not by equals.
     */
    DataCategoryInfo mExpandedCategory;

    /**
     * Passed with GRADIENT_RANGE as the second and third ColorCalculator arguments in
     * Builder.baseColorFromContext.
     */
    private static final int GRADIENT_SIZE = 10;
    private static final int GRADIENT_RANGE = 8;

    /**
     * Convenience method to create a Builder
     * @param uiClient Client that supplies information for this class to function
     * @param rootDataCategoryName Name of the root data category whose children are requested
     * @return builder
     */
    public static Builder builder(KnowledgeUIClientImpl uiClient, String rootDataCategoryName) {
        return new Builder(uiClient, rootDataCategoryName);
    }

    HomePresenterImpl(Builder builder) {
        mUIClient = builder.mUIClient;
        mRootDataCategoryName = builder.mRootDataCategoryName;
        mColorCalculator = builder.mColorCalculator;
    }

    @Override
    public void onCreate() {
        KnowledgeUIAnalyticsEmit.userLaunch();
    }

    @Override
    public void onViewCreated(HomeView view) {
        mView = view;
        // Starts the chain; the category and article requests are only started later from the
        // handlers' handleComplete callbacks.
        mDataCategoryGroupHandler.onCreate();

        KnowledgeUIAnalyticsEmit.responseLoadedSupportHomeView(
            mUIClient.getConfiguration().getDataCategoryGroupName(), mRootDataCategoryName);
    }

    @Override
    public void onViewDestroyed(HomeView view) {
        // Clearing the view first makes any callback that still arrives skip its view updates
        // instead of touching a detached view.
        mView = null;
        mDataCategoryHandler.onDestroy();
        for (ArticleListHandler handler : mArticleHandlers) {
            handler.onDestroy();
        }
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onArticleSelected(ArticleSummary article) {
        mUIClient.getNavigator().launchArticleDetail(article);
    }

    @Override
    public void onCloseClicked() {
        mUIClient.closeUI();
    }

    @Override
    public void onSearchClicked() {
        mUIClient.getNavigator().launchSearch();
    }

    @Override
    public void onDataCategorySelected(DataCategoryInfo dataCategory) {

        //Log user selection
        KnowledgeUIAnalyticsEmit.userSelectCategoryHeader(dataCategory.getLabel(), dataCategory.getName());

        // Selected item is already expanded, collapse and exit
        if (dataCategory == mExpandedCategory) {

            // If already expanded, notify the view and exit
            mView.collapseCategory(dataCategory);
            mExpandedCategory = null;

            //Log collapsing header
            KnowledgeUIAnalyticsEmit.responseCollapsedCategoryHeader(dataCategory.getLabel(), dataCategory.getName());
            return;
        }

        // Switching rows closes the old one first. For example, with A expanded, selecting B
        // collapses A, then expands B; selecting B again takes the early return above and leaves
        // nothing expanded.
        if (mExpandedCategory != null) {
            //Log collapsing header of previously expanded
            mView.collapseCategory(mExpandedCategory);

            KnowledgeUIAnalyticsEmit.responseCollapsedCategoryHeader(mExpandedCategory.getLabel(), mExpandedCategory.getName());
        }
        // Get our article list for the selected data category
        ArticleList articleList = mArticleListMap.get(dataCategory);

        // Notify the view to show this category expanded
        mView.expandCategory(dataCategory, articleList);
        // The list passed to expandCategory may be null if this category's article request has not
        // finished; because this field now matches, ArticleListHandler.handleComplete expands it
        // again when the list arrives.
        mExpandedCategory = dataCategory;

        // Log that we've expanded this row
        KnowledgeUIAnalyticsEmit.responseExpandedCategoryHeader(dataCategory.getLabel(), dataCategory.getName());
    }

    @Override
    public void onShowMore(DataCategoryInfo dataCategory) {
        // Categories with children open a category detail screen; zero (or a negative count) falls
        // through to a plain article list.
        if (dataCategory.getNumSubCategories() > 0) {
            mUIClient.getNavigator().launchCategoryDetail(dataCategory);
        } else {
            mUIClient.getNavigator().launchArticleList(dataCategory);
        }
    }

    @Override
    public boolean isConnected() {
        // Also returns false before onViewCreated and after onViewDestroyed, since there is no
        // context to check with.
        return mView != null && mUIClient.isConnected(mView.getContext());
    }

    @Override
    public boolean isCategoryExpanded(DataCategoryInfo category) {
        return category == mExpandedCategory;
    }

    @Override
    public @Nullable Drawable getImageForArticle(ArticleSummary article) {
        // Needs an attached view: with mView null, getContext throws a NullPointerException.
        return mUIClient.getImageProvider().getImageForArticle(mView.getContext(), article);
    }

    /**
     * Chooses the screen state from the handlers' failure flags, the connection and the loaded
     * categories; does nothing without a view.
     */
    void updateView() {
        if (mView == null) {
            return;
        }
        final boolean isConnected = isConnected();
        // An error screen appears only if nothing was loaded: a failed request with an empty list
        // shows CONTENT_ERROR online or CONTENT_OFFLINE offline. Any loaded categories take
        // precedence over a failure. With no failure and an empty list, no branch runs and the
        // view keeps its current content.
        boolean showError = mDataCategoryGroupHandler.hasFailed() || mDataCategoryHandler.hasFailed();

        /* If we don't have anything to show and we're online, show the generic error screen */
        if (showError && mDataCategories.isEmpty() && isConnected) {
            mView.showContent(HomeView.CONTENT_ERROR);
            /* Log launch response for the update */
            KnowledgeUIAnalyticsEmit.responseLaunched();

            /* If we don't have anything to show and we're offline, show the network error screen */
        } else if (showError && mDataCategories.isEmpty() && !isConnected) {
            mView.showContent(HomeView.CONTENT_OFFLINE);
            /* Log launch response for the update */
            KnowledgeUIAnalyticsEmit.responseLaunched();

        } else if (!mDataCategories.isEmpty()) {
            mView.setDataCategorySummaries(mDataCategories);
            mView.showContent(HomeView.CONTENT_CATEGORIES);

            // Reapplied after setDataCategorySummaries so that re-rendering the list does not lose
            // the open row and its articles.
            if (mExpandedCategory != null) {
                ArticleList mostViewedList = mArticleListMap.get(mExpandedCategory);
                mView.expandCategory(mExpandedCategory, mostViewedList);
            }
        }
    }

    /**
     * Loads the short article list shown under one category when it is expanded; one instance
     * exists per category.
     */
    class ArticleListHandler extends AbstractHandler<ArticleList> {

        private final DataCategoryInfo mCategoryModel;

        ArticleListHandler(DataCategoryInfo categoryModel) {
            mCategoryModel = categoryModel;
        }

        @Override
        protected Async<ArticleList> createAsync() {
            // Cached results are asked for only when a view exists and reports no connection. The
            // page size of 3 keeps each expanded row to a short list.
            return ArticleListRequest.builder()
                .returnCachedResults(mView != null && !mUIClient.isConnected(mView.getContext()))
                .dataCategory(mUIClient.getConfiguration().getDataCategoryGroupName(),
                    mCategoryModel.getName())
                .queryMethod(1)
                .pageSize(3)
                .submit(mUIClient.getKnowledgeCoreClient());
        }

        @Override
        public void handleComplete(Async<?> operation) {
            // A list arriving for a category that is not expanded just waits in the map until
            // onDataCategorySelected reads it.
            if (mView != null && mCategoryModel == mExpandedCategory) {
                mView.expandCategory(mCategoryModel, mArticleListMap.get(mCategoryModel));
            }
        }

        @Override
        public void handleError(Async<?> operation, Throwable error) {
            // Stores an empty list rather than leaving the key absent, so an expanded row shows no
            // articles instead of receiving null.
            mArticleListMap.put(mCategoryModel, new EmptyArticleList());
        }

        @Override
        public void handleResult(Async<?> operation, ArticleList articleList) {
            mArticleListMap.put(mCategoryModel, articleList);
        }
    }

    /**
     * Loads the children of the root category in the configured group and then fans out one
     * article request per category.
     */
    class DataCategoryHandler extends AbstractHandler<DataCategoryList> {

        @Override
        protected Async<DataCategoryList> createAsync() {
            return DataCategoriesRequest.builder(
                    mUIClient.getConfiguration().getDataCategoryGroupName(), mRootDataCategoryName)
                .returnCachedResults(mView != null && !mUIClient.isConnected(mView.getContext()))
                .submit(mUIClient.getKnowledgeCoreClient());
        }

        @Override
        public void handleComplete(Async<?> operation) {
            // Starts an article request for each category currently in mDataCategories; with an
            // empty list none start, and updateView is still called.
            for (DataCategoryInfo dataCategory : mDataCategories) {
                final ArticleListHandler articleListHandler = new ArticleListHandler(dataCategory);
                articleListHandler.onCreate();
                mArticleHandlers.add(articleListHandler);
            }

            // Data categories loaded (even if empty); fire the launch response event
            KnowledgeUIAnalyticsEmit.responseLaunched();
            updateView();
        }

        @Override
        public void handleError(Async<?> operation, Throwable error) {
            // updateView picks between the generic and offline error screens, based on the
            // connection.
            updateView();
        }

        @Override
        public void handleResult(Async<?> operation, DataCategoryList dataCategoryList) {
            List<DataCategorySummary> categories = dataCategoryList.getDataCategories();
            // Replaces the list wholesale with new DataCategoryInfo models, colored by
            // mColorCalculator and given images from the image provider.
            mDataCategories = Models.dataCategoriesFrom(categories, mColorCalculator,
                mUIClient.getImageProvider());
            updateView();
        }
    }

    /**
     * First stage of loading: requests the configured category group and, on completion, starts
     * the category request.
     */
    class DataCategoryGroupHandler extends AbstractHandler<DataCategoryGroup> {

        @Override
        protected Async<DataCategoryGroup> createAsync() {
            return DataCategoryGroupRequest
                .builder(mUIClient.getConfiguration().getDataCategoryGroupName())
                .returnCachedResults(mView != null && !mUIClient.isConnected(mView.getContext()))
                .submit(mUIClient.getKnowledgeCoreClient());
        }

        @Override
        public void handleComplete(Async<?> operation) {
            // The category request is started only here, so it always waits for the group request
            // to complete.
            mDataCategoryHandler.onCreate();
        }

        @Override
        public void handleError(Async<?> operation, Throwable error) {
            log.error(DataCategoryGroupHandler.class.getSimpleName(),
                "Error submitting DataCategoryGroupRequest", error);
            updateView();
        }

        /**
         * The group itself is not stored; its request acts only as the gate for the category
         * request.
         */
        @Override
        public void handleResult(Async<?> operation, DataCategoryGroup result) {
            // Nothing
        }

    }

    public static class Builder {
        final KnowledgeUIClientImpl mUIClient;
        final String mRootDataCategoryName;
        ColorCalculator mColorCalculator;

        Builder(KnowledgeUIClientImpl uiClient, String rootDataCategoryName) {
            mUIClient = uiClient;
            mRootDataCategoryName = rootDataCategoryName;
        }

        /**
         * Derives the color calculator from the brand primary color resource, together with the
         * two gradient constants.
         */
        public Builder baseColorFromContext(@NonNull Context context) {
            int baseColor = ContextCompat.getColor(context, R.color.salesforce_brand_primary);
            mColorCalculator = new ColorCalculator(baseColor, GRADIENT_SIZE, GRADIENT_RANGE);
            return this;
        }

        Builder colorCalculator(ColorCalculator calculator) {
            mColorCalculator = calculator;
            return this;
        }

        public HomePresenterImpl build() {
            // A calculator must come from baseColorFromContext or colorCalculator before build;
            // otherwise build fails here.
            if (mColorCalculator == null) {
                throw new IllegalStateException("Must supply a color calculator");
            }
            return new HomePresenterImpl(this);
        }
    }
}
