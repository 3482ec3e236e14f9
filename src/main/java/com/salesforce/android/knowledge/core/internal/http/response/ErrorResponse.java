package com.salesforce.android.knowledge.core.internal.http.response;

/**
 * One entry of the error array the REST API answers with.
 */
public class ErrorResponse {

    private static final String INVALID_SEARCH = "INVALID_SEARCH";

    String errorCode;
    String message;

    public String getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

    /**
     * True only for an exact, case-sensitive match. A null code gives false.
     */
    public boolean isInvalidSearch() {
        return INVALID_SEARCH.equals(errorCode);
    }
}
