/*
 * Forwards web resource error callbacks to an optional listener, so callers can invoke it without
 * a null check; if constructed with null, each error is dropped.
 */
package com.salesforce.android.knowledge.ui.internal.articlewebview;

import android.net.Uri;

import com.salesforce.android.knowledge.ui.ArticleWebView;

/**
 * Wraps a {@link ArticleWebView.WebResourceErrorListener} to avoid having to check for null.
 *
 * @hide
 */
public class WebResourcesErrorListenerWrapper implements ArticleWebView.WebResourceErrorListener {

    private final ArticleWebView.WebResourceErrorListener mListener;

    public WebResourcesErrorListenerWrapper(ArticleWebView.WebResourceErrorListener listener) {
        mListener = listener;
    }

    @Override
    public void onWebResourcesError(Uri url, int errorCode, String description) {
        // A null listener makes this call a no-op.
        if (mListener != null) {
            mListener.onWebResourcesError(url, errorCode, description);
        }
    }
}
