/*
 * Caches list view data in the ListView table along two lookup paths: by case list name for the
 * list view id and label, and by list view id for scope and filter condition. Each nested job
 * captures its keys from a request when it is built and touches the database only when runOn is
 * called. Read jobs turn a missing or empty value into NoCachedResultsException, while write jobs
 * hand a ContentValues row and a selection to DatabaseStatement.upsert. createTables must have run
 * on the database before any job, and emptyTables clears both paths at once because they share one
 * table.
 */
package com.salesforce.android.cases.core.internal.local;

import android.content.ContentValues;
import android.database.Cursor;

import com.salesforce.android.cases.core.internal.model.ListViewDescribeModel;
import com.salesforce.android.cases.core.model.ListViewDescribe;
import com.salesforce.android.cases.core.requests.ListViewDescribeRequest;
import com.salesforce.android.cases.core.requests.ListViewRequest;
import com.salesforce.android.database.DatabaseReadJob;
import com.salesforce.android.database.DatabaseStatement;
import com.salesforce.android.database.DatabaseUtil;
import com.salesforce.android.database.DatabaseWriteJob;
import com.salesforce.android.service.common.fetchsave.exceptions.NoCachedResultsException;

import net.sqlcipher.database.SQLiteDatabase;

class ListViewOperation {
    /**
     * Runs only the ListView statement; with IF NOT EXISTS, calling it again on an existing
     * database changes nothing.
     */
    static void createTables(SQLiteDatabase db) {
        db.execSQL(DbContract.ListView.CREATE_TABLE);
    }

    /**
     * Removes the cached rows for both lookup paths.
     */
    static void emptyTables(SQLiteDatabase db) {
        DatabaseUtil.emptyTable(db, DbContract.ListView.TABLE_NAME);
    }

    /**
     * Expects the cursor to be positioned on a row that includes the scope and filter_condition
     * columns, because values are read by column name; other columns are ignored.
     */
    private static ListViewDescribe parseListViewDescribe(Cursor cursor) {
        String scope = DatabaseUtil.getString(cursor, DbContract.ListView.COLUMN_SCOPE);
        String filterCondition = DatabaseUtil.getString(cursor, DbContract.ListView.COLUMN_FILTER_CONDITION);
        return new ListViewDescribeModel(scope, filterCondition);
    }

    /**
     * Returns the id from the first row whose case_list_name matches, or null when no row matches;
     * callers turn the null into a cache miss.
     */
    private static String selectListViewIdByCaseListName(SQLiteDatabase db, String caseListName) {
        try (Cursor cursor = DatabaseStatement.rawQuery(db,
                "SELECT " + DbContract.ListView.COLUMN_ID + " " +
                        "FROM " + DbContract.ListView.TABLE_NAME + " " +
                        "WHERE " + DatabaseStatement.equalsSelection(DbContract.ListView.COLUMN_CASE_LIST_NAME) + ";",
                caseListName)) {

            // The count check keeps moveToFirst and the read off an empty cursor, and
            // try-with-resources closes the cursor on every return path.
            if (cursor.getCount() == 0) return null;

            cursor.moveToFirst();
            return DatabaseUtil.getString(cursor, DbContract.ListView.COLUMN_ID);
        }
    }

    /**
     * Same lookup as the id query but reads label; the result is null for no row and can also be
     * null when a row exists without a label.
     */
    private static String selectListViewLabelByCaseListName(SQLiteDatabase db, String caseListName) {
        try (Cursor cursor = DatabaseStatement.rawQuery(db,
                "SELECT " + DbContract.ListView.COLUMN_LABEL + " " +
                        "FROM " + DbContract.ListView.TABLE_NAME + " " +
                        "WHERE " + DatabaseStatement.equalsSelection(DbContract.ListView.COLUMN_CASE_LIST_NAME) + ";",
                caseListName)) {

            if (cursor.getCount() == 0) return null;

            cursor.moveToFirst();
            return DatabaseUtil.getString(cursor, DbContract.ListView.COLUMN_LABEL);
        }
    }

    /**
     * SELECT * is used because parseListViewDescribe looks up both scope and filter_condition by
     * name, and both must be present in the result.
     */
    private static ListViewDescribe selectListViewDescribeByListViewId(SQLiteDatabase db, String listViewId) {
        try (Cursor cursor = DatabaseStatement.rawQuery(db,
                "SELECT * " +
                        "FROM " + DbContract.ListView.TABLE_NAME + " " +
                        "WHERE " + DatabaseStatement.equalsSelection(DbContract.ListView.COLUMN_ID) + ";",
                listViewId)) {

            if (cursor.getCount() == 0) return null;

            cursor.moveToFirst();
            return parseListViewDescribe(cursor);
        }
    }

    /**
     * Only id and case_list_name go into the values, so label, scope and filter_condition are not
     * part of this write; rows are matched by case_list_name.
     */
    private static void upsertListViewIdByCaseListName(SQLiteDatabase db, String caseListName, String listViewId) {
        ContentValues cv = new ContentValues();
        cv.put(DbContract.ListView.COLUMN_ID, listViewId);
        cv.put(DbContract.ListView.COLUMN_CASE_LIST_NAME, caseListName);

        DatabaseStatement.upsert(
                db,
                DbContract.ListView.TABLE_NAME,
                cv,
                DatabaseStatement.equalsSelection(DbContract.ListView.COLUMN_CASE_LIST_NAME),
                caseListName
        );
    }

    /**
     * Writes label and case_list_name, matched by case_list_name; id is not put, so this write
     * supplies no value for the NOT NULL id column.
     */
    private static void upsertListViewLabelByCaseListName(SQLiteDatabase db, String caseListName, String label) {
        ContentValues cv = new ContentValues();
        cv.put(DbContract.ListView.COLUMN_LABEL, label);
        cv.put(DbContract.ListView.COLUMN_CASE_LIST_NAME, caseListName);

        DatabaseStatement.upsert(
                db,
                DbContract.ListView.TABLE_NAME,
                cv,
                DatabaseStatement.equalsSelection(DbContract.ListView.COLUMN_CASE_LIST_NAME),
                caseListName
        );
    }

    /**
     * Matched by id rather than by name, and case_list_name is not put, so a matching row keeps
     * its name while scope and filter_condition come from the describe object.
     */
    private static void upsertListViewDescribeByListViewId(SQLiteDatabase db, String listViewId, ListViewDescribe describe) {
        ContentValues cv = new ContentValues();
        cv.put(DbContract.ListView.COLUMN_ID, listViewId);
        cv.put(DbContract.ListView.COLUMN_SCOPE, describe.getScope());
        cv.put(DbContract.ListView.COLUMN_FILTER_CONDITION, describe.getFilterCondition());

        DatabaseStatement.upsert(
                db,
                DbContract.ListView.TABLE_NAME,
                cv,
                DatabaseStatement.equalsSelection(DbContract.ListView.COLUMN_ID),
                listViewId
        );
    }

    /**
     * Stores only the case list name taken from the request, so the job keeps no reference to the
     * request itself.
     */
    static class ReadListViewId implements DatabaseReadJob.Operation<String> {
        private final String caseListName;

        ReadListViewId(ListViewRequest request) {
            this.caseListName = request.getCaseListName();
        }

        @Override
        public String runOn(SQLiteDatabase database) {
            final String listViewId = selectListViewIdByCaseListName(database, caseListName);
            // An empty string is treated like a missing row; for example, a stored id of "" still
            // throws NoCachedResultsException.
            if (listViewId == null || listViewId.isEmpty()) {
                throw new NoCachedResultsException();
            }
            return listViewId;
        }
    }

    static class WriteListViewId implements DatabaseWriteJob.Operation {
        private final String caseListName;
        private final String listViewId;

        WriteListViewId(ListViewRequest request, String value) {
            this.caseListName = request.getCaseListName();
            this.listViewId = value;
        }

        @Override
        public void runOn(SQLiteDatabase database) {
            upsertListViewIdByCaseListName(database, caseListName, listViewId);
        }
    }

    static class ReadListViewLabel implements DatabaseReadJob.Operation<String> {
        private final String caseListName;

        ReadListViewLabel(ListViewRequest request) {
            this.caseListName = request.getCaseListName();
        }

        @Override
        public String runOn(SQLiteDatabase database) {
            String label = selectListViewLabelByCaseListName(database, caseListName);
            // A row that exists but has no label yet, or has "" as its label, is reported as a
            // miss just like a missing row.
            if (label == null || label.isEmpty()) {
                throw new NoCachedResultsException();
            }
            return label;
        }
    }

    static class WriteListViewLabel implements DatabaseWriteJob.Operation {
        private final String caseListName;
        private final String listViewLabel;

        WriteListViewLabel(ListViewRequest request, String value) {
            this.caseListName = request.getCaseListName();
            this.listViewLabel = value;
        }

        @Override
        public void runOn(SQLiteDatabase database) {
            upsertListViewLabelByCaseListName(database, caseListName, listViewLabel);
        }
    }

    /**
     * Keyed by list view id, the value that ReadListViewId returns, so a describe lookup normally
     * follows an id lookup.
     */
    static class ReadListViewDescribe implements DatabaseReadJob.Operation<ListViewDescribe> {
        private final String listViewId;

        ReadListViewDescribe(ListViewDescribeRequest request) {
            this.listViewId = request.getListViewId();
        }

        @Override
        public ListViewDescribe runOn(SQLiteDatabase database) {
            ListViewDescribe describe = selectListViewDescribeByListViewId(database, listViewId);
            // A row whose scope and filter condition are both still null, for example a row
            // written only through the name path, counts as a miss.
            if (describe == null
                    || (describe.getScope() == null && describe.getFilterCondition() == null)) {
                throw new NoCachedResultsException();
            }
            return describe;
        }
    }

    /**
     * Holds the describe object as given and reads its getters only when runOn executes.
     */
    static class WriteListViewDescribe implements DatabaseWriteJob.Operation {
        private final String listViewId;
        private final ListViewDescribe listViewDescribe;

        WriteListViewDescribe(ListViewDescribeRequest request, ListViewDescribe describe) {
            this.listViewId = request.getListViewId();
            this.listViewDescribe = describe;
        }

        @Override
        public void runOn(SQLiteDatabase database) {
            upsertListViewDescribeByListViewId(database, listViewId, listViewDescribe);
        }
    }

}
