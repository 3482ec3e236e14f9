/*
 * Holds the settings ArticleWebView.showArticle reads when it renders an article. The
 * KnowledgeClient supplies the resource cache and the community base URL, the CSS and JS providers
 * feed the HTML renderer, and the error listener receives failed web resource loads. The nested
 * Builder gathers these values, and build() wraps three of them before a package-private
 * constructor copies them into final fields, so a built instance cannot change.
 */
package com.salesforce.android.knowledge.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.salesforce.android.knowledge.core.KnowledgeClient;
import com.salesforce.android.knowledge.ui.internal.CssProviderWrapper;
import com.salesforce.android.knowledge.ui.internal.JsProviderWrapper;
import com.salesforce.android.knowledge.ui.internal.articlewebview.WebResourcesErrorListenerWrapper;

public class ArticleWebViewConfiguration {
    final @NonNull KnowledgeClient mKnowledgeClient;
    final @NonNull KnowledgeCssProvider mCssProvider;
    final @NonNull KnowledgeJsProvider mJsProvider;
    final @NonNull ArticleWebView.WebResourceErrorListener mWebResourceErrorListener;

    ArticleWebViewConfiguration(@NonNull final Builder builder) {
        mKnowledgeClient = builder.mClient;
        mCssProvider = builder.mCssProvider;
        mJsProvider = builder.mJsProvider;
        mWebResourceErrorListener = builder.mWebResourceErrorListener;
    }

    public @NonNull KnowledgeClient getKnowledgeClient() {
        return mKnowledgeClient;
    }

    public @NonNull KnowledgeCssProvider getCssProvider() { return mCssProvider; }

    public @NonNull KnowledgeJsProvider getJsProvider() { return mJsProvider; }

    public @NonNull ArticleWebView.WebResourceErrorListener getWebResourceErrorListener() { return mWebResourceErrorListener; }

    public static class Builder {
        @NonNull KnowledgeClient mClient;
        @Nullable KnowledgeCssProvider mCssProvider;
        @Nullable KnowledgeJsProvider mJsProvider;
        /**
         * The CSS provider, JS provider and error listener may stay unset. build() passes whatever
         * is held, null included, to the matching wrapper.
         */
        @Nullable ArticleWebView.WebResourceErrorListener mWebResourceErrorListener;

        public Builder(@NonNull KnowledgeClient client) {
            mClient = client;
        }

        public @NonNull Builder setClient(@NonNull KnowledgeClient client) {
            mClient = client;
            return this;
        }

        public @NonNull Builder setCssProvider(@NonNull KnowledgeCssProvider cssProvider) {
            mCssProvider = cssProvider;
            return this;
        }

        public @NonNull Builder setJsProvider(@NonNull KnowledgeJsProvider jsProvider) {
            mJsProvider = jsProvider;
            return this;
        }

        public @NonNull Builder setWebResourceErrorListener(@NonNull ArticleWebView.WebResourceErrorListener webResourceErrorListener) {
            mWebResourceErrorListener = webResourceErrorListener;
            return this;
        }

        public @NonNull ArticleWebViewConfiguration build() {
            // These assignments overwrite the builder's own fields, so after build() the builder
            // holds the wrapped values, not the ones given to the setters.
            mCssProvider = CssProviderWrapper.create(mCssProvider);
            mJsProvider = JsProviderWrapper.create(mJsProvider);
            mWebResourceErrorListener = new WebResourcesErrorListenerWrapper(mWebResourceErrorListener);
            return new ArticleWebViewConfiguration(this);
        }
    }
}
