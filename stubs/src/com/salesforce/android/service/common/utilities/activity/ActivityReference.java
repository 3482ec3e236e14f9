// Stand-in for the Salesforce Service SDK's service-common ActivityReference.
package com.salesforce.android.service.common.utilities.activity;

import android.app.Activity;

import com.salesforce.android.service.common.utilities.functional.Consumer;

import java.lang.ref.WeakReference;

/** A weak, clearable reference to an activity. */
public class ActivityReference<T extends Activity> {

    private WeakReference<T> mReference;

    private ActivityReference(T activity) {
        mReference = new WeakReference<>(activity);
    }

    public static <T extends Activity> ActivityReference<T> none() {
        return new ActivityReference<>(null);
    }

    public static <T extends Activity> ActivityReference<T> create(T activity) {
        return new ActivityReference<>(activity);
    }

    public T get() {
        return mReference.get();
    }

    public boolean isPresent() {
        return mReference.get() != null;
    }

    public void ifPresent(Consumer<? super T> consumer) {
        T activity = mReference.get();
        if (activity != null) {
            consumer.consume(activity);
        }
    }

    public void clear() {
        mReference = new WeakReference<>(null);
    }

    /** Clears only when the reference holds this very activity. */
    public void clearIfSame(T activity) {
        if (mReference.get() == activity) {
            clear();
        }
    }
}
