package com.salesforce.android.knowledge.ui.internal.home;

import androidx.annotation.IntDef;

import com.salesforce.android.knowledge.core.model.ArticleList;
import com.salesforce.android.knowledge.ui.internal.AbstractView;
import com.salesforce.android.knowledge.ui.internal.models.DataCategoryInfo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

/**
 * View interface for KnowledgeHome.
 *
 * @see HomeViewBinder
 */
public interface HomeView extends AbstractView {

    /**
     * Content states; exactly one is shown at a time by showContent.
     */
    int CONTENT_LOADING = 0;
    int CONTENT_CATEGORIES = 1;
    int CONTENT_EMPTY = 2;
    int CONTENT_ERROR = 3;
    int CONTENT_OFFLINE = 4;

    /**
     * Lets lint check that only these constants are passed where HomeContents is expected.
     */
    @Retention(RetentionPolicy.CLASS)
    @IntDef({CONTENT_LOADING, CONTENT_CATEGORIES, CONTENT_EMPTY, CONTENT_ERROR, CONTENT_OFFLINE })
    @interface HomeContents {}

    /**
     * Used to determine which views should be visible based on the loading and connection
     * status of categories
     * @param homeContents Either CONTENT_LOADING, CONTENT_CATEGORIES, CONTENT_EMPTY, CONTENT_ERROR
     *               or CONTENT_OFFLINE
     */
    void showContent(@HomeContents int homeContents);

    /**
     * Renders the categories summary list.
     */
    void setDataCategorySummaries(List<DataCategoryInfo> categories);

    /**
     * Inserts most viewed articles corresponding to the data category.
     * @param dataCategoryInfo The data category to expand
     * @param articleList The articles to show below the data category
     */
    void expandCategory(DataCategoryInfo dataCategoryInfo, ArticleList articleList);
    /**
     * Removes the articles shown under the given category; does nothing if the category is not in
     * the list.
     */
    void collapseCategory(DataCategoryInfo dataCategoryInfo);
}
