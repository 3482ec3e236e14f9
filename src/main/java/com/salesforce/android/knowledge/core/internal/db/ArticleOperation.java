package com.salesforce.android.knowledge.core.internal.db;

import android.content.ContentValues;
import android.database.Cursor;

import com.salesforce.android.database.DatabaseReadJob;
import com.salesforce.android.database.DatabaseStatement;
import com.salesforce.android.database.DatabaseUtil;
import com.salesforce.android.database.DatabaseWriteJob;
import com.salesforce.android.knowledge.core.internal.model.ArticleDetailsModel;
import com.salesforce.android.knowledge.core.internal.model.ArticleListModel;
import com.salesforce.android.knowledge.core.internal.model.ArticleSummaryModel;
import com.salesforce.android.knowledge.core.internal.model.ChatterUserModel;
import com.salesforce.android.knowledge.core.model.ArticleDetails;
import com.salesforce.android.knowledge.core.model.ArticleList;
import com.salesforce.android.knowledge.core.model.ArticleSummary;
import com.salesforce.android.knowledge.core.model.ChatterUser;
import com.salesforce.android.knowledge.core.requests.ArticleDetailRequest;
import com.salesforce.android.knowledge.core.requests.ArticleListRequest;
import com.salesforce.android.service.common.fetchsave.exceptions.NoCachedResultsException;

import net.sqlcipher.database.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Article summaries, the metadata of each cached list page, and article details with their
 * authors and fields. Dates are kept as epoch milliseconds.
 */
class ArticleOperation {

    /**
     * Short alias for the summary table name, used to qualify columns in the joined queries below.
     */
    private static final String S = DbContract.ArticleSummary.TABLE_NAME;

    static void createTables(SQLiteDatabase db) {
        db.execSQL(DbContract.ArticleSummary.CREATE_TABLE);
        db.execSQL(DbContract.ArticleListMeta.CREATE_TABLE);
        db.execSQL(DbContract.ChatterUser.CREATE_TABLE);
        db.execSQL(DbContract.ArticleDetail.CREATE_TABLE);
        db.execSQL(DbContract.ArticleField.CREATE_TABLE);
    }

    /**
     * Tables are dropped in the reverse of the order createTables makes them; keep both lists in
     * step when adding a table.
     */
    static void dropTables(SQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS " + DbContract.ArticleField.TABLE_NAME);
        db.execSQL("DROP TABLE IF EXISTS " + DbContract.ArticleDetail.TABLE_NAME);
        db.execSQL("DROP TABLE IF EXISTS " + DbContract.ChatterUser.TABLE_NAME);
        db.execSQL("DROP TABLE IF EXISTS " + DbContract.ArticleListMeta.TABLE_NAME);
        db.execSQL("DROP TABLE IF EXISTS " + DbContract.ArticleSummary.TABLE_NAME);
    }

    static void emptyTables(SQLiteDatabase db) {
        DatabaseUtil.emptyTable(db, DbContract.ArticleField.TABLE_NAME);
        DatabaseUtil.emptyTable(db, DbContract.ArticleDetail.TABLE_NAME);
        DatabaseUtil.emptyTable(db, DbContract.ChatterUser.TABLE_NAME);
        DatabaseUtil.emptyTable(db, DbContract.ArticleListMeta.TABLE_NAME);
        DatabaseUtil.emptyTable(db, DbContract.ArticleSummary.TABLE_NAME);
    }

    /**
     * Stored as a decimal string of epoch milliseconds, e.g. one second after the epoch is "1000".
     * Null stays null both ways, and toDate throws NumberFormatException on any other non-numeric
     * text.
     */
    static String fromDate(Date date) {
        return date == null ? null : String.valueOf(date.getTime());
    }

    static Date toDate(String value) {
        return value == null ? null : new Date(Long.parseLong(value));
    }

    /**
     * Upsert keyed on article id: saving an article again overwrites its row, so the latest view
     * count, score and URL win.
     */
    static void writeSummary(SQLiteDatabase db, ArticleSummary article, int viewCount, double viewScore, String url) {
        ContentValues values = new ContentValues();
        values.put(DbContract.ArticleSummary.COLUMN_ID, article.getArticleId());
        values.put(DbContract.ArticleSummary.COLUMN_NUMBER, article.getArticleNumber());
        values.put(DbContract.ArticleSummary.COLUMN_TITLE, article.getTitle());
        values.put(DbContract.ArticleSummary.COLUMN_URL, url);
        values.put(DbContract.ArticleSummary.COLUMN_URL_NAME, article.getUrlName());
        values.put(DbContract.ArticleSummary.COLUMN_SUMMARY, article.getSummary());
        values.put(DbContract.ArticleSummary.COLUMN_PUBLISHED, fromDate(article.getLastPublished()));
        values.put(DbContract.ArticleSummary.COLUMN_VIEWSCORE, viewScore);
        values.put(DbContract.ArticleSummary.COLUMN_VIEWCOUNT, viewCount);
        DatabaseStatement.upsert(db, S, values,
                DatabaseStatement.equalsSelection(DbContract.ArticleSummary.COLUMN_ID), article.getArticleId());
    }

    /**
     * The cursor must be on a row that has every summary column; getColumnIndexOrThrow throws
     * IllegalArgumentException otherwise.
     */
    static ArticleSummaryModel readSummary(Cursor cursor) {
        return ArticleSummaryModel.create(
                DatabaseUtil.getString(cursor, DbContract.ArticleSummary.COLUMN_ID),
                DatabaseUtil.getString(cursor, DbContract.ArticleSummary.COLUMN_NUMBER),
                DatabaseUtil.getString(cursor, DbContract.ArticleSummary.COLUMN_TITLE),
                DatabaseUtil.getString(cursor, DbContract.ArticleSummary.COLUMN_SUMMARY),
                DatabaseUtil.getString(cursor, DbContract.ArticleSummary.COLUMN_URL),
                DatabaseUtil.getString(cursor, DbContract.ArticleSummary.COLUMN_URL_NAME),
                cursor.getInt(cursor.getColumnIndexOrThrow(DbContract.ArticleSummary.COLUMN_VIEWCOUNT)),
                cursor.getDouble(cursor.getColumnIndexOrThrow(DbContract.ArticleSummary.COLUMN_VIEWSCORE)),
                toDate(DatabaseUtil.getString(cursor, DbContract.ArticleSummary.COLUMN_PUBLISHED)));
    }

    /**
     * Saves the page's summaries and whether the server had more pages after it.
     */
    static class WriteList implements DatabaseWriteJob.Operation {
        private final ArticleListRequest mRequest;
        private final ArticleList mArticleList;

        WriteList(ArticleListRequest request, ArticleList articleList) {
            mRequest = request;
            mArticleList = articleList;
        }

        @Override
        public void runOn(SQLiteDatabase db) {
            for (ArticleSummary article : mArticleList.getArticles()) {
                // Every article must be an ArticleSummaryModel; any other implementation throws
                // ClassCastException and aborts the write.
                ArticleSummaryModel model = (ArticleSummaryModel) article;
                writeSummary(db, article, model.getViewCount(), model.getViewScore(), model.getUrl());
            }
            ContentValues values = new ContentValues();
            values.put(DbContract.ArticleListMeta.COLUMN_REQUEST_ID, mRequest.getRequestId());
            values.put(DbContract.ArticleListMeta.COLUMN_HAS_MORE_REMOTE_RESULTS, mArticleList.hasMoreRemotely() ? 1 : 0);
            // The flag is keyed by request id; ReadList looks it up with the same id for the same
            // page.
            db.replace(DbContract.ArticleListMeta.TABLE_NAME, null, values);
        }
    }

    /**
     * Reads one page of the cached articles of the request's category (or, for a search, of the
     * articles whose title or summary holds the term), most viewed first. Throws
     * NoCachedResultsException when the page is empty.
     */
    static class ReadList implements DatabaseReadJob.Operation<ArticleList> {
        private final ArticleListRequest mRequest;

        ReadList(ArticleListRequest request) {
            mRequest = request;
        }

        @Override
        public ArticleList runOn(SQLiteDatabase db) {
            String from;
            String[] args;
            // A category name takes precedence; the search term is ignored when both are set.
            if (mRequest.getDataCategoryName() != null) {
                from = " FROM " + S + " JOIN " + DbContract.ArticleCategory.TABLE_NAME + " m ON m."
                        + DbContract.ArticleCategory.COLUMN_ARTICLE + " = " + S + "." + DbContract.ArticleSummary.COLUMN_ID
                        + " WHERE m." + DbContract.ArticleCategory.COLUMN_CATEGORY + " = ?";
                args = new String[]{mRequest.getDataCategoryName()};
            } else {
                // A null term becomes "%%", which matches every article with a non-null title or
                // summary. SQLite's LIKE ignores case only for ASCII letters.
                String term = "%" + (mRequest.getSearchTerm() == null ? "" : mRequest.getSearchTerm()) + "%";
                from = " FROM " + S + " WHERE " + DbContract.ArticleSummary.COLUMN_TITLE + " LIKE ? OR "
                        + DbContract.ArticleSummary.COLUMN_SUMMARY + " LIKE ?";
                args = new String[]{term, term};
            }

            int total;
            // Same FROM clause and arguments as the page query, so total counts the matches across
            // all pages.
            try (Cursor cursor = DatabaseStatement.rawQuery(db, "SELECT COUNT(*)" + from, args)) {
                cursor.moveToFirst();
                total = cursor.getInt(0);
            }

            // Pages count from 1, e.g. page 3 of size 20 gives offset 40 and rows 41 to 60.
            int offset = (mRequest.getPageNumber() - 1) * mRequest.getPageSize();
            List<ArticleSummaryModel> summaries = new ArrayList<>();
            // Ordered by view score; the id tie-break keeps the order the same between pages, so
            // articles with equal scores are neither repeated nor skipped.
            try (Cursor cursor = DatabaseStatement.rawQuery(db, "SELECT " + S + ".*" + from + " ORDER BY "
                    + DbContract.ArticleSummary.COLUMN_VIEWSCORE + " DESC, " + S + "." + DbContract.ArticleSummary.COLUMN_ID
                    + " LIMIT " + mRequest.getPageSize() + " OFFSET " + offset, args)) {
                while (cursor.moveToNext()) {
                    summaries.add(readSummary(cursor));
                }
            }
            // An empty page counts as a cache miss, including a page past the last cached one.
            if (summaries.isEmpty()) {
                throw new NoCachedResultsException();
            }

            // Stays false when no metadata row was saved for this request.
            boolean hasMoreRemotely = false;
            try (Cursor cursor = DatabaseStatement.rawQuery(db, "SELECT " + DbContract.ArticleListMeta.COLUMN_HAS_MORE_REMOTE_RESULTS
                            + " FROM " + DbContract.ArticleListMeta.TABLE_NAME + " WHERE "
                            + DatabaseStatement.equalsSelection(DbContract.ArticleListMeta.COLUMN_REQUEST_ID),
                    String.valueOf(mRequest.getRequestId()))) {
                if (cursor.moveToFirst()) {
                    hasMoreRemotely = cursor.getInt(0) == 1;
                }
            }
            // More local results exist when matches remain past this page. For example, with 45
            // matches and size 20, page 2 gives 45 > 40, which is true, and page 3 gives 45 > 45,
            // which is false.
            return ArticleListModel.fromDb(mRequest, summaries, total > offset + summaries.size(),
                    new ArticleListModel.Meta(hasMoreRemotely));
        }
    }

    /**
     * Saves an article's summary, authors, details and fields; the fields replace those saved
     * before.
     */
    static class WriteDetails implements DatabaseWriteJob.Operation {
        private final ArticleDetails mDetails;

        WriteDetails(ArticleDetails details) {
            mDetails = details;
        }

        @Override
        public void runOn(SQLiteDatabase db) {
            // The cast requires an ArticleDetailsModel. Both authors must be non-null, since their
            // ids are read below.
            ArticleDetailsModel model = (ArticleDetailsModel) mDetails;
            writeSummary(db, model, model.getViewCount(), model.getViewScore(), model.getUrl());
            // Authors are saved before the detail row that holds their ids.
            writeUser(db, model.getCreatedBy());
            writeUser(db, model.getLastModifiedBy());

            ContentValues values = new ContentValues();
            values.put(DbContract.ArticleDetail.COLUMN_ARTICLE_ID, model.getArticleId());
            values.put(DbContract.ArticleDetail.COLUMN_LAST_MODIFIED, fromDate(model.getLastModifiedDate()));
            values.put(DbContract.ArticleDetail.COLUMN_LAST_MODIFIED_BY, model.getLastModifiedBy().getId());
            values.put(DbContract.ArticleDetail.COLUMN_CREATED, fromDate(model.getCreatedDate()));
            values.put(DbContract.ArticleDetail.COLUMN_CREATED_BY, model.getCreatedBy().getId());
            values.put(DbContract.ArticleDetail.COLUMN_ARTICLE_TYPE, model.getArticleType());
            values.put(DbContract.ArticleDetail.COLUMN_VERSION_NUMBER, model.getVersionNumber());
            DatabaseStatement.upsert(db, DbContract.ArticleDetail.TABLE_NAME, values,
                    DatabaseStatement.equalsSelection(DbContract.ArticleDetail.COLUMN_ARTICLE_ID), model.getArticleId());

            // Deleting and then inserting replaces the whole field set, so a field missing from
            // the new details is dropped. Insert order sets rowid order, which ReadDetails uses to
            // return the fields.
            db.delete(DbContract.ArticleField.TABLE_NAME,
                    DatabaseStatement.equalsSelection(DbContract.ArticleField.COLUMN_ARTICLE_ID), new String[]{model.getArticleId()});
            for (ArticleDetails.Field field : model.getFields()) {
                ContentValues fieldValues = new ContentValues();
                fieldValues.put(DbContract.ArticleField.COLUMN_ARTICLE_ID, model.getArticleId());
                fieldValues.put(DbContract.ArticleField.COLUMN_NAME, field.getName());
                fieldValues.put(DbContract.ArticleField.COLUMN_LABEL, field.getLabel());
                fieldValues.put(DbContract.ArticleField.COLUMN_VALUE, field.getValue());
                fieldValues.put(DbContract.ArticleField.COLUMN_TYPE, field.getType());
                db.insert(DbContract.ArticleField.TABLE_NAME, null, fieldValues);
            }
        }

        private static void writeUser(SQLiteDatabase db, ChatterUser user) {
            ContentValues values = new ContentValues();
            values.put(DbContract.ChatterUser.COLUMN_ID, user.getId());
            values.put(DbContract.ChatterUser.COLUMN_FIRSTNAME, user.getFirstName());
            values.put(DbContract.ChatterUser.COLUMN_LASTNAME, user.getLastName());
            values.put(DbContract.ChatterUser.COLUMN_EMAIL, user.getEmail());
            values.put(DbContract.ChatterUser.COLUMN_USERNAME, user.getUsername());
            DatabaseStatement.upsert(db, DbContract.ChatterUser.TABLE_NAME, values,
                    DatabaseStatement.equalsSelection(DbContract.ChatterUser.COLUMN_ID), user.getId());
        }
    }

    /**
     * Reads one article's details; throws NoCachedResultsException when they are not cached.
     */
    static class ReadDetails implements DatabaseReadJob.Operation<ArticleDetails> {
        private final ArticleDetailRequest mRequest;

        ReadDetails(ArticleDetailRequest request) {
            mRequest = request;
        }

        @Override
        public ArticleDetails runOn(SQLiteDatabase db) {
            String id = mRequest.getArticleId();
            ArticleSummaryModel summary;
            String articleType;
            int version;
            Date created;
            Date modified;
            String createdBy;
            String modifiedBy;
            // The inner join needs both a summary row and a detail row; a summary saved only from
            // a list page is a cache miss.
            try (Cursor cursor = DatabaseStatement.rawQuery(db, "SELECT * FROM " + S + " JOIN "
                    + DbContract.ArticleDetail.TABLE_NAME + " d ON d." + DbContract.ArticleDetail.COLUMN_ARTICLE_ID
                    + " = " + S + "." + DbContract.ArticleSummary.COLUMN_ID + " WHERE " + S + "."
                    + DatabaseStatement.equalsSelection(DbContract.ArticleSummary.COLUMN_ID), id)) {
                if (!cursor.moveToFirst()) {
                    throw new NoCachedResultsException();
                }
                summary = readSummary(cursor);
                articleType = DatabaseUtil.getString(cursor, DbContract.ArticleDetail.COLUMN_ARTICLE_TYPE);
                version = cursor.getInt(cursor.getColumnIndexOrThrow(DbContract.ArticleDetail.COLUMN_VERSION_NUMBER));
                created = toDate(DatabaseUtil.getString(cursor, DbContract.ArticleDetail.COLUMN_CREATED));
                modified = toDate(DatabaseUtil.getString(cursor, DbContract.ArticleDetail.COLUMN_LAST_MODIFIED));
                createdBy = DatabaseUtil.getString(cursor, DbContract.ArticleDetail.COLUMN_CREATED_BY);
                modifiedBy = DatabaseUtil.getString(cursor, DbContract.ArticleDetail.COLUMN_LAST_MODIFIED_BY);
            }

            List<ArticleDetailsModel.FieldModel> fields = new ArrayList<>();
            // Fields come back in the order WriteDetails inserted them.
            try (Cursor cursor = DatabaseStatement.rawQuery(db, "SELECT * FROM " + DbContract.ArticleField.TABLE_NAME
                    + " WHERE " + DatabaseStatement.equalsSelection(DbContract.ArticleField.COLUMN_ARTICLE_ID)
                    + " ORDER BY rowid", id)) {
                while (cursor.moveToNext()) {
                    fields.add(ArticleDetailsModel.FieldModel.create(
                            DatabaseUtil.getString(cursor, DbContract.ArticleField.COLUMN_LABEL),
                            DatabaseUtil.getString(cursor, DbContract.ArticleField.COLUMN_NAME),
                            DatabaseUtil.getString(cursor, DbContract.ArticleField.COLUMN_VALUE),
                            cursor.getInt(cursor.getColumnIndexOrThrow(DbContract.ArticleField.COLUMN_TYPE))));
                }
            }

            return ArticleDetailsModel.create(summary.getArticleId(), summary.getArticleNumber(), summary.getTitle(),
                    summary.getSummary(), summary.getUrl(), summary.getUrlName(), summary.getViewCount(),
                    summary.getViewScore(), summary.getLastPublished(), articleType, version, created, modified,
                    readUser(db, createdBy), readUser(db, modifiedBy), fields);
        }

        private static ChatterUserModel readUser(SQLiteDatabase db, String userId) {
            try (Cursor cursor = DatabaseStatement.rawQuery(db, "SELECT * FROM " + DbContract.ChatterUser.TABLE_NAME
                    + " WHERE " + DatabaseStatement.equalsSelection(DbContract.ChatterUser.COLUMN_ID), userId)) {
                if (!cursor.moveToFirst()) {
                    // An author whose row is not cached comes back with only its id and null
                    // names, and the read still succeeds.
                    return ChatterUserModel.create(null, null, null, null, userId);
                }
                return ChatterUserModel.create(
                        DatabaseUtil.getString(cursor, DbContract.ChatterUser.COLUMN_FIRSTNAME),
                        DatabaseUtil.getString(cursor, DbContract.ChatterUser.COLUMN_LASTNAME),
                        DatabaseUtil.getString(cursor, DbContract.ChatterUser.COLUMN_EMAIL),
                        DatabaseUtil.getString(cursor, DbContract.ChatterUser.COLUMN_USERNAME),
                        userId);
            }
        }
    }
}
