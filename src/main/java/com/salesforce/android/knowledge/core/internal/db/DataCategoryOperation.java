/*
 * Stores data categories in one flat table and reads them back as summaries. writeTree walks a
 * tree depth-first and upserts each category by name, with its parent's name and its group.
 * readGroup and ReadList both build on SELECT_SUMMARIES and pass through read, which turns cursor
 * rows into DataCategorySummaryModel objects. DataCategoryGroupOperation calls writeTree when it
 * saves groups and readGroup when it rebuilds trees.
 */
package com.salesforce.android.knowledge.core.internal.db;

import android.content.ContentValues;
import android.database.Cursor;

import com.salesforce.android.database.DatabaseReadJob;
import com.salesforce.android.database.DatabaseStatement;
import com.salesforce.android.database.DatabaseUtil;
import com.salesforce.android.knowledge.core.internal.model.DataCategoryListModel;
import com.salesforce.android.knowledge.core.internal.model.DataCategorySummaryModel;
import com.salesforce.android.knowledge.core.model.DataCategoryList;
import com.salesforce.android.knowledge.core.model.DataCategoryTree;
import com.salesforce.android.knowledge.core.requests.DataCategoriesRequest;
import com.salesforce.android.service.common.fetchsave.exceptions.NoCachedResultsException;

import net.sqlcipher.database.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Data categories, one row each with its parent's name (null for a top category) and its group.
 */
class DataCategoryOperation {

    /**
     * Alias c is the category row and s is the rows counted by the subquery. "children" counts the
     * rows whose parent is c's name, and that count is not limited to one group. Example: if A is
     * the parent of B and C, A's children value is 2. The query ends on the group placeholder, so
     * callers can append AND conditions or ORDER BY.
     */
    private static final String SELECT_SUMMARIES = "SELECT c." + DbContract.DataCategory.COLUMN_NAME
            + ", c." + DbContract.DataCategory.COLUMN_LABEL
            + ", c." + DbContract.DataCategory.COLUMN_PARENT_DATA_CATEGORY
            + ", (SELECT COUNT(*) FROM " + DbContract.DataCategory.TABLE_NAME + " s WHERE s."
            + DbContract.DataCategory.COLUMN_PARENT_DATA_CATEGORY + " = c." + DbContract.DataCategory.COLUMN_NAME
            + ") AS children FROM " + DbContract.DataCategory.TABLE_NAME + " c WHERE c."
            + DbContract.DataCategory.COLUMN_DATA_CATEGORY_GROUP + " = ?";

    static void createTables(SQLiteDatabase db) {
        db.execSQL(DbContract.DataCategory.CREATE_TABLE);
    }

    static void dropTables(SQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS " + DbContract.DataCategory.TABLE_NAME);
    }

    static void emptyTables(SQLiteDatabase db) {
        DatabaseUtil.emptyTable(db, DbContract.DataCategory.TABLE_NAME);
    }

    /**
     * Saves the tree's category and all categories below it.
     */
    static void writeTree(SQLiteDatabase db, String groupName, DataCategoryTree tree) {
        // The parent column is null for a tree with no parent, which is how a top category is
        // stored.
        ContentValues values = new ContentValues();
        values.put(DbContract.DataCategory.COLUMN_NAME, tree.getDataCategory().getName());
        values.put(DbContract.DataCategory.COLUMN_LABEL, tree.getDataCategory().getLabel());
        DataCategoryTree parent = tree.getParentDataCategory();
        values.put(DbContract.DataCategory.COLUMN_PARENT_DATA_CATEGORY,
                parent == null ? null : parent.getDataCategory().getName());
        values.put(DbContract.DataCategory.COLUMN_DATA_CATEGORY_GROUP, groupName);
        // The category name is the only key, so a name that is already stored under another group
        // is rewritten with this group and parent.
        DatabaseStatement.upsert(db, DbContract.DataCategory.TABLE_NAME, values,
                DatabaseStatement.equalsSelection(DbContract.DataCategory.COLUMN_NAME), tree.getDataCategory().getName());

        // A category is written before its children, so on first insert a parent gets a lower
        // rowid than its children, which the rowid order of readGroup depends on. Recursion depth
        // equals tree depth.
        for (DataCategoryTree child : tree.getChildDataCategories()) {
            writeTree(db, groupName, child);
        }
    }

    /**
     * @return every category of the group, parents before their children
     */
    static List<DataCategorySummaryModel> readGroup(SQLiteDatabase db, String groupName) {
        // rowid order follows insertion order.
        return read(db, SELECT_SUMMARIES + " ORDER BY c.rowid", groupName);
    }

    /**
     * The args fill the ? placeholders in order. The "children" column must be in the query, or
     * getColumnIndexOrThrow fails; every caller builds on SELECT_SUMMARIES, which supplies it. The
     * summary is built from name, label, child count and parent name, in that order.
     */
    private static List<DataCategorySummaryModel> read(SQLiteDatabase db, String query, String... args) {
        List<DataCategorySummaryModel> summaries = new ArrayList<>();
        // try-with-resources closes the cursor even if reading a row throws.
        try (Cursor cursor = DatabaseStatement.rawQuery(db, query, args)) {
            while (cursor.moveToNext()) {
                summaries.add(DataCategorySummaryModel.create(
                        DatabaseUtil.getString(cursor, DbContract.DataCategory.COLUMN_NAME),
                        DatabaseUtil.getString(cursor, DbContract.DataCategory.COLUMN_LABEL),
                        cursor.getInt(cursor.getColumnIndexOrThrow("children")),
                        DatabaseUtil.getString(cursor, DbContract.DataCategory.COLUMN_PARENT_DATA_CATEGORY)));
            }
        }
        return summaries;
    }

    /**
     * Reads the child categories of the request's root category; throws NoCachedResultsException
     * when the root category is not cached.
     */
    static class ReadList implements DatabaseReadJob.Operation<DataCategoryList> {
        /**
         * Supplies the group and the root category name; it is read only in runOn.
         */
        private final DataCategoriesRequest mRequest;

        ReadList(DataCategoriesRequest request) {
            mRequest = request;
        }

        @Override
        public DataCategoryList runOn(SQLiteDatabase db) {
            String group = mRequest.getDataCategoryGroup();
            String root = mRequest.getRootDataCategory();
            // The first query only checks that the root exists in the group; group and root fill
            // the two placeholders in that order.
            if (read(db, SELECT_SUMMARIES + " AND c." + DbContract.DataCategory.COLUMN_NAME + " = ?", group, root).isEmpty()) {
                throw new NoCachedResultsException();
            }
            // A root that is cached but has no children gives an empty list, not an exception.
            return DataCategoryListModel.fromDb(read(db, SELECT_SUMMARIES + " AND c."
                    + DbContract.DataCategory.COLUMN_PARENT_DATA_CATEGORY + " = ? ORDER BY c.rowid", group, root));
        }
    }
}
