/*
 * Holds a fixed list of data category summaries that is exposed through the DataCategoryList
 * interface, built from the list passed to fromDb or the constructor.
 */
package com.salesforce.android.knowledge.core.internal.model;

import com.salesforce.android.knowledge.core.model.DataCategoryList;
import com.salesforce.android.knowledge.core.model.DataCategorySummary;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DataCategoryListModel implements DataCategoryList {

    private final List<DataCategorySummary> mDataCategorySummaries;

    /*package*/ DataCategoryListModel(List<DataCategorySummaryModel> dataCategorySummaries) {
        // The caller's list is copied, so later changes to it do not reach this model; a null
        // argument fails here on size(), and an empty one gives an empty list.
        final List<DataCategorySummary> newList = new ArrayList<>(dataCategorySummaries.size());
        newList.addAll(dataCategorySummaries);
        // Wrapping the copy makes getDataCategories return a list that callers cannot modify.
        mDataCategorySummaries = Collections.unmodifiableList(newList);
    }

    public static DataCategoryListModel fromDb(List<DataCategorySummaryModel> dataCategorySummaries) {
        return new DataCategoryListModel(dataCategorySummaries);
    }

    @Override
    public List<DataCategorySummary> getDataCategories() {
        return mDataCategorySummaries;
    }
}
