/*
 * Holds the group listing as nested read-only types: groups hold top categories, and each category
 * holds its children. Every list getter returns an empty list in place of null, so a recursive
 * walk over getChildCategories stops at leaves without null checks.
 */
package com.salesforce.android.knowledge.core.internal.http.response;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

/**
 * The data category groups of the community, each with its top categories and their children.
 */
public class DataCategoryGroupsResponse {

    /**
     * The Gson annotation maps the JSON key categoryGroups onto this field.
     */
    @SerializedName("categoryGroups")
    List<DataCategoryGroup> dataCategoryGroups;

    public List<DataCategoryGroup> getDataCategoryGroups() {
        return dataCategoryGroups == null ? Collections.<DataCategoryGroup>emptyList() : dataCategoryGroups;
    }

    public static class DataCategoryGroup {
        String name;
        String label;
        List<DataCategory> topCategories;

        public String getName() {
            return name;
        }

        public String getLabel() {
            return label;
        }

        public List<DataCategory> getTopCategories() {
            return topCategories == null ? Collections.<DataCategory>emptyList() : topCategories;
        }
    }

    /**
     * The type refers to itself through childCategories, so tree depth is set by the data.
     */
    public static class DataCategory {
        String name;
        String label;
        List<DataCategory> childCategories;

        public String getName() {
            return name;
        }

        public String getLabel() {
            return label;
        }

        public List<DataCategory> getChildCategories() {
            return childCategories == null ? Collections.<DataCategory>emptyList() : childCategories;
        }
    }
}
