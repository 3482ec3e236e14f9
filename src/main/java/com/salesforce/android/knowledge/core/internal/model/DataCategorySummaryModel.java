/*
 * Immutable value for one data category: name, label, number of direct subcategories and the name
 * of its parent category. fromHttp turns an HTTP response category into this model and create is
 * the plain factory for already known values; both end in the package-private constructor.
 */
package com.salesforce.android.knowledge.core.internal.model;

import com.salesforce.android.knowledge.core.internal.http.response.DataCategoryGroupsResponse.DataCategory;
import com.salesforce.android.knowledge.core.model.DataCategorySummary;

public class DataCategorySummaryModel implements DataCategorySummary {

    private final String mName;
    private final String mLabel;
    private final int mNumSubCategories;
    private final String mParentCategoryName;

    /*package*/ DataCategorySummaryModel(String name, String label, int numSubCategories, String parentCategoryName) {
        mName = name;
        mLabel = label;
        mNumSubCategories = numSubCategories;
        mParentCategoryName = parentCategoryName;
    }

    public static DataCategorySummaryModel fromHttp(DataCategory category, String parentCategoryName) {
        // Only the direct children are counted, not deeper descendants; for example, a category
        // with two children that each have three children stores 2.
        return create(category.getName(), category.getLabel(), category.getChildCategories().size(), parentCategoryName);
    }

    public static DataCategorySummaryModel create(String name, String label, int numSubCategories, String parentCategoryName) {
        return new DataCategorySummaryModel(name, label, numSubCategories, parentCategoryName);
    }

    @Override
    public String getName() {
        return mName;
    }

    @Override
    public String getLabel() {
        return mLabel;
    }

    @Override
    public int getNumSubCategories() {
        return mNumSubCategories;
    }

    @Override
    public String toString() {
        // String conversion shows the label rather than the name, so a model printed or rendered
        // as text reads as its display label.
        return mLabel;
    }

    public String getParentCategoryName() {
        return mParentCategoryName;
    }
}
