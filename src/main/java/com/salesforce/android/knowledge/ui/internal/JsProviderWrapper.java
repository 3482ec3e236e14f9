/*
 * Wraps an optional JS provider so that callers always get a non-null string. That string is the
 * wrapped provider's script when the provider exists and returns non-null, and otherwise empty.
 */
package com.salesforce.android.knowledge.ui.internal;

import com.salesforce.android.knowledge.core.model.ArticleSummary;
import com.salesforce.android.knowledge.ui.KnowledgeJsProvider;

public class JsProviderWrapper implements KnowledgeJsProvider {
    private final KnowledgeJsProvider mCustomerJsProvider;

    private JsProviderWrapper(KnowledgeJsProvider provider) {
        mCustomerJsProvider = provider;
    }

    public static JsProviderWrapper create(KnowledgeJsProvider provider) {
        return new JsProviderWrapper(provider);
    }

    @Override
    public String getJsForArticle(ArticleSummary article) {
        if (mCustomerJsProvider != null) {
            String html = mCustomerJsProvider.getJsForArticle(article);
            // A provider that returns null falls through to the empty string.
            if (html != null) {
                return html;
            }
        }

        return "";
    }
}
