/*
 * Keeps a dirty flag that the screen capture reads to decide whether to redraw. The tracker
 * registers as a pre-draw listener on the tracked activity's decor view. Resume events move the
 * listener to the resumed activity, and pause events remove it. Any pre-draw, or any newly tracked
 * activity, sets the flag, and isScreenChanged clears it as it reads it.
 */
package com.salesforce.android.sos.capturer;

import android.app.Activity;
import android.view.ViewTreeObserver;

import com.salesforce.android.sos.component.Component;
import com.salesforce.android.sos.tracker.ActivityEvent;
import com.salesforce.android.sos.tracker.ActivitySource;
import com.salesforce.android.sos.util.ActivityReference;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * A singleton class to track if the screen has any draw event
 */
@Singleton
public class ScreenChangeTracker implements Component, ViewTreeObserver.OnPreDrawListener {
    @Inject
    EventBus mBus;

    @Inject
    ActivitySource mActivitySource;

    /**
     * Starts empty; the pre-draw listener is attached only to the activity held here.
     */
    private ActivityReference mActivity = ActivityReference.none();

    // by default, the screen is considered changed
    private boolean mScreenChanged = true;

    @Inject
    ScreenChangeTracker() {
    }

    @Override
    public void setup() {
        mBus.register(this);
        if (mActivitySource.getForegroundActivity() != null) {
            addTo(mActivitySource.getForegroundActivity());
        }
    }

    @Override
    public void teardown() {
        // If no activity is tracked, removeFrom finds nothing to detach.
        mBus.unregister(this);
        removeFrom(mActivity.get());
    }

    @Override
    public boolean onPreDraw() {
        mScreenChanged = true;
        // Returning true lets the draw proceed; the listener only records that a draw is coming.
        return true;
    }

    boolean isScreenChanged() {
        // Read-and-clear: two calls with no draw in between return true, then false.
        boolean hasChange = mScreenChanged;
        mScreenChanged = false;
        return hasChange;
    }

    public void onEvent(ActivityEvent.Resume resume) {
        addTo(resume.getActivity());
    }

    public void onEvent(ActivityEvent.Pause pause) {
        removeFrom(pause.getActivity());
    }

    private void addTo(Activity activity) {
        // A newly tracked activity always counts as a change
        mScreenChanged = true;

        Activity previous = mActivity.get();
        // Re-adding the same activity only marks a change, so the listener is not registered on it
        // a second time.
        if (previous == activity) {
            return;
        }

        if (previous != null) {
            getObserver(previous).removeOnPreDrawListener(this);
        }

        getObserver(activity).addOnPreDrawListener(this);
        mActivity = ActivityReference.create(activity);
    }

    private void removeFrom(Activity activity) {
        Activity previous = mActivity.get();
        // A pause for any activity other than the tracked one is ignored.
        if (previous != null && activity == previous) {
            getObserver(previous).removeOnPreDrawListener(this);
            mActivity.clear();
        }
    }

    private ViewTreeObserver getObserver(Activity activity) {
        return activity.getWindow().getDecorView().getViewTreeObserver();
    }
}
