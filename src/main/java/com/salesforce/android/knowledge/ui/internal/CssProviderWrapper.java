/*
 * Wraps an optional CSS provider so that callers always get a non-null string. That string is the
 * wrapped provider's CSS when the provider exists and returns non-null, and otherwise empty.
 */
package com.salesforce.android.knowledge.ui.internal;

import com.salesforce.android.knowledge.core.model.ArticleSummary;
import com.salesforce.android.knowledge.ui.KnowledgeCssProvider;

public class CssProviderWrapper implements KnowledgeCssProvider {
    private final KnowledgeCssProvider mCustomerCssProvider;

    private CssProviderWrapper(KnowledgeCssProvider provider) {
        mCustomerCssProvider = provider;
    }

    public static CssProviderWrapper create(KnowledgeCssProvider provider) {
        return new CssProviderWrapper(provider);
    }

    @Override
    public String getCssForArticle(ArticleSummary article) {
        if (mCustomerCssProvider != null) {
            String html = mCustomerCssProvider.getCssForArticle(article);
            // A provider that returns null falls through to the empty string.
            if (html != null) {
                return html;
            }
        }

        return "";
    }
}
