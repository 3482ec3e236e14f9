/*
 * Bridges a shared utility activity tracker to the EventBus: it registers itself for six activity
 * lifecycle callbacks and reposts each one as the matching ActivityEvent subclass. getInstance
 * hands out a single static instance. setBus must be called before events can be delivered, and
 * startTracking attaches the listeners, starting from the given activity. stopTracking detaches
 * every listener, unregisters the wrapped tracker and clears the bus; after that, any callback
 * still arriving is logged but posts nothing.
 */
package com.salesforce.android.sos.tracker;

import android.app.Activity;

import com.salesforce.android.service.common.utilities.activity.ActivityTracker.OnCreateListener;
import com.salesforce.android.service.common.utilities.activity.ActivityTracker.OnDestroyListener;
import com.salesforce.android.service.common.utilities.activity.ActivityTracker.OnPauseListener;
import com.salesforce.android.service.common.utilities.activity.ActivityTracker.OnResumeListener;
import com.salesforce.android.service.common.utilities.activity.ActivityTracker.OnStartListener;
import com.salesforce.android.service.common.utilities.activity.ActivityTracker.OnStopListener;
import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;

import de.greenrobot.event.EventBus;

public class ActivityTracker implements ActivitySource,
        OnCreateListener, OnStartListener, OnResumeListener, OnPauseListener, OnDestroyListener, OnStopListener {
    private static final ServiceLogger log = ServiceLogging.getLogger(ActivityTracker.class);

    /**
     * The wrapped tracker receives the Android lifecycle callbacks and holds the foreground
     * activity; the package-private constructor allows passing a different one.
     */
    private com.salesforce.android.service.common.utilities.activity.ActivityTracker mActivityTracker;
    /**
     * This is null until setBus is called and again after stopTracking; postEvent checks it before
     * posting.
     */
    private EventBus mBus;

    /* package */ ActivityTracker(final com.salesforce.android.service.common.utilities.activity.ActivityTracker activityTracker) {
        this.mActivityTracker = activityTracker;
    }

    private static final ActivityTracker INSTANCE = new ActivityTracker(
            new com.salesforce.android.service.common.utilities.activity.ActivityTracker());

    public static ActivityTracker getInstance() {
        return INSTANCE;
    }

    public void setBus(final EventBus bus) {
        mBus = bus;
    }

    public void startTracking(final Activity activity) {
        // The foreground activity is seeded with the given activity before the six listeners are
        // chained onto the wrapped tracker and it is registered against that activity.
        mActivityTracker.setForegroundActivity(activity);
        mActivityTracker.onCreate(this)
                .onStart(this)
                .onResume(this)
                .onPause(this)
                .onDestroy(this)
                .onStop(this)
                .register(activity);
    }

    public void stopTracking() {
        // Removes the same six listeners added in startTracking before unregistering the wrapped
        // tracker.
        mActivityTracker.removeOnCreate(this)
                .removeOnStart(this)
                .removeOnResume(this)
                .removeOnPause(this)
                .removeOnDestroy(this)
                .removeOnStop(this)
                .unregister();

        mBus = null;
    }

    // Access

    @Override
    public Activity getForegroundActivity() {
        return mActivityTracker.getForegroundActivity();
    }

    // Callbacks

    @Override
    public void onActivityCreate(final Activity activity) {
        log.trace("Activity {} created", activity);
        postEvent(new ActivityEvent.Create(activity));
    }

    @Override
    public void onActivityStart(final Activity activity) {
        log.trace("Activity {} started", activity);
        postEvent(new ActivityEvent.Start(activity));
    }

    @Override
    public void onActivityResume(final Activity activity) {
        log.trace("Activity {} resumed", activity);
        postEvent(new ActivityEvent.Resume(activity));
    }

    @Override
    public void onActivityPause(final Activity activity) {
        log.trace("Activity {} paused", activity);
        postEvent(new ActivityEvent.Pause(activity));
    }

    @Override
    public void onActivityStop(final Activity activity) {
        log.trace("Activity {} stopped", activity);
        postEvent(new ActivityEvent.Stop(activity));
    }

    @Override
    public void onActivityDestroy(final Activity activity) {
        log.trace("Activity {} destroyed", activity);
        postEvent(new ActivityEvent.Destroy(activity));
    }

    // Util

    private void postEvent(ActivityEvent event) {
        // Reading the field once means the null check and the post use the same reference, even if
        // stopTracking clears mBus in between.
        EventBus bus = mBus;
        if (bus != null) {
            bus.post(event);
        }
    }
}
