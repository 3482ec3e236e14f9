package com.salesforce.android.knowledge.core.internal.db;

import android.content.ContentValues;

import com.salesforce.android.database.DatabaseUtil;
import com.salesforce.android.database.DatabaseWriteJob;
import com.salesforce.android.knowledge.core.model.ArticleList;
import com.salesforce.android.knowledge.core.model.ArticleSummary;

import net.sqlcipher.database.SQLiteDatabase;

/**
 * Links between articles and the data category whose list they were fetched for.
 */
class ArticleMappingOperation {

    static void createTables(SQLiteDatabase db) {
        db.execSQL(DbContract.ArticleCategory.CREATE_TABLE);
    }

    static void dropTables(SQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS " + DbContract.ArticleCategory.TABLE_NAME);
    }

    static void emptyTables(SQLiteDatabase db) {
        DatabaseUtil.emptyTable(db, DbContract.ArticleCategory.TABLE_NAME);
    }

    /**
     * Writes only the link rows, not the article summaries themselves.
     */
    static class WriteList implements DatabaseWriteJob.Operation {
        private final String mCategoryName;
        private final ArticleList mArticleList;

        WriteList(String categoryName, ArticleList articleList) {
            mCategoryName = categoryName;
            mArticleList = articleList;
        }

        @Override
        public void runOn(SQLiteDatabase db) {
            // Links are only ever added here. An article no longer listed under the category stays
            // linked until the table is emptied, and an empty list writes nothing.
            for (ArticleSummary article : mArticleList.getArticles()) {
                ContentValues values = new ContentValues();
                values.put(DbContract.ArticleCategory.COLUMN_CATEGORY, mCategoryName);
                values.put(DbContract.ArticleCategory.COLUMN_ARTICLE, article.getArticleId());
                // The UNIQUE pair makes a link saved again a no-op.
                db.insertWithOnConflict(DbContract.ArticleCategory.TABLE_NAME, null, values,
                        android.database.sqlite.SQLiteDatabase.CONFLICT_IGNORE);
            }
        }
    }
}
