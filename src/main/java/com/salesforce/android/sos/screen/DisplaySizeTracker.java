/*
 * Holds the device's full display size in pixels, read once from the injected Display at
 * construction and paired with the orientation reported at that time. After setup() registers it
 * on the event bus, each orientation-change event rotates the stored size and offers it with the
 * new orientation. The bus is injected only after the constructor runs, so registration must wait
 * for setup().
 */
package com.salesforce.android.sos.screen;

import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;

import com.salesforce.android.sos.client.Meta;
import com.salesforce.android.sos.component.Component;
import com.salesforce.android.sos.util.Size;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DisplaySizeTracker implements Component, DisplaySizeSource {
    @Inject EventBus mBus;

    private Meta.Viewport.Orientation mOrientation;
    private Size mDisplaySize;

    @Inject DisplaySizeTracker(Display defaultDisplay, OrientationSource orientationSource) {
        Size displaySize = parseDisplaySize(defaultDisplay);
        Meta.Viewport.Orientation orientation = orientationSource.getOrientation();
        setDisplaySize(displaySize, orientation);
    }

    @Override
    public void setup() {
        mBus.register(this);
    }

    @Override
    public void teardown() {
        mBus.unregister(this);
    }

    void setDisplaySize(Size size, Meta.Viewport.Orientation orientation) {
        // Both the size and the orientation must differ from the stored pair for either to be
        // replaced; on the first call both fields are still null.
        if (!size.equals(mDisplaySize) && orientation != mOrientation) {
            mDisplaySize = size;
            mOrientation = orientation;
        }
    }

    @Override
    public Size getDisplaySize() {
        return mDisplaySize;
    }

    private Size parseDisplaySize(Display display) {
        DisplayMetrics metrics = new DisplayMetrics();
        // getRealMetrics, available from API 17, reports the full physical size including system
        // bars; older releases fall back to getMetrics, which may leave them out.
        if (Build.VERSION.SDK_INT >= 17) {
            display.getRealMetrics(metrics);
        } else {
            display.getMetrics(metrics);
        }
        return Size.create(metrics.widthPixels, metrics.heightPixels);
    }

    public void onEvent(ScreenEvent.OrientationChange event) {
        // Rotates the last stored size instead of rereading the Display, so every later value
        // derives from the constructor's reading.
        Size rotatedSize = mDisplaySize.rotate();
        setDisplaySize(rotatedSize, event.getOrientation());
    }
}
