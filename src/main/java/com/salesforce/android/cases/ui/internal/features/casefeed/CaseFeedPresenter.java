package com.salesforce.android.cases.ui.internal.features.casefeed;

import android.os.Handler;
import android.os.Looper;

import com.salesforce.android.cases.core.CaseClient;
import com.salesforce.android.cases.core.model.CaseDetailRecord;
import com.salesforce.android.cases.core.model.CommentPost;
import com.salesforce.android.cases.core.model.CompleteCaseFeed;
import com.salesforce.android.cases.core.requests.CommentPostRequest;
import com.salesforce.android.cases.core.requests.CompleteCaseFeedRequest;
import com.salesforce.android.cases.ui.internal.client.CaseUIClientImpl;
import com.salesforce.android.cases.ui.internal.features.shared.AbstractHandler;
import com.salesforce.android.service.common.utilities.control.Async;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the case's complete feed (cached first, then fresh) into the view and posts comments.
 * Answers arrive on worker threads; the view is only touched on the main thread.
 */
class CaseFeedPresenter implements CaseFeedContract.Presenter {

    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private final CaseUIClientImpl uiClient;
    /**
     * A do-nothing view, so callbacks that arrive after destroy() need no null check.
     */
    private CaseFeedContract.View view = new NullCaseFeedView();
    private String caseId;
    private String communityId;
    private final FeedHandler feedHandler = new FeedHandler();

    CaseFeedPresenter(CaseUIClientImpl uiClient) {
        this.uiClient = uiClient;
    }

    private CaseClient client() {
        return uiClient.getCaseClient();
    }

    /**
     * Runs inline when already on the main thread, keeping order with calls made there; otherwise
     * it is posted.
     */
    private void onMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainThread.post(runnable);
        }
    }

    /**
     * caseId must not be null. Only a different id cancels the current load, so a recreated screen
     * for the same case keeps its feed.
     */
    @Override
    public void create(String caseId) {
        if (!caseId.equals(this.caseId)) {
            this.caseId = caseId;
            feedHandler.destroy();
        }
    }

    @Override
    public void start(CaseFeedContract.View view) {
        // The view is swapped before loading starts, so answers go to the new view.
        this.view = view;
        feedHandler.start();
    }

    @Override
    public void destroy() {
        feedHandler.destroy();
        view = new NullCaseFeedView();
    }

    @Override
    public void saveState() {
    }

    @Override
    public void handleBack() {
        view.hideKeyboard();
    }

    @Override
    public void refresh() {
        // Cancels any running load before starting a new one, so a pull replaces the fetch instead
        // of adding another.
        feedHandler.destroy();
        feedHandler.start();
    }

    @Override
    public void postComment(String message) {
        // Re-enabled only in the error path. The text is cleared only on success, so a failed
        // message can be sent again.
        view.disableMessageSendButton();
        // communityId comes from the last feed result and is null until the first result has
        // arrived.
        client().postComment(new CommentPostRequest.CommentPostRequestBuilder(communityId, caseId, message).build())
                .onResult(new Async.ResultHandler<CommentPost>() {
                    @Override
                    public void handleResult(Async<?> async, final CommentPost comment) {
                        onMain(new Runnable() {
                            @Override
                            public void run() {
                                view.clearMessageEditText();
                                view.addMessage(comment);
                            }
                        });
                    }
                })
                .onError(new Async.ErrorHandler() {
                    @Override
                    public void handleError(Async<?> async, Throwable error) {
                        onMain(new Runnable() {
                            @Override
                            public void run() {
                                view.enableMessageSendButton();
                                view.showPostCommentErrorSnackbar();
                            }
                        });
                    }
                });
    }

    class FeedHandler extends AbstractHandler<CompleteCaseFeed> {
        @Override
        protected Async<CompleteCaseFeed> createAsync() {
            // Cached plus intermediate results mean handleResult can run more than once per load,
            // first from the cache and then from the fresh data.
            return client().getCompleteCaseFeed(new CompleteCaseFeedRequest.CompleteCaseFeedRequestBuilder(
                    uiClient.getConfiguration().getCommunityUrl(), caseId)
                    .returnCachedResults(true)
                    .returnIntermediateResults(true)
                    .build());
        }

        @Override
        protected void handleInProgress() {
            onMain(new Runnable() {
                @Override
                public void run() {
                    view.hideGenericError();
                    view.hideNetworkError();
                    view.showLoadingIndicator();
                }
            });
        }

        @Override
        protected void handleResult(final CompleteCaseFeed feed) {
            final String title = title(feed.getCaseDetailRecord());
            // Copies the elements into a list of the view's type; a null feed leaves the shown
            // messages unchanged.
            final List<Object> messages = feed.getCaseFeed() == null
                    ? null : new ArrayList<Object>(feed.getCaseFeed().getElements());
            // Kept so postComment can send to the community the feed came from.
            communityId = feed.getCommunityId();
            onMain(new Runnable() {
                @Override
                public void run() {
                    // A null title, which means no detail record, leaves the current title in
                    // place.
                    if (title != null) {
                        view.setTitle(title);
                    }
                    if (messages != null) {
                        view.addMessages(messages);
                        view.showCaseFeed();
                    }
                }
            });
        }

        /**
         * The comment input is enabled only after a load has finished without error.
         */
        @Override
        public void handleComplete(Async<?> async) {
            onMain(new Runnable() {
                @Override
                public void run() {
                    view.hideLoadingIndicator();
                    view.refreshComplete();
                    view.enableMessageEditText();
                }
            });
        }

        @Override
        protected void handleNetworkError() {
            onMain(new Runnable() {
                @Override
                public void run() {
                    view.hideLoadingIndicator();
                    view.refreshComplete();
                    view.showNetworkError();
                }
            });
        }

        @Override
        protected void handleGenericError(Throwable t) {
            onMain(new Runnable() {
                @Override
                public void run() {
                    view.hideLoadingIndicator();
                    view.refreshComplete();
                    view.showGenericError();
                }
            });
        }
    }

    /**
     * Uses the subject, or the case number when the subject is null. For example, no subject and
     * number "00001026" gives "00001026". With no detail record it returns null.
     */
    private static String title(CaseDetailRecord detail) {
        if (detail == null) {
            return null;
        }
        return detail.getSubject() != null ? detail.getSubject() : detail.getCaseNumber();
    }
}
