// Stand-in for the Salesforce Service SDK's service-common OrientationTracker (over configuration changes).
package com.salesforce.android.service.common.utilities.internal.device;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.res.Configuration;
import android.view.WindowManager;

import com.salesforce.android.service.common.utilities.spatial.Orientation;

/** Tells the listener when the display rotation changes. */
public class OrientationTracker implements ComponentCallbacks {

    public interface Listener {
        void onOrientationChange(Orientation orientation);
    }

    private final Context mContext;
    private final Listener mListener;
    private Orientation mOrientation;

    OrientationTracker(Context context, Listener listener) {
        mContext = context.getApplicationContext();
        mListener = listener;
        mOrientation = current();
        mContext.registerComponentCallbacks(this);
    }

    private Orientation current() {
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        return Orientation.fromRotation(wm.getDefaultDisplay().getRotation());
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        Orientation orientation = current();
        if (orientation != mOrientation) {
            mOrientation = orientation;
            mListener.onOrientationChange(orientation);
        }
    }

    @Override
    public void onLowMemory() {
    }

    public void teardown() {
        mContext.unregisterComponentCallbacks(this);
    }

    public static class Builder {
        private Context mContext;
        private Listener mListener;

        public Builder with(Context context) {
            mContext = context;
            return this;
        }

        public Builder listener(Listener listener) {
            mListener = listener;
            return this;
        }

        public OrientationTracker build() {
            return new OrientationTracker(mContext, mListener);
        }
    }
}
