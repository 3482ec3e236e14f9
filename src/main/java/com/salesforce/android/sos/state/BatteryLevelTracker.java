package com.salesforce.android.sos.state;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;
import com.salesforce.android.sos.component.Component;
import com.salesforce.android.sos.lifecycle.LifecycleEvent;
import com.salesforce.android.sos.lifecycle.LifecycleState;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class BatteryLevelTracker implements Component {

    private static final ServiceLogger log = ServiceLogging.getLogger(BatteryLevelTracker.class);
    /**
     * Shared static filter matching battery-changed broadcasts only.
     */
    private static final IntentFilter BATTERY_FILTER = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);

    @Inject EventBus mBus;
    @Inject Context mContext;

    @Inject
    BatteryLevelTracker() {
        // default constructor for dagger injection.
    }

    @Override
    public void setup() {
        mBus.register(this);
    }

    @Override
    public void teardown() {
        mBus.unregister(this);
    }

    /**
     * Check battery level at the beginning and end of session
     *
     * @param stateEvent new session state event
     */
    public void onEvent(LifecycleEvent.NewState stateEvent) {
        // Grab battery level at start and end of session
        LifecycleState state = stateEvent.getState();
        // Only the start and end of a session are sampled.
        if (state == LifecycleState.INITIALIZING || state == LifecycleState.ENDED) {
            // The battery broadcast is sticky, so registering a null receiver only queries the
            // last broadcast value.
            Intent batteryIntent = mContext.registerReceiver(null, BATTERY_FILTER);

            if (batteryIntent == null) {
                // Battery events are not available on this device
                return;
            }

            // Level defaults to 0 and scale to -1 when extras are missing.
            int level = batteryIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
            int scale = batteryIntent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);

            // Guard against division by zero.
            if (scale == 0) {
                // A zero scale becomes -1, so the result is negative, never infinite or NaN, e.g.
                // level 50 gives -5000.
                scale = -1;
            }

            // Worked example: level 45, scale 60 gives 45/60*100 = 75.
            int percentage = Math.round(level / (float) scale * 100);
            log.info("Battery level: {}", percentage);
            mBus.post(new BatteryLevelEvent(percentage));
        }
    }
}
