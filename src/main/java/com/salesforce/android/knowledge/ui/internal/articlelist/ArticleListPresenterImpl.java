/*
 * Loads one data category's articles page by page and pushes them into an ArticleListView. Each
 * page is fetched by a new ArticleListHandler that carries its page number. Results are merged
 * into mArticles, the same list instance the view displays; the view is then refreshed and its
 * content mode picked as error, empty or articles. A request for more articles that arrives during
 * a load is deferred through mLoadMoreWhenComplete and replayed when that load completes. The view
 * reference is cleared when the view is destroyed, so every callback checks it for null.
 */
package com.salesforce.android.knowledge.ui.internal.articlelist;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.salesforce.android.knowledge.core.model.ArticleList;
import com.salesforce.android.knowledge.core.model.ArticleSummary;
import com.salesforce.android.knowledge.core.requests.ArticleListRequest;
import com.salesforce.android.knowledge.ui.KnowledgeUIAnalyticsEmit;
import com.salesforce.android.knowledge.ui.internal.AbstractHandler;
import com.salesforce.android.knowledge.ui.internal.client.KnowledgeUIClientImpl;
import com.salesforce.android.knowledge.ui.internal.models.DataCategoryInfo;
import com.salesforce.android.service.common.utilities.control.Async;

import java.util.ArrayList;
import java.util.List;

public class ArticleListPresenterImpl implements ArticleListPresenter {

    /**
     * Number of articles requested per page.
     */
    private static final int PAGE_SIZE = 10;

    @NonNull
    final KnowledgeUIClientImpl mUIClient;

    @NonNull
    final DataCategoryInfo mDataCategory;

    // Last articles loaded for this category. Contains all previous pages
    @NonNull
    List<ArticleSummary> mArticles = new ArrayList<>();

    ArticleListView mView;

    /**
     * One-based page of the latest request; it is incremented before each further page, so the
     * requests are pages 1, 2, 3 and so on.
     */
    int mPageNumber = 1;

    boolean mHasMorePages;

    /**
     * The handler for page 1 is created here but is only started in onViewCreated.
     */
    @NonNull
    private ArticleListHandler mArticleListHandler = new ArticleListHandler(mPageNumber);

    /* package */ boolean mLoadMoreWhenComplete;

    public static ArticleListPresenterImpl create(@NonNull KnowledgeUIClientImpl uiClient,
            DataCategoryInfo dataCategory) {
        return new ArticleListPresenterImpl(uiClient, dataCategory);
    }

    private ArticleListPresenterImpl(@NonNull KnowledgeUIClientImpl uiClient,
            @NonNull DataCategoryInfo dataCategory) {
        mUIClient = uiClient;
        mDataCategory = dataCategory;
    }

    @Override
    public void onCreate() {
        KnowledgeUIAnalyticsEmit.userSelectArticleList(mDataCategory.getLabel(), mDataCategory.getName());
    }

    @Override
    public void onViewCreated(@NonNull ArticleListView view) {
        mView = view;

        mView.setHeaderImage(mDataCategory.getDrawable(mView.getContext()));
        mView.setHeaderText(mDataCategory.getLabel());
        // Passes the live list, so later merges by add() appear once the view refreshes.
        mView.setArticles(mArticles);
        mView.setHasMoreArticles(mHasMorePages);
        mView.setWillReturnToHome(mUIClient.getNavigator().willReturnToHome());

        // Starts loading only after the view has its list and flags set, so results have somewhere
        // to go.
        mArticleListHandler.onCreate();
    }

    @Override
    public void onViewDestroyed(@NonNull ArticleListView view) {
        // Clears the reference only if the destroyed view is the current one, so destroying an
        // older view never detaches a newer one.
        if (view == mView) {
            mView = null;
        }
    }

    @Override
    public void onDestroy() {
        mArticleListHandler.onDestroy();
        // Cleared in place because the view holds this same list instance.
        mArticles.clear();
        if (mView != null) {
            // Do not allow the recycler to rebind items to the old presenter
            mView.refresh();
        }
    }

    @Override
    public void onSearchPressed() {
        mUIClient.getNavigator().launchSearch();
    }

    @Override
    public void onBackPressed() {
        mUIClient.getNavigator().navigateBack();
    }

    @Override
    public void onArticleSelected(@NonNull ArticleSummary articleSummary) {
        mUIClient.getNavigator().launchArticleDetail(articleSummary);
    }

    @Override
    public void onShowMoreArticles() {
        // Only one page loads at a time; a request made meanwhile sets the flag, and
        // handleComplete replays it.
        if (mArticleListHandler.inProgress()) {
            // If we are already loading an article page, then load the next
            // page when the current one completes
            mLoadMoreWhenComplete = true;
        } else {
            KnowledgeUIAnalyticsEmit.userShowMoreArticles(mDataCategory.getLabel(),
                    mDataCategory.getName());
            // Fetch the next page
            mArticleListHandler = new ArticleListHandler(++mPageNumber);
            mArticleListHandler.onCreate();
        }
    }

    @Override
    public Drawable getDrawableForArticle(@NonNull ArticleSummary articleSummary) {
        Drawable drawable = null;

        // An image needs a Context, so with no view attached the row gets no drawable.
        if (mView != null) {
            drawable = mUIClient.getImageProvider().getImageForArticle(mView.getContext(),
                    articleSummary);
        }

        return drawable;
    }

    void updateView() {
        if (mView == null) {
            return;
        }

        final boolean hasFailed = mArticleListHandler.hasFailed();
        final boolean isEmpty = mArticles.isEmpty();

        // A failure takes priority over existing data: if page 3 fails after 20 articles loaded,
        // the error is shown.
        if (hasFailed) {
            mView.showContent(ArticleListView.CONTENT_ERROR);
        } else if (isEmpty) {
            mView.showContent(ArticleListView.CONTENT_EMPTY);
        } else {
            mView.showContent(ArticleListView.CONTENT_ARTICLES);
        }
    }

    /**
     * Merges by equals(): a matching entry is replaced where it already sits, keeping its
     * position, and a new article is appended at the end, so pages that overlap never create
     * duplicates.
     */
    void add(@NonNull List<ArticleSummary> articles) {
        // Iterate through each value and handle updates to the data structure
        for (ArticleSummary article : articles) {
            if (mArticles.contains(article)) {
                final int indexOfArticle = mArticles.indexOf(article);
                mArticles.set(indexOfArticle, article);
            } else {
                mArticles.add(article);
            }
        }
    }

    private class ArticleListHandler extends AbstractHandler<ArticleList> {

        private final int mPageNum;

        ArticleListHandler(int pageNum) {
            mPageNum = pageNum;
        }

        @Override
        protected Async<ArticleList> createAsync() {
            // Asks for cached results only when a view exists and the device is offline; with no
            // view attached, remote results are requested.
            return ArticleListRequest.builder()
                    .returnCachedResults(mView != null && !mUIClient.isConnected(mView.getContext()))
                    .dataCategory(
                            mUIClient.getConfiguration().getDataCategoryGroupName(),
                            mDataCategory.getName())
                    .queryMethod(1)
                    .pageSize(PAGE_SIZE)
                    .pageNumber(mPageNum)
                    .submit(mUIClient.getKnowledgeCoreClient());
        }

        @Override
        public void handleError(Async<?> operation, Throwable value) {
            updateView();
        }

        @Override
        public void handleResult(Async<?> operation, ArticleList result) {
            add(result.getArticles());
            // More pages exist if the cache has more, or if the device is online and the server
            // has more.
            mHasMorePages = result.hasMoreCached() ||
                    (mView != null && mUIClient.isConnected(mView.getContext())
                            && result.hasMoreRemotely());
            // Ensure that we actually have at least one article
            mHasMorePages = mHasMorePages && !result.getArticles().isEmpty();
            // Refreshes the whole list because add() can both replace and append entries.
            if (mView != null) {
                mView.setHasMoreArticles(mHasMorePages);
                mView.refresh();
            }
            updateView();
        }

        @Override
        public void handleComplete(Async<?> operation) {
            // Page 1 and later pages send different analytics events.
            emitLoadAnalytics();

            if (mLoadMoreWhenComplete) {
                // The flag is cleared before the replay so each deferred request is used only
                // once.
                mLoadMoreWhenComplete = false;
                onShowMoreArticles();
            }
            updateView();
        }

        private void emitLoadAnalytics() {
            if (mPageNum == 1) {
                KnowledgeUIAnalyticsEmit.responseLoadedArticleListView(mDataCategory.getLabel(),
                        mDataCategory.getName());
            } else {
                KnowledgeUIAnalyticsEmit.responseLoadedMoreArticles(mDataCategory.getLabel(),
                        mDataCategory.getName());
            }
        }
    }
}
