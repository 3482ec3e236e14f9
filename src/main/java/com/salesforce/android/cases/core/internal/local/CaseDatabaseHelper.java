package com.salesforce.android.cases.core.internal.local;

import android.database.Cursor;

import com.salesforce.android.database.DatabaseHelper;

import net.sqlcipher.database.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Creates and resets the tables for every operation group in a single database. The tables are
 * created in the same order on every path.
 */
public class CaseDatabaseHelper implements DatabaseHelper {
    @Override
    public void onCreate(SQLiteDatabase db) {
        CommunityOperation.createTables(db);
        CaseOperation.createTables(db);
        CaseLayoutOperation.createTables(db);
        ListViewOperation.createTables(db);
    }

    /**
     * The cache is dropped with the old schema and made again in the current one.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db) {
        List<String> tables = new ArrayList<>();
        try (Cursor cursor = db.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table'"
                + " AND name NOT LIKE 'sqlite_%' AND name != 'android_metadata'", null)) {
            while (cursor.moveToNext()) {
                tables.add(cursor.getString(0));
            }
        }
        for (String table : tables) {
            db.execSQL("DROP TABLE IF EXISTS " + table);
        }
        onCreate(db);
    }

    @Override
    public void onClear(SQLiteDatabase db) {
        CommunityOperation.emptyTables(db);
        CaseOperation.emptyTables(db);
        CaseLayoutOperation.emptyTables(db);
        ListViewOperation.emptyTables(db);
    }

    @Override
    public int getDatabaseVersion() {
        // Raising this number makes onUpgrade run, which empties the cache and applies the schema.
        return 2;
    }

    @Override
    public String getSdkIdentifier() {
        return "CASE";
    }
}
