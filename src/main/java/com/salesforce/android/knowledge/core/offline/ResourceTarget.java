package com.salesforce.android.knowledge.core.offline;

import com.salesforce.android.service.common.http.HttpUrl;

import java.util.Objects;

/**
 * POJO to represent a target for ArticleParser.
 */
class ResourceTarget {

    private final HttpUrl mUrl;

    ResourceTarget(HttpUrl url) {
        this.mUrl = url;
    }

    /**
     * @return the key to be used to reference this resource target in the cache
     */
    public String getKey() {
        return this.mUrl.toString();
    }

    /**
     * @return the url of the resource.
     */
    public HttpUrl getUrl() {
        return mUrl;
    }

    /**
     * @return the host for the url domain.
     */
    public String getCommunityUrl() {
        // Despite the name, this returns only the host part of the URL, not a full URL.
        return this.mUrl.host();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ResourceTarget that = (ResourceTarget) o;
        return Objects.equals(mUrl, that.mUrl);
    }

    @Override
    public int hashCode() {
        return Objects.hash(mUrl);
    }

    @Override
    public String toString() {
        return "ResourceTarget[url=" + mUrl + "]";
    }
}
