/*
 * Stores data category groups and rebuilds their category trees from rows kept flat in the data
 * category table. WriteList upserts one row per group, matched on the group name, and passes each
 * of that group's trees to DataCategoryOperation.writeTree. writeTree stores every category with
 * its parent's name and the group name. ReadList reads each group row and calls readTrees, which
 * loads that group's categories through DataCategoryOperation.readGroup and links them by parent
 * name. The group name is the only link between a group row and its categories, so both jobs must
 * store and query it the same way.
 */
package com.salesforce.android.knowledge.core.internal.db;

import android.content.ContentValues;
import android.database.Cursor;

import com.salesforce.android.database.DatabaseReadJob;
import com.salesforce.android.database.DatabaseStatement;
import com.salesforce.android.database.DatabaseUtil;
import com.salesforce.android.database.DatabaseWriteJob;
import com.salesforce.android.knowledge.core.internal.model.DataCategoryGroupListModel;
import com.salesforce.android.knowledge.core.internal.model.DataCategoryGroupModel;
import com.salesforce.android.knowledge.core.internal.model.DataCategorySummaryModel;
import com.salesforce.android.knowledge.core.internal.model.DataCategoryTreeModel;
import com.salesforce.android.knowledge.core.model.DataCategoryGroup;
import com.salesforce.android.knowledge.core.model.DataCategoryGroupList;
import com.salesforce.android.knowledge.core.model.DataCategoryTree;
import com.salesforce.android.service.common.fetchsave.exceptions.NoCachedResultsException;

import net.sqlcipher.database.SQLiteDatabase;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Data category groups: one row per group, their category trees kept in the data category table.
 */
class DataCategoryGroupOperation {

    static void createTables(SQLiteDatabase db) {
        db.execSQL(DbContract.DataCategoryGroup.CREATE_TABLE);
    }

    /**
     * IF EXISTS lets this run even when the table was never created.
     */
    static void dropTables(SQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS " + DbContract.DataCategoryGroup.TABLE_NAME);
    }

    static void emptyTables(SQLiteDatabase db) {
        DatabaseUtil.emptyTable(db, DbContract.DataCategoryGroup.TABLE_NAME);
    }

    /**
     * Saves each group and every category of its trees.
     */
    static class WriteList implements DatabaseWriteJob.Operation {
        /**
         * The group list to save; it is only read, inside runOn.
         */
        private final DataCategoryGroupList mList;

        WriteList(DataCategoryGroupList list) {
            mList = list;
        }

        @Override
        public void runOn(SQLiteDatabase db) {
            for (DataCategoryGroup group : mList.getDataCategoryGroups()) {
                ContentValues values = new ContentValues();
                values.put(DbContract.DataCategoryGroup.COLUMN_NAME, group.getName());
                values.put(DbContract.DataCategoryGroup.COLUMN_LABEL, group.getLabel());
                // The selection matches on name equality, so saving a group that is already cached
                // targets its existing row instead of adding a second row with the same name.
                DatabaseStatement.upsert(db, DbContract.DataCategoryGroup.TABLE_NAME, values,
                        DatabaseStatement.equalsSelection(DbContract.DataCategoryGroup.COLUMN_NAME), group.getName());

                // The trees are written after their group row, and each one is tagged with this
                // group's name, because ReadList later finds the categories by that name.
                for (DataCategoryTree tree : group.getDataCategoryTrees()) {
                    DataCategoryOperation.writeTree(db, group.getName(), tree);
                }
            }
        }
    }

    /**
     * Reads every group and rebuilds its category trees; throws NoCachedResultsException when no
     * group is cached.
     */
    static class ReadList implements DatabaseReadJob.Operation<DataCategoryGroupList> {

        /**
         * The query has no ORDER BY, so groups come back in whatever order SQLite returns the
         * rows.
         */
        @Override
        public DataCategoryGroupList runOn(SQLiteDatabase db) {
            List<DataCategoryGroup> groups = new ArrayList<>();
            try (Cursor cursor = DatabaseStatement.rawQuery(db,
                    "SELECT " + DbContract.DataCategoryGroup.COLUMN_NAME + ", " + DbContract.DataCategoryGroup.COLUMN_LABEL
                            + " FROM " + DbContract.DataCategoryGroup.TABLE_NAME)) {
                while (cursor.moveToNext()) {
                    String name = DatabaseUtil.getString(cursor, DbContract.DataCategoryGroup.COLUMN_NAME);
                    String label = DatabaseUtil.getString(cursor, DbContract.DataCategoryGroup.COLUMN_LABEL);
                    // readTrees runs its own query for each group while this cursor is still open.
                    groups.add(DataCategoryGroupModel.create(name, label, readTrees(db, name)));
                }
            }
            // An empty table is reported as a cache miss, not as an empty list.
            if (groups.isEmpty()) {
                throw new NoCachedResultsException();
            }
            return DataCategoryGroupListModel.fromDb(groups);
        }

        /**
         * Builds the forest in two passes: first every category is wrapped and its parent name
         * recorded, then each node is attached to its parent or kept as a root. Example: rows A
         * (parent null), B (parent A), C (parent B) give nodes A, B, C; A has no parent node and
         * becomes the root; B is added to A; C is added to B; the result is [A]. The
         * LinkedHashMaps keep readGroup's rowid order, so roots and children stay in their stored
         * order.
         */
        private List<DataCategoryTree> readTrees(SQLiteDatabase db, String groupName) {
            Map<String, DataCategoryTreeModel> nodes = new LinkedHashMap<>();
            Map<String, String> parents = new LinkedHashMap<>();
            for (DataCategorySummaryModel summary : DataCategoryOperation.readGroup(db, groupName)) {
                nodes.put(summary.getName(), new DataCategoryTreeModel(summary));
                parents.put(summary.getName(), summary.getParentCategoryName());
            }
            List<DataCategoryTree> roots = new ArrayList<>();
            for (Map.Entry<String, DataCategoryTreeModel> node : nodes.entrySet()) {
                // A null parent name, or a parent stored outside this group, finds no node, so
                // that category becomes a root.
                DataCategoryTreeModel parent = nodes.get(parents.get(node.getKey()));
                if (parent == null) {
                    roots.add(node.getValue());
                } else {
                    node.getValue().addTo(parent);
                }
            }
            return roots;
        }
    }
}
