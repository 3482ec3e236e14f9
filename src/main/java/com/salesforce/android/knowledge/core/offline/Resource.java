/*
 * Pairs a target with the byte source fetched for it, so the cacher can store the bytes under the
 * target's key; a null source marks a failed fetch, which the cache write skips with a warning
 * instead of storing.
 */
package com.salesforce.android.knowledge.core.offline;

import java.util.Objects;

import okio.BufferedSource;

/**
 * Container class to map an offline resource key to a BufferedSource.
 */
final class Resource {

    private final BufferedSource mBufferedSource;
    private final ResourceTarget mResourceTarget;

    public Resource(ResourceTarget resourceTarget, BufferedSource bufferedSource) {
        this.mResourceTarget = resourceTarget;
        this.mBufferedSource = bufferedSource;
    }

    /**
     * The key comes from the target's base URL, so an image fetched through its access-controlled
     * URL is still cached under its public URL.
     */
    public String getKey() {
        return mResourceTarget.getKey();
    }

    /**
     * @return the buffered source for the resource
     */
    public BufferedSource getBufferedSource() {
        return mBufferedSource;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Resource resource = (Resource) o;
        return Objects.equals(mResourceTarget, resource.mResourceTarget) &&
                Objects.equals(mBufferedSource, resource.mBufferedSource);
    }

    @Override
    public int hashCode() {
        return Objects.hash(mResourceTarget, mBufferedSource);
    }

}
