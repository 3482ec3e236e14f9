package com.salesforce.android.sos.util;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Weak hold on an activity, so that a long-lived component never keeps a finished activity alive.
 */
public final class ActivityReference {

    private WeakReference<Activity> mReference;

    private ActivityReference(Activity activity) {
        mReference = new WeakReference<>(activity);
    }

    public static ActivityReference create(Activity activity) {
        return new ActivityReference(activity);
    }

    /**
     * An empty reference. get() returns null, just as it does after clear() or once the activity
     * is collected.
     */
    public static ActivityReference none() {
        return new ActivityReference(null);
    }

    /**
     * Callers must handle null, because the activity can be collected at any time.
     */
    public Activity get() {
        return mReference.get();
    }

    public void clear() {
        mReference.clear();
    }
}
