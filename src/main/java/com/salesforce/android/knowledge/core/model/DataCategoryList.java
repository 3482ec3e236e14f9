/*
 * Wraps a list of data category summaries as a single object.
 */
package com.salesforce.android.knowledge.core.model;

import java.util.List;

public interface DataCategoryList {
    List<DataCategorySummary> getDataCategories();
}
