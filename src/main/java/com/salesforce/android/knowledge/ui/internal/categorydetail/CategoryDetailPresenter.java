/*
 * Actions for the category detail screen: opening an article, a child category or the full article
 * list, and supplying an article's image, on top of what ToolbarPresenter declares.
 */
package com.salesforce.android.knowledge.ui.internal.categorydetail;

import android.graphics.drawable.Drawable;

import com.salesforce.android.knowledge.core.model.ArticleSummary;
import com.salesforce.android.knowledge.ui.internal.models.DataCategoryInfo;
import com.salesforce.android.knowledge.ui.internal.toolbar.ToolbarPresenter;

/**
 * @hide
 */
public interface CategoryDetailPresenter extends ToolbarPresenter<CategoryDetailView> {

    void onArticleSelected(ArticleSummary summary);

    void onShowMoreArticles();

    void onChildCategorySelected(DataCategoryInfo dataCategory);

    Drawable getDrawableForArticle(ArticleSummary summary);
}
