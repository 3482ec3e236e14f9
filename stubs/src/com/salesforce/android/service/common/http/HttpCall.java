// Stand-in for the Salesforce Service SDK's service-common HttpCall (over okhttp3.Call).
package com.salesforce.android.service.common.http;

import java.io.IOException;

import okhttp3.Call;

public class HttpCall {

    private final Call mCall;

    HttpCall(Call call) {
        mCall = call;
    }

    public HttpResponse execute() throws IOException {
        return new HttpResponse(mCall.execute());
    }

    public void cancel() {
        mCall.cancel();
    }
}
