package com.salesforce.android.knowledge.ui.internal.articlelist;

import android.graphics.drawable.Drawable;

import androidx.annotation.IntDef;

import com.salesforce.android.knowledge.core.model.ArticleSummary;
import com.salesforce.android.knowledge.ui.internal.AbstractView;
import com.salesforce.android.knowledge.ui.internal.toolbar.ToolbarView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

/**
 * Interface for an Article List display view.
 */
public interface ArticleListView extends AbstractView, ToolbarView {

    /**
     * Update the view's display content.
     *
     * @param mode the content mode for the view
     */
    void showContent(@Content int mode);

    /**
     * Values passed to showContent; exactly one of the three panels is visible at a time.
     */
    @IntDef({CONTENT_ARTICLES, CONTENT_EMPTY, CONTENT_ERROR})
    @Retention(RetentionPolicy.CLASS)
    @interface Content {}

    /**
     * Show the Articles list
     */
    int CONTENT_ARTICLES = 1;

    /**
     * Show an empty articles message
     */
    int CONTENT_EMPTY = 2;

    /**
     * Show an error message
     */
    int CONTENT_ERROR = 3;

    /**
     * Set the drawable of the article list view header image.
     *
     * @param drawable the drawable to set
     */
    void setHeaderImage(Drawable drawable);

    /**
     * Set the string of the article list view header text.
     *
     * @param string the string to set
     */
    void setHeaderText(String string);

    /**
     * Set this view's data list of {@link ArticleSummary} articles to display.
     *
     * @param articleSummaryList a collection of {@link ArticleSummary} to display
     */
    void setArticles(List<ArticleSummary> articleSummaryList);

    /**
     * Trigger the view to show a loading more items event.
     *
     * @param hasMore true if there are more articles to load
     */
    void setHasMoreArticles(boolean hasMore);

    /**
     * Triggers the view to notify data set has changed.
     */
    void refresh();
}
