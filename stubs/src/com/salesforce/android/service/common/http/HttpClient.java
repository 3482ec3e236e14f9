// Stand-in for the Salesforce Service SDK's service-common HttpClient (over OkHttpClient).
package com.salesforce.android.service.common.http;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.ConnectionSpec;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public class HttpClient {

    private final OkHttpClient mClient;

    HttpClient(OkHttpClient client) {
        mClient = client;
    }

    public HttpCall newCall(HttpRequest request) {
        return new HttpCall(mClient.newCall(request.toOkHttpRequest()));
    }

    public Builder newBuilder() {
        return new Builder(mClient.newBuilder());
    }

    public static class Builder {
        private final OkHttpClient.Builder mBuilder;

        Builder(OkHttpClient.Builder builder) {
            mBuilder = builder;
        }

        public Builder connectionSpecs(List<ConnectionSpec> specs) {
            mBuilder.connectionSpecs(specs);
            return this;
        }

        public Builder sslSocketFactory(SSLSocketFactory factory, X509TrustManager trustManager) {
            mBuilder.sslSocketFactory(factory, trustManager);
            return this;
        }

        public Builder addInterceptor(Interceptor interceptor) {
            mBuilder.addInterceptor(interceptor);
            return this;
        }

        public Builder readTimeout(long timeout, TimeUnit unit) {
            mBuilder.readTimeout(timeout, unit);
            return this;
        }

        public HttpClient build() {
            return new HttpClient(mBuilder.build());
        }
    }
}
