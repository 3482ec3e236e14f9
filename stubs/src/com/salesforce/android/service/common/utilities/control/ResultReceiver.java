// Stand-in for the Salesforce Service SDK's service-common ResultReceiver.
package com.salesforce.android.service.common.utilities.control;

/**
 * The producing side of an {@link Async}.
 */
public interface ResultReceiver<T> {

    ResultReceiver<T> setResult(T result);

    ResultReceiver<T> setError(Throwable error);

    ResultReceiver<T> complete();
}
