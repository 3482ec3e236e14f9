/*
 * Builds SQL text fragments by plain string concatenation, and runs raw queries and upserts on a
 * SQLCipher database. The key helpers return clauses that start with a space, so they can be
 * appended directly to other statement text. The selection helpers produce "=?" placeholders,
 * whose values are passed separately as arguments.
 */
package com.salesforce.android.database;

import android.content.ContentValues;
import android.database.Cursor;

import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;

import java.util.Arrays;

import net.sqlcipher.database.SQLiteDatabase;

public class DatabaseStatement {

    private static final ServiceLogger log = ServiceLogging.getLogger(DatabaseStatement.class);

    /**
     * Joins the columns through many, so primaryKey("a", "b") gives " PRIMARY KEY (a, b)".
     */
    public static String primaryKey(String... columns) {
        return String.format(" PRIMARY KEY (%s)", many(columns));
    }

    public static ForeignKey foreignKey(String column) {
        return new ForeignKey(column);
    }

    /**
     * Logs the query text at trace level, then hands it to the database; the caller must close the
     * returned cursor.
     */
    public static Cursor rawQuery(SQLiteDatabase db, String query, String... selectionArgs) {
        log.trace("{}", query);
        return db.rawQuery(query, selectionArgs);
    }

    public static void upsert(SQLiteDatabase db, String table, ContentValues values, String whereClause, String... whereArgs) {
        // Update the matching rows if any exist, otherwise insert a new row
        boolean exists;
        // The count query uses the same where clause and arguments as the update, so both see the
        // same rows. Try-with-resources closes the cursor before any write.
        try (Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM " + table + " WHERE " + whereClause, whereArgs)) {
            cursor.moveToFirst();
            // COUNT(*) always yields one row, so moveToFirst lands on it and column 0 holds the
            // number of matches.
            exists = cursor.getInt(0) > 0;
        }

        if (exists) {
            log.trace(String.format("UPDATE %s WHERE %s %s", table, whereClause, Arrays.toString(whereArgs)));
            // Every matching row is updated. The insert runs only when the count was zero, and it
            // does not add the where arguments to the new row.
            db.update(table, values, whereClause, whereArgs);
        } else {
            log.trace(String.format("INSERT INTO %s", table));
            db.insert(table, null, values);
        }
    }

    public static String many(String... columns) {
        // The capacity is only a starting estimate of seven characters per column. An empty array
        // throws at columns[0]; many("id", "name") gives "id, name".
        StringBuilder builder = new StringBuilder(columns.length * 7);
        builder.append(columns[0]);
        for (int i = 1; i < columns.length; i++) {
            builder.append(", ").append(columns[i]);
        }
        return builder.toString();
    }

    /* Statement fragments */
    public static String col(String tableName, String columnName) {
        return tableName + "." + columnName;
    }

    public static String equalsColumn(String columnName1, String columnName2) {
        return columnName1 + "=" + columnName2;
    }

    public static String equalsSelection(String columnName) {
        return columnName + "=?";
    }

    public static String notNull(String columnName) {
        return columnName + " IS NOT NULL";
    }

    public static class ForeignKey {
        private final String mColumn;
        private String mReferenceTable;
        private String mReferenceColumn;

        public ForeignKey(String localColumn) {
            mColumn = localColumn;
        }

        public ForeignKey references(String foreignTable, String foreignColumn) {
            mReferenceTable = foreignTable;
            mReferenceColumn = foreignColumn;
            return this;
        }

        @Override
        public String toString() {
            // foreignKey("case_id").references("cases", "id") renders as " FOREIGN KEY (case_id)
            // REFERENCES cases(id)".
            return String.format(" FOREIGN KEY (%s) REFERENCES %s(%s)", mColumn, mReferenceTable, mReferenceColumn);
        }
    }
}
