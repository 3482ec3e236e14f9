package com.salesforce.android.sos.monitor;

/**
 * The strength of the media connection, measured from the subscriber's stats.
 */
public interface ConnectionStrength {

    /**
     * These are the values Snapshot.getStrength returns. Compare against these names, not raw
     * numbers.
     */
    int STRENGTH_UNKNOWN = 0;
    int STRENGTH_SUFFICIENT = 1;
    int STRENGTH_POOR = 2;

    Snapshot getSnapshot();

    void reset();

    interface Snapshot {
        int getStrength();

        float getPacketLossRatio();

        float getBandwidth();
    }
}
