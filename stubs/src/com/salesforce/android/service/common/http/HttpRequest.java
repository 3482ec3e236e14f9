// Stand-in for the Salesforce Service SDK's service-common HttpRequest (over okhttp3.Request).
package com.salesforce.android.service.common.http;

import okhttp3.Request;
import okhttp3.RequestBody;

public class HttpRequest {

    private final Request mRequest;

    HttpRequest(Request request) {
        mRequest = request;
    }

    public Request toOkHttpRequest() {
        return mRequest;
    }

    public String url() {
        return mRequest.url().toString();
    }

    public String method() {
        return mRequest.method();
    }

    public String header(String name) {
        return mRequest.header(name);
    }

    @Override
    public String toString() {
        return mRequest.toString();
    }

    /** A null header value is left out. */
    public static class Builder {
        private final Request.Builder mBuilder = new Request.Builder();

        public Builder url(String url) {
            mBuilder.url(url);
            return this;
        }

        public Builder url(HttpUrl url) {
            mBuilder.url(url.toOkHttpUrl());
            return this;
        }

        public Builder addHeader(String name, String value) {
            if (value != null) {
                mBuilder.addHeader(name, value);
            }
            return this;
        }

        public Builder get() {
            mBuilder.get();
            return this;
        }

        public Builder post(RequestBody body) {
            mBuilder.post(body);
            return this;
        }

        public Builder patch(RequestBody body) {
            mBuilder.patch(body);
            return this;
        }

        public Builder delete() {
            mBuilder.delete();
            return this;
        }

        public HttpRequest build() {
            return new HttpRequest(mBuilder.build());
        }
    }
}
