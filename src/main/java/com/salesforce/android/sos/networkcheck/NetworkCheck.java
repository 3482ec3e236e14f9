package com.salesforce.android.sos.networkcheck;

/**
 * A test of the network before the session is connected.
 */
public interface NetworkCheck {

    /**
     * Results arrive through the listener: progress updates, then either a completion or an error.
     */
    void start(Listener listener);

    void cancel();

    interface Listener {
        void onProgressUpdate(int progress, int total);

        void onTestComplete(Statistics statistics);

        void onTestError();
    }

    interface Statistics {
        boolean passed();

        double getBandwidth();

        double getPacketLoss();
    }
}
