/*
 * Stands between an article's web view, the offline resource cache and a listener. Each resource
 * request is first looked up in the cache by its full URL and answered from the cached stream when
 * found. Otherwise the web view's normal loading goes on. Link navigation is never followed inside
 * the web view but handed to the listener, as are page completion and load errors. Every listener
 * call is skipped while no listener is set.
 */
package com.salesforce.android.knowledge.ui.internal.articlewebview;

import android.net.Uri;
import android.webkit.MimeTypeMap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import com.salesforce.android.knowledge.core.offline.OfflineResourceCache;

import java.io.InputStream;

/**
 * Serves an article's resources (its images) from the offline resource cache when they are
 * cached, and reports the page's load, the links the user selects and resource errors.
 */
public class ArticleDetailWebClient extends WebViewClient {

    public interface Listener {
        void onArticleLoaded();

        void onLinkSelected(@NonNull Uri uri);

        void onError(@NonNull Uri url, int errorCode, @NonNull String responseMessage);
    }

    private final OfflineResourceCache mCache;
    /**
     * Optional: set after creation through setListener, and may be null.
     */
    private Listener mListener;

    ArticleDetailWebClient(OfflineResourceCache cache) {
        mCache = cache;
    }

    public static ArticleDetailWebClient create(OfflineResourceCache cache) {
        return new ArticleDetailWebClient(cache);
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        String url = request.getUrl().toString();
        // The cache is keyed by the exact URL text, so the same resource under a differently
        // written URL is a miss.
        InputStream resource = mCache.getResource(url);
        if (resource == null) {
            return super.shouldInterceptRequest(view, request);
        }
        // The MIME type is taken from the URL's file extension; with no known extension it is
        // null. The encoding is passed as null as well.
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(url));
        return new WebResourceResponse(mimeType, null, resource);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        if (mListener != null) {
            mListener.onLinkSelected(request.getUrl());
        }
        // Returning true stops the web view from loading the link itself, even when there is no
        // listener, so the article page is never replaced by the linked page.
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (mListener != null) {
            mListener.onArticleLoaded();
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (mListener != null) {
            // The description can be null, and String.valueOf turns that into the text null, so
            // the NonNull parameter never gets null.
            mListener.onError(request.getUrl(), error.getErrorCode(), String.valueOf(error.getDescription()));
        }
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        if (mListener != null) {
            // HTTP errors pass the status code, such as 404, as the error code, so the listener
            // receives both kinds of failure through onError.
            mListener.onError(request.getUrl(), errorResponse.getStatusCode(), String.valueOf(errorResponse.getReasonPhrase()));
        }
    }
}
