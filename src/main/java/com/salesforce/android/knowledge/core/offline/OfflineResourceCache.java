/*
 * Keeps downloaded resources encrypted in a size-bounded DiskLruCache inside a per-user bucket
 * directory under the app cache dir. Builder.build derives a secret key alias by SHA-1 hashing the
 * sub-directory name with the user id (when there is one) and the device id; that alias is the
 * encryption key alias and, by default, the bucket directory name. init opens the disk cache on
 * the job queue, and it must finish before putResource, size or clear are called, or before
 * getResource when caching is enabled, because those check that the cache is set. Entries are
 * keyed by a Murmur3 hash of the resource url, encrypted by putResource and decrypted by
 * getResource. The static helpers build a default-config instance to clear or delete one user's
 * bucket, or they delete every bucket on the device.
 */
package com.salesforce.android.knowledge.core.offline;

import android.content.Context;

import com.jakewharton.disklrucache.DiskLruCache;
import com.salesforce.android.encryption.EncryptedData;
import com.salesforce.android.encryption.SalesforceEncryption;
import com.salesforce.android.service.common.http.AuthenticatedUser;
import com.salesforce.android.service.common.utilities.control.Async;
import com.salesforce.android.service.common.utilities.control.BasicAsync;
import com.salesforce.android.service.common.utilities.control.ResultReceiver;
import com.salesforce.android.service.common.utilities.functional.Function;
import com.salesforce.android.service.common.utilities.hashing.Hash;
import com.salesforce.android.service.common.utilities.hashing.Murmur3_32;
import com.salesforce.android.service.common.utilities.internal.device.DeviceIdentifier;
import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;
import com.salesforce.android.service.common.utilities.threading.Job;
import com.salesforce.android.service.common.utilities.threading.JobQueue;
import com.salesforce.android.service.common.utilities.threading.PriorityThreadFactory;
import com.salesforce.android.service.common.utilities.validation.Arguments;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Executors;

import okio.BufferedSink;
import okio.Okio;
import okio.Source;

public class OfflineResourceCache {
    /**
     * Folder under the app cache dir that holds one bucket per key alias; it is also the prefix of
     * the hashed alias.
     */
    protected static final String CACHE_SUB_DIRECTORY = "salesforce_kb";
    /**
     * Seed given to Murmur3_32 in createCacheKey; changing it changes every key, so entries
     * written earlier would no longer be found.
     */
    protected static final int CACHE_KEY_HASH_SEED = 129492964;

    protected static final ServiceLogger log = ServiceLogging.getLogger(OfflineResourceCache.class);

    private final SalesforceEncryption mSalesforceEncryption;
    private final OfflineResourceConfig mConfig;
    /**
     * Null until the init job finishes and its map callback stores the opened cache.
     */
    DiskLruCache mDiskCache;
    private final JobQueue mJobQueue;
    /**
     * SHA-1 alias built in Builder.build; used as the encryption key alias and, by default, as the
     * bucket directory name.
     */
    private final String mSecretKeyAlias;
    private final File mCacheDir;

    /**
     * Copies state that build has already defaulted; the disk cache itself is opened later by
     * init.
     */
    protected OfflineResourceCache(Builder builder) {
        mConfig = builder.mOfflineResourceConfig;
        mSalesforceEncryption = builder.mSalesforceEncryption;
        mJobQueue = builder.mJobQueue;
        mSecretKeyAlias = builder.mSecretKeyAlias;
        mCacheDir = builder.mCacheDir;
    }

    @Deprecated
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Returns at once when the config disables caching, which leaves mDiskCache null, or when a
     * cache is already open; otherwise it queues InitJob and stores its result, so callers must
     * wait on the returned Async before using the cache.
     */
    public Async<OfflineResourceCache> init() {
        if (!mConfig.enabled()) {
            return BasicAsync.immediate(this);
        }

        if (mDiskCache != null) {
            // Already initialized, return future.
            return BasicAsync.immediate(this);
        }

        return mJobQueue
                // Add Initialization on to the JobQueue
                .add(new InitJob(mConfig, mCacheDir))
                // Map returned response to store the DiskLruCache object.
                .map(new Function<DiskLruCache, OfflineResourceCache>() {
                    @Override
                    public OfflineResourceCache apply(DiskLruCache it) {
                        // This assignment is what satisfies the checkNotNull guards in the other
                        // methods.
                        mDiskCache = it;
                        return OfflineResourceCache.this;
                    }
                });
    }

    /**
     * Builds a separate instance with default config for the given user (null selects the
     * device-only alias), opens it and chains clear; nothing is returned, and the outcome is only
     * logged.
     */
    public static void clearCache(
            final Context context,
            final AuthenticatedUser authenticatedUser
    ) {
        builder() //NOPMD
                .with(context)
                .forUser(authenticatedUser)
                .withConfig(OfflineResourceConfig.defaults())
                .build()
                .init()
                .chain(new Function<OfflineResourceCache, Async<Void>>() {
                    @Override
                    public Async<Void> apply(OfflineResourceCache it) {
                        return it.clear();
                    }
                })
                .onComplete(new Async.CompletionHandler() {
                    @Override
                    public void handleComplete(Async<?> async) {
                        log.info("Offline resource cache cleared for {}",
                                authenticatedUser == null ? "unauthenticated user" : authenticatedUser.getUserId());
                    }
                })
                .onError(new Async.ErrorHandler() {
                    @Override
                    public void handleError(Async<?> async, Throwable error) {
                        log.error("Error encountered while clearing offline resource cache for {}\n{}",
                                authenticatedUser == null ? "unauthenticated user" : authenticatedUser.getUserId(),
                                error);
                    }
                });
    }

    /**
     * Removes the given user's bucket synchronously without opening the disk cache; it uses the
     * same alias derivation as build, so it targets the same directory that a cache built for that
     * user writes to.
     */
    public static void deleteCache(Context context, AuthenticatedUser user) {
        boolean isDeleted = builder()
                .with(context)
                .forUser(user)
                .withConfig(OfflineResourceConfig.defaults())
                .build()
                .delete();

        // With a null user the alias came from the device id alone, so there is no user id to log.
        if (user == null) {
            log.info("Offline resource cache {}deleted", isDeleted ? "" : "NOT ");
        } else {
            log.info("Offline resource cache {}deleted for user {}", isDeleted ? "" : "NOT ",
                    user.getUserId());
        }
    }

    /**
     * Deletes every bucket under salesforce_kb for all users, finding them by listing the
     * directory instead of deriving an alias.
     */
    public static void deleteCache(Context context) {
        File baseDir = new File(context.getCacheDir().getPath().concat("/").concat(CACHE_SUB_DIRECTORY));

        // Nothing has been cached on this device, so there is nothing to list.
        if (!baseDir.exists()) {
            return;
        }

        File[] cacheEntries = baseDir.listFiles();
        for (File cacheDir : cacheEntries) {
            boolean isDeleted;

            // Directories are emptied first because File.delete does not remove a non-empty
            // directory; each bucket's result is logged by name.
            if (cacheDir.isDirectory()) {
                // Empty the cache sub directories
                File[] subCacheBucket = cacheDir.listFiles();
                for (File file : subCacheBucket) {
                    file.delete();
                }
            }

            // Delete cache bucket directory
            isDeleted = cacheDir.delete();

            log.info("Offline resource cache {}deleted for {}", isDeleted ? "" : "NOT ", cacheDir.getName());
        }
    }

    /**
     * Get Resource from disk cache
     *
     * @param resourceUrl resource url to get the cache item for
     * @return InputStream to the file for the provided resource or null if not found
     */
    public InputStream getResource(String resourceUrl) {
        // Disabled caching always reports a miss, and it does so before the init check, so no init
        // is needed in that case.
        if (!mConfig.enabled()) {
            return null;
        }

        Arguments.checkNotNull(mDiskCache, "You must call init and wait for the result prior to using this class");
        // The url is hashed here, so callers pass the same string they gave putResource as its
        // key.
        InputStream encryptedResource = getCachedResource(createCacheKey(resourceUrl));
        if (encryptedResource == null) {
            return null;
        }

        // The whole entry is read into memory and decrypted with the per-user alias; the returned
        // stream is backed by the decrypted bytes, not the cache file.
        try {
            // Read the entire input stream into a byte array
            byte[] encryptedResourceBytes = Okio.buffer(Okio.source(encryptedResource)).readByteArray();

            // Decrypt the encrypted cache resource using the secret key alias for the current user
            byte[] decryptedResourceBytes =
                    mSalesforceEncryption.decrypt(mSecretKeyAlias, encryptedResourceBytes);

            // When decrypt returns null the entry is removed, so later lookups miss instead of
            // decrypting the same bytes again.
            if (decryptedResourceBytes != null) {
                return new ByteArrayInputStream(decryptedResourceBytes);
            } else {
                // Remove from cache if decryption fails
                mDiskCache.remove(createCacheKey(resourceUrl));
                log.debug("Error decrypting cached resources at {} ", resourceUrl);
            }
        } catch (Exception e) {
            // Read or decrypt exceptions are logged and fall through to the null return, and the
            // entry stays in the cache.
            log.error("Error reading encrypted cached image: {}\n{}\n{}", resourceUrl, e, e.getCause());
        } finally {
            // The snapshot stream is closed on every path, including a successful return, because
            // the decrypted copy no longer needs it.
            try {
                encryptedResource.close();
            } catch (IOException e) {
                // Noop
            }
        }

        return null;
    }

    /**
     * Put a Resource into the disk cache
     *
     * @param key the hashing key to place the resource yielded from source
     * @param source okio.Source for resource input stream
     * @return boolean whether the resource is cached properly
     */
    public boolean putResource(String key, Source source) {
        // Hashes key with createCacheKey, reads the whole source into memory, encrypts it, and
        // writes it to value index 0 of a DiskLruCache edit, committing only when every step
        // succeeds.
        Arguments.checkNotNull(mDiskCache, "You must call init and wait for the result prior to using this class");
        // Resource key (a hashed resource url)
        String cacheKey = createCacheKey(key);
        // Records that an editor was requested, so the catch block knows there may be an edit to
        // abort.
        boolean writingToCache = false;
        BufferedSink resourceCacheSink = null;
        DiskLruCache.Editor cacheEditor = null;

        // DiskLruCache.edit returns null while another edit of the same key is open; the call on
        // the editor below then throws, and the method returns false.
        try {
            // Create or retrieve existing cache editor
            cacheEditor = mDiskCache.edit(cacheKey);

            // Writing to cache has started
            writingToCache = true;

            // Read the entire input stream into a byte array
            byte[] resourceBytes = Okio.buffer(source).readByteArray();

            // Encrypt the resource using the secret key alias for the current user
            EncryptedData encryptedResourceBytes =
                    mSalesforceEncryption.encrypt(mSecretKeyAlias, resourceBytes);

            // Get the Buffered Sink for our encrypted cached resource
            resourceCacheSink = Okio.buffer(Okio.sink(cacheEditor.newOutputStream(0)));

            // Write the encrypted resource
            resourceCacheSink.write(encryptedResourceBytes.toByteArray());
            // Closing before commit flushes the buffered bytes into the entry file, so the
            // committed entry holds the full encrypted data.
            resourceCacheSink.close();

            // Commit cache changes
            cacheEditor.commit();

            // Log statistics
            log.trace("Cached resource {} [url: {}, size: {} bytes, total cache size: {}]", cacheKey,
                    key, resourceBytes.length, mDiskCache.size());

            return true;
        } catch (Exception e) {
            log.warn("Resource {} could not be written to cache at key {}.\n{}", key, cacheKey, e);
            // Aborting discards the partly written file and releases the key for later edits; a
            // failed abort is ignored, since false is returned either way.
            if (writingToCache) {
                if (cacheEditor != null) {
                    try {
                        // Abort the edit to discard partially written cache resource
                        cacheEditor.abort();
                    } catch (IOException ee) {
                        // Noop
                    }
                }
            }
            return false;
        } finally {
            // Close the Okio Buffered Sink
            if (resourceCacheSink != null) {
                // This runs on success and on failure; it also covers a failure where the sink was
                // opened but never reached its close above.
                try {
                    resourceCacheSink.close();
                } catch (IOException e) {
                    // Noop
                }
            }
        }
    }

    /**
     * @return Size of the disk cache, in bytes
     */
    public long size() {
        // Bytes the DiskLruCache currently counts across its entries.
        Arguments.checkNotNull(mDiskCache, "You must call init and wait for the result prior to using this class");
        return mDiskCache.size();
    }

    /**
     * @return Async<Void> future for Cache eviction
     */
    public Async<Void> clear() {
        // Deletion runs on the job queue; DiskLruCache.delete closes the cache and removes its
        // stored files.
        Arguments.checkNotNull(mDiskCache, "You must call init and wait for the result prior to using this class");
        return mJobQueue.add(new ClearCacheJob(mDiskCache));
    }

    /**
     * Wipes the entire disk cache
     *
     * @return boolean whether the DiskLruCache directory was deleted.
     */
    public boolean delete() {
        // Works on files directly, so it needs no init; it removes the bucket's entries and then
        // reports whether the bucket directory itself was deleted.
        if (mCacheDir.isDirectory()) {
            // Empty the cache
            File[] subCacheBucket = mCacheDir.listFiles();
            for (File file : subCacheBucket) {
                file.delete();
            }
        }

        // Delete cache directory
        return mCacheDir.delete();
    }

    /**
     * Creates the cache key from a given hashing key
     *
     * @return a string resource url for retrieving cached item
     */
    static String createCacheKey(String url) {
        // The 32-bit hash is written in hex without leading zeros, so a hash of 255 gives "ff",
        // while a negative hash gives eight characters.
        return Integer.toHexString(Murmur3_32.hash(url, CACHE_KEY_HASH_SEED));
    }

    /**
     * Returns the entry's value stream at index 0, or null when the cache is not initialized, the
     * key is absent, or the read throws; the caller must close the stream.
     */
    private InputStream getCachedResource(String key) {
        if (mDiskCache == null) {
            log.warn("OfflineResourceCache has not been initialized.");
            return null;
        }

        InputStream inputStream = null;
        try {
            DiskLruCache.Snapshot cachedResourceSnapshot = mDiskCache.get(key);
            if (cachedResourceSnapshot == null) {
                return inputStream;
            }

            inputStream = cachedResourceSnapshot.getInputStream(0);
        } catch (Exception e) {
            log.warn("Could not fetch cached resource: {}", e);
        }

        return inputStream;
    }

    /**
     * Initialize Jobs
     */
    private static class InitJob implements Job<DiskLruCache> {
        private final OfflineResourceConfig mConfig;
        private final File mCacheDir;

        InitJob(OfflineResourceConfig config, File cacheDir) {
            mConfig = config;
            mCacheDir = cacheDir;
        }

        /**
         * Opens, or creates, the disk cache in the bucket directory with app version 0, one value
         * per entry and the configured byte limit; on failure it sets the error and returns
         * without completing.
         */
        @Override
        public void execute(ResultReceiver<DiskLruCache> resultReceiver) {
            DiskLruCache diskCache = null;
            try {
                diskCache = DiskLruCache.open(mCacheDir, 0, 1, mConfig.maxSize());
            } catch (Exception e) {
                log.warn("Exception initializing Offline Resource Cache: {}", e);
                resultReceiver.setError(e);
                return;
            }

            // Completing after setting the result lets the map in init receive the opened cache.
            resultReceiver.setResult(diskCache).complete();
        }
    }

    /**
     * Evict cache Jobs
     */
    private static class ClearCacheJob implements Job<Void> {
        private final DiskLruCache mCache;

        ClearCacheJob(DiskLruCache cache) {
            mCache = cache;
        }

        /**
         * Logs the size first and then deletes; an IOException is reported through setError
         * without complete.
         */
        @Override
        public void execute(ResultReceiver<Void> resultReceiver) {
            log.info("Clearing Offline Resource Cache of size {}", mCache.size());
            try {
                mCache.delete();
            } catch (IOException e) {
                log.warn("Could not clear Offline Resource Cache: {}", e);
                resultReceiver.setError(e);
                return;
            }
            resultReceiver.complete();
        }
    }

    /**
     * Collects inputs for the cache; context and config are required, while encryption, job queue,
     * device id and cache dir fall back to defaults in build.
     */
    public static class Builder {
        protected Context mContext;
        protected OfflineResourceConfig mOfflineResourceConfig;
        protected SalesforceEncryption mSalesforceEncryption;
        protected JobQueue mJobQueue;
        protected String mDeviceIdentifier;
        protected AuthenticatedUser mAuthenticatedUser;
        protected File mCacheDir;
        protected String mSecretKeyAlias;

        public Builder() {
            // Noop
        }

        public Builder with(Context context) {
            mContext = context;
            return this;
        }

        public Builder withConfig(OfflineResourceConfig config) {
            mOfflineResourceConfig = config;
            return this;
        }

        /**
         * Optional; a null user gives a device-only key alias, so all unauthenticated use on one
         * device shares one bucket.
         */
        public Builder forUser(AuthenticatedUser authenticatedUser) {
            mAuthenticatedUser = authenticatedUser;
            return this;
        }

        Builder salesforceEncryption(SalesforceEncryption salesforceEncryption) {
            mSalesforceEncryption = salesforceEncryption;
            return this;
        }

        Builder jobQueue(JobQueue jobQueue) {
            mJobQueue = jobQueue;
            return this;
        }

        Builder deviceIdentifier(String deviceIdentifier) {
            mDeviceIdentifier = deviceIdentifier;
            return this;
        }

        Builder cacheDir(File cacheDir) {
            mCacheDir = cacheDir;
            return this;
        }

        /**
         * Defaults are filled in an order that matters: the device id is needed for the alias, and
         * the alias is needed for the default cache directory.
         */
        public OfflineResourceCache build() {
            Arguments.checkNotNull(mContext);
            Arguments.checkNotNull(mOfflineResourceConfig);

            if (mSalesforceEncryption == null) {
                mSalesforceEncryption = new SalesforceEncryption(mContext);
            }

            if (mJobQueue == null) {
                // The pool size is the config's concurrentRequests, so that many cache jobs can
                // run at once on background threads.
                mJobQueue = new JobQueue(
                        Executors.newFixedThreadPool(
                            mOfflineResourceConfig.concurrentRequests(),
                            PriorityThreadFactory.background()
                        )
                );
            }

            // The device id is fetched only when none was injected; for example, user "u1" on
            // device "d1" gives an alias that is the SHA-1 of "salesforce_kbu1d1".
            if (mDeviceIdentifier == null) {
                mDeviceIdentifier = new DeviceIdentifier.Builder()
                        .with(mContext)
                        .build()
                        .getDeviceId();
            }

            // Generate the secret key alias for the current user
            mSecretKeyAlias = Hash.sha1(
                    CACHE_SUB_DIRECTORY + (mAuthenticatedUser == null ? mDeviceIdentifier : mAuthenticatedUser.getUserId() + mDeviceIdentifier)
            );

            // The default bucket path is <app cache dir>/salesforce_kb/<alias>, the same layout
            // that the static deleteCache(Context) walks.
            if (mCacheDir == null) {
                mCacheDir = new File(
                        mContext.getCacheDir().getPath().concat(String.format("/%s/%s", CACHE_SUB_DIRECTORY, mSecretKeyAlias))
                );
            }

            return new OfflineResourceCache(this);
        }

    }
}
