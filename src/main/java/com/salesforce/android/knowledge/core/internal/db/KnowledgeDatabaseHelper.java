/*
 * Builds, rebuilds and empties the Knowledge cache tables through the static helpers of the
 * operation classes, and reports the schema version and identifier the database service is given.
 * onUpgrade drops every table and then calls onCreate, so cached rows are discarded rather than
 * migrated.
 */
package com.salesforce.android.knowledge.core.internal.db;

import com.salesforce.android.database.DatabaseHelper;

import net.sqlcipher.database.SQLiteDatabase;

public class KnowledgeDatabaseHelper implements DatabaseHelper {

    @Override
    public void onCreate(SQLiteDatabase db) {
        DataCategoryGroupOperation.createTables(db);
        DataCategoryOperation.createTables(db);
        ArticleOperation.createTables(db);
        ArticleMappingOperation.createTables(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db) {
        // Drops run in the reverse of onCreate's order, starting with the article-to-category
        // mapping.
        ArticleMappingOperation.dropTables(db);
        ArticleOperation.dropTables(db);
        DataCategoryOperation.dropTables(db);
        DataCategoryGroupOperation.dropTables(db);

        onCreate(db);
    }

    @Override
    public void onClear(SQLiteDatabase db) {
        // Emptying follows the same mapping-first order as dropping.
        ArticleMappingOperation.emptyTables(db);
        ArticleOperation.emptyTables(db);
        DataCategoryOperation.emptyTables(db);
        DataCategoryGroupOperation.emptyTables(db);
    }

    @Override
    public int getDatabaseVersion() {
        return 12;
    }

    @Override
    public String getSdkIdentifier() {
        return "KNOWLEDGE";
    }
}
