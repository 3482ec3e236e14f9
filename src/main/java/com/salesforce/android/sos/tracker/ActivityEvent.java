/*
 * Base type for bus events that carry the Activity whose lifecycle callback fired; the nested
 * subclasses only tag which callback it was. Equality and hashing look solely at the activity.
 * equals checks that the other object is an ActivityEvent whose canEqual accepts this one, and
 * since no subclass overrides canEqual, events of different subclasses holding the same activity
 * compare equal.
 */
package com.salesforce.android.sos.tracker;

import android.app.Activity;

public abstract class ActivityEvent {
    private final Activity mActivity;
    public ActivityEvent(final Activity activity) {
        this.mActivity = activity;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof ActivityEvent;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ActivityEvent)) {
            return false;
        }
        final ActivityEvent other = (ActivityEvent)o;
        // The reverse canEqual check keeps equality symmetric if a subclass narrows canEqual.
        if (!other.canEqual(this)) {
            return false;
        }
        final Activity this$activity = this.getActivity();
        final Activity other$activity = other.getActivity();
        if (this$activity == null ? other$activity != null : !this$activity.equals(other$activity)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Activity $activity = this.getActivity();
        // With a null activity the result is 1 * 59 + 43 = 102; otherwise it is 59 plus the
        // activity's own hash code.
        result = result * PRIME + ($activity == null ? 43 : $activity.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "ActivityEvent(mActivity=" + this.getActivity() + ")";
    }

    public Activity getActivity() {
        return this.mActivity;
    }

    public static class Start extends ActivityEvent {
        public Start(Activity activity) {
            super(activity);
        }
    }

    public static class Create extends ActivityEvent {
        public Create(Activity activity) {
            super(activity);
        }
    }

    public static class Stop extends ActivityEvent {
        public Stop(Activity activity) {
            super(activity);
        }
    }

    public static class Resume extends ActivityEvent {
        public Resume(Activity activity) {
            super(activity);
        }
    }

    public static class Pause extends ActivityEvent {
        public Pause(Activity activity) {
            super(activity);
        }
    }

    public static class Destroy extends ActivityEvent {
        public Destroy(Activity activity) {
            super(activity);
        }
    }
}
