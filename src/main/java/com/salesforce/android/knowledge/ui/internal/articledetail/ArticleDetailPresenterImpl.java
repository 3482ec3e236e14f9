/*
 * Presents one article: when a view attaches, it shows the title, then either starts fetching the
 * details or redraws what it already has. An inner AbstractHandler runs the fetch. Its result is
 * stored in mDetails, and updateView, called when the fetch completes or fails, picks the article
 * or the error screen. The presenter can outlive its view, so mView is null between views and
 * every view call checks for that. Navigation actions go to the client's navigator.
 */
package com.salesforce.android.knowledge.ui.internal.articledetail;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.salesforce.android.knowledge.core.model.ArticleDetails;
import com.salesforce.android.knowledge.core.model.ArticleSummary;
import com.salesforce.android.knowledge.core.requests.ArticleDetailRequest;
import com.salesforce.android.knowledge.ui.ArticleWebViewConfiguration;
import com.salesforce.android.knowledge.ui.internal.AbstractHandler;
import com.salesforce.android.knowledge.ui.internal.client.KnowledgeUIClientImpl;
import com.salesforce.android.service.common.utilities.control.Async;
import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;

/**
 * Loads the article's details (from the cache when offline) and shows them; a smart link to
 * another article opens that article, other links open outside the UI.
 */
public class ArticleDetailPresenterImpl implements ArticleDetailPresenter {

    private static final ServiceLogger log = ServiceLogging.getLogger(ArticleDetailPresenterImpl.class);

    final KnowledgeUIClientImpl mUIClient;
    final ArticleSummary mArticle;
    ArticleDetailView mView;
    /**
     * Written only by the handler's result callback and read by updateView; it stays null until a
     * fetch succeeds.
     */
    ArticleDetails mDetails;
    private final ArticleDetailsHandler mHandler = new ArticleDetailsHandler();

    ArticleDetailPresenterImpl(Builder builder) {
        mUIClient = builder.mUIClient;
        mArticle = builder.mArticle;
    }

    public static Builder builder(KnowledgeUIClientImpl uiClient, ArticleSummary article) {
        return new Builder(uiClient, article);
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onViewCreated(ArticleDetailView view) {
        mView = view;
        mView.setTitle(mArticle.getTitle());
        mView.setWillReturnToHome(mUIClient.getNavigator().willReturnToHome());
        // A new view for the same presenter, for example after a configuration change, starts no
        // second fetch; it reuses the stored details or waits for the fetch already running, whose
        // completion calls updateView.
        if (mDetails == null && !mHandler.inProgress()) {
            mView.showContent(ArticleDetailView.CONTENT_LOADING);
            mHandler.onCreate();
        } else {
            updateView();
        }
    }

    @Override
    public void onViewDestroyed(ArticleDetailView view) {
        // An old view destroyed after its replacement attached must not clear the new view, so
        // only the current view is dropped.
        if (view == mView) {
            mView = null;
        }
    }

    @Override
    public void onDestroy() {
        mHandler.onDestroy();
    }

    @Override
    public void onBackPressed() {
        mUIClient.getNavigator().navigateBack();
    }

    @Override
    public void onSearchPressed() {
        mUIClient.getNavigator().launchSearch();
    }

    @Override
    public void onLinkSelected(@NonNull Uri uri) {
        if (mView != null) {
            try {
                // ActivityNotFoundException means no installed app handles the URI, and that is
                // only logged; with no view there is no context, and the link is ignored.
                mView.getContext().startActivity(new Intent(Intent.ACTION_VIEW, uri));
            } catch (ActivityNotFoundException e) {
                onLinkSelectionError(e);
            }
        }
    }

    @Override
    public void onLinkSelected(@NonNull ArticleSummary articleSummary) {
        mUIClient.getNavigator().launchArticleDetail(articleSummary);
    }

    @Override
    public void onLinkSelectionError(@NonNull Throwable error) {
        log.warn("Could not open the article link: {}", error.getMessage());
    }

    void updateView() {
        if (mView == null) {
            return;
        }
        // With no details, the error screen shows only once the fetch has failed or completed. A
        // completion that left mDetails null therefore shows the error, while a fetch still
        // running leaves the loading screen as it is.
        if (mDetails != null) {
            mView.showContent(ArticleDetailView.CONTENT_ARTICLE);
            mView.showArticle(mDetails, new ArticleWebViewConfiguration.Builder(mUIClient.getKnowledgeCoreClient())
                    .setCssProvider(mUIClient.getCssProvider())
                    .setJsProvider(mUIClient.getJsProvider())
                    .build());
        } else if (mHandler.hasFailed() || mHandler.isComplete()) {
            mView.showContent(ArticleDetailView.CONTENT_ERROR);
        }
    }

    class ArticleDetailsHandler extends AbstractHandler<ArticleDetails> {

        @Override
        protected Async<ArticleDetails> createAsync() {
            return ArticleDetailRequest.builder(mArticle)
                    .returnCachedResults(mView != null && !mUIClient.isConnected(mView.getContext()))
                    .submit(mUIClient.getKnowledgeCoreClient());
        }

        @Override
        public void handleResult(Async<?> async, ArticleDetails result) {
            // This only stores the result; the view is redrawn in handleComplete.
            mDetails = result;
        }

        @Override
        public void handleError(Async<?> async, Throwable error) {
            log.warn("Could not fetch the article: {}", error.getMessage());
            updateView();
        }

        @Override
        public void handleComplete(Async<?> async) {
            updateView();
        }
    }

    public static class Builder {
        final KnowledgeUIClientImpl mUIClient;
        final ArticleSummary mArticle;

        Builder(KnowledgeUIClientImpl uiClient, ArticleSummary article) {
            mUIClient = uiClient;
            mArticle = article;
        }

        public ArticleDetailPresenterImpl build() {
            return new ArticleDetailPresenterImpl(this);
        }
    }
}
