// Stand-in for the Salesforce Service SDK's service-common HttpJob.
package com.salesforce.android.service.common.http;

import com.google.gson.Gson;
import com.salesforce.android.service.common.utilities.control.ResultReceiver;
import com.salesforce.android.service.common.utilities.threading.Job;

/**
 * Sends one request and parses the JSON body into the response class; an unsuccessful status
 * becomes a {@link ResponseException}.
 */
public class HttpJob<T> implements Job<T> {

    private final HttpClient mClient;
    private final HttpRequest mRequest;
    private final Class<T> mResponseClass;
    private final Gson mGson;

    HttpJob(HttpClient client, HttpRequest request, Class<T> responseClass, Gson gson) {
        mClient = client;
        mRequest = request;
        mResponseClass = responseClass;
        mGson = gson;
    }

    public static <T> HttpJob<T> create(HttpClient client, HttpRequest request, Class<T> responseClass, Gson gson) {
        return new HttpJob<>(client, request, responseClass, gson);
    }

    @Override
    public void execute(ResultReceiver<T> resultReceiver) {
        try {
            HttpResponse response = mClient.newCall(mRequest).execute();
            String body = response.body().string();
            if (!response.isSuccessful()) {
                resultReceiver.setError(new ResponseException(
                        "HTTP " + response.code() + " from " + mRequest.url(), response.code(), body));
                return;
            }
            resultReceiver.setResult(mGson.fromJson(body, mResponseClass));
            resultReceiver.complete();
        } catch (Exception e) {
            resultReceiver.setError(e);
        }
    }
}
