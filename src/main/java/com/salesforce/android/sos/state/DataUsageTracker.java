package com.salesforce.android.sos.state;

import android.net.TrafficStats;

import com.salesforce.android.sos.component.Component;
import com.salesforce.android.sos.lifecycle.LifecycleEvent;
import com.salesforce.android.sos.lifecycle.LifecycleState;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Tracks data usage at the beginning and end of the live agent session.
 *
 */
@Singleton
public class DataUsageTracker implements Component {

    /**
     * Baselines are captured in setup, so session deltas count from setup, not from the
     * INITIALIZING event.
     */
    @Inject EventBus mBus;

    private long mTxBytesInitial;
    private long mRxBytesInitial;

    @Inject
    public DataUsageTracker() {
        // default constructor for dagger injection.
    }

    @Override
    public void setup() {
        mBus.register(this);
        // The baseline is read after registering, so no event sees an unset baseline.
        mTxBytesInitial = getDeviceSentBytes();
        mRxBytesInitial = getDeviceReceivedBytes();
    }

    @Override
    public void teardown() {
        mBus.unregister(this);
    }

    /**
     * Monitors lifecycle states for tracking data usage
     *
     * @param newState updated session state
     */
    public void onEvent(LifecycleEvent.NewState newState) {
        // Grab data usage statistics at the beginning and end of session
        LifecycleState state = newState.getState();
        if (state == LifecycleState.INITIALIZING || state == LifecycleState.ENDED) {
            long bytesSent = getDeviceSentBytes();
            long bytesReceived = getDeviceReceivedBytes();

            // Session deltas subtract the setup baseline, e.g. 5,000 sent now minus 3,000 at setup
            // gives 2,000. TrafficStats can report -1 when unsupported, which then flows into both
            // totals and deltas.
            mBus.post(new DataUsageEvent(bytesSent,
                    bytesReceived,
                    bytesSent - mTxBytesInitial,
                    bytesReceived - mRxBytesInitial));
        }
    }

    /**
     * Number of bytes sent (over the network) by the device since boot
     *
     * @return total number of device bytes sent since last boot
     */
    long getDeviceSentBytes() {
        // Package-private so the byte source can be overridden.
        return TrafficStats.getTotalTxBytes();
    }

    /**
     * Number of bytes received (over the network) by the device since boot
     *
     * @return total number of device bytes received since last boot
     */
    long getDeviceReceivedBytes(){
        return TrafficStats.getTotalRxBytes();
    }
}
