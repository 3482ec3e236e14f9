package com.salesforce.android.knowledge.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Xml;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.salesforce.android.knowledge.core.KnowledgeClient;
import com.salesforce.android.knowledge.core.model.ArticleDetails;
import com.salesforce.android.knowledge.core.model.ArticleSummary;
import com.salesforce.android.knowledge.core.requests.ArticleDetailRequest;
import com.salesforce.android.knowledge.ui.internal.articlewebview.ArticleDetailRenderer;
import com.salesforce.android.knowledge.ui.internal.articlewebview.ArticleDetailWebClient;
import com.salesforce.android.knowledge.ui.internal.util.Connectivity;
import com.salesforce.android.service.common.utilities.control.Async;
import com.salesforce.android.service.common.utilities.control.BasicAsync;

import java.util.concurrent.atomic.AtomicBoolean;

public class ArticleWebView extends WebView {

    /**
     * Reused buffers for the nested-scroll dispatch calls; index 1 holds the vertical component,
     * index 0 is always passed as zero.
     */
    private final int[] mScrollOffset = new int[2];
    private final int[] mScrollConsumed = new int[2];

    private int mLastY;
    /**
     * Running total of how far the parent has shifted this view during the current gesture, reset
     * on each ACTION_DOWN.
     */
    private int mNestedScrollOffsetY;
    private ArticleDetails mArticleDetails;
    /**
     * Completed and cleared by the results listener once the page loads, or cancelled and cleared
     * on detach, so it is non-null only while a load is pending.
     */
    BasicAsync<Void> mResultsAsync;
    protected @Nullable
    ArticleWebViewConfiguration mArticleConfiguration;
    protected @Nullable
    OnLinkSelectedListener mOnLinkSelectedListener;
    /**
     * Taken from the configuration in showArticle; onError dereferences it without a check, so a
     * resource error before showArticle would throw.
     */
    WebResourceErrorListener mWebResourceErrorListener;

    public interface OnLinkSelectedListener {
        /**
         * Called when a non Knowledge smartlink is touched.
         */
        void onLinkSelected(@NonNull Uri uri);

        /**
         * Called when a Knowledge smartlink is selected.
         *
         * @param articleSummary of the smartlink selected.
         */
        void onLinkSelected(@NonNull ArticleSummary articleSummary);

        /**
         * Called if there is an error while processing an internal article link.
         *
         * @param error the cause of the failure
         */
        void onLinkSelectionError(@NonNull Throwable error);
    }

    public interface WebResourceErrorListener {
        void onWebResourcesError(@NonNull Uri url, int errorCode, @NonNull String responseMessage);
    }

    public ArticleWebView(@NonNull final Context context) {
        this(context, null);
    }

    public ArticleWebView(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArticleWebView(@NonNull final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setNestedScrollingEnabled(true);
    }

    public @Nullable
    ArticleDetails getArticleDetails() {
        return mArticleDetails;
    }

    public @Nullable
    ArticleWebViewConfiguration getArticleConfiguration() {
        return mArticleConfiguration;
    }

    public void setOnLinkSelectedListener(@Nullable final OnLinkSelectedListener onLinkSelectedListener) {
        mOnLinkSelectedListener = onLinkSelectedListener;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Cancels only a pending load so a late page-finished callback cannot complete an async
        // nobody listens to any more.
        if (mResultsAsync != null && !mResultsAsync.isComplete()) {
            mResultsAsync.cancel();
        }
        mResultsAsync = null;
    }

    /**
     * Handles the touch events to correctly send information over
     * to the parent view so it can scroll while still handling touch events for buttons and
     * things inside the webview.
     *
     * @param event current touch event
     * @return if the event was handled
     */
    @SuppressWarnings("checkstyle:MagicNumber")
    @Override
    public boolean onTouchEvent(@NonNull final MotionEvent event) {
        boolean returnResult = false;
        // Works on a copy so offsetting the location never alters the event the caller still
        // holds.
        final MotionEvent motionEvent = MotionEvent.obtain(event);
        final int action = motionEvent.getAction();

        // Used to store the total of all the existing offsets.
        // We either reset to 0 on ACTION_DOWN or we set it to the summed up scroll offsets on MOVE ops
        if (action == MotionEvent.ACTION_DOWN) {
            mNestedScrollOffsetY = 0;
        }

        // Raw Y is read before the offset is applied, so deltas are measured in the view's own
        // coordinates while the copy passed on is shifted by the accumulated offset.
        final int gestureY = (int) motionEvent.getY();

        // Update the motion event to indicate we have scrolled.
        motionEvent.offsetLocation(0, mNestedScrollOffsetY);

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                returnResult = super.onTouchEvent(motionEvent);

                // Remember where the gesture started
                mLastY = gestureY;
                startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL);
                break;
            case MotionEvent.ACTION_MOVE:
                // Calculate how much we have moved in the Y direction since DOWN
                int deltaY = mLastY - gestureY;

                if (shouldNestedPreScroll(deltaY)) {
                    // Whatever the parent consumed is removed first. With deltaY 20 and a parent
                    // that took 15, only 5 is left for the web content.
                    deltaY -= mScrollConsumed[1];

                    // Update the current y location to reflect scroll offset
                    mLastY = gestureY - mScrollOffset[1];

                    // Update the motion event to account for the offset
                    // This handles tap
                    motionEvent.offsetLocation(0, -mScrollOffset[1]);
                    mNestedScrollOffsetY += mScrollOffset[1];
                }

                returnResult = super.onTouchEvent(motionEvent);

                // If we are not at the top anymore, do not allow the parent to nested scroll
                if (computeVerticalScrollOffset() != 0) {
                    return false;
                }

                if (shouldNestedScroll(deltaY)) {
                    // Passes only the unconsumed remainder back to the parent. Keeping the offset
                    // and mLastY updates together keeps later MOVE deltas consistent.
                    motionEvent.offsetLocation(0, mScrollOffset[1]);
                    // Update accumulated scroll offset
                    mNestedScrollOffsetY += mScrollOffset[1];
                    mLastY -= mScrollOffset[1];
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                returnResult = super.onTouchEvent(motionEvent);
                // Ends the nested scroll so the parent stops expecting further dispatches from
                // this gesture.
                stopNestedScroll();
                break;
            default:
                // Noop, don't handle these events
                break;
        }

        return returnResult;
    }

    /**
     * When committing to a pre-scroll, pre-scroll checks with the parent view, returning whether
     * anything in the parent will be scrolled.
     *
     * @param deltaY the distance of the scroll taking place.
     * @return TRUE if a scroll will occur, FALSE otherwise.
     */
    private boolean shouldNestedPreScroll(final int deltaY) {
        return dispatchNestedPreScroll(
                0, deltaY,
                mScrollConsumed, mScrollOffset);
    }

    /**
     * When committing to a scroll, scroll checks with the parent view, returning whether
     * anything in the parent will be scrolled.
     *
     * @param deltaY the distance of the scroll taking place.
     * @return TRUE if a scroll will occur, FALSE otherwise.
     */
    private boolean shouldNestedScroll(final int deltaY) {
        // The consumed distance passed is the last offset, not the vertical scroll this view
        // actually did; the remaining deltaY goes to the parent.
        return dispatchNestedScroll(0, mScrollOffset[1],
                0, deltaY,
                mScrollOffset);
    }

    /**
     * Used to load the string, html article content into the web view.
     *
     * @param articleDetails - Detail object containing the article data.
     */
    public @NonNull
    Async<Void> showArticle(@NonNull final ArticleDetails articleDetails, @NonNull final ArticleWebViewConfiguration config) {
        mArticleDetails = articleDetails;
        mArticleConfiguration = config;
        // Each call replaces any previous pending async without cancelling it, so callers of an
        // earlier showArticle may never see completion.
        mResultsAsync = BasicAsync.create();

        mWebResourceErrorListener = config.getWebResourceErrorListener();

        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.salesforce_contrast_inverted));

        final WebSettings settings = getSettings();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Safe Browsing checks exist only from API 26 (O), so the call is guarded by version.
            settings.setSafeBrowsingEnabled(false);
        }
        settings.setDefaultTextEncodingName("utf-8");
        // JavaScript must be on for the script supplied by the JS provider to run in the rendered
        // article.
        settings.setJavaScriptEnabled(true);

        // The client serves resources from the knowledge client's resource cache and reports page
        // load, link taps and resource errors back through the listener.
        final ArticleDetailWebClient webViewClient = ArticleDetailWebClient.create(config.getKnowledgeClient().getResourceCacher().getCache());
        webViewClient.setListener(new ArticleWebViewResultsListener());
        setWebViewClient(webViewClient);

        // The CSS and JS providers supply the styles and scripts injected into the rendered article.
        final ArticleDetailRenderer renderer = ArticleDetailRenderer.create(getContext(), articleDetails, config.getCssProvider(), config.getJsProvider());

        // The community URL as base lets relative links and resources resolve against the
        // community and lets isSmartLink match article links.
        loadDataWithBaseURL(config.getKnowledgeClient().getCommunityUrl(),
                renderer.renderHtml(mArticleDetails),
                "text/html",
                Xml.Encoding.UTF_8.toString(),
                null);

        return mResultsAsync;
    }

    /**
     * This method removes all the reference in this webview.
     */
    public void cleanup() {
        final ViewParent parent = getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeAllViews();
        }

        mArticleDetails = null;
        mArticleConfiguration = null;

        clearHistory();
        // The argument true also removes cached files from disk, not only memory.
        clearCache(true);
        destroy();
    }

    void onLinkSelected(ArticleSummary articleSummary) {
        // Link callbacks are silently dropped when no listener is set.
        if (mOnLinkSelectedListener != null) {
            mOnLinkSelectedListener.onLinkSelected(articleSummary);
        }
    }

    void onLinkSelected(Uri uri) {
        if (mOnLinkSelectedListener != null) {
            mOnLinkSelectedListener.onLinkSelected(uri);
        }
    }

    void onLinkSelectionError(Throwable throwable) {
        if (mOnLinkSelectedListener != null) {
            mOnLinkSelectedListener.onLinkSelectionError(throwable);
        }
    }

    /**
     * A listener to update members according to the information reported from the
     * ArticleDetailWebClient.
     */
    class ArticleWebViewResultsListener implements ArticleDetailWebClient.Listener {

        @Override
        public void onArticleLoaded() {
            if (mResultsAsync != null) {
                mResultsAsync.complete();
                mResultsAsync = null;
            }
        }

        @Override
        public void onLinkSelected(@NonNull final Uri uri) {
            // If there is no link selected listener, then default behavior assumed as an Intent is required for them.
            if (mOnLinkSelectedListener == null) {
                final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    getContext().startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // No installed app handles the link, so it is not opened.
                }
            } else {
                // A listener is available for us to call back to, so lets determine if its a knowledge
                // article we are selecting
                if (isSmartLink(mArticleConfiguration.getKnowledgeClient().getCommunityUrl(), uri)) {
                    // Records whether a result arrived, so completion without a result is reported
                    // as an error.
                    final AtomicBoolean hasResult = new AtomicBoolean();
                    // The last path segment is used as the article id, for example the id part of
                    // a path like /articles/...
                    final String knowledgeId = uri.getLastPathSegment();
                    final KnowledgeClient client = mArticleConfiguration.getKnowledgeClient();
                    ArticleDetailRequest.builder(knowledgeId)
                            .returnCachedResults(!Connectivity.isConnected(getContext()))
                            .submit(client)
                            .onResult(new Async.ResultHandler<ArticleDetails>() {
                                @Override
                                public void handleResult(@NonNull Async<?> operation, @NonNull ArticleDetails result) {
                                    hasResult.set(true);
                                    // The article details are passed on as a summary through a
                                    // cast, so only summary fields are assumed.
                                    ArticleWebView.this.onLinkSelected((ArticleSummary) result);
                                }
                            })
                            .onComplete(new Async.CompletionHandler() {
                                @Override
                                public void handleComplete(@NonNull Async<?> operation) {
                                    if (!hasResult.get()) {
                                        onLinkSelectionError(new Exception("Article is not cached."));
                                    }
                                }
                            })
                            .onError(new Async.ErrorHandler() {
                                @Override
                                public void handleError(@NonNull Async<?> operation, @NonNull Throwable error) {
                                    onLinkSelectionError(error);
                                }
                            });
                } else {
                    ArticleWebView.this.onLinkSelected(uri);
                }
            }
        }

        @Override
        public void onError(@NonNull Uri url, int errorCode, @NonNull String responseMessage) {
            mWebResourceErrorListener.onWebResourcesError(url, errorCode, responseMessage);
        }

        private boolean isSmartLink(@NonNull String communityUrl, @NonNull Uri uri) {
            // A smartlink points into the community and at an article path
            return uri.toString().startsWith(communityUrl) && uri.getPath().startsWith("/articles/");
        }
    }
}
