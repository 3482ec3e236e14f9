/*
 * Hosts the session's video screen and leaves the decisions to an outside Listener. launch packs
 * the start options into intent extras, and onCreate reads them to set up the window and message
 * view and builds a gesture detector. User input (double tap, long press and its release, back,
 * the back-to-app bar, configuration changes) is forwarded to the listener, which drives the
 * screen through the public setters. A typeface or audio level view set before the layout exists
 * is stored in fields and applied in onCreate.
 */
package com.salesforce.android.sos.video;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.salesforce.android.sos.R;
import com.salesforce.android.sos.api.SosShareType;
import com.salesforce.android.sos.camera.CameraValidator;
import com.salesforce.android.sos.ui.nonblocking.views.AudioLevelView;
import com.salesforce.android.sos.util.Size;
import com.salesforce.android.sos.video.views.MessageView;
import com.salesforce.android.sos.video.views.VideoContainer;

/**
 * Full-screen camera view of a session: the camera preview, the agent's video in a micro view,
 * a status message and a dock. Gestures: double tap swaps the camera, a long press holds the
 * torch on, back leaves the camera.
 */
public class VideoActivity extends Activity implements MessageView.Listener {

    /**
     * Each call site checks for a null listener, so input that arrives before setListener is
     * dropped; back alone then falls back to the default behavior.
     */
    public interface Listener {
        void onLoaded();

        void onOrientationChange();

        void activityShouldFinish();

        void onLongPressDown();

        /**
         * Returns true when the finger lift ended a long press that the listener handled;
         * dispatchTouchEvent then consumes the ACTION_UP.
         */
        boolean onLongPressUp();

        void onDoubleTap();
    }

    /**
     * Keys shared by launch and onCreate; both sides must use the same strings.
     */
    static final String EXTRA_SHARE_TYPE = "shareType";
    static final String EXTRA_CAMERA_AVAILABILITY = "cameraAvailability";
    static final String EXTRA_TORCH_AVAILABILITY = "torchAvailability";
    static final String EXTRA_MINIMIZED = "minimized";
    static final String EXTRA_KEEP_SCREEN_ON = "keepScreenOn";

    private Listener mListener;
    private AudioLevelView mAudioLevelView;
    private Typeface mTypeface;
    private Size mMicroViewSize;
    private int mMicroViewMargin;
    /**
     * Taken from the launch extra in onCreate and replaced by setCurrentCamera.
     */
    private SosShareType mCurrentCamera;
    private boolean mMuted;
    private boolean mTorchOn;
    private boolean mLoaded;
    private MessageView mMessageView;
    private GestureDetector mGestureDetector;

    public static void launch(Context context, SosShareType shareType, int cameraAvailability, int torchAvailability,
                              boolean minimized, boolean keepScreenOn) {
        // FLAG_ACTIVITY_NEW_TASK lets the activity be started from a context that is not an
        // activity, such as a service.
        Intent intent = new Intent(context, VideoActivity.class)
                .putExtra(EXTRA_SHARE_TYPE, shareType)
                .putExtra(EXTRA_CAMERA_AVAILABILITY, cameraAvailability)
                .putExtra(EXTRA_TORCH_AVAILABILITY, torchAvailability)
                .putExtra(EXTRA_MINIMIZED, minimized)
                .putExtra(EXTRA_KEEP_SCREEN_ON, keepScreenOn)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // The keep-screen-on flag is set only when asked for; a missing extra counts as false.
        if (intent.getBooleanExtra(EXTRA_KEEP_SCREEN_ON, false)) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        // The share type comes back from a Serializable extra; if the extra is missing this is
        // null.
        mCurrentCamera = (SosShareType) intent.getSerializableExtra(EXTRA_SHARE_TYPE);
        setContentView(R.layout.sos_video_activity);
        // An audio level view given before the layout existed was only stored; now that the holder
        // exists, it is attached.
        if (mAudioLevelView != null) {
            setAudioLevelView(mAudioLevelView);
        }

        mMessageView = (MessageView) findViewById(R.id.sos_video_message);
        // Applies a typeface stored by an earlier setTypeface call.
        mMessageView.setTypeface(mTypeface);
        mMessageView.setListener(this);
        mMessageView.setVisibility(View.VISIBLE);
        // The back-to-app bar shows only when the activity was launched minimized.
        mMessageView.setBackToAppBarVisible(intent.getBooleanExtra(EXTRA_MINIMIZED, false));
        // Camera gesture hints appear only when both cameras are available; a missing extra
        // defaults to NONE.
        if (intent.getIntExtra(EXTRA_CAMERA_AVAILABILITY, CameraValidator.NONE) == CameraValidator.BOTH) {
            mMessageView.enableCameraGestureInformation();
        }
        // The torch hint shows for any value other than 1; a missing extra defaults to 1, which
        // keeps it hidden.
        mMessageView.setTorchGestureInformationVisibility(intent.getIntExtra(EXTRA_TORCH_AVAILABILITY, 1) != 1);

        mGestureDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (mListener != null) {
                    mListener.onDoubleTap();
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (mListener != null) {
                    mListener.onLongPressDown();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // mLoaded makes onLoaded fire once per activity instance. If no listener is set yet, the
        // flag stays false and a later resume tries again.
        if (!mLoaded && mListener != null) {
            mLoaded = true;
            mListener.onLoaded();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // A finger lift goes to the listener first. If it reports a long press ended, the event is
        // consumed and neither the gesture detector nor the views see it.
        if (event.getAction() == MotionEvent.ACTION_UP && mListener != null && mListener.onLongPressUp()) {
            return true;
        }
        // Every other event feeds the detector and then normal dispatch; the detector's result is
        // ignored, so views still get the touch.
        mGestureDetector.onTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Lets the listener react to the new configuration, such as a changed orientation.
        if (mListener != null) {
            mListener.onOrientationChange();
        }
    }

    @Override
    public void onBackPressed() {
        // With a listener set, back doesn't finish the activity here; the listener decides.
        // Without one, default back handling runs.
        if (mListener != null) {
            mListener.activityShouldFinish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onBackToAppBarPressed() {
        if (mListener != null) {
            mListener.activityShouldFinish();
        }
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    public void setTypeface(Typeface typeface) {
        mTypeface = typeface;
        if (mMessageView != null) {
            mMessageView.setTypeface(typeface);
        }
    }

    /**
     * The listener sets the views up while the activity is being created, before its layout
     * exists; the audio level view is placed once it does.
     */
    public void setAudioLevelView(AudioLevelView audioLevelView) {
        mAudioLevelView = audioLevelView;
        // Before setContentView the holder is not found, so the view is only stored and onCreate
        // attaches it later.
        FrameLayout holder = (FrameLayout) findViewById(R.id.sos_video_audio_level);
        if (holder == null) {
            return;
        }
        // A view can have only one parent, so it is taken out of any earlier holder before being
        // added again.
        if (audioLevelView.getParent() != null) {
            ((ViewGroup) audioLevelView.getParent()).removeView(audioLevelView);
        }
        holder.addView(audioLevelView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setMicroViewSize(Size size) {
        mMicroViewSize = size;
    }

    public void setMicroViewMargin(int margin) {
        mMicroViewMargin = margin;
    }

    /**
     * Shows a container: the one of the shared camera fills the screen, the agent's is shrunk to
     * the micro view.
     */
    public void addVideoContainer(VideoContainer container) {
        container.setVisibility(View.VISIBLE);
        // Passes whatever setMicroViewSize stored, which is null if it has not been called yet.
        container.setShrunkSize(mMicroViewSize);
        // Only the container with id sos_video_agent is shrunk and raised above its siblings; any
        // other container is expanded.
        if (container.getId() == R.id.sos_video_agent) {
            container.shrink();
            container.bringToFront();
        } else {
            container.expand();
        }
        // Reapplies the mute flag, which may have been set before the camera container was in
        // place.
        updateMuted();
    }

    public void setCurrentCamera(SosShareType shareType) {
        mCurrentCamera = shareType;
    }

    public void setMuted(boolean muted) {
        mMuted = muted;
        updateMuted();
    }

    public void setTorchOn(boolean on) {
        mTorchOn = on;
        // Requires the sos_video_camera container to be in the layout.
        VideoContainer camera = (VideoContainer) findViewById(R.id.sos_video_camera);
        if (on) {
            camera.showTorchOverlay();
        } else {
            camera.hideTorchOverlay();
        }
    }

    public boolean isTorchOn() {
        return mTorchOn;
    }

    public void setStatusMessage(int statusResId) {
        mMessageView.setStatusMessage(statusResId, 0);
        // Each status update also makes the message view visible.
        mMessageView.show();
    }

    public void showGestureInformation() {
        mMessageView.showGestureInformation();
    }

    public void showFullDock() {
        findViewById(R.id.sos_video_dock).setVisibility(View.VISIBLE);
    }

    public void recordingEnabled(boolean enabled) {
        findViewById(R.id.sos_video_recording).setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    private void updateMuted() {
        VideoContainer camera = (VideoContainer) findViewById(R.id.sos_video_camera);
        // Returns early if the camera container is not found. setMuted then only records the flag,
        // and addVideoContainer applies it later.
        if (camera == null) {
            return;
        }
        if (mMuted) {
            camera.sourceMuted();
        } else {
            camera.sourceUnmuted();
        }
        TextView label = (TextView) findViewById(R.id.sos_video_muted_label);
        // The muted label follows the same flag: visible when muted, GONE otherwise.
        label.setVisibility(mMuted ? View.VISIBLE : View.GONE);
    }
}
