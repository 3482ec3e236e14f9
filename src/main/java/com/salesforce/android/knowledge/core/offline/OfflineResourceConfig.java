package com.salesforce.android.knowledge.core.offline;

import com.salesforce.android.service.common.utilities.validation.Arguments;

import java.util.Collection;
import java.util.Collections;

/**
 * Immutable settings for offline resource caching; only instances made by the Builder have caching
 * enabled.
 */
public class OfflineResourceConfig {

    private final boolean mEnabled;
    private final int mMaxSize;
    private final int mConcurrentRequests;
    private final Collection<String> mMediaTypes;

    protected OfflineResourceConfig(Builder builder) {
        // Any config built through the Builder is enabled; the only way to turn caching off is
        // disabled().
        mEnabled = true;
        mMaxSize = builder.mMaxSize;
        mConcurrentRequests = builder.mConcurrentRequests;
        mMediaTypes = builder.mMediaTypes;
    }

    /**
     * The disabled placeholder uses maxSize 0, which the Builder itself rejects, and
     * concurrentRequests 1 so that building a default JobQueue from it still gets a valid pool
     * size.
     */
    private OfflineResourceConfig() {
        mEnabled = false;
        mMaxSize = 0;
        mConcurrentRequests = 1;
        mMediaTypes = Collections.emptyList();
    }

    /**
     * @return a new <code>Builder</code> instance.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * @return a new OfflineResourceConfig instance with the default settings.
     */
    public static OfflineResourceConfig defaults() {
        return new Builder().build();
    }

    /**
     * Return a null version of the OfflineResourceConfig to be used as a placeholder.
     *
     * @return an "empty" OfflineResourceConfig object for when OfflineResourceCaching is disabled.
     */
    public static OfflineResourceConfig disabled() {
        return new OfflineResourceConfig();
    }

    /**
     * @return true if caching enabled
     */
    public boolean enabled() {
        return mEnabled;
    }

    /**
     * @return the maximum size of the resource cache to create on the disk.
     */
    public int maxSize() {
        return mMaxSize;
    }

    /**
     * @return the number of concurrent request allowed at once.
     */
    public int concurrentRequests() {
        return mConcurrentRequests;
    }

    /**
     * @return List of media types to fetch and cache, defaults to "image"
     */
    public Collection<String> mediaTypes() {
        return mMediaTypes;
    }

    /**
     * Builder class used to create OfflineResourceConfig instances. Default values are as follows:
     * <ul>
     *     <li>maxSize - 1024 * 1024 * 10 (10MB)</li>
     *     <li>concurrentRequests - Runtime.getRuntime().availableProcessors()</li>
     *     <li>mediaTypes - [ "image" ]</li>
     * </ul>
     */
    public static class Builder {

        protected int mMaxSize;
        protected int mConcurrentRequests;
        protected Collection<String> mMediaTypes;

        public Builder() {
            // The default scales with the device, for example 8 concurrent requests on an 8-core
            // device.
            mConcurrentRequests = Runtime.getRuntime().availableProcessors();
            // 1024 * 1024 * 10 = 10,485,760 bytes.
            mMaxSize = 1024 * 1024 * 10; // 10MB
            mMediaTypes = Collections.singleton("image");
        }

        /**
         * @param maxSize int value for the OfflineCache size. Must be a positive value.
         * @return the <code>Builder</code> object for further configuration.
         */
        public Builder maxSize(int maxSize) {
            Arguments.check(maxSize > 0, "Invalid value for OfflineCache maxSize. Value must be a " +
                    "positive integer. Use OfflineResourceConfig.disabled() if no caching is desired.");
            mMaxSize = maxSize;
            return this;
        }

        /**
         * @param concurrentRequests for JobQueue
         * @return the <code>Builder</code> object for further configuration.
         */
        public Builder concurrentRequests(int concurrentRequests) {
            Arguments.check(concurrentRequests > 0, "Invalid value for OfflineCache " +
                    "concurrentRequests. Must be a positive integer. Use " +
                    "OfflineResourceConfig.disabled() if no caching is desired.");
            mConcurrentRequests = concurrentRequests;
            return this;
        }

        /**
         * @param mediaTypes A collection of the requested media types.
         * @return the <code>Builder</code> object for further configuration.
         */
        public Builder mediaTypes(Collection<String> mediaTypes) {
            // Unlike the numeric setters this one is not validated; null or empty input is stored
            // as given.
            mMediaTypes = mediaTypes;
            return this;
        }

        /**
         * @return new instance of OfflineResourceConfig.
         */
        public OfflineResourceConfig build() {
            return new OfflineResourceConfig(this);
        }
    }
}
