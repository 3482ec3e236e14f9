/*
 * Builds an in-memory tree of data category nodes from an HTTP response category, where each node
 * wraps a DataCategorySummaryModel and links to its parent and children. createTree recurses depth
 * first and attaches each finished child subtree with addTo, which keeps the parent pointer and
 * the parent's child set in step.
 */
package com.salesforce.android.knowledge.core.internal.model;

import com.salesforce.android.knowledge.core.internal.http.response.DataCategoryGroupsResponse.DataCategory;
import com.salesforce.android.knowledge.core.model.DataCategorySummary;
import com.salesforce.android.knowledge.core.model.DataCategoryTree;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Represents a tree of data categories.
 */
public class DataCategoryTreeModel implements DataCategoryTree {

    private DataCategoryTreeModel mParent;
    /**
     * Insertion order is kept, so children appear in the order the response listed them; equals is
     * not overridden, so membership is by node identity.
     */
    private final Set<DataCategoryTree> mChildren = new LinkedHashSet<>();
    /**
     * Read-only live view of mChildren that still reflects children added later through addTo.
     */
    private final Set<DataCategoryTree> mChildrenView = Collections.unmodifiableSet(mChildren);
    private final DataCategorySummaryModel mValue;

    public DataCategoryTreeModel(DataCategorySummaryModel dataCategory) {
        this.mValue = dataCategory;
    }

    public DataCategoryTreeModel addTo(DataCategoryTreeModel parent) {
        // Detaching from the old parent first keeps a node in at most one parent's child set when
        // it is moved.
        if (mParent != null) {
            mParent.mChildren.remove(this);
        }
        parent.mChildren.add(this);
        mParent = parent;
        return this;
    }

    public static DataCategoryTreeModel createTree(DataCategory rootCategoryHttp) {
        return createTree(rootCategoryHttp, null);
    }

    public static DataCategoryTreeModel createTree(DataCategory rootCategoryHttp, String parentCategoryType) {
        DataCategoryTreeModel root = new DataCategoryTreeModel(DataCategorySummaryModel.fromHttp(rootCategoryHttp, parentCategoryType));

        for (DataCategory childCategory : rootCategoryHttp.getChildCategories()) {
            // Each child records the current node's name as its parent, so for root "A" with
            // children "B" and "C", both B and C store parent name "A", while the root itself
            // stores parentCategoryType, which is null through the one-argument overload.
            DataCategoryTreeModel child = DataCategoryTreeModel.createTree(childCategory, root.getDataCategory().getName());
            child.addTo(root);
        }

        return root;
    }

    @Override
    public DataCategoryTree getParentDataCategory() {
        return mParent;
    }

    @Override
    public Set<DataCategoryTree> getChildDataCategories() {
        return mChildrenView;
    }

    @Override
    public DataCategorySummary getDataCategory() {
        return mValue;
    }
}
