/*
 * Signals that the database holds no cached result for a request.
 */
package com.salesforce.android.service.common.fetchsave.exceptions;

public class NoCachedResultsException extends RuntimeException {
}
