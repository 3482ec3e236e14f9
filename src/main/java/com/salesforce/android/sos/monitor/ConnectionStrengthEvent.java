/*
 * Event carrying a connection-strength snapshot and a flag. ConnectionMonitor sets the flag to
 * true when it posts on a strength change, and to false for its periodic repeats while poor.
 */
package com.salesforce.android.sos.monitor;

public class ConnectionStrengthEvent {

    private final ConnectionStrength.Snapshot mSnapshot;

    private final boolean mIsStrengthChanged;

    public ConnectionStrengthEvent(ConnectionStrength.Snapshot snapshot,
            boolean isStrengthChanged) {
        this.mSnapshot = snapshot;
        this.mIsStrengthChanged = isStrengthChanged;
    }

    public ConnectionStrength.Snapshot getSnapshot() {
        return mSnapshot;
    }

    public boolean isStrengthChanged() {
        return mIsStrengthChanged;
    }
}
