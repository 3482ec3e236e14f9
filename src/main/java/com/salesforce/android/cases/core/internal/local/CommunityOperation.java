/*
 * Caches the list of communities in one table and reads it back, either as the whole list or as
 * the single id whose site URL matches a request. createTables and emptyTables work on that table
 * directly. The nested classes are operations that the database read and write jobs run against
 * the SQLiteDatabase they are handed. WriteCommunities clears the table before inserting, so each
 * write replaces the cached list. Both reads report an empty result by throwing
 * NoCachedResultsException rather than returning an empty list or null.
 */
package com.salesforce.android.cases.core.internal.local;

import android.content.ContentValues;
import android.database.Cursor;

import com.salesforce.android.cases.core.internal.model.CommunityModel;
import com.salesforce.android.cases.core.model.Community;
import com.salesforce.android.cases.core.requests.CommunityIdRequest;
import com.salesforce.android.database.DatabaseReadJob;
import com.salesforce.android.database.DatabaseStatement;
import com.salesforce.android.database.DatabaseUtil;
import com.salesforce.android.database.DatabaseWriteJob;
import com.salesforce.android.service.common.fetchsave.exceptions.NoCachedResultsException;

import net.sqlcipher.database.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Cached communities, wrapped as database jobs. Reads throw NoCachedResultsException when nothing
 * is cached.
 */
class CommunityOperation {
    /**
     * Builds the community table from the contract's CREATE statement; the jobs below assume the
     * table already exists.
     */
    static void createTables(SQLiteDatabase db) {
        db.execSQL(DbContract.Community.CREATE_TABLE);
    }

    /**
     * Clears the community table through DatabaseUtil; WriteCommunities calls this first so that a
     * write replaces the old list instead of adding to it.
     */
    static void emptyTables(SQLiteDatabase db) {
        DatabaseUtil.emptyTable(db, DbContract.Community.TABLE_NAME);
    }

    /**
     * Replaces the cached list with the given one.
     */
    static class WriteCommunities implements DatabaseWriteJob.Operation {
        /**
         * Held as the caller's list reference, not copied, so runOn writes whatever the list holds
         * when the job actually runs.
         */
        private final List<Community> communities;

        WriteCommunities(List<Community> communities) {
            this.communities = communities;
        }

        @Override
        public void runOn(SQLiteDatabase db) {
            // Clearing first means writing an empty list leaves the cache empty, and the next
            // ReadCommunities then throws NoCachedResultsException.
            emptyTables(db);
            for (Community community : communities) {
                ContentValues cv = new ContentValues();
                cv.put(DbContract.Community.COLUMN_ID, community.getId());
                cv.put(DbContract.Community.COLUMN_SITE_URL, community.getSiteUrl());
                // Only the id and site URL are stored; any other Community data is dropped, and
                // ReadCommunities rebuilds each entry as a CommunityModel from these two columns.
                db.insert(DbContract.Community.TABLE_NAME, null, cv);
            }
        }
    }

    static class ReadCommunities implements DatabaseReadJob.Operation<List<Community>> {
        @Override
        public List<Community> runOn(SQLiteDatabase db) {
            List<Community> communities = new ArrayList<>();
            // The try-with-resources closes the cursor even when building a CommunityModel throws
            // partway through the rows.
            try (Cursor cursor = DatabaseStatement.rawQuery(db, "SELECT * FROM " + DbContract.Community.TABLE_NAME)) {
                while (cursor.moveToNext()) {
                    communities.add(new CommunityModel(DatabaseUtil.getString(cursor, DbContract.Community.COLUMN_ID),
                            DatabaseUtil.getString(cursor, DbContract.Community.COLUMN_SITE_URL)));
                }
            }
            // An empty table counts as a missing cache rather than an empty answer, for example
            // right after emptyTables or after a write of zero communities.
            if (communities.isEmpty()) {
                throw new NoCachedResultsException();
            }
            return communities;
        }
    }

    /**
     * The id of the cached community whose site URL is the request's.
     */
    static class GetCommunityId implements DatabaseReadJob.Operation<String> {
        private final String communityUrl;

        GetCommunityId(CommunityIdRequest request) {
            // Only the URL is taken from the request, and it is read once at construction.
            this.communityUrl = request.getCommunityUrl();
        }

        @Override
        public String runOn(SQLiteDatabase db) {
            // communityUrl is passed to rawQuery as a separate argument for the site-URL selection
            // that equalsSelection builds.
            try (Cursor cursor = DatabaseStatement.rawQuery(db,
                    "SELECT " + DbContract.Community.COLUMN_ID + " FROM " + DbContract.Community.TABLE_NAME +
                            " WHERE " + DatabaseStatement.equalsSelection(DbContract.Community.COLUMN_SITE_URL),
                    communityUrl)) {
                // No matching row is treated like an empty cache; if several rows share the URL,
                // the id of the first row the cursor yields is returned.
                if (!cursor.moveToFirst()) {
                    throw new NoCachedResultsException();
                }
                return DatabaseUtil.getString(cursor, DbContract.Community.COLUMN_ID);
            }
        }
    }
}
