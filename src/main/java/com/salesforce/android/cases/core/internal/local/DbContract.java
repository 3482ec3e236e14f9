/*
 * Holds the table names, column names and CREATE TABLE statements for the local case cache, with
 * one nested holder class per table. Operation classes such as ListViewOperation run a holder's
 * CREATE_TABLE string and build their queries from the same constants, so renaming a column here
 * changes the schema and the queries together. Every statement uses CREATE TABLE IF NOT EXISTS,
 * and every table has a cached_on column that SQLite fills with the current time when an insert
 * leaves it out. Foreign keys built with DatabaseStatement tie layout fields and pick list options
 * to layouts, and tie feeds, feed elements and custom fields to cases, communities and actors.
 */
package com.salesforce.android.cases.core.internal.local;

import com.salesforce.android.database.DatabaseStatement;

/**
 * Database naming contract and table creation queries
 *
 */
final class DbContract {

    /**
     * One row per list view, keyed by id alone; case_list_name has no UNIQUE constraint, so this
     * schema does not stop two rows from sharing a case list name.
     */
    final static class ListView {
        static final String TABLE_NAME = "ListView";
        static final String COLUMN_ID = "id";
        static final String COLUMN_SCOPE = "scope";
        static final String COLUMN_FILTER_CONDITION = "filter_condition";
        static final String COLUMN_LABEL = "label";
        static final String COLUMN_CASE_LIST_NAME = "case_list_name";
        /**
         * SQLite's CURRENT_TIMESTAMP default stores UTC text in the form YYYY-MM-DD HH:MM:SS. It
         * is applied only on an insert that omits the column, so a later UPDATE does not refresh
         * it unless the value is set explicitly.
         */
        static final String COLUMN_CACHED_ON = "cached_on";

        /**
         * IF NOT EXISTS makes this a no-op when the table is already present, even if its columns
         * differ, so adding a column here does not change a database created earlier.
         */
        static final String CREATE_TABLE =
                "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " (" +
                        COLUMN_ID + " TEXT NOT NULL PRIMARY KEY, " +
                        COLUMN_LABEL + " TEXT," +
                        COLUMN_CASE_LIST_NAME + " TEXT," +
                        COLUMN_SCOPE + " TEXT," +
                        COLUMN_FILTER_CONDITION + " TEXT," +
                        COLUMN_CACHED_ON + " TIMESTAMP DEFAULT CURRENT_TIMESTAMP" +
                        ");";
    }

    /**
     * Pick list choices for one field of one layout. The primary key covers all four columns, so
     * an exact duplicate option is rejected, while options that share a label but differ in value
     * are stored as separate rows.
     */
    final static class CaseLayoutPickListOption {
        static final String TABLE_NAME = "CaseLayoutPickListOption";
        static final String COLUMN_CASE_LAYOUT_QUICK_ACTION_NAME_FK = "case_layout_quick_action_name_fk";
        static final String COLUMN_CASE_LAYOUT_FIELD_NAME_FK = "case_layout_field_name_fk";
        static final String COLUMN_LABEL = "label";
        static final String COLUMN_VALUE = "value";
        static final String COLUMN_CACHED_ON = "cached_on";

        /**
         * SQLite checks these REFERENCES clauses only when foreign key enforcement is turned on
         * for the connection, and the referenced tables do not have to exist when this statement
         * runs.
         */
        static final String CREATE_TABLE =
                "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " (" +
                        COLUMN_CASE_LAYOUT_QUICK_ACTION_NAME_FK + " TEXT NOT NULL, " +
                        COLUMN_CASE_LAYOUT_FIELD_NAME_FK + " TEXT NOT NULL, " +
                        COLUMN_LABEL + " TEXT, " +
                        COLUMN_VALUE + " TEXT, " +
                        COLUMN_CACHED_ON + " TIMESTAMP DEFAULT CURRENT_TIMESTAMP," +
                        DatabaseStatement.primaryKey(
                                COLUMN_CASE_LAYOUT_QUICK_ACTION_NAME_FK,
                                COLUMN_CASE_LAYOUT_FIELD_NAME_FK,
                                COLUMN_LABEL,
                                COLUMN_VALUE
                        ) + "," +
                        DatabaseStatement.foreignKey(COLUMN_CASE_LAYOUT_QUICK_ACTION_NAME_FK)
                                .references(CaseLayout.TABLE_NAME, CaseLayout.COLUMN_QUICK_ACTION_NAME) + "," +
                        DatabaseStatement.foreignKey(COLUMN_CASE_LAYOUT_FIELD_NAME_FK)
                                .references(CaseLayoutField.TABLE_NAME, CaseLayoutField.COLUMN_NAME) +
                        ");";
    }

    /**
     * Fields of a layout, keyed by the layout's quick action name plus the field name, so the same
     * field name can be stored once under each of two layouts.
     */
    final static class CaseLayoutField {
        static final String TABLE_NAME = "CaseLayoutField";
        static final String COLUMN_CASE_LAYOUT_QUICK_ACTION_NAME_FK = "case_layout_quick_action_name_fk";
        static final String COLUMN_NAME = "name";
        static final String COLUMN_LABEL = "label";
        static final String COLUMN_TYPE = "type";
        static final String COLUMN_IS_REQUIRED = "is_required";
        static final String COLUMN_IS_READ_ONLY = "is_read_only";
        static final String COLUMN_IS_HIDDEN = "is_hidden";
        static final String COLUMN_MAX_LENGTH = "max_length";
        static final String COLUMN_DEFAULT_VALUE = "default_value";
        static final String COLUMN_CACHED_ON = "cached_on";

        /**
         * The three flags are stored as INTEGER 0 or 1 with DEFAULT 0 NOT NULL, so an insert that
         * omits a flag stores false rather than null. max_length and default_value stay null when
         * no value is written.
         */
        static final String CREATE_TABLE =
                "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " (" +
                        COLUMN_CASE_LAYOUT_QUICK_ACTION_NAME_FK + " TEXT NOT NULL, " +
                        COLUMN_NAME + " TEXT NOT NULL, " +
                        COLUMN_LABEL + " TEXT, " +
                        COLUMN_TYPE + " TEXT, " +
                        COLUMN_IS_REQUIRED + " INTEGER DEFAULT 0 NOT NULL," +
                        COLUMN_IS_READ_ONLY + " INTEGER DEFAULT 0 NOT NULL," +
                        COLUMN_IS_HIDDEN + " INTEGER DEFAULT 0 NOT NULL," +
                        COLUMN_MAX_LENGTH + " INTEGER," +
                        COLUMN_DEFAULT_VALUE + " TEXT," +
                        COLUMN_CACHED_ON + " TIMESTAMP DEFAULT CURRENT_TIMESTAMP," +
                        DatabaseStatement.primaryKey(COLUMN_CASE_LAYOUT_QUICK_ACTION_NAME_FK, COLUMN_NAME) + "," +
                        DatabaseStatement.foreignKey(COLUMN_CASE_LAYOUT_QUICK_ACTION_NAME_FK)
                                .references(CaseLayout.TABLE_NAME, CaseLayout.COLUMN_QUICK_ACTION_NAME) +
                        ");";
    }

    /**
     * Parent of CaseLayoutField and CaseLayoutPickListOption; both point at quickActionName, the
     * only column here spelled in camelCase, so SQL should use COLUMN_QUICK_ACTION_NAME rather
     * than a retyped name.
     */
    final static class CaseLayout {
        static final String TABLE_NAME = "CaseLayout";
        static final String COLUMN_QUICK_ACTION_NAME = "quickActionName";
        static final String COLUMN_NAME = "name";
        static final String COLUMN_LABEL = "label";
        static final String COLUMN_CACHED_ON = "cached_on";

        static final String CREATE_TABLE =
                "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " (" +
                        COLUMN_QUICK_ACTION_NAME + " TEXT NOT NULL PRIMARY KEY, " +
                        COLUMN_NAME + " TEXT, " +
                        COLUMN_LABEL + " TEXT, " +
                        COLUMN_CACHED_ON + " TIMESTAMP DEFAULT CURRENT_TIMESTAMP" +
                        ");";
    }

    /**
     * Feed entries of a case. The key combines id, case and community, so the same element id can
     * be stored once for each case and community it appears under.
     */
    final static class CaseFeedElement {
        static final String TABLE_NAME = "CaseFeedElement";
        static final String COLUMN_ID = "id";
        static final String COLUMN_CASE_ID_FK = "case_id_fk";
        static final String COLUMN_COMMUNITY_ID_FK = "community_id_fk";
        static final String COLUMN_ACTOR_ID_FK = "actor_id_fk";
        static final String COLUMN_TYPE = "type";
        static final String COLUMN_BODY_TEXT = "body_text";
        static final String COLUMN_IS_RICH_TEXT = "is_rich_text";
        static final String COLUMN_VISIBILITY = "visibility";
        static final String COLUMN_URL = "url";
        static final String COLUMN_PHOTO_URL = "photo_url";
        /**
         * created_on and last_modified_on are INTEGER columns, unlike cached_on, which holds
         * SQLite's text timestamp; the two kinds cannot be compared directly in SQL without
         * converting one of them.
         */
        static final String COLUMN_CREATED_ON = "created_on";
        static final String COLUMN_LAST_MODIFIED_ON = "last_modified_on";
        static final String COLUMN_CACHED_ON = "cached_on";

        /**
         * actor_id_fk is not part of the key and may be null, so an element can be stored with no
         * actor row; the references to CaseRecord, Community and Actor are checked only under
         * SQLite's foreign key enforcement.
         */
        static final String CREATE_TABLE =
                "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " (" +
                        COLUMN_ID + " TEXT NOT NULL, " +
                        COLUMN_CASE_ID_FK + " TEXT NOT NULL, " +
                        COLUMN_COMMUNITY_ID_FK + " TEXT, " +
                        COLUMN_ACTOR_ID_FK + " TEXT, " +
                        COLUMN_TYPE + " TEXT, " +
                        COLUMN_BODY_TEXT + " TEXT, " +
                        COLUMN_IS_RICH_TEXT + " INTEGER DEFAULT 0 NOT NULL," +
                        COLUMN_VISIBILITY + " TEXT, " +
                        COLUMN_URL + " TEXT, " +
                        COLUMN_PHOTO_URL + " TEXT, " +
                        COLUMN_CREATED_ON + " INTEGER, " +
                        COLUMN_LAST_MODIFIED_ON + " INTEGER, " +
                        COLUMN_CACHED_ON + " TIMESTAMP DEFAULT CURRENT_TIMESTAMP, " +
                        DatabaseStatement.primaryKey(COLUMN_ID, COLUMN_CASE_ID_FK, COLUMN_COMMUNITY_ID_FK) + "," +
                        DatabaseStatement.foreignKey(COLUMN_CASE_ID_FK)
                                .references(Case.TABLE_NAME, Case.COLUMN_ID) + "," +
                        DatabaseStatement.foreignKey(COLUMN_COMMUNITY_ID_FK)
                                .references(Community.TABLE_NAME, Community.COLUMN_ID) + "," +
                        DatabaseStatement.foreignKey(COLUMN_ACTOR_ID_FK)
                                .references(Actor.TABLE_NAME, Actor.COLUMN_ID) +
                        ");";
    }

    /**
     * Paging state of a case feed: the current, next and updates URLs, stored once per case and
     * community pair because those two columns form the key.
     */
    final static class CaseFeed {
        static final String TABLE_NAME = "CaseFeed";
        static final String COLUMN_CASE_ID_FK = "case_id_fk";
        static final String COLUMN_COMMUNITY_ID_FK = "community_id_fk";
        static final String COLUMN_CURRENT_PAGE_URL = "current_page_url";
        static final String COLUMN_NEXT_PAGE_URL = "next_page_url";
        static final String COLUMN_UPDATES_URL = "updates_url";
        static final String COLUMN_CACHED_ON = "cached_on";

        static final String CREATE_TABLE =
                "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " (" +
                        COLUMN_CASE_ID_FK + " TEXT NOT NULL, " +
                        COLUMN_COMMUNITY_ID_FK + " TEXT, " +
                        COLUMN_CURRENT_PAGE_URL + " TEXT, " +
                        COLUMN_NEXT_PAGE_URL + " TEXT, " +
                        COLUMN_UPDATES_URL + " TEXT, " +
                        COLUMN_CACHED_ON + " TIMESTAMP DEFAULT CURRENT_TIMESTAMP, " +
                        DatabaseStatement.primaryKey(COLUMN_CASE_ID_FK, COLUMN_COMMUNITY_ID_FK) + "," +
                        DatabaseStatement.foreignKey(COLUMN_CASE_ID_FK)
                                .references(Case.TABLE_NAME, Case.COLUMN_ID) + "," +
                        DatabaseStatement.foreignKey(COLUMN_COMMUNITY_ID_FK)
                                .references(Community.TABLE_NAME, Community.COLUMN_ID) +
                        ");";
    }

    /**
     * People who appear in feeds, keyed by id and pointed at by CaseFeedElement.actor_id_fk. The
     * flag columns default to 0 and cannot be null, while every photo URL column is optional.
     */
    final static class Actor {
        static final String TABLE_NAME = "Actor";
        static final String COLUMN_ID = "id";
        static final String COLUMN_TYPE = "type";
        static final String COLUMN_TITLE = "title";
        static final String COLUMN_COMPANY_NAME = "company_name";
        static final String COLUMN_DISPLAY_NAME = "display_name";
        static final String COLUMN_FIRST_NAME = "first_name";
        static final String COLUMN_LAST_NAME = "last_name";
        static final String COLUMN_IS_ACTIVE = "is_active";
        static final String COLUMN_IS_IN_THIS_COMMUNITY = "is_in_this_community";
        static final String COLUMN_PHOTO_URL = "photo_url";
        static final String COLUMN_PHOTO_LARGE_URL = "photo_large_url";
        static final String COLUMN_PHOTO_SMALL_URL = "photo_small_url";
        static final String COLUMN_PHOTO_FULL_EMAIL_URL= "photo_full_email_url";
        static final String COLUMN_PHOTO_STANDARD_EMAIL_URL = "photo_standard_email_url";
        static final String COLUMN_PHOTO_VERSION_ID = "photo_version_id";
        static final String COLUMN_CACHED_ON = "cached_on";

        static final String CREATE_TABLE =
                "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " (" +
                        COLUMN_ID + " TEXT NOT NULL PRIMARY KEY, " +
                        COLUMN_TYPE + " TEXT, " +
                        COLUMN_TITLE + " TEXT, " +
                        COLUMN_COMPANY_NAME + " TEXT, " +
                        COLUMN_DISPLAY_NAME + " TEXT, " +
                        COLUMN_FIRST_NAME + " TEXT, " +
                        COLUMN_LAST_NAME + " TEXT, " +
                        COLUMN_IS_ACTIVE + " INTEGER DEFAULT 0 NOT NULL," +
                        COLUMN_IS_IN_THIS_COMMUNITY + " INTEGER DEFAULT 0 NOT NULL," +
                        COLUMN_PHOTO_URL + " TEXT, " +
                        COLUMN_PHOTO_LARGE_URL + " TEXT, " +
                        COLUMN_PHOTO_SMALL_URL + " TEXT, " +
                        COLUMN_PHOTO_FULL_EMAIL_URL + " TEXT, " +
                        COLUMN_PHOTO_STANDARD_EMAIL_URL + " TEXT, " +
                        COLUMN_PHOTO_VERSION_ID + " TEXT, " +
                        COLUMN_CACHED_ON + " TIMESTAMP DEFAULT CURRENT_TIMESTAMP" +
                        ");";
    }


    /**
     * Custom field values of a case as key and value pairs. The primary key over case and key
     * allows only one value per key per case, so a second insert of the same pair conflicts unless
     * the caller updates the existing row.
     */
    final static class CaseCustomField {
        static final String TABLE_NAME = "CaseCustomField";
        static final String COLUMN_CASE_ID_FK = "case_id_fk";
        static final String COLUMN_KEY = "key";
        static final String COLUMN_VALUE = "value";
        static final String COLUMN_CACHED_ON = "cached_on";

        /**
         * The column literally named key must be written through COLUMN_KEY; the value column may
         * be null, and the reference to CaseRecord.id is checked only when foreign keys are
         * enforced.
         */
        static final String CREATE_TABLE =
                "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " (" +
                        COLUMN_CASE_ID_FK + " TEXT NOT NULL, " +
                        COLUMN_KEY + " TEXT NOT NULL, " +
                        COLUMN_VALUE + " TEXT, " +
                        COLUMN_CACHED_ON + " TIMESTAMP DEFAULT CURRENT_TIMESTAMP, " +
                        DatabaseStatement.primaryKey(COLUMN_CASE_ID_FK, COLUMN_KEY) + "," +
                        DatabaseStatement.foreignKey(COLUMN_CASE_ID_FK).references(Case.TABLE_NAME, Case.COLUMN_ID) +
                        ");";

    }

    /**
     * The SQL table is named CaseRecord rather than after the class. CASE is an SQL keyword and
     * would need quoting as a table name, so queries should always use TABLE_NAME.
     */
    final static class Case {
        static final String TABLE_NAME = "CaseRecord";

        /**
         * id is the key referenced by CaseFeed, CaseFeedElement and CaseCustomField. case_number
         * is also NOT NULL, so any insert that leaves it out fails.
         */
        static final String COLUMN_ID = "id";
        static final String COLUMN_CASE_NUMBER = "case_number";

        static final String COLUMN_SUBJECT = "subject";
        static final String COLUMN_BODY = "body";
        static final String COLUMN_COMMUNITY_ID = "community_id";
        static final String COLUMN_OWNER_ID = "owner_id";
        static final String COLUMN_IS_READ = "is_read";
        static final String COLUMN_LAST_READ_ON = "last_read_on";
        static final String COLUMN_IS_HIDDEN = "is_hidden";

        static final String COLUMN_IS_DELETED = "is_deleted";
        static final String COLUMN_IS_CLOSED = "is_closed";
        static final String COLUMN_CLOSED_ON = "closed_on";
        static final String COLUMN_IS_ESCALATED = "is_escalated";
        static final String COLUMN_CONTACT_ID = "contact_id";
        static final String COLUMN_ASSET_ID = "asset_id";
        static final String COLUMN_FEED_ITEM_ID = "feed_item_id";
        static final String COLUMN_SOURCE_ID = "source_id";
        static final String COLUMN_SUPPLIED_NAME = "supplied_name";
        static final String COLUMN_SUPPLIED_EMAIL = "supplied_email";
        static final String COLUMN_TYPE = "type";
        static final String COLUMN_RECORD_TYPE_ID = "record_type_id";
        static final String COLUMN_STATUS = "status";
        static final String COLUMN_REASON = "reason";
        static final String COLUMN_PRIORITY = "priority";
        static final String COLUMN_DESCRIPTION = "description";
        static final String COLUMN_HAS_COMMENTS_UNREAD_BY_OWNER = "has_comments_unread_by_owner";
        static final String COLUMN_HAS_SELF_SERVICE_COMMENTS = "has_self_service_comments";
        static final String COLUMN_CREATED_BY = "created_by";
        static final String COLUMN_CREATOR_NAME = "creator_name";
        static final String COLUMN_CREATOR_FULL_PHOTO_URL = "creator_full_photo_url";
        static final String COLUMN_CREATOR_SMALL_PHOTO_URL = "creator_small_photo_url";
        static final String COLUMN_CREATED_ON = "created_on";
        static final String COLUMN_LAST_VIEWED_ON = "last_viewed_on";
        static final String COLUMN_LAST_REFERENCED_ON = "last_referenced_on";
        static final String COLUMN_LAST_MODIFIED_BY = "last_modified_by";
        static final String COLUMN_LAST_MODIFIED_ON = "last_modified_on";
        static final String COLUMN_CACHED_ON = "cached_on";

        /**
         * All is_ and has_ flags are INTEGER 0 or 1, default 0 and NOT NULL. The time columns
         * other than cached_on are nullable INTEGER values, and only id and case_number are
         * required.
         */
        static final String CREATE_TABLE =
                "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " (" +
                        COLUMN_ID + " TEXT NOT NULL PRIMARY KEY, " +
                        COLUMN_CASE_NUMBER + " TEXT NOT NULL," +
                        COLUMN_SUBJECT + " TEXT," +
                        COLUMN_BODY + " TEXT," +
                        COLUMN_COMMUNITY_ID + " TEXT," +
                        COLUMN_OWNER_ID + " TEXT," +
                        COLUMN_IS_READ + " INTEGER DEFAULT 0 NOT NULL," +
                        COLUMN_LAST_READ_ON + " INTEGER," +
                        COLUMN_IS_HIDDEN + " INTEGER DEFAULT 0 NOT NULL," +
                        COLUMN_IS_DELETED + " INTEGER DEFAULT 0 NOT NULL," +
                        COLUMN_IS_CLOSED + " INTEGER DEFAULT 0 NOT NULL," +
                        COLUMN_CLOSED_ON + " INTEGER," +
                        COLUMN_IS_ESCALATED + " INTEGER DEFAULT 0 NOT NULL," +
                        COLUMN_CONTACT_ID + " TEXT," +
                        COLUMN_ASSET_ID + " TEXT," +
                        COLUMN_FEED_ITEM_ID + " TEXT," +
                        COLUMN_SOURCE_ID + " TEXT," +
                        COLUMN_SUPPLIED_NAME + " TEXT," +
                        COLUMN_SUPPLIED_EMAIL + " TEXT," +
                        COLUMN_TYPE + " TEXT," +
                        COLUMN_RECORD_TYPE_ID + " TEXT," +
                        COLUMN_STATUS + " TEXT," +
                        COLUMN_REASON + " TEXT," +
                        COLUMN_PRIORITY + " TEXT," +
                        COLUMN_DESCRIPTION + " TEXT," +
                        COLUMN_HAS_COMMENTS_UNREAD_BY_OWNER + " INTEGER DEFAULT 0 NOT NULL," +
                        COLUMN_HAS_SELF_SERVICE_COMMENTS + " INTEGER DEFAULT 0 NOT NULL," +
                        COLUMN_CREATED_BY + " TEXT," +
                        COLUMN_CREATOR_NAME + " TEXT," +
                        COLUMN_CREATOR_FULL_PHOTO_URL + " TEXT," +
                        COLUMN_CREATOR_SMALL_PHOTO_URL + " TEXT," +
                        COLUMN_CREATED_ON + " INTEGER," +
                        COLUMN_LAST_VIEWED_ON + " INTEGER," +
                        COLUMN_LAST_REFERENCED_ON + " INTEGER," +
                        COLUMN_LAST_MODIFIED_BY + " TEXT," +
                        COLUMN_LAST_MODIFIED_ON + " INTEGER," +
                        COLUMN_CACHED_ON + " TIMESTAMP DEFAULT CURRENT_TIMESTAMP" +
                        ");";
    }

    /**
     * Communities keyed by id, pointed at by CaseFeed and CaseFeedElement; site_url is NOT NULL,
     * so a community cannot be stored without it.
     */
    final static class Community {
        static final String TABLE_NAME = "Community";
        static final String COLUMN_ID = "id";
        static final String COLUMN_SITE_URL = "site_url";
        static final String COLUMN_CACHED_ON = "cached_on";

        static final String CREATE_TABLE =
                "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " (" +
                        COLUMN_ID + " TEXT NOT NULL PRIMARY KEY, " +
                        COLUMN_SITE_URL + " TEXT NOT NULL," +
                        COLUMN_CACHED_ON + " TIMESTAMP DEFAULT CURRENT_TIMESTAMP" +
                        ")";
    }
}
