/*
 * Defines the life cycle of the case database's tables. onCreate has each of the four operation
 * classes create its tables. onUpgrade and onClear both empty those same tables rather than
 * migrating them, so cached data is dropped in either case. Version 2 and the identifier "CASE"
 * are reported to the DatabaseHelper framework.
 */
package com.salesforce.android.cases.core.internal.local;

import com.salesforce.android.database.DatabaseHelper;

import net.sqlcipher.database.SQLiteDatabase;

public class CaseDatabaseHelper implements DatabaseHelper {
    @Override
    public void onCreate(SQLiteDatabase db) {
        CommunityOperation.createTables(db);
        CaseOperation.createTables(db);
        CaseLayoutOperation.createTables(db);
        ListViewOperation.createTables(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db) {
        CommunityOperation.emptyTables(db);
        CaseOperation.emptyTables(db);
        CaseLayoutOperation.emptyTables(db);
        ListViewOperation.emptyTables(db);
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
        return 2;
    }

    @Override
    public String getSdkIdentifier() {
        return "CASE";
    }
}
