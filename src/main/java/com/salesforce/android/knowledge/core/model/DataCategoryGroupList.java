/*
 * Wraps a list of data category groups as a single object.
 */
package com.salesforce.android.knowledge.core.model;

import java.util.List;

public interface DataCategoryGroupList {
    List<DataCategoryGroup> getDataCategoryGroups();
}
