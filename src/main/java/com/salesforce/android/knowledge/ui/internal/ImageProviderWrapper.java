package com.salesforce.android.knowledge.ui.internal;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.salesforce.android.knowledge.core.model.ArticleSummary;
import com.salesforce.android.knowledge.core.model.DataCategorySummary;
import com.salesforce.android.knowledge.ui.KnowledgeImageProvider;

/**
 * Wraps an optional customer image provider; the wrapped provider may be null.
 */
public class ImageProviderWrapper implements KnowledgeImageProvider {
    private final KnowledgeImageProvider mCustomerProvider;

    private ImageProviderWrapper(KnowledgeImageProvider provider) {
        mCustomerProvider = provider;
    }

    public static ImageProviderWrapper create(KnowledgeImageProvider provider) {
        return new ImageProviderWrapper(provider);
    }

    @Nullable
    @Override
    public Drawable getImageForArticle(Context context, ArticleSummary article) {
        // A null customer provider, or a null result from it, yields null so callers show no
        // image.
        Drawable drawable = mCustomerProvider != null ? mCustomerProvider.getImageForArticle(context, article) : null;
        // The returned drawable is a fresh, mutated copy from the constant state, so tinting or
        // bounds changes in one view never leak into another view or back into the customer's
        // drawable. A customer drawable whose getConstantState() is null is returned as is.
        return copyOf(drawable);
    }

    @Nullable
    @Override
    public Drawable getImageForDataCategory(Context context, DataCategorySummary dataCategory) {
        // Same copying rule as for articles: each call returns an independent, mutable drawable when
        // a constant state exists, the customer's drawable otherwise, or null.
        Drawable drawable = mCustomerProvider != null ? mCustomerProvider.getImageForDataCategory(context, dataCategory) : null;
        return copyOf(drawable);
    }

    @Nullable
    private static Drawable copyOf(@Nullable Drawable drawable) {
        return drawable == null ? null
                : drawable.getConstantState() != null ? drawable.getConstantState().newDrawable().mutate() : drawable;
    }
}
