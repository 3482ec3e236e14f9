// Stand-in for SQLCipher's net.sqlcipher.database.SQLiteOpenHelper, over android.database.sqlite.SQLiteOpenHelper.
package net.sqlcipher.database;

import android.content.Context;

/**
 * Creates and upgrades a database through onCreate/onUpgrade. The passphrase is ignored. A
 * database closed by its user is opened again on the next get.
 */
public abstract class SQLiteOpenHelper {

    private final android.database.sqlite.SQLiteOpenHelper mHelper;

    public SQLiteOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        mHelper = new android.database.sqlite.SQLiteOpenHelper(context, name, null, version) {
            @Override
            public void onCreate(android.database.sqlite.SQLiteDatabase db) {
                SQLiteOpenHelper.this.onCreate(new SQLiteDatabase(db));
            }

            @Override
            public void onUpgrade(android.database.sqlite.SQLiteDatabase db, int oldVersion, int newVersion) {
                SQLiteOpenHelper.this.onUpgrade(new SQLiteDatabase(db), oldVersion, newVersion);
            }
        };
    }

    public abstract void onCreate(SQLiteDatabase db);

    public abstract void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);

    public synchronized SQLiteDatabase getWritableDatabase(String password) {
        // Each get wraps the platform database in a new object, so repeated calls never return the
        // same instance, unlike SQLCipher, which hands back its cached database while it is open.
        return new SQLiteDatabase(mHelper.getWritableDatabase());
    }

    public synchronized SQLiteDatabase getWritableDatabase(char[] password) {
        return new SQLiteDatabase(mHelper.getWritableDatabase());
    }

    public synchronized SQLiteDatabase getReadableDatabase(String password) {
        return new SQLiteDatabase(mHelper.getReadableDatabase());
    }

    public synchronized SQLiteDatabase getReadableDatabase(char[] password) {
        return new SQLiteDatabase(mHelper.getReadableDatabase());
    }

    public synchronized void close() {
        mHelper.close();
    }
}
