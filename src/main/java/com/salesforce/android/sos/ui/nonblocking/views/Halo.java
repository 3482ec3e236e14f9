/*
 * Abstract ring of buttons drawn around a centre holder. Subclasses supply the button layout and
 * the diameter for each state. setHaloState animates the drawn diameter toward that state's size
 * and posts a HaloStateEvent on the injected bus when the change starts and when it ends. onDraw
 * paints each button as part of a ring whose width is half the gap between that diameter and the
 * holder. Only the full ring, state 2, accepts taps, and handleTouch maps a tap to a button by its
 * angle from the centre. mUxBus must be injected before any state change.
 */
package com.salesforce.android.sos.ui.nonblocking.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.View;

import com.salesforce.android.sos.component.Component;
import com.salesforce.android.sos.ui.nonblocking.HaloStateEvent;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

/**
 * A ring of buttons around the agent. State 0 is collapsed (hidden), 1 is the small ring and 2
 * the full ring; a zoomable halo switches between 1 and 2 when its centre is tapped.
 */
public abstract class Halo extends View implements Component {

    public interface OnHaloButtonPressedListener {
        void onHaloButtonPressed(int buttonId);
    }

    @Inject
    protected EventBus mUxBus;

    protected HaloButtonLayout mButtonLayout;

    /**
     * Fixed at construction; when false, toggleHaloZoom does nothing.
     */
    private final boolean mZoomable;
    private int mParentSize;
    private int mCurrentState;
    /**
     * Diameter in pixels being drawn right now; the animator moves it between states.
     */
    private float mCurrentSize;
    private ValueAnimator mAnimator;
    private OnHaloButtonPressedListener mListener;

    public Halo(Context context, boolean zoomable) {
        super(context);
        mZoomable = zoomable;
        setWillNotDraw(false);
    }

    protected abstract void initializeButtonLayout();

    protected abstract int getSizeForState(int state);

    @Override
    public void setup() {
        // Resets to collapsed with no animation and no bus event.
        mCurrentState = 0;
        mCurrentSize = 0;
    }

    @Override
    public void teardown() {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
    }

    public void setOnHaloButtonPressedListener(OnHaloButtonPressedListener listener) {
        mListener = listener;
    }

    public void setParentSize(int parentSize) {
        mParentSize = parentSize;
        // Snaps the size to the current state without animating, since subclasses can size states
        // from getParentSize.
        mCurrentSize = mCurrentState == 0 ? 0 : getSizeForState(mCurrentState);
        invalidate();
    }

    protected int getParentSize() {
        return mParentSize;
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    public boolean isAnimating() {
        return mAnimator != null && mAnimator.isRunning();
    }

    public boolean isVisible() {
        // A collapsing ring still counts as visible until its animation finishes.
        return getVisibility() == VISIBLE && (isAnimating() || mCurrentState != 0);
    }

    /**
     * Animates the ring to the size of the state; 0 collapses it.
     */
    public void setHaloState(final int state) {
        if (mAnimator != null) {
            // ValueAnimator.cancel also calls onAnimationEnd, so an interrupted change still posts
            // COMPLETED for its earlier target state.
            mAnimator.cancel();
        }
        mCurrentState = state;
        // State 0 always targets 0; other states ask the subclass, so no subclass is asked about
        // 0.
        float target = state == 0 ? 0 : getSizeForState(state);
        mUxBus.post(new HaloStateEvent(getClass(), state, HaloStateEvent.INITIATED));
        // Starts from the size drawn at this moment, so a change made mid-animation continues
        // smoothly from there.
        mAnimator = ValueAnimator.ofFloat(mCurrentSize, target).setDuration(Agent.TRANSITION_MS);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mCurrentSize = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        mAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mUxBus.post(new HaloStateEvent(Halo.this.getClass(), state, HaloStateEvent.COMPLETED));
            }
        });
        mAnimator.start();
    }

    public void toggleHaloZoom() {
        if (mZoomable && mCurrentState != 0) {
            // Only 2 goes to 1; any other non-zero state goes to 2.
            setHaloState(mCurrentState == 2 ? 1 : 2);
        }
    }

    /**
     * A tap at x, y (in this view) on a button clicks it; true when a button took it.
     */
    public boolean handleTouch(float x, float y) {
        // Taps are ignored unless the ring is fully open and a layout exists.
        if (mButtonLayout == null || mCurrentState != 2) {
            return false;
        }
        // atan2 with screen y pointing down gives degrees clockwise from three o'clock, in the
        // range -180 to 180. Adding 360 and taking the remainder maps this to 0 up to 360. For
        // example, a tap straight above the centre gives -90, which becomes 270.
        float angle = (float) Math.toDegrees(Math.atan2(y - getHeight() / 2f, x - getWidth() / 2f));
        HaloButton button = mButtonLayout.buttonAt((angle + 360f) % 360f);
        if (button == null) {
            return false;
        }
        button.handleClick(x, y);
        // Redraws so the button's new checked colour shows.
        invalidate();
        if (mListener != null) {
            mListener.onHaloButtonPressed(button.getId());
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mButtonLayout == null || mCurrentSize <= 0) {
            return;
        }
        float inner = mParentSize * (float) Agent.HOLDER_WIDTH_RATIO;
        // With a diameter of 300 and a holder of 200, the ring is 50 wide. A diameter at or below
        // the holder size draws nothing.
        float ringWidth = Math.max(0, (mCurrentSize - inner) / 2f);
        if (ringWidth == 0) {
            return;
        }
        // Centres a square of side mCurrentSize in the view, so the ring stays concentric while it
        // grows.
        float left = (getWidth() - mCurrentSize) / 2f;
        float top = (getHeight() - mCurrentSize) / 2f;
        RectF bounds = new RectF(left, top, left + mCurrentSize, top + mCurrentSize);
        for (HaloButton button : mButtonLayout.mButtons) {
            button.drawOn(canvas, bounds, ringWidth);
        }
    }
}
