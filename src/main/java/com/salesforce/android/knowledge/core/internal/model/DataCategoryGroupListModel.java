/*
 * Wraps a list of data category groups, built from an HTTP response, from cached groups, or from
 * varargs. Unlike the other models here, it stores the given list without copying or wrapping it.
 */
package com.salesforce.android.knowledge.core.internal.model;

import com.salesforce.android.knowledge.core.internal.http.response.DataCategoryGroupsResponse;
import com.salesforce.android.knowledge.core.model.DataCategoryGroup;
import com.salesforce.android.knowledge.core.model.DataCategoryGroupList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DataCategoryGroupListModel implements DataCategoryGroupList {
    private final List<DataCategoryGroup> mDataCategoryGroups;

    DataCategoryGroupListModel(List<DataCategoryGroup> list) {
        mDataCategoryGroups = list;
    }

    public static DataCategoryGroupList create(DataCategoryGroup... dataCategoryGroups) {
        // Arrays.asList returns a fixed-size list backed by the varargs array: set works, while
        // add and remove throw UnsupportedOperationException; calling with no arguments yields an
        // empty list.
        return new DataCategoryGroupListModel(Arrays.asList(dataCategoryGroups));
    }

    public static DataCategoryGroupList fromHttp(DataCategoryGroupsResponse dataCategoryGroupsResponse) {
        List<DataCategoryGroupsResponse.DataCategoryGroup> data = dataCategoryGroupsResponse.getDataCategoryGroups();
        // Each response group is converted in order through DataCategoryGroupModel.fromHttp.
        List<DataCategoryGroup> groups = new ArrayList<>(data.size());
        for (DataCategoryGroupsResponse.DataCategoryGroup it: data) {
            groups.add(DataCategoryGroupModel.fromHttp(it));
        }

        return new DataCategoryGroupListModel(groups);
    }

    public static DataCategoryGroupList fromDb(List<DataCategoryGroup> dataCategoryGroups) {
        // The caller's list becomes the stored list, so later changes to it show through
        // getDataCategoryGroups.
        return new DataCategoryGroupListModel(dataCategoryGroups);
    }

    @Override
    public List<DataCategoryGroup> getDataCategoryGroups() {
        return mDataCategoryGroups;
    }
}
