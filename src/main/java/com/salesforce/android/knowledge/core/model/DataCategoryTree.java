/*
 * Tree node linking a category summary to its parent and a set of children.
 */
package com.salesforce.android.knowledge.core.model;

import java.util.Set;

public interface DataCategoryTree {
    DataCategorySummary getDataCategory();
    Set<DataCategoryTree> getChildDataCategories();
    DataCategoryTree getParentDataCategory();
}
