package com.salesforce.android.knowledge.ui.internal.models;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;

import com.salesforce.android.knowledge.core.model.DataCategorySummary;
import com.salesforce.android.knowledge.ui.KnowledgeImageProvider;

/**
 * A data category as the UI shows it: its summary, its colour and its image. Two infos for the
 * same category name are equal.
 */
public class DataCategoryInfo {
    private final DataCategorySummary mSummary;
    @ColorInt
    private final int mColor;
    private final KnowledgeImageProvider mImageProvider;

    /**
     * Infos are built through Models, which gives each one its colour.
     */
    DataCategoryInfo(DataCategorySummary summary, @ColorInt int color, KnowledgeImageProvider imageProvider) {
        mSummary = summary;
        mColor = color;
        mImageProvider = imageProvider;
    }

    public String getName() {
        return mSummary.getName();
    }

    public String getLabel() {
        return mSummary.getLabel();
    }

    public int getNumSubCategories() {
        return mSummary.getNumSubCategories();
    }

    @ColorInt
    public int getColor() {
        return mColor;
    }

    /**
     * @return the image provider's image for the category, or a plain drawable of its colour
     */
    public Drawable getDrawable(Context context) {
        // The image provider may be null, and so may its image; either way the colour is used.
        Drawable drawable = mImageProvider == null ? null : mImageProvider.getImageForDataCategory(context, mSummary);
        return drawable != null ? drawable : new ColorDrawable(mColor);
    }

    @Override
    public boolean equals(Object o) {
        // Equality rests on the name alone, so two infos that differ only in colour or image are
        // equal.
        return o instanceof DataCategoryInfo && ((DataCategoryInfo) o).getName().equals(getName());
    }

    @Override
    public int hashCode() {
        // Uses the name, like equals, so equal infos share a hash.
        return getName().hashCode();
    }

    @Override
    public String toString() {
        // Returns the label, not the name.
        return getLabel();
    }
}
