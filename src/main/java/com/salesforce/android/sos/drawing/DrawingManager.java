/*
 * Draws remote annotations on an overlay view laid over the foreground activity. setup registers
 * on the EventBus, initializes the SosDrawView with its paint, decides whether annotation is
 * allowed and attaches the view to any current foreground activity; teardown unregisters and
 * detaches it. Draw, mouse-down and curve events are scaled to device coordinates, shifted down by
 * the window's top offset and passed to the view, but only while mAnnotationEnabled is true. Share
 * type and lifecycle changes clear the view and recompute that flag, and each resumed non-floating
 * activity receives the overlay.
 */
package com.salesforce.android.sos.drawing;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.salesforce.android.sos.R;
import com.salesforce.android.sos.api.SosShareType;
import com.salesforce.android.sos.capturer.CaptureEvent;
import com.salesforce.android.sos.capturer.ShareType;
import com.salesforce.android.sos.component.Component;
import com.salesforce.android.sos.lifecycle.Lifecycle;
import com.salesforce.android.sos.lifecycle.LifecycleEvent;
import com.salesforce.android.sos.lifecycle.LifecycleState;
import com.salesforce.android.sos.screen.ScaleManager;
import com.salesforce.android.sos.screen.WindowSizeSource;
import com.salesforce.android.sos.signals.SignalEvent;
import com.salesforce.android.sos.tracker.ActivityEvent;
import com.salesforce.android.sos.tracker.ActivitySource;
import com.salesforce.android.sos.util.Coordinate;
import com.salesforce.android.sos.util.CoordinateF;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

public class DrawingManager implements Component, SosDrawView.Listener {
    @Inject EventBus mBus;
    @Inject Lifecycle mLifecycle;
    @Inject Context mContext;
    @Inject Resources mResources;
    @Inject ShareType mShareType;
    @Inject SosDrawView mSosDrawView;
    @Inject WindowSizeSource mWindowSizeSource;
    @Inject ScaleManager mScaleManager;
    @Inject ActivitySource mActivitySource;

    /**
     * Gates every draw event. setup computes it from both the share type and the lifecycle state,
     * while each later share type or lifecycle event recomputes it from its own value alone.
     */
    private boolean mAnnotationEnabled = true;

    @Inject DrawingManager() {}

    boolean isAnnotationEnabled() { return mAnnotationEnabled; }

    @Override
    public void setup() {
        mBus.register(this);

        // Setup the actual drawing overlay view
        SosDrawView.Listener listener = this;
        Paint paint = getDrawPaint();
        mSosDrawView.initialize(listener, paint);

        // Annotation starts disabled when the front-facing camera is shared or the lifecycle is
        // not yet CONNECTED.
        mAnnotationEnabled = (mShareType.getCurrentShareType() != SosShareType.FrontFacingCamera) && (mLifecycle.getCurrentState().equals(LifecycleState.CONNECTED));

        // Attaches at once to an activity already in the foreground instead of waiting for its
        // next Resume event.
        if (mActivitySource.getForegroundActivity() != null) {
            attach(mActivitySource.getForegroundActivity());
        }
    }

    @Override
    public void teardown() {
        mBus.unregister(this);
        // Remove our view from the layout
        ViewGroup viewParent = (ViewGroup)mSosDrawView.getParent();
        // The view may never have been attached, for example when no activity was in the
        // foreground at setup.
        if (viewParent != null) {
            viewParent.removeView(mSosDrawView);
        }
    }

    /**
     * Listen to the inbound event bus calls and handle them locally
     */
    public void onEvent(CaptureEvent.ShareTypeChange e) {
        // Old marks are cleared on every share type change, whatever the new type is.
        mSosDrawView.clear();
        mAnnotationEnabled = (e.getCurrentShareType() != SosShareType.FrontFacingCamera);
    }

    public void onEvent(ActivityEvent.Resume e) {
        Activity activity = e.getActivity();

        // Floating windows such as dialogs are skipped, so the overlay stays on the activity
        // beneath them.
        if (activity.getWindow().isFloating()) {
            return;
        }

        attach(activity);
    }

    /** Event describing when a new coordinate is ready to be drawn */
    public void onEvent(SignalEvent.Draw e) {
        if (!mAnnotationEnabled) { return; }
        // The point is scaled and shifted by scaleToPhone before lineTo extends the current path
        // from the last point.
        Coordinate c = scaleToPhone(e.getCoordinate());
        mSosDrawView.lineTo(c);
        mSosDrawView.invalidate();
    }

    /** Event describing when a new starting coordinate is ready to be drawn from */
    public void onEvent(SignalEvent.MouseDown e) {
        if (!mAnnotationEnabled) { return; }
        Coordinate c = scaleToPhone(e.getCoordinate());
        mSosDrawView.moveTo(c);
        // Also draw the point itself right away
        mSosDrawView.addPoint(c);
        mSosDrawView.invalidate();
    }

    public void onEvent(SignalEvent.DrawCurve e) {
        if (!mAnnotationEnabled) { return; }
        // Curves that fail isValid are skipped, so a null start point or segment point never
        // reaches scaleToPhone.
        Curve curve = e.getCurve();
        if (!curve.isValid()) { return; }

        // The start point becomes a moveTo, then each segment becomes one cubicTo with its two
        // control points and end point, taken in list order.
        Coordinate initialPoint = scaleToPhone(curve.getInitialPoint());
        mSosDrawView.moveTo(initialPoint);
        for (Curve.Segment s : curve.getSegments()) {
            Coordinate c1 = scaleToPhone(s.getControlPointA());
            Coordinate c2 = scaleToPhone(s.getControlPointB());
            Coordinate d = scaleToPhone(s.getDrawPoint());
            mSosDrawView.cubicTo(c1, c2, d);
        }
        mSosDrawView.invalidate();
    }

    public void onEvent(LifecycleEvent.NewState event) {
        LifecycleState state = event.getState();
        switch(state) {
            case HOLD:
            case CONNECTED:
                // Entering HOLD or CONNECTED wipes the overlay; other states keep what is drawn,
                // but the flag below still disables new drawing.
                mSosDrawView.clear();
                break;
            default:
                // Do nothing
        }

        // Only CONNECTED enables drawing; HOLD and every other state disable it, whatever the
        // share type.
        mAnnotationEnabled = state.equals(LifecycleState.CONNECTED);
    }

    /** Callback from the {@link SosDrawView} reporting events to this class */
    @Override
    public void onDrawingCleared() {
        // Posts the clear on the bus so other subscribers learn that the overlay was wiped.
        mBus.post(new DrawingEvent.Clear());
    }


    public Paint getDrawPaint() {
        Paint paint = new Paint();
        paint.setColor(ContextCompat.getColor(mContext, R.color.sos_drawing_color));
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // The stroke width follows the horizontal device scale; for example, a resource width of 4
        // with an x scale of 2.5 gives a 10-pixel stroke.
        paint.setStrokeWidth(mScaleManager.getScaleFactorToDevice().getXScale() * mResources.getInteger(R.integer.sos_drawing_width));
        return paint;
    }

    private Coordinate scaleToPhone(Coordinate c) {
        // Scales to device coordinates, then adds the window's top offset to y only: scaled (100,
        // 200) with a top offset of 50 becomes (100, 250).
        return mScaleManager.scaleToDevice(c).plus(0, mWindowSizeSource.getTopOffset());
    }

    private Coordinate scaleToPhone(CoordinateF c) {
        // Same mapping for the float coordinates that curves carry.
        return mScaleManager.scaleToDevice(c).plus(0, mWindowSizeSource.getTopOffset());
    }

    public void attach(Activity activity) {
        // The activity's decor view is the window root the overlay is added to.
        ViewGroup lastAttachedRootView = (ViewGroup) activity.getWindow().getDecorView();
        ViewGroup currentRootView = (ViewGroup) mSosDrawView.getParent();

        // Move the view only if it is not already attached to this window
        if (lastAttachedRootView != null && !lastAttachedRootView.equals(currentRootView)) {
            // Clearing on each move drops marks made over the previous activity.
            mSosDrawView.clear();

            // Detach the current view
            if (currentRootView != null) {
                // Removed from the old parent first, because Android refuses to add a view that
                // still has a parent.
                currentRootView.removeView(mSosDrawView);
            }
            // Move it to the screen
            lastAttachedRootView.addView(mSosDrawView);
        }
    }
}
