/*
 * Serializable name, label and subcategory count for one data category.
 */
package com.salesforce.android.knowledge.core.model;

import java.io.Serializable;

public interface DataCategorySummary extends Serializable {
    String getName();
    String getLabel();
    int getNumSubCategories();
}
