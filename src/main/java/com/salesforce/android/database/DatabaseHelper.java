/*
 * Database callbacks; getSdkIdentifier is SHA-1 hashed with the user identifier to name the
 * database.
 */
package com.salesforce.android.database;

import net.sqlcipher.database.SQLiteDatabase;

public interface DatabaseHelper {

    String getSdkIdentifier();

    int getDatabaseVersion();

    void onCreate(SQLiteDatabase db);

    void onUpgrade(SQLiteDatabase db);

    void onClear(SQLiteDatabase db);
}
