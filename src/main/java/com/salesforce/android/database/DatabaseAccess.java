package com.salesforce.android.database;

import android.content.Context;
import android.content.SharedPreferences;

import com.salesforce.android.encryption.SalesforceEncryption;
import com.salesforce.android.service.common.utilities.hashing.Hash;
import com.salesforce.android.service.common.utilities.internal.device.DeviceIdentifier;
import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;
import com.salesforce.android.service.common.utilities.validation.Arguments;

import java.util.Set;

import net.sqlcipher.database.SQLiteDatabase;

/**
 * Manages high level database access, by determining the database name, determining the password,
 * and deleting old databases if needed. {@link net.sqlcipher.database.SQLiteOpenHelper}s are
 * created for each database and provides {@link SQLiteDatabase} objects for a specific database.
 * <p>
 * The database name is dependant on the {@link DatabaseHelper#getSdkIdentifier()} and the
 * {@link #mUserIdentifier}. Each database is encrypted with an HMAC of the user identifier,
 * keyed by the database name in {@link SalesforceEncryption}
 * <p>
 * Databases are tracked in a {@link SharedPreferences} file, to enable querying for other databases
 * to support {@link #deleteAll()} and {@link #onDatabaseCreated()}
 * <p>
 */
class DatabaseAccess implements InternalOpenHelper.OnDatabaseCreatedListener {

    /**
     * The same name is used as the preferences file that lists every database created, whose keys
     * are the database names.
     */
    private static final String SHARED_PREFS_DATABASE_LIST_NAME = "com.salesforce.android.database";
    private static final ServiceLogger log = ServiceLogging.getLogger(DatabaseAccess.class);

    // Database identifiers
    private final InternalOpenHelper mDbHelper;
    private final InternalOpenHelper.Builder mDbHelperBuilder;

    // SharedPreference management
    private final SharedPreferences mSharedPreferences;

    // Encryption and security
    private final SalesforceEncryption mSalesforceEncryption;
    /**
     * Either the device id alone or the user id followed by the device id; it is also the HMAC
     * input for the password.
     */
    final String mUserIdentifier;
    /**
     * SHA-1 of the SDK identifier plus mUserIdentifier, so each SDK and user pair gets its own
     * file name.
     */
    final String mDatabaseName;

    protected DatabaseAccess(Builder builder) {
        mDbHelper = builder.mInternalOpenHelper;
        mDbHelperBuilder = builder.mInternalOpenHelperBuilder;
        mSalesforceEncryption = builder.mSalesforceEncryption;
        mSharedPreferences = builder.mSharedPreferences;
        mUserIdentifier = builder.mUserIdentifier;
        mDatabaseName = builder.mDatabaseName;
        // Registers this object so a newly created database file is recorded in the shared
        // preferences list.
        mDbHelper.setOnDatabaseCreatedListener(this);
    }

    /**
     * Opens the writable database with the derived password. The object is not cached here, each
     * call retrieves it from the helper.
     *
     * @return Database object to use for access and modification
     */
    public SQLiteDatabase getDatabase() {
        // The password is derived again on every call, so the same inputs must always give the
        // same password or the file cannot be opened.
        return mDbHelper.getWritableDatabase(obtainPassword());
    }

    /**
     * Clears cache by calling {@link DatabaseHelper#onClear(SQLiteDatabase)}.
     */
    public void clear() {
        // Each call opens its own handle, which is closed again after the clear.
        SQLiteDatabase db = getDatabase();
        mDbHelper.onClear(db);
        db.close();
    }

    /**
     * Delete cache.
     */
    public void delete() {
        // Only databases recorded through onDatabaseCreated are deleted; an unrecorded file is
        // left alone.
        if (mSharedPreferences.contains(mDatabaseName)) {
            deletePermanently(mDbHelper, mDatabaseName);
        }
    }

    /**
     * Delete all caches.
     */
    public void deleteAll() {
        // The current database reuses mDbHelper; any other name gets a new helper built for that
        // file name.
        for (String name : getAllDatabaseNames()) {
            // Querying the current database, can be optimized by retrieving the helper
            // directly instead of creating a new object to facilitate deletion
            if (name.equals(mDatabaseName)) {
                deletePermanently(mDbHelper, mDatabaseName);
            } else {
                deletePermanently(mDbHelperBuilder.databaseFileName(name).build(), name);
            }
        }
    }

    /**
     * Callback to get notified when a new database has been created.
     */
    @Override
    public void onDatabaseCreated() {
        // Only the key matters; the stored value 0 is not read anywhere here.
        mSharedPreferences.edit().putInt(mDatabaseName, 0).apply();
    }

    /**
     * If the HMAC fails, the database is not opened: the user identifier alone is predictable, so
     * it is no password. The job that asked for the database fails with the error.
     */
    private String obtainPassword() {
        try {
            return mSalesforceEncryption.hashStringWithHmac(mDatabaseName, mUserIdentifier);
        } catch (Exception e) {
            log.error("Encountered an exception when obtaining database password from keystore\n{}", e);
            throw new IllegalStateException("Database password unavailable", e);
        }
    }

    private Set<String> getAllDatabaseNames() {
        // Use the keyset because that will be the database name
        return mSharedPreferences.getAll().keySet();
    }

    /**
     * Deletes the file first, then its list entry, then its key, so a later deleteAll no longer
     * finds a name whose file is gone.
     */
    private void deletePermanently(InternalOpenHelper dbHelper, String name) {
        dbHelper.delete();
        mSharedPreferences.edit().remove(name).apply();
        if (mSalesforceEncryption.purgeKey(name)) {
            log.info("Secret key for {} has been removed from the KeyStore", name);
        }
    }

    static class Builder {
        protected Context mContext;
        protected DatabaseHelper mDatabaseHelper;
        protected InternalOpenHelper mInternalOpenHelper;
        protected InternalOpenHelper.Builder mInternalOpenHelperBuilder;
        protected String mUserId;
        protected SharedPreferences mSharedPreferences;
        protected SalesforceEncryption mSalesforceEncryption;
        protected String mDeviceIdentifier;
        protected String mUserIdentifier;
        protected String mDatabaseName;

        Builder with(Context context) {
            mContext = context;
            return this;
        }

        Builder forUser(String userId) {
            mUserId = userId;
            return this;
        }

        Builder databaseHelper(DatabaseHelper helper) {
            mDatabaseHelper = helper;
            return this;
        }

        Builder internalOpenHelper(InternalOpenHelper openHelper) {
            mInternalOpenHelper = openHelper;
            return this;
        }

        Builder internalOpenHelperBuilder(InternalOpenHelper.Builder builder) {
            mInternalOpenHelperBuilder = builder;
            return this;
        }

        Builder encryption(SalesforceEncryption salesforceEncryption) {
            mSalesforceEncryption = salesforceEncryption;
            return this;
        }

        Builder sharedPreferences(SharedPreferences sharedPreferences) {
            mSharedPreferences = sharedPreferences;
            return this;
        }

        Builder deviceIdentifier(String identifier) {
            mDeviceIdentifier = identifier;
            return this;
        }

        /**
         * Context and helper are required; every other dependency has a default built here.
         */
        public DatabaseAccess build() {
            Arguments.checkNotNull(mContext);
            Arguments.checkNotNull(mDatabaseHelper);

            // The device id is needed for both naming and the password, so it is always resolved
            // before either.
            if (mDeviceIdentifier == null) {
                mDeviceIdentifier = new DeviceIdentifier.Builder().with(mContext).build().getDeviceId();
            }

            if (mUserId == null) {
                // If we don't have a userId, use the deviceId.
                mUserIdentifier = mDeviceIdentifier;
            } else {
                // Combine the userId with the deviceId
                mUserIdentifier = mUserId + mDeviceIdentifier;
            }
            // Must be computed before the open helper, which is named by this value.
            mDatabaseName = Hash.sha1(mDatabaseHelper.getSdkIdentifier() + mUserIdentifier);

            if (mInternalOpenHelperBuilder == null) {
                mInternalOpenHelperBuilder = new InternalOpenHelper.Builder()
                    .with(mContext)
                    .databaseHelper(mDatabaseHelper);
            }

            // A helper passed in from outside is used as is, so it may not match mDatabaseName.
            boolean openHelperBuiltHere = mInternalOpenHelper == null;
            if (openHelperBuiltHere) {
                mInternalOpenHelper = mInternalOpenHelperBuilder
                    .databaseFileName(mDatabaseName)
                    .build();
            }

            if (mSalesforceEncryption == null) {
                mSalesforceEncryption = new SalesforceEncryption(mContext);
            }

            if (mSharedPreferences == null) {
                mSharedPreferences = mContext.getSharedPreferences(SHARED_PREFS_DATABASE_LIST_NAME, Context.MODE_PRIVATE);
            }

            DatabaseAccess databaseAccess = new DatabaseAccess(this);
            // The next build (e.g. for another user) opens the file of its own database name.
            if (openHelperBuiltHere) {
                mInternalOpenHelper = null;
            }
            return databaseAccess;
        }
    }
}
