/*
 * A FrameLayout that holds a video surface plus status overlays stacked above it: a muted overlay
 * always, and a torch overlay only when the container has the camera id. Inside a RelativeLayout
 * parent it toggles between filling the parent (expand) and a fixed shrunk size anchored
 * bottom-right above the dock (shrink). Each measure pass records the container's spec size and
 * passes the surface's source frame size to the listener. A pending shrink is applied during
 * measurement. setVideoSurface moves the surface into this container and lifts the overlays back
 * above it.
 */
package com.salesforce.android.sos.video.views;

import android.content.Context;
import android.support.annotation.IntDef;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.salesforce.android.sos.R;
import com.salesforce.android.sos.util.Size;
import com.salesforce.android.sos.video.VideoSurface;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class VideoContainer extends FrameLayout {

    /**
     * Notified with the container and the source frame size of its video surface whenever the container is measured.
     */
    public interface OnMeasureListener {
        void onVideoContainerMeasured(@NonNull VideoContainer videoContainer, Size videoFrameSize);
    }

    public static final int EXPANDED = 0;
    public static final int SHRUNK = 1;

    @IntDef({
            EXPANDED,
            SHRUNK
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface ViewState {}

    /**
     * Records which layout was applied last. Only expand() and shrink() change it, and a shrink
     * with no size leaves it as it was.
     */
    private @ViewState int mViewState = EXPANDED;
    
    /**
     * When set, the next measure pass applies shrink() and then clears this flag.
     */
    private boolean mIsSupposedToShrink = false;
    private OnMeasureListener mOnMeasureListener;

    private VideoSurface mVideoSurface;
    private Size mShrunkSize;
    /**
     * Null until the first measure pass.
     */
    private Size mContainerSize;

    private SosVideoContainerStatus mVideoSourceMuted;
    private SosVideoContainerStatus mTorchOverlay;

    public VideoContainer(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Returning here means no overlays exist in the layout preview, so the overlay fields stay
        // null.
        if (isInEditMode()) {
            // Layout preview mode, no need to add overlays now for example
            return;
        }

        addMutedView();
        if (getId() == R.id.sos_video_camera) {
            // Only self views have flash light (opponent views are for showing frames only)
            addTorchOverlayView();
        }
    }

    public OnMeasureListener getOnMeasureListener() {
        return mOnMeasureListener;
    }

    public void setOnMeasureListener(OnMeasureListener onMeasureListener) {
        mOnMeasureListener = onMeasureListener;
    }

    public VideoSurface getVideoSurface() {
        return mVideoSurface;
    }

    public void setShrunkSize(Size shrunkSize) {
        mShrunkSize = shrunkSize;
    }

    public Size getContainerSize() {
        return mContainerSize;
    }

    public int getViewState() {
        return mViewState;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Remember the measured size of the container
        mContainerSize = Size.create(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));

        // The listener fires on every measure pass, before super.onMeasure, and only once a
        // surface has been set.
        if (mOnMeasureListener != null && mVideoSurface != null) {
            mOnMeasureListener.onVideoContainerMeasured(this, mVideoSurface.getSourceFrameSize());
        }

        if (mIsSupposedToShrink) {
            // Apply a pending shrink once measure information is available
            shrink();
            mIsSupposedToShrink = false;
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * A view can have only one parent, so the surface is detached from any previous container
     * before it is added here.
     */
    public void setVideoSurface(VideoSurface videoSurface, Size shrunkSize) {
        // SurfaceView (or any of the custom implementations) can't have parent
        if (videoSurface.asView().getParent() != null) {
            ((ViewGroup) videoSurface.asView().getParent()).removeView(videoSurface.asView());
        }
        // Add the surface view to the container
        addView(videoSurface.asView(), new FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
        ));

        mVideoSurface = videoSurface;
        mShrunkSize = shrunkSize;

        // Bring the already added overlays back to the front
        mVideoSourceMuted.bringToFront();
        if (mTorchOverlay != null) {
            mTorchOverlay.bringToFront();
        }
    }

    public void expand() {
        // This replaces any shrink rules and margins, and it assumes the parent is a
        // RelativeLayout.
        setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                                                        LayoutParams.MATCH_PARENT));
        mViewState = EXPANDED;
    }

    public void shrink() {
        // Without a shrunk size, shrink() does nothing and the view state is unchanged.
        if (mShrunkSize == null) {
            return;
        }

        // Anchor the shrunk container to the right, above the dock
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                mShrunkSize.getWidth(), mShrunkSize.getHeight()
        );
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        // The dock id must belong to a sibling in the same RelativeLayout for this rule to take
        // effect.
        layoutParams.addRule(RelativeLayout.ABOVE, R.id.sos_video_dock);
        layoutParams.rightMargin = getResources().getDimensionPixelSize(
                R.dimen.sos_video_screen_margin
        );
        layoutParams.bottomMargin = getResources().getDimensionPixelSize(
                R.dimen.sos_video_screen_margin
        );
        setLayoutParams(layoutParams);

        mViewState = SHRUNK;
    }

    public void addMutedView() {
        // Inflating with attachToRoot false uses this container only for the layout params. The
        // overlay is then added explicitly, full size and hidden, so that show() can reveal it.
        mVideoSourceMuted = (SosVideoContainerStatus) LayoutInflater.from(getContext()).inflate(
                R.layout.sos_video_container_muted,
                this,
                false
        );
        mVideoSourceMuted.setVisibility(View.INVISIBLE);
        addView(mVideoSourceMuted, new FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT
        ));
    }

    public void addTorchOverlayView() {
        mTorchOverlay = (SosVideoContainerStatus) LayoutInflater.from(getContext()).inflate(
                R.layout.sos_video_container_torch,
                this,
                false
        );
        mTorchOverlay.setVisibility(View.INVISIBLE);
        addView(mTorchOverlay, new FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT
        ));
    }

    public void sourceMuted() {
        // Shows the muted overlay with its reveal animation. sourceUnmuted() reverses this.
        mVideoSourceMuted.show();
    }

    public void sourceUnmuted() {
        mVideoSourceMuted.hide();
    }

    public void showTorchOverlay() {
        // The torch overlay exists only on the camera container, so on other containers this call
        // does nothing.
        if (mTorchOverlay != null) {
            mTorchOverlay.show();
        }
    }

    public void hideTorchOverlay() {
        if (mTorchOverlay != null) {
            mTorchOverlay.hide();
        }
    }

}
