/*
 * A named, labelled group holding a list of data category trees.
 */
package com.salesforce.android.knowledge.core.model;

import java.util.List;

public interface DataCategoryGroup {
    List<DataCategoryTree> getDataCategoryTrees();
    String getName();
    String getLabel();
}
