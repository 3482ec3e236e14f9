// Stand-in for the Salesforce Service SDK's service-common ResponseException.
package com.salesforce.android.service.common.http;

import java.io.IOException;

/** An HTTP response with an unsuccessful status code. */
public class ResponseException extends IOException {

    private final int mErrorCode;
    private final String mResponseBody;

    public ResponseException(String message, int errorCode, String responseBody) {
        super(message);
        mErrorCode = errorCode;
        mResponseBody = responseBody;
    }

    public int getErrorCode() {
        return mErrorCode;
    }

    public String getResponseBody() {
        return mResponseBody;
    }
}
