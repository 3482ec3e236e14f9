package com.salesforce.android.sos.ui.nonblocking;

import android.graphics.Point;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;

/**
 * Used to separate out the TouchDelegate and to make Halo easier to maintain
 */
public class TouchTracker extends GestureDetector.SimpleOnGestureListener
    implements View.OnTouchListener {

    /**
     * Callback listener used to deliver events to recipients.
     */
    public interface Listener {
        /**
         * Released at a {@link View}
         */
        void onRelease(Point at);

        /**
         * Tapped at a {@link View}
         */
        boolean onTap(Point at);

        /**
         * Indicates that the touch point has moved
         */
        void onIntermediatePosition(Point current);

        /**
         * Indicates that a fling event ended
         */
        void onFling(Point start, float velocityX, float velocityY);

        /**
         * Invoked directly from the onTouch method for all touches on the provided view
         */
        void onTouch(View view, MotionEvent event);
    }

    private static final ServiceLogger log = ServiceLogging.getLogger(TouchTracker.class);

    /**
     * The detector is fed events rebuilt from raw screen coordinates, so scroll deltas do not
     * depend on the view moving under the finger.
     */
    private final GestureDetector mDetector;
    private final Listener mListener;
    private Point mStartPosition = null;
    private Point mCurrentPosition = null;

    public TouchTracker(View view, Listener listener) {
        mListener = listener;
        mDetector = new GestureDetector(view.getContext(), this);
        view.setOnTouchListener(this);
    }

    public boolean isTracking() {
        return mCurrentPosition != null;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // The listener sees every event, including multi-touch events that are rejected below.
        mListener.onTouch(view, event);

        // Reject touch events if we are in multi-touch mode
        switch (event.getAction()) {
        // Only second and third pointer actions are rejected, by their fixed codes.
        case MotionEvent.ACTION_POINTER_2_DOWN:
        case MotionEvent.ACTION_POINTER_2_UP:
        case MotionEvent.ACTION_POINTER_3_DOWN:
        case MotionEvent.ACTION_POINTER_3_UP:
            return false;
        }

        // manually compute and re-dispatch rawX / rawY for consistency with MOVE events
        final MotionEvent rawEvent = MotionEvent.obtain(event.getDownTime(), event.getEventTime(),
            event.getAction(), event.getRawX(), event.getRawY(), event.getMetaState());

        try {
            // The rebuilt event is not recycled after dispatch.
            mDetector.onTouchEvent(rawEvent);
        } catch (IllegalArgumentException e) {
            log.warn("Error dispatching touch event to detector: {} for action: {}", e.getMessage(),
                event.getAction());
            // Returning false ends this gesture for this listener; the tracked positions are not
            // reset.
            return false;
        }

        switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN:
            final int[] location = new int[2];
            view.getLocationOnScreen(location);
            // The start is the view's top-left corner on screen, not the touch point. Drags move
            // the view by the finger's delta from there.
            mStartPosition = new Point(location[0], location[1]);
            mCurrentPosition = new Point(mStartPosition);
            break;

        case MotionEvent.ACTION_UP:
            // Release fires only if a tap or fling has not already reset the tracking.
            if (mCurrentPosition != null) {
                mListener.onRelease(mCurrentPosition);
                reset();
            }
            break;
        }
        return true;
    }

    /**
     * Empties the current and most recent positions
     */
    private void reset() {
        mCurrentPosition = null;
        mStartPosition = null;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // Assumes a DOWN event already set the start position; otherwise this throws on null.
        mCurrentPosition.x = mStartPosition.x + (int) (e2.getRawX() - e1.getRawX());
        mCurrentPosition.y = mStartPosition.y + (int) (e2.getRawY() - e1.getRawY());
        mListener.onIntermediatePosition(mCurrentPosition);
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        // use the simple x/y of the tap rather than the raw coordinates
        final Point tapLocation = new Point(Math.round(e.getX()), Math.round(e.getY()));

        final boolean result = mListener.onTap(tapLocation);
        reset();
        return result;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // Passes the last dragged position, which is null if no DOWN event was tracked. The reset
        // means the following UP reports no release.
        mListener.onFling(mCurrentPosition, velocityX, velocityY);
        reset();
        return true;
    }
}
