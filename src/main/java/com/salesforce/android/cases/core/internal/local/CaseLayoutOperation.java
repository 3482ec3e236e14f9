/*
 * Caches one create-case layout per quick action across three tables: a layout row, one row per
 * field and one row per pick-list option, all keyed by the quick action name. WriteCaseLayout
 * clears the action's options and fields, replaces its layout row, then inserts fields and their
 * options in layout order. ReadCaseLayout rebuilds the layout from those rows, reading fields in
 * insertion order and querying each field's options on its own. Default values share the fields'
 * default-value column: WriteCaseLayoutDefaultValues only updates field rows that a layout write
 * already created, and ReadCaseLayoutDefaultValues gathers the non-null ones.
 */
package com.salesforce.android.cases.core.internal.local;

import android.content.ContentValues;
import android.database.Cursor;

import com.salesforce.android.cases.core.internal.model.CaseFieldModel;
import com.salesforce.android.cases.core.internal.model.CaseLayoutDataModel;
import com.salesforce.android.cases.core.internal.model.DefaultValuesModel;
import com.salesforce.android.cases.core.internal.model.PickListOptionModel;
import com.salesforce.android.cases.core.model.CaseField;
import com.salesforce.android.cases.core.model.CaseFieldType;
import com.salesforce.android.cases.core.model.CaseLayoutData;
import com.salesforce.android.cases.core.model.DefaultValues;
import com.salesforce.android.cases.core.model.PickListOption;
import com.salesforce.android.cases.core.requests.CreateCaseQuickActionRequest;
import com.salesforce.android.cases.core.requests.DefaultValuesRequest;
import com.salesforce.android.database.DatabaseReadJob;
import com.salesforce.android.database.DatabaseStatement;
import com.salesforce.android.database.DatabaseUtil;
import com.salesforce.android.database.DatabaseWriteJob;
import com.salesforce.android.service.common.fetchsave.exceptions.NoCachedResultsException;

import net.sqlcipher.database.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The cached create-case layout (fields in layout order, pick-list options) and its default
 * values, per quick action. Reads throw NoCachedResultsException when nothing is cached.
 */
class CaseLayoutOperation {
    static void createTables(SQLiteDatabase db) {
        db.execSQL(DbContract.CaseLayout.CREATE_TABLE);
        db.execSQL(DbContract.CaseLayoutField.CREATE_TABLE);
        db.execSQL(DbContract.CaseLayoutPickListOption.CREATE_TABLE);
    }

    /**
     * Empties the tables in the reverse of the order createTables makes them: options first, then
     * fields, then layouts.
     */
    static void emptyTables(SQLiteDatabase db) {
        DatabaseUtil.emptyTable(db, DbContract.CaseLayoutPickListOption.TABLE_NAME);
        DatabaseUtil.emptyTable(db, DbContract.CaseLayoutField.TABLE_NAME);
        DatabaseUtil.emptyTable(db, DbContract.CaseLayout.TABLE_NAME);
    }

    /**
     * Selection on the field table's quick action key, shared by every query and write below; the
     * action name is always its first bound argument.
     */
    private static final String FIELD_OF_ACTION =
            DatabaseStatement.equalsSelection(DbContract.CaseLayoutField.COLUMN_CASE_LAYOUT_QUICK_ACTION_NAME_FK);

    /**
     * Replaces the action's layout, its fields and their options.
     */
    static class WriteCaseLayout implements DatabaseWriteJob.Operation {
        private final String quickActionName;
        private final CaseLayoutData layout;

        WriteCaseLayout(CreateCaseQuickActionRequest request, CaseLayoutData layout) {
            this.quickActionName = request.getQuickActionName();
            this.layout = layout;
        }

        @Override
        public void runOn(SQLiteDatabase db) {
            // Options and fields of the action are deleted outright before reinsertion, so a field
            // or option missing from the new layout leaves no stale row behind.
            db.delete(DbContract.CaseLayoutPickListOption.TABLE_NAME,
                    DatabaseStatement.equalsSelection(DbContract.CaseLayoutPickListOption.COLUMN_CASE_LAYOUT_QUICK_ACTION_NAME_FK),
                    new String[]{quickActionName});
            db.delete(DbContract.CaseLayoutField.TABLE_NAME, FIELD_OF_ACTION, new String[]{quickActionName});
            ContentValues layoutValues = new ContentValues();
            layoutValues.put(DbContract.CaseLayout.COLUMN_QUICK_ACTION_NAME, quickActionName);
            layoutValues.put(DbContract.CaseLayout.COLUMN_NAME, layout.getName());
            layoutValues.put(DbContract.CaseLayout.COLUMN_LABEL, layout.getLabel());
            // replace is SQLite's INSERT OR REPLACE: a stored row that clashes with this one on a
            // unique key is removed before the insert.
            db.replace(DbContract.CaseLayout.TABLE_NAME, null, layoutValues);
            for (CaseField field : layout.getFields()) {
                ContentValues cv = new ContentValues();
                cv.put(DbContract.CaseLayoutField.COLUMN_CASE_LAYOUT_QUICK_ACTION_NAME_FK, quickActionName);
                cv.put(DbContract.CaseLayoutField.COLUMN_NAME, field.getName());
                cv.put(DbContract.CaseLayoutField.COLUMN_LABEL, field.getLabel());
                // The type is stored as its enum constant name and read back with
                // CaseFieldType.valueOf, so a renamed constant makes an older cached row throw on
                // read; a null type stays null both ways.
                cv.put(DbContract.CaseLayoutField.COLUMN_TYPE, field.getType() == null ? null : field.getType().name());
                // ContentValues stores these booleans as SQLite integers 1 and 0, which
                // ReadCaseLayout turns back into booleans with getInt(...) != 0.
                cv.put(DbContract.CaseLayoutField.COLUMN_IS_REQUIRED, field.isRequired());
                cv.put(DbContract.CaseLayoutField.COLUMN_IS_READ_ONLY, field.isReadOnly());
                cv.put(DbContract.CaseLayoutField.COLUMN_IS_HIDDEN, field.isHidden());
                cv.put(DbContract.CaseLayoutField.COLUMN_MAX_LENGTH, field.getLength());
                cv.put(DbContract.CaseLayoutField.COLUMN_DEFAULT_VALUE, field.getValue());
                // Rows go in in layout order, so their rowids rise in that order and
                // ReadCaseLayout's ORDER BY rowid gives the same field sequence back.
                db.insert(DbContract.CaseLayoutField.TABLE_NAME, null, cv);
                for (PickListOption option : field.getPickListOptions()) {
                    ContentValues ov = new ContentValues();
                    ov.put(DbContract.CaseLayoutPickListOption.COLUMN_CASE_LAYOUT_QUICK_ACTION_NAME_FK, quickActionName);
                    // Options are tied to a field only by action and field name, so two fields of
                    // one layout with the same name each read back the options of both.
                    ov.put(DbContract.CaseLayoutPickListOption.COLUMN_CASE_LAYOUT_FIELD_NAME_FK, field.getName());
                    ov.put(DbContract.CaseLayoutPickListOption.COLUMN_LABEL, option.getLabel());
                    ov.put(DbContract.CaseLayoutPickListOption.COLUMN_VALUE, option.getValue());
                    db.insert(DbContract.CaseLayoutPickListOption.TABLE_NAME, null, ov);
                }
            }
        }
    }

    /**
     * Rebuilds the layout that WriteCaseLayout stored for one quick action.
     */
    static class ReadCaseLayout implements DatabaseReadJob.Operation<CaseLayoutData> {
        private final String quickActionName;

        ReadCaseLayout(CreateCaseQuickActionRequest request) {
            this.quickActionName = request.getQuickActionName();
        }

        @Override
        public CaseLayoutData runOn(SQLiteDatabase db) {
            String name;
            String label;
            try (Cursor cursor = DatabaseStatement.rawQuery(db, "SELECT * FROM " + DbContract.CaseLayout.TABLE_NAME +
                    " WHERE " + DatabaseStatement.equalsSelection(DbContract.CaseLayout.COLUMN_QUICK_ACTION_NAME), quickActionName)) {
                // The layout row alone decides whether anything is cached; a layout with no field
                // rows reads back with an empty field list instead of throwing.
                if (!cursor.moveToFirst()) {
                    throw new NoCachedResultsException();
                }
                name = DatabaseUtil.getString(cursor, DbContract.CaseLayout.COLUMN_NAME);
                label = DatabaseUtil.getString(cursor, DbContract.CaseLayout.COLUMN_LABEL);
            }
            List<CaseField> fields = new ArrayList<>();
            // ORDER BY rowid returns the fields in the order WriteCaseLayout inserted them.
            try (Cursor cursor = DatabaseStatement.rawQuery(db, "SELECT * FROM " + DbContract.CaseLayoutField.TABLE_NAME +
                    " WHERE " + FIELD_OF_ACTION + " ORDER BY rowid", quickActionName)) {
                while (cursor.moveToNext()) {
                    String fieldName = DatabaseUtil.getString(cursor, DbContract.CaseLayoutField.COLUMN_NAME);
                    String type = DatabaseUtil.getString(cursor, DbContract.CaseLayoutField.COLUMN_TYPE);
                    // Each field's options come from a separate query made while this cursor is
                    // still open, so a layout of n fields costs n + 2 queries.
                    fields.add(new CaseFieldModel(fieldName,
                            DatabaseUtil.getString(cursor, DbContract.CaseLayoutField.COLUMN_LABEL),
                            cursor.getInt(cursor.getColumnIndexOrThrow(DbContract.CaseLayoutField.COLUMN_IS_REQUIRED)) != 0,
                            cursor.getInt(cursor.getColumnIndexOrThrow(DbContract.CaseLayoutField.COLUMN_IS_READ_ONLY)) != 0,
                            cursor.getInt(cursor.getColumnIndexOrThrow(DbContract.CaseLayoutField.COLUMN_IS_HIDDEN)) != 0,
                            type == null ? null : CaseFieldType.valueOf(type),
                            cursor.getInt(cursor.getColumnIndexOrThrow(DbContract.CaseLayoutField.COLUMN_MAX_LENGTH)),
                            DatabaseUtil.getString(cursor, DbContract.CaseLayoutField.COLUMN_DEFAULT_VALUE),
                            readOptions(db, quickActionName, fieldName)));
                }
            }
            return new CaseLayoutDataModel(name, label, fields);
        }
    }

    /**
     * Returns one field's options in insertion order, or an empty list when the field has none.
     */
    private static List<PickListOption> readOptions(SQLiteDatabase db, String quickActionName, String fieldName) {
        List<PickListOption> options = new ArrayList<>();
        try (Cursor cursor = DatabaseStatement.rawQuery(db, "SELECT * FROM " + DbContract.CaseLayoutPickListOption.TABLE_NAME +
                        " WHERE " + DatabaseStatement.equalsSelection(DbContract.CaseLayoutPickListOption.COLUMN_CASE_LAYOUT_QUICK_ACTION_NAME_FK) +
                        " AND " + DatabaseStatement.equalsSelection(DbContract.CaseLayoutPickListOption.COLUMN_CASE_LAYOUT_FIELD_NAME_FK) +
                        " ORDER BY rowid",
                quickActionName, fieldName)) {
            while (cursor.moveToNext()) {
                options.add(new PickListOptionModel(DatabaseUtil.getString(cursor, DbContract.CaseLayoutPickListOption.COLUMN_LABEL),
                        DatabaseUtil.getString(cursor, DbContract.CaseLayoutPickListOption.COLUMN_VALUE)));
            }
        }
        return options;
    }

    /**
     * Stores each default value on its field row of the action.
     */
    static class WriteCaseLayoutDefaultValues implements DatabaseWriteJob.Operation {
        private final String quickActionName;
        private final DefaultValues defaultValues;

        WriteCaseLayoutDefaultValues(DefaultValuesRequest request, DefaultValues defaultValues) {
            this.quickActionName = request.getQuickActionName();
            this.defaultValues = defaultValues;
        }

        @Override
        public void runOn(SQLiteDatabase db) {
            // A null field map writes nothing and leaves existing defaults untouched.
            if (defaultValues.getFields() == null) {
                return;
            }
            for (Map.Entry<String, String> entry : defaultValues.getFields().entrySet()) {
                ContentValues cv = new ContentValues();
                cv.put(DbContract.CaseLayoutField.COLUMN_CASE_LAYOUT_QUICK_ACTION_NAME_FK, quickActionName);
                cv.put(DbContract.CaseLayoutField.COLUMN_NAME, entry.getKey());
                cv.put(DbContract.CaseLayoutField.COLUMN_DEFAULT_VALUE, entry.getValue());
                // An update only changes rows that exist, so a default for a field that is not in
                // the cached layout, or for an action with no cached layout, is dropped. The key
                // and name columns are set to the values they were matched on, so they stay
                // unchanged.
                db.update(DbContract.CaseLayoutField.TABLE_NAME, cv,
                        FIELD_OF_ACTION + " AND " + DatabaseStatement.equalsSelection(DbContract.CaseLayoutField.COLUMN_NAME),
                        new String[]{quickActionName, entry.getKey()});
            }
        }
    }

    /**
     * Returns the action's non-null field defaults as a map from field name to value.
     */
    static class ReadCaseLayoutDefaultValues implements DatabaseReadJob.Operation<DefaultValues> {
        private final String quickActionName;

        ReadCaseLayoutDefaultValues(DefaultValuesRequest request) {
            this.quickActionName = request.getQuickActionName();
        }

        @Override
        public DefaultValues runOn(SQLiteDatabase db) {
            Map<String, String> fields = new HashMap<>();
            // The column also holds each field's value from WriteCaseLayout, so defaults come back
            // after a layout write even if WriteCaseLayoutDefaultValues never ran.
            try (Cursor cursor = DatabaseStatement.rawQuery(db, "SELECT * FROM " + DbContract.CaseLayoutField.TABLE_NAME +
                    " WHERE " + FIELD_OF_ACTION + " AND " + DatabaseStatement.notNull(DbContract.CaseLayoutField.COLUMN_DEFAULT_VALUE),
                    quickActionName)) {
                while (cursor.moveToNext()) {
                    // In a HashMap a repeated field name keeps the value of the last row read.
                    fields.put(DatabaseUtil.getString(cursor, DbContract.CaseLayoutField.COLUMN_NAME),
                            DatabaseUtil.getString(cursor, DbContract.CaseLayoutField.COLUMN_DEFAULT_VALUE));
                }
            }
            // An empty map counts as nothing cached. For example, a layout of three fields with
            // all defaults null throws here, while the same layout with one default set returns a
            // one-entry map.
            if (fields.isEmpty()) {
                throw new NoCachedResultsException();
            }
            return new DefaultValuesModel(fields);
        }
    }
}
