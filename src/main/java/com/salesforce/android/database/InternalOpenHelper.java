package com.salesforce.android.database;

import android.content.Context;

import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;
import com.salesforce.android.service.common.utilities.validation.Arguments;

import java.io.File;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteOpenHelper;

class InternalOpenHelper extends SQLiteOpenHelper {
    private static final ServiceLogger log = ServiceLogging.getLogger(InternalOpenHelper.class);
    private final Context mContext;
    private final DatabaseHelper mDatabaseHelper;
    private final String mDatabaseFileName;

    private OnDatabaseCreatedListener mOnDatabaseCreatedListener;

    /**
     * Helper to automatically create a new database using {@link DatabaseHelper}.
     *
     * @param builder {@link InternalOpenHelper.Builder}
     * @see net.sqlcipher.database.SQLiteOpenHelper
     */
    protected InternalOpenHelper(Builder builder) {
        // The version from the DatabaseHelper drives SQLCipher's create/upgrade decision; a null
        // cursor factory selects the default cursors.
        super(builder.mContext, builder.mDatabaseFileName, null, builder.mDatabaseHelper.getDatabaseVersion());
        mContext = builder.mContext;
        mDatabaseHelper = builder.mDatabaseHelper;
        mDatabaseFileName = builder.mDatabaseFileName;
    }

    /**
     * Runs once, when the database file has no tables yet; the listener fires only after the
     * helper has created its schema.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        log.debug("Creating database tables for {}", mDatabaseFileName);
        mDatabaseHelper.onCreate(db);
        if (mOnDatabaseCreatedListener != null) {
            mOnDatabaseCreatedListener.onDatabaseCreated();
        }
    }

    /**
     * Both version numbers are ignored, so every version bump goes through the same helper upgrade
     * path regardless of how many versions are skipped.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        log.debug("Dropping database tables for {}", mDatabaseFileName);
        mDatabaseHelper.onUpgrade(db);
    }

    /**
     * Listener interface for the internal open helper to communicate create events externally.
     */
    interface OnDatabaseCreatedListener {
        /**
         * Callback for when the database is created.
         */
        void onDatabaseCreated();
    }

    /**
     * Only one listener is held; a later call replaces the earlier one, and null disables the
     * callback.
     */
    void setOnDatabaseCreatedListener(OnDatabaseCreatedListener listener) {
        mOnDatabaseCreatedListener = listener;
    }

    /**
     * Clear the database helper of all data.
     *
     * @param db {@link SQLiteDatabase}
     */
    void onClear(SQLiteDatabase db) {
        log.debug("Clearing all cached data for {}", mDatabaseFileName);
        mDatabaseHelper.onClear(db);
    }

    /**
     * Deletes the referenced database file
     */
    void delete() {
        log.debug("Permanently deleting database {}", mDatabaseFileName);
        File dbFile = mContext.getDatabasePath(mDatabaseFileName);
        boolean successful = false;
        try {
            successful = dbFile.delete();
        } catch (SecurityException e) {
            log.warn("Encountered an exception when attempting to delete database {}\n{}", mDatabaseFileName, e);
        } finally {
            log.info("Deleting database {} was {}successful.", mDatabaseFileName, successful ? "" : "NOT ");
        }
    }

    /**
     * Builder for an {@link InternalOpenHelper}.
     */
    static class Builder {
        protected Context mContext;
        protected DatabaseHelper mDatabaseHelper;
        protected String mDatabaseFileName;

        /**
         * {@link Context}
         *
         * @param context {@link Context}
         * @return {@link InternalOpenHelper.Builder}
         */
        Builder with(Context context) {
            mContext = context;
            return this;
        }

        /**
         * {@link DatabaseHelper} the helper that creates, upgrades and clears the database.
         *
         * @param databaseHelper {@link DatabaseHelper}
         * @return {@link InternalOpenHelper.Builder}
         */
        Builder databaseHelper(DatabaseHelper databaseHelper) {
            mDatabaseHelper = databaseHelper;
            return this;
        }

        /**
         * The name of the database file.
         *
         * @param fileName {@link String} name of database file
         * @return {@link InternalOpenHelper.Builder}
         */
        Builder databaseFileName(String fileName) {
            mDatabaseFileName = fileName;
            return this;
        }

        /**
         * @return {@link InternalOpenHelper}
         */
        InternalOpenHelper build() {
            Arguments.checkNotNull(mContext);
            Arguments.checkNotNull(mDatabaseHelper);
            Arguments.checkNotNull(mDatabaseFileName);

            return new InternalOpenHelper(this);
        }
    }
}
