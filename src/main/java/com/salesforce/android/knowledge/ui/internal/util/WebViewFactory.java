package com.salesforce.android.knowledge.ui.internal.util;

import android.content.Context;
import android.webkit.WebView;

/**
 * Factory class for constructing WebViews.
 */
public class WebViewFactory {

    /**
     * Returns an instance of a {@link WebView}.
     */
    public static WebView createWebView(Context context) {
        // Creating the view through this one method lets callers replace construction in one
        // place.
        return new WebView(context);
    }
}
