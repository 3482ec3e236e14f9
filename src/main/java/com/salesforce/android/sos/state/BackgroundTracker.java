package com.salesforce.android.sos.state;

import android.os.Handler;

import com.salesforce.android.sos.component.Component;
import com.salesforce.android.sos.tracker.ActivityEvent;
import com.salesforce.android.sos.tracker.ActivitySource;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

@Singleton
public class BackgroundTracker implements Component  {

    @Inject EventBus mBus;
    @Inject ActivitySource mActivitySource;
    @Inject @Named("uiThreadHandler") Handler mHandler;

    /**
     * Starts false until setup reads the current foreground activity.
     */
    private boolean mInBackground = false;

    @Inject
    BackgroundTracker() {
        // default constructor for dagger injection.
    }

    public boolean isInBackground() {
        return mInBackground;
    }

    @Override
    public void setup() {
        mBus.register(this);
        // Background at setup means no activity is in the foreground.
        mInBackground = (mActivitySource.getForegroundActivity() == null);
    }

    @Override
    public void teardown() {
        mBus.unregister(this);
    }

    /**
     * Post a {@link BackgroundEvent.Leave} event when leaving the background
     *
     * @param resume additional activity source information for "on resume" event
     */
    public void onEvent(ActivityEvent.Resume resume) {
        // Leave is posted only on a real transition, so repeated resumes post nothing.
        if (mInBackground) {
            mInBackground = false;
            mBus.post(new BackgroundEvent.Leave());
        }
    }

    /**
     * Post a {@link BackgroundEvent.PendingEnter} event when no activity is left in the foreground
     *
     * @param pause additional activity source information for "on pause" event
     */
    public void onEvent(ActivityEvent.Pause pause) {
        // Pause is called right before onStop on two occasions:
        // - Activity is completely going to the background
        // - Activity is getting stacked under a new activity
        // It's only the first case we care about, so we have to hold decision in the background until we get an onStop
        if (!mInBackground && mActivitySource.getForegroundActivity() == null) {
            // The flag stays false here; only the Stop handler sets it to true.
            mInBackground = false;
            mBus.post(new BackgroundEvent.PendingEnter());
        }
    }

    /**
     * Post a {@link BackgroundEvent.Enter} event when entering the background
     *
     * @param stop additional app state information for "on stop" event
     */
    public void onEvent(ActivityEvent.Stop stop) {
        // Wait until onStop to be finished being stacked below another activity
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // Runs after the stop callback returns, so a newly stacked activity has already
                // taken the foreground. Enter can repeat on each stop while no activity is shown.
                if (mActivitySource.getForegroundActivity() == null) {
                    mInBackground = true;
                    mBus.post(new BackgroundEvent.Enter());
                }
            }
        });
    }

}
