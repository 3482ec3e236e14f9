package com.salesforce.android.knowledge.core.internal.db;

/**
 * Class outlines table and column names for databases.
 * <p>
 * {@link DbContract.DataCategoryGroup} table stores summary information, name and labels, for DataCategoryGroupSummary.
 * <p>
 * {@link DbContract.DataCategory} table stores summary information, names and labels, for DataCategorySummary.
 * <p>
 * {@link DbContract.ArticleSummary} table stores summary information for articles.
 * <p>
 * {@link DbContract.ArticleDetail} table stores per article details for articles.
 * <p>
 * {@link DbContract.ArticleField} table stores individual custom and standard fields for articles.
 * <p>
 *
 * Data category group summary list has a one to many relationship to data category summary list.
 * A Data category belongs to a Data category group, while a Data category group contains a list of data categories.
 * <p>
 * Article summary list has a one to many relationship to article detail. An allowed article detail belongs
 * to an article summary, while an article summary may not have any article detail. Article detail has a one
 * to many relationship to article fields. An article field belongs to an article detail, while an article
 * detail has many article fields.
 * <p>
 * Article category mapping has a many to many relationship to {@link DbContract.ArticleSummary} and
 * {@link DbContract.DataCategory} tables.
 */
final class DbContract {

    /**
     * One row per data category group, keyed by its name so saving the same group again collides
     * on the primary key rather than adding a second row.
     */
    static final class DataCategoryGroup {
        static final String TABLE_NAME = "DataCategoryGroup";

        static final String COLUMN_NAME = "name";
        static final String COLUMN_LABEL = "label";
        static final String COLUMN_CACHED_ON = "cached_on";

        /**
         * Every table uses CREATE TABLE IF NOT EXISTS, so running onCreate against a database that
         * already has the tables leaves them and their rows untouched.
         */
        static final String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " (" +
                COLUMN_NAME + " TEXT NOT NULL PRIMARY KEY" + ", " +
                COLUMN_LABEL + " TEXT NOT NULL," +
                COLUMN_CACHED_ON + " TIMESTAMP DEFAULT CURRENT_TIMESTAMP" +
                ")";
    }

    /**
     * Categories form a tree inside one group: parent points back into this same table and stays
     * null for a top-level category.
     */
    static final class DataCategory {
        static final String TABLE_NAME = "DataCategorySummary";

        static final String COLUMN_NAME = "name";
        static final String COLUMN_LABEL = "label";
        static final String COLUMN_PARENT_DATA_CATEGORY = "parent";
        static final String COLUMN_DATA_CATEGORY_GROUP = "data_category_group";
        static final String COLUMN_CACHED_ON = "cached_on";

        /**
         * The name primary key carries no NOT NULL, so SQLite accepts a null name here, unlike the
         * group table whose name is declared NOT NULL.
         */
        static final String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " (" +
                COLUMN_NAME + " TEXT PRIMARY KEY"  + ", " +
                COLUMN_LABEL + " TEXT NOT NULL" + ", " +
                COLUMN_PARENT_DATA_CATEGORY + " TEXT" + ", " +
                COLUMN_DATA_CATEGORY_GROUP + " TEXT NOT NULL" + ", " +
                COLUMN_CACHED_ON + " TIMESTAMP DEFAULT CURRENT_TIMESTAMP" + ", " +
                "FOREIGN KEY(" + COLUMN_PARENT_DATA_CATEGORY + ") REFERENCES " + TABLE_NAME + "(" + COLUMN_NAME + ")" + ", " +
                "FOREIGN KEY(" + COLUMN_DATA_CATEGORY_GROUP + ") REFERENCES " + DataCategoryGroup.TABLE_NAME + "(" + DataCategoryGroup.COLUMN_NAME + ")" +
                ")";

    }

    /**
     * Articles are keyed by id; view_score and view_count default to 0, so a row inserted without
     * them still satisfies NOT NULL.
     */
    static final class ArticleSummary {
        static final String TABLE_NAME = "ArticleSummary";

        static final String COLUMN_ID = "id";
        static final String COLUMN_NUMBER = "article_number";
        static final String COLUMN_TITLE = "title";
        static final String COLUMN_URL = "url";
        static final String COLUMN_URL_NAME = "url_name";
        static final String COLUMN_SUMMARY = "summary";
        static final String COLUMN_PUBLISHED = "last_published";
        static final String COLUMN_VIEWSCORE = "view_score";
        static final String COLUMN_VIEWCOUNT = "view_count";
        static final String COLUMN_CACHED_ON = "cached_on";

        static final String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " (" +
                COLUMN_ID + " TEXT PRIMARY KEY"  + ", " +
                COLUMN_NUMBER + " TEXT NOT NULL" + ", " +
                COLUMN_TITLE + " TEXT NOT NULL" + ", " +
                COLUMN_URL + " TEXT" + ", " +
                COLUMN_URL_NAME + " TEXT" + ", " +
                COLUMN_SUMMARY + " TEXT" + ", " +
                COLUMN_PUBLISHED + " TEXT" + ", " +
                COLUMN_VIEWSCORE + " REAL NOT NULL DEFAULT 0" + ", " +
                COLUMN_VIEWCOUNT + " INTEGER NOT NULL DEFAULT 0" + ", " +
                COLUMN_CACHED_ON + " TIMESTAMP DEFAULT CURRENT_TIMESTAMP" +
                ")";
    }

    /**
     * Metadata for a cached article list request, recording whether the server reported more
     * results beyond those stored.
     */
    static final class ArticleListMeta {
        static final String TABLE_NAME = "ArticleListMeta";

        static final String COLUMN_REQUEST_ID = "request_id";
        static final String COLUMN_HAS_MORE_REMOTE_RESULTS = "has_more_remote_results";
        static final String COLUMN_CACHED_ON = "cached_on";

        /**
         * An INTEGER PRIMARY KEY aliases the SQLite rowid, so request_id must be an integer and a
         * row saved without one is given the next free value.
         */
        static final String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " (" +
                COLUMN_REQUEST_ID + " INTEGER PRIMARY KEY"  + ", " +
                COLUMN_HAS_MORE_REMOTE_RESULTS + " INTEGER NOT NULL DEFAULT 0" + ", " +
                COLUMN_CACHED_ON + " TIMESTAMP DEFAULT CURRENT_TIMESTAMP" +
                ")";
    }

    /**
     * Join table for the many-to-many link between articles and data categories; the UNIQUE pair
     * stops the same article being mapped to the same category twice.
     */
    static final class ArticleCategory {
        static final String TABLE_NAME = "ArticleCategories";

        static final String COLUMN_ARTICLE = "article_id";
        static final String COLUMN_CATEGORY = "category_name";

        /**
         * No comma separates the UNIQUE clause from the first FOREIGN KEY clause, so any
         * constraint added after UNIQUE needs a separator written in.
         */
        static final String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " (" +
                COLUMN_CATEGORY + " TEXT NOT NULL" + ", " +
                COLUMN_ARTICLE + " TEXT NOT NULL" + ", " +
                "UNIQUE(" + COLUMN_ARTICLE + ", " + COLUMN_CATEGORY + ")" +
                "FOREIGN KEY(" + COLUMN_CATEGORY + ") REFERENCES " + DataCategory.TABLE_NAME + "(" + DataCategory.COLUMN_NAME + ")" + ", " +
                "FOREIGN KEY(" + COLUMN_ARTICLE + ") REFERENCES " + ArticleSummary.TABLE_NAME + "(" + ArticleSummary.COLUMN_ID + ")" +
                ")";
    }

    /**
     * At most one detail row per article, enforced by UNIQUE(article_id); it references the
     * summary row, so a detail should be written only for an article that already has a summary.
     */
    static final class ArticleDetail {
        static final String TABLE_NAME = "ArticleDetail";

        static final String COLUMN_ARTICLE_ID = "article_id";
        static final String COLUMN_LAST_MODIFIED = "last_modified_date";
        static final String COLUMN_LAST_MODIFIED_BY = "last_modified_by";
        static final String COLUMN_CREATED = "created_date";
        static final String COLUMN_CREATED_BY = "created_by";
        static final String COLUMN_ARTICLE_TYPE = "article_type";
        /**
         * Unlike the other column names this one is public, so code outside the package can refer
         * to it.
         */
        public static final String COLUMN_VERSION_NUMBER = "version_number";
        static final String COLUMN_CACHED_ON = "cached_on";

        /**
         * The created_by and last_modified_by foreign keys point at ChatterUser ids, so the users
         * they name belong in that table.
         */
        static final String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " (" +
                COLUMN_ARTICLE_ID + " TEXT NOT NULL"  + ", " +
                COLUMN_LAST_MODIFIED + " TEXT NOT NULL" + ", " +
                COLUMN_LAST_MODIFIED_BY + " TEXT NOT NULL" + ", " +
                COLUMN_CREATED + " TEXT NOT NULL" + ", " +
                COLUMN_CREATED_BY + " TEXT NOT NULL" + ", " +
                COLUMN_ARTICLE_TYPE + " TEXT NOT NULL" + ", " +
                COLUMN_VERSION_NUMBER + " INTEGER NOT NULL" + ", " +
                COLUMN_CACHED_ON + " TIMESTAMP DEFAULT CURRENT_TIMESTAMP" + ", " +
                "UNIQUE(" + COLUMN_ARTICLE_ID + ")" + ", " +
                "FOREIGN KEY(" + COLUMN_ARTICLE_ID + ") REFERENCES " + ArticleSummary.TABLE_NAME + "(" + ArticleSummary.COLUMN_ID + ")" + "," +
                "FOREIGN KEY(" + COLUMN_LAST_MODIFIED_BY + ") REFERENCES " + ChatterUser.TABLE_NAME + "(" + ChatterUser.COLUMN_ID + ")" + "," +
                "FOREIGN KEY(" + COLUMN_CREATED_BY + ") REFERENCES " + ChatterUser.TABLE_NAME + "(" + ChatterUser.COLUMN_ID + ")" +
                ")";
    }

    /**
     * Users referenced by article details; every column except the id is nullable.
     */
    static final class ChatterUser {
        static final String TABLE_NAME = "ChatterUser";

        static final String COLUMN_ID = "id";
        static final String COLUMN_FIRSTNAME = "first_name";
        static final String COLUMN_LASTNAME = "last_name";
        static final String COLUMN_EMAIL = "email";
        static final String COLUMN_USERNAME = "username";

        static final String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " (" +
                COLUMN_ID + " TEXT PRIMARY KEY"  + ", " +
                COLUMN_FIRSTNAME + " TEXT" + ", " +
                COLUMN_LASTNAME + " TEXT" + ", " +
                COLUMN_EMAIL + " TEXT" + ", " +
                COLUMN_USERNAME + " TEXT" +
                ")";
    }

    /**
     * One row per field of an article detail; the UNIQUE pair allows each field name once per
     * article.
     */
    static final class ArticleField {
        static final String TABLE_NAME = "ArticleField";

        static final String COLUMN_ARTICLE_ID = "article_id";
        static final String COLUMN_NAME = "name";
        static final String COLUMN_LABEL = "label";
        static final String COLUMN_VALUE = "value";
        static final String COLUMN_TYPE = "type";

        /**
         * article_id references ArticleDetail.article_id, which is UNIQUE there, so each field row
         * can belong to at most one detail.
         */
        static final String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " (" +
                COLUMN_ARTICLE_ID + " TEXT NOT NULL"  + ", " +
                COLUMN_NAME + " TEXT NOT NULL" + ", " +
                COLUMN_LABEL + " TEXT NOT NULL" + ", " +
                COLUMN_VALUE + " TEXT" + ", " +
                COLUMN_TYPE + " INTEGER NOT NULL" + ", " +
                "UNIQUE(" + COLUMN_ARTICLE_ID + ", " + COLUMN_NAME + ")" + "," +
                "FOREIGN KEY(" + COLUMN_ARTICLE_ID + ") REFERENCES " + ArticleDetail.TABLE_NAME + "(" + ArticleDetail.COLUMN_ARTICLE_ID + ")" +
                ")";
    }
}
