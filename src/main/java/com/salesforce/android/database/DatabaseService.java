package com.salesforce.android.database;

import android.content.Context;

import com.salesforce.android.service.common.utilities.control.Async;
import com.salesforce.android.service.common.utilities.control.ResultReceiver;
import com.salesforce.android.service.common.utilities.threading.Job;
import com.salesforce.android.service.common.utilities.threading.JobQueue;
import com.salesforce.android.service.common.utilities.threading.PriorityThreadFactory;
import com.salesforce.android.service.common.utilities.validation.Arguments;

import java.util.concurrent.Executors;

import net.sqlcipher.database.SQLiteDatabase;

/**
 * This class can be instantiated to provide database support for the current authenticated user,
 * or instantiated to be shared between authenticated and unauthenticated.
 *
 * New instances of this class need a {@link DatabaseHelper} and {@link Context}.
 */

public class DatabaseService {

    protected DatabaseAccess mDatabaseAccess;

    private final DatabaseAccess.Builder mDbAccessBuilder;
    private final JobQueue mJobQueue;

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The SQLCipher native libraries must load before any DatabaseAccess opens a database.
     */
    protected DatabaseService(Builder builder) {
        mJobQueue = builder.mJobQueue;
        mDbAccessBuilder = builder.mDbAccessBuilder;

        // Required for database encryption
        SQLiteDatabase.loadLibs(builder.mContext);

        // If we don't have a userId, the database is created for the deviceId.
        // Otherwise, a DatabaseAccess instance is created for the given user
        if (null == builder.mUserId) {
            mDatabaseAccess = mDbAccessBuilder.build();
        } else {
            // Calls forUser on the shared builder, so the user id stays set for later builds.
            mDatabaseAccess = mDbAccessBuilder.forUser(builder.mUserId).build();
        }
    }

    /**
     * Synchronous call to entering into the DatabaseService. Submit the job to the {@link JobQueue}
     * for processing.
     *
     * @param job Job that was filled with the required operations.
     * @return An {@link Async} object to manage the request.
     */
    public Async<Void> write(DatabaseWriteJob job) {
        // Every job, read or write, shares one queue; the default executor is single-threaded, so
        // they run one at a time in order.
        return mJobQueue.add(job);
    }

    /**
     * Synchronous call to entering into the DatabaseService. Submit the job to the {@link JobQueue}
     * for processing.
     *
     * @param job Job that was filled with the required operations.
     * @return An {@link Async} object to manage the request.
     */
    public <T> Async<T> read(DatabaseReadJob<T> job) {
        return mJobQueue.add(job);
    }

    /**
     * Create a {@link DatabaseAccess} instance for an unauthenticated user.
     */
    public void createUnauthenticatedDatabase() {
        // Passing null resets the shared builder's user, so it builds the device-only database.
        mDatabaseAccess = mDbAccessBuilder.forUser(null).build();
    }

    /**
     * Create a {@link DatabaseAccess} instance for the provided userId.
     *
     * @param userId Current authenticated user's unique identifier.
     */
    public void createDatabaseForUser(String userId) {
        // Replaces mDatabaseAccess immediately, while jobs already queued keep their own access.
        mDatabaseAccess = mDbAccessBuilder.forUser(userId).build();
    }

    /**
     * Clear out all data for current user.
     */
    public void clearCacheForCurrentUser() {
        // Captures mDatabaseAccess when the job is queued, so a later user switch does not
        // change which database is cleared.
        final DatabaseAccess databaseAccess = mDatabaseAccess;
        mJobQueue.add(new Job<Void>(){
            @Override
            public void execute(ResultReceiver<Void> resultReceiver) {
                databaseAccess.clear();
                resultReceiver.complete();
            }
        });
    }

    /**
     * Delete the database of the current user.
     */
    public void deleteCacheForCurrentUser() {
        final DatabaseAccess databaseAccess = mDatabaseAccess;
        mJobQueue.add(new Job<Void>(){
            @Override
            public void execute(ResultReceiver<Void> resultReceiver) {
                databaseAccess.delete();
                resultReceiver.complete();
            }
        });
    }

    /**
     * Clear out all database files stored.
     */
    public void deleteCacheForAllUsers() {
        mJobQueue.add(new Job<Void>(){
            @Override
            public void execute(ResultReceiver<Void> resultReceiver) {
                mDatabaseAccess.deleteAll();
                resultReceiver.complete();
            }
        });
    }

    DatabaseAccess getDatabaseAccess() {
        return mDatabaseAccess;
    }

    public static class Builder {
        protected Context mContext;
        protected DatabaseHelper mDatabaseHelper;
        protected String mUserId;
        protected DatabaseAccess.Builder mDbAccessBuilder;
        protected JobQueue mJobQueue;

        public Builder with(Context context) {
            mContext = context;
            return this;
        }


        public Builder forUser(String userId) {
            mUserId = userId;
            return this;
        }

        public Builder databaseHelper(DatabaseHelper helper) {
            mDatabaseHelper = helper;
            return this;
        }

        Builder databaseAccessBuilder(DatabaseAccess.Builder builder) {
            mDbAccessBuilder = builder;
            return this;
        }

        Builder jobQueue(JobQueue jobQueue) {
            mJobQueue = jobQueue;
            return this;
        }

        public DatabaseService build() {
            Arguments.checkNotNull(mContext);
            Arguments.checkNotNull(mDatabaseHelper);

            if (mJobQueue == null) {
                // A single background thread keeps database work serial and off the main thread.
                mJobQueue = new JobQueue(Executors.newSingleThreadExecutor(PriorityThreadFactory.background()));
            }

            if (null == mDbAccessBuilder) {
                mDbAccessBuilder = new DatabaseAccess
                        .Builder()
                        .with(mContext)
                        .databaseHelper(mDatabaseHelper);
            }

            return new DatabaseService(this);
        }
    }
}
