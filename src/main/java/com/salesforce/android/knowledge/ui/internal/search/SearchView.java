/*
 * Defines what the search presenter can tell its screen: the result list, whether more pages
 * exist, when to redraw the list, the search text, and which one of five content panels is
 * visible. The @IntDef annotation limits showContent arguments to the CONTENT_ constants for lint
 * checking.
 */
package com.salesforce.android.knowledge.ui.internal.search;

import androidx.annotation.IntDef;

import com.salesforce.android.knowledge.core.model.ArticleSummary;
import com.salesforce.android.knowledge.ui.internal.AbstractView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

interface SearchView extends AbstractView {
    void setSearchResults(List<ArticleSummary> items);

    void setHasMoreArticles(boolean hasMoreArticles);

    void refresh();

    void showContent(@Content int content);

    void setSearchTerms(CharSequence searchTerms);

    int CONTENT_HELP = 0;
    int CONTENT_EMPTY = 1;
    int CONTENT_ARTICLES = 2;
    int CONTENT_ERROR = 3;
    int CONTENT_SEARCHING = 4;
    @Retention(RetentionPolicy.CLASS)
    @IntDef({CONTENT_HELP, CONTENT_EMPTY, CONTENT_ARTICLES, CONTENT_ERROR, CONTENT_SEARCHING})
    @interface Content {}
}
