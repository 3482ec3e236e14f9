package com.salesforce.android.knowledge.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.salesforce.android.knowledge.core.model.ArticleSummary;
import com.salesforce.android.knowledge.core.model.DataCategorySummary;

/**
 * Supplies optional images for article and category list items.
 */
public interface KnowledgeImageProvider {

    /**
     *  Provide an image to be displayed with an article list item.
     *
     * @param context Android Context
     * @param articleSummary Article to provide an image for.
     * @return Image to be displayed alongside the article.
     */
    Drawable getImageForArticle(Context context, ArticleSummary articleSummary);

    /**
     *  Provide an image to be displayed with a category list item.
     *
     * @param context Android Context
     * @param dataCategorySummary Data category to provide an image for
     * @return Image to be displayed alongside the category.
     */
    Drawable getImageForDataCategory(Context context, DataCategorySummary dataCategorySummary);
}
