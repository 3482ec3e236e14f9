/*
 * Holds an image target with two URLs: the public one, passed to the base class so it is the URL
 * and cache key, and an access-controlled one. The flag starts false, so the first fetch uses the
 * access-controlled URL. After a 401 or 503 the cacher sets it true and retries once with the
 * public URL.
 */
package com.salesforce.android.knowledge.core.offline;

import com.salesforce.android.service.common.http.HttpUrl;

import java.util.Objects;

/**
 * Models an RTA image resource target, which can have a publicly accessible and
 * authenticated URL.  Defaults to the authenticated URL.
 */
class RtaImageResourceTarget extends ResourceTarget {
    private HttpUrl mAccessControlledUrl;
    /**
     * Mutable state, read by the retry logic on this same object, so setting it changes which URL
     * the next fetch uses.
     */
    private boolean mIsProbablyPubliclyAccessible;

    public RtaImageResourceTarget(HttpUrl publicUrl, HttpUrl accessControlledUrl) {
        super(publicUrl);
        mAccessControlledUrl = accessControlledUrl;
    }

    public HttpUrl getAccessControlledUrl() {
        return mAccessControlledUrl;
    }

    public boolean isProbablyPubliclyAccessible() {
        return mIsProbablyPubliclyAccessible;
    }

    public void setProbablyPubliclyAccessible(boolean isProbablyPubliclyAccessible) {
        mIsProbablyPubliclyAccessible = isProbablyPubliclyAccessible;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // Equality and hash ignore the flag, so a target stays equal and hashes the same after the
        // retry sets it.
        if (!super.equals(o)) return false;
        RtaImageResourceTarget that = (RtaImageResourceTarget) o;
        return Objects.equals(mAccessControlledUrl, that.mAccessControlledUrl);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), mAccessControlledUrl);
    }
}
