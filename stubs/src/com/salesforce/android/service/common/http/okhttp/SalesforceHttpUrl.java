// Stand-in for the Salesforce Service SDK's service-common SalesforceHttpUrl (over okhttp3.HttpUrl).
package com.salesforce.android.service.common.http.okhttp;

import com.salesforce.android.service.common.http.HttpUrl;

import java.util.List;

public class SalesforceHttpUrl implements HttpUrl {

    private final okhttp3.HttpUrl mUrl;

    SalesforceHttpUrl(okhttp3.HttpUrl url) {
        mUrl = url;
    }

    /** @return the parsed URL, or null when the text is not an http(s) URL. */
    public static HttpUrl parse(String url) {
        okhttp3.HttpUrl parsed = okhttp3.HttpUrl.parse(url);
        return parsed == null ? null : new SalesforceHttpUrl(parsed);
    }

    @Override
    public String scheme() {
        return mUrl.scheme();
    }

    @Override
    public String host() {
        return mUrl.host();
    }

    @Override
    public int port() {
        return mUrl.port();
    }

    @Override
    public String encodedPath() {
        return mUrl.encodedPath();
    }

    @Override
    public String queryParameter(String name) {
        return mUrl.queryParameter(name);
    }

    @Override
    public List<String> queryParameterValues(String name) {
        return mUrl.queryParameterValues(name);
    }

    @Override
    public okhttp3.HttpUrl toOkHttpUrl() {
        return mUrl;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SalesforceHttpUrl && mUrl.equals(((SalesforceHttpUrl) o).mUrl);
    }

    @Override
    public int hashCode() {
        return mUrl.hashCode();
    }

    @Override
    public String toString() {
        return mUrl.toString();
    }

    public static class Builder {
        private final okhttp3.HttpUrl.Builder mBuilder = new okhttp3.HttpUrl.Builder();

        public Builder scheme(String scheme) {
            mBuilder.scheme(scheme);
            return this;
        }

        public Builder host(String host) {
            mBuilder.host(host);
            return this;
        }

        public Builder port(int port) {
            mBuilder.port(port);
            return this;
        }

        public Builder addPathSegments(String segments) {
            mBuilder.addPathSegments(segments);
            return this;
        }

        public Builder addPathSegment(String segment) {
            mBuilder.addPathSegment(segment);
            return this;
        }

        public Builder addQueryParameter(String name, String value) {
            mBuilder.addQueryParameter(name, value);
            return this;
        }

        public HttpUrl build() {
            return new SalesforceHttpUrl(mBuilder.build());
        }
    }
}
