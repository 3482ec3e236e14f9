/*
 * Reports the current screen orientation from the context's resource configuration and turns
 * configuration-change broadcasts into OrientationChange events on the bus, which
 * DisplaySizeTracker listens for. setup() registers the receiver and teardown() unregisters it;
 * teardown() should follow a matching setup(), since Android rejects unregistering a receiver that
 * was never registered.
 */
package com.salesforce.android.sos.screen;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.salesforce.android.sos.client.Meta;
import com.salesforce.android.sos.component.Component;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

public class OrientationReceiver extends BroadcastReceiver implements Component, OrientationSource {
    @Inject EventBus mBus;
    @Inject Context mContext;

    @Inject OrientationReceiver() {}

    @Override
    public void setup() {
        IntentFilter configFilter = new IntentFilter(Intent.ACTION_CONFIGURATION_CHANGED);
        mContext.registerReceiver(this, configFilter);
    }

    @Override
    public void teardown() {
        mContext.unregisterReceiver(this);
    }

    @Override
    public Meta.Viewport.Orientation getOrientation() {
        Resources resources = mContext.getResources();
        Meta.Viewport.Orientation orientation;
        // Only ORIENTATION_PORTRAIT maps to PORTRAIT; landscape and any other configuration value
        // report LANDSCAPE.
        if (resources.getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            orientation = Meta.Viewport.Orientation.PORTRAIT;
        } else {
            orientation = Meta.Viewport.Orientation.LANDSCAPE;
        }
        return orientation;
    }

    @Override
    public boolean isLandscape() {
        return getOrientation() == Meta.Viewport.Orientation.LANDSCAPE;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!intent.getAction().equals(Intent.ACTION_CONFIGURATION_CHANGED)) {
            return;
        }

        // Fires on every configuration change, not only rotations, so subscribers may get an event
        // whose orientation matches the previous one.
        mBus.post(new ScreenEvent.OrientationChange(getOrientation()));
    }
}
