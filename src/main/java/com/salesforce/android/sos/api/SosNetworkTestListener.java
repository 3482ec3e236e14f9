package com.salesforce.android.sos.api;

/**
 * Hears the network test that runs before a session is connected.
 */
public interface SosNetworkTestListener {

    void onNetworkTestStarted();

    /**
     * Progress counts up towards total.
     */
    void onNetworkTestProgress(int progress, int total);

    void onNetworkTestEnded(boolean hasCamera, boolean showMarquee);
}
