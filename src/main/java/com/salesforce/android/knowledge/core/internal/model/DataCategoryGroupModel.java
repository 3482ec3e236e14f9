/*
 * Named, labelled data category group that holds its top-level category trees. fromHttp builds one
 * tree per top category through DataCategoryTreeModel.createTree and keeps the response order,
 * while create stores a given tree list as is. Readers get the trees only through a read-only
 * view.
 */
package com.salesforce.android.knowledge.core.internal.model;

import com.salesforce.android.knowledge.core.internal.http.response.DataCategoryGroupsResponse;
import com.salesforce.android.knowledge.core.model.DataCategoryGroup;
import com.salesforce.android.knowledge.core.model.DataCategoryTree;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DataCategoryGroupModel implements DataCategoryGroup {
    private final String mName;
    private final String mLabel;
    private final List<DataCategoryTree> mDataCategoryTrees;

    DataCategoryGroupModel(String name, String label, List<DataCategoryTree> dataCategoryTrees) {
        mName = name;
        mLabel = label;
        mDataCategoryTrees = dataCategoryTrees;
    }

    public static DataCategoryGroupModel fromHttp(DataCategoryGroupsResponse.DataCategoryGroup category) {
        List<DataCategoryTree> children = new ArrayList<>(category.getTopCategories().size());
        for (DataCategoryGroupsResponse.DataCategory it : category.getTopCategories()) {
            children.add(DataCategoryTreeModel.createTree(it));
        }

        return new DataCategoryGroupModel(
                category.getName(),
                category.getLabel(),
                children
        );
    }

    /**
     * No copy is taken, so the caller and this model share the list.
     */
    public static DataCategoryGroupModel create(String name, String label, List<DataCategoryTree> dataCategoryTrees) {
        return new DataCategoryGroupModel(
                name,
                label,
                dataCategoryTrees
        );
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
    public String toString() {
        // Returns the label, so string conversion shows the label rather than the name; a null
        // label yields null.
        return mLabel;
    }

    @Override
    public List<DataCategoryTree> getDataCategoryTrees() {
        // A new read-only view is made on each call; it reflects later changes to the stored list
        // but throws UnsupportedOperationException on any change attempted through it.
        return Collections.unmodifiableList(mDataCategoryTrees);
    }

}
