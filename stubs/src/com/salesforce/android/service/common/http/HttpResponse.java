// Stand-in for the Salesforce Service SDK's service-common HttpResponse (over okhttp3.Response).
package com.salesforce.android.service.common.http;

import java.io.IOException;

import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.BufferedSource;

public class HttpResponse {

    private final Response mResponse;

    HttpResponse(Response response) {
        mResponse = response;
    }

    public int code() {
        return mResponse.code();
    }

    public boolean isSuccessful() {
        return mResponse.isSuccessful();
    }

    public String header(String name) {
        return mResponse.header(name);
    }

    public Body body() {
        return new Body(mResponse.body());
    }

    public void close() {
        mResponse.close();
    }

    public static class Body {
        private final ResponseBody mBody;

        Body(ResponseBody body) {
            mBody = body;
        }

        public BufferedSource source() {
            return mBody.source();
        }

        public String string() throws IOException {
            return mBody.string();
        }

        public void close() {
            mBody.close();
        }
    }
}
