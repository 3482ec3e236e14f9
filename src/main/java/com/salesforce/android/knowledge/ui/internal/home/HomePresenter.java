/*
 * Declares what the home screen's views call on their presenter. Row clicks, close and search go
 * in. Connectivity, the expanded state of a category and an article's image come back out for
 * binding. The header holder and the list controller call the selection, show-more, expansion and
 * image methods.
 */
package com.salesforce.android.knowledge.ui.internal.home;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.salesforce.android.knowledge.core.model.ArticleSummary;
import com.salesforce.android.knowledge.ui.internal.models.DataCategoryInfo;
import com.salesforce.android.knowledge.ui.internal.presenter.Presenter;

/**
 * Presenter of the knowledge home: the root category's children, each expandable to its most
 * viewed articles.
 */
public interface HomePresenter extends Presenter<HomeView> {

    void onArticleSelected(ArticleSummary article);

    void onCloseClicked();

    void onSearchClicked();

    void onDataCategorySelected(DataCategoryInfo dataCategory);

    void onShowMore(DataCategoryInfo dataCategory);

    boolean isConnected();

    boolean isCategoryExpanded(DataCategoryInfo category);

    @Nullable
    Drawable getImageForArticle(ArticleSummary article);
}
