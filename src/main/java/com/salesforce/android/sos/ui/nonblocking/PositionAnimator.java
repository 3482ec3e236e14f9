package com.salesforce.android.sos.ui.nonblocking;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Point;
import android.view.animation.DecelerateInterpolator;

/**
 * Helper class to manage the AnimationFrame to a new location
 */
public class PositionAnimator extends AnimatorListenerAdapter {

    /**
     * Callback listener used to deliver updated position information to recipients.
     */
    public interface Listener {
        void onAnimationFrame(int x, int y);
    }

    /**
     * Duration in milliseconds, used for both moves and flicks.
     */
    private static final int ANIMATION_DURATION = 500;

    private final Listener mListener;
    private ValueAnimator mAnimator;
    private Point mEndPosition = null;
    /**
     * At most one move waits while an animation runs; a newer request replaces an older one.
     */
    private Point mQueuedPosition = null;


    public PositionAnimator(Listener listener) {
        super();
        mListener = listener;
    }

    /**
     * Animates to the destination position from the current position
     *
     * @param start current position of the container
     * @param end destination position
     */
    public void animateMovement(Point start, Point end) {
        // While animating, only the latest destination is kept. It is dropped if it equals the
        // current end, so the same spot is not animated to twice.
        if (mAnimator != null) {
            mQueuedPosition =
                (end.equals(mEndPosition)) ? null : end;
            return;
        }

        // Equal points would give a zero-length path, so no animation starts.
        if (start.equals(end)) {
            return;
        }

        final Path path = PositionHelper.linearPath(start, end);
        doAnimation(end, path);
    }

    /**
     * Animates along AnimationPath with velocity. Cancels any already in progress animation. The
     * animation will always take the same amount of time, regardless of velocity / distance.
     *
     * @param animationPath Path along which to animate
     */
    public void animateFlick(AnimationPath animationPath) {
        // A flick replaces any running animation. Any queued move is kept and runs after the flick
        // ends.
        if (mAnimator != null) {
            mAnimator.removeListener(this);
            mAnimator.cancel();
            mAnimator = null;
        }
        doAnimation(animationPath.getEndPosition(), animationPath.getPath());
    }

    public boolean isAnimating() {
        return mAnimator != null;
    }

    private void doAnimation(Point endPosition, Path path) {
        // Copied so later changes to the caller's Point cannot move the stored end.
        mEndPosition = new Point(endPosition);

        final PathMeasure pathMeasure = new PathMeasure(path, false);

        mAnimator = ValueAnimator.ofFloat(0f, 1f);
        mAnimator.setDuration(ANIMATION_DURATION);
        mAnimator.setInterpolator(new DecelerateInterpolator());
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(final ValueAnimator animation) {
                final float fraction = animation.getAnimatedFraction();
                final float[] position = new float[2];
                // The path length is mapped onto the fraction, so the speed is set only by the
                // interpolator and the duration, not by the distance.
                pathMeasure.getPosTan(fraction * pathMeasure.getLength(), position, null);

                mListener.onAnimationFrame(Math.round(position[0]), Math.round(position[1]));
            }
        });
        mAnimator.addListener(this);
        mAnimator.start();
    }

    @Override
    public void onAnimationEnd(final Animator animation) {
        // Cleared first so isAnimating reports false and a new animation can start from here.
        mAnimator = null;

        if (mQueuedPosition != null) {
            final Point start = mEndPosition;
            mEndPosition = null;

            final Point end = mQueuedPosition;
            mQueuedPosition = null;

            // The queued move starts from the end of the animation that just finished.
            doAnimation(end, PositionHelper.linearPath(start, end));
        }
    }
}
