// Stand-in for the Salesforce Service SDK's service-common HttpFactory.
package com.salesforce.android.service.common.http;

import okhttp3.OkHttpClient;

public final class HttpFactory {

    private HttpFactory() {
    }

    public static HttpClient.Builder client() {
        return new HttpClient.Builder(new OkHttpClient.Builder());
    }

    public static HttpRequest.Builder request() {
        return new HttpRequest.Builder();
    }
}
