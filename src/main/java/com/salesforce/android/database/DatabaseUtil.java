package com.salesforce.android.database;

import android.database.Cursor;

import net.sqlcipher.database.SQLiteDatabase;

/**
 * Small helpers shared by the SDKs' database operations.
 */
public final class DatabaseUtil {

    private DatabaseUtil() {
    }

    /**
     * Deletes every row of the table, keeping the table.
     */
    public static void emptyTable(SQLiteDatabase db, String table) {
        // A null where clause deletes all rows, while the table and its schema remain.
        db.delete(table, null, null);
    }

    /**
     * @return the value of the named column in the cursor's current row.
     */
    public static String getString(Cursor cursor, String column) {
        // Throws IllegalArgumentException for an unknown column. The cursor must already be on a
        // row.
        return cursor.getString(cursor.getColumnIndexOrThrow(column));
    }
}
