// Stand-in for the Salesforce Service SDK's service-common HttpUrl.
package com.salesforce.android.service.common.http;

import java.util.List;

/** A parsed http(s) URL. */
public interface HttpUrl {

    String scheme();

    String host();

    int port();

    String encodedPath();

    String queryParameter(String name);

    List<String> queryParameterValues(String name);

    okhttp3.HttpUrl toOkHttpUrl();
}
