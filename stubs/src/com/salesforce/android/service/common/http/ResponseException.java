// Stand-in for the Salesforce Service SDK's service-common ResponseException.
package com.salesforce.android.service.common.http;

/**
 * An HTTP response with an unsuccessful status code. Not an IOException: fetch-save operations
 * report IOExceptions as "offline", while callers (the knowledge search) read this one's status
 * and body.
 */
public class ResponseException extends RuntimeException {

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
