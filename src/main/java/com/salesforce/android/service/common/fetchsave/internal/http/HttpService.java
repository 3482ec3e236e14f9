package com.salesforce.android.service.common.fetchsave.internal.http;

/**
 * The network side of a FetchSaveOp; connectivity decides whether the cache or the network is
 * asked first.
 */
public interface HttpService {
    /**
     * True sends the request to the network first; false tries the cache first.
     */
    boolean isConnected();
}
