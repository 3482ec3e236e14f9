/*
 * Floats the agent's circular view as an application window over the foreground activity, moves it
 * across activity changes, and reports session, audio and video state to the UI event bus. The
 * constructor injects dependencies, sizes the window and picks a corner position. start()
 * registers for activity lifecycle and AV callbacks and attaches the view; stop() undoes this and
 * waits for any hide animation before detaching. Drag, fling and programmatic moves change the
 * window through mLayoutParams, either directly or frame by frame through PositionAnimator, and
 * final positions go out through Sos.setPosition. mLayoutParams is the shared position state that
 * every position getter reads, and it is rebuilt each time the view moves to a newly resumed
 * activity.
 */
package com.salesforce.android.sos.ui.nonblocking;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;
import com.salesforce.android.sos.R;
import com.salesforce.android.sos.api.Sos;
import com.salesforce.android.sos.api.SosAVListener;
import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.camera.CameraValidator;
import com.salesforce.android.sos.component.Components;
import com.salesforce.android.sos.container.Container;
import com.salesforce.android.sos.lifecycle.LifecycleState;
import com.salesforce.android.sos.screen.ScaleManager;
import com.salesforce.android.sos.tracker.ActivitySource;
import com.salesforce.android.sos.tracker.ActivityTracker;
import com.salesforce.android.sos.ui.ViewAttacher;
import com.salesforce.android.sos.ui.nonblocking.views.Agent;
import com.salesforce.android.sos.util.ActivityReference;
import com.salesforce.android.sos.util.Coordinate;
import com.salesforce.android.sos.util.Size;
import com.salesforce.android.sos.video.VideoActivity;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

public class AgentController implements Container,
        TouchTracker.Listener,
        Application.ActivityLifecycleCallbacks,
        PositionAnimator.Listener,
        SosAVListener {

    private final static ServiceLogger log = ServiceLogging.getLogger(AgentController.class);

    /**
     * Container diameter in pixels, read from resources by attach(); it is reported, scaled, as
     * the agent container size.
     */
    private final int mAgentHolderSize;

    /**
     * Side of the square window, larger than the holder so the agent fits inside it.
     */
    private final int mFullUiSize;

    private final ViewAttacher mViewAttacher;

    /**
     * Set once the session reaches PAUSED or CONNECTED. It decides whether the joining-type
     * statuses map to 4104 or 8194, and whether a post-session status posts the 16384 event.
     */
    private boolean mSessionConnected = false;

    /**
     * Last code posted in a UserLifecycleEvent. It starts at 0, so the first status that maps to a
     * code always posts an event.
     */
    private int mCurrentState;

    @Inject
    EventBus mUxBus;

    @Inject
    Agent mAgent;

    @Inject
    ActivitySource mActivitySource;

    @Inject
    ScaleManager mScaleManager;

    private Context mContext;

    /**
     * Window parameters whose x and y hold the window's top-left position. resetWindow replaces
     * them with new params at 0,0, so callers must copy the position out first.
     */
    private WindowManager.LayoutParams mLayoutParams;

    private WindowManager mWindowManager;

    /**
     * Activity the view was last moved to. Remote position updates are sent only while this
     * reference still resolves, and stopping that activity detaches the view.
     */
    private ActivityReference mCurrActivity = ActivityReference.none();

    /**
     * True once the view is invisible, either from the configuration at construction or after the
     * hide animation ends. stop() skips the hide animation when it is set.
     */
    private boolean mHidden = false;

    /**
     * Non-null from hide() until its animation ends. stop() checks it to decide whether to defer
     * detaching.
     */
    private Animator mHideAnimator;

    /**
     * Runs programmatic moves and flings, calling back onAnimationFrame with each intermediate
     * position.
     */
    private final PositionAnimator mAnimator;

    private SosConfiguration mSosConfiguration;

    /**
     * Injection must run first because mAgent is used by the tracker, the visibility check,
     * ViewAttacher and positioning below. resetWindow must precede setDefaultPosition, which
     * writes into the params that resetWindow creates.
     */
    private AgentController(Context context,
                            ScaleManager scaleManager,
                            SosConfiguration sosConfiguration,
                            CameraValidator cameraValidator,
                            int containerSize) {
        mContext = context;

        mSosConfiguration = sosConfiguration;

        DaggerHaloComponent.builder()
                .haloModule(new HaloModule(
                        mContext,
                        scaleManager,
                        cameraValidator))
                .build().inject((this));

        // Example: a 100 px container gives a window side of ceil(100 / 0.6156) = ceil(162.44) =
        // 163 px.
        mAgentHolderSize = containerSize;
        // The agent holder takes up a fixed share of the full UI window
        mFullUiSize = (int) Math.ceil(mAgentHolderSize / 0.6156);

        // Configure the tracker to inform changes to our listener
        new TouchTracker(mAgent, this);

        mAnimator = new PositionAnimator(this);

        // With the connecting UI disabled, the view starts invisible and marked hidden, so it
        // stays unseen until show(). stop() then detaches it without animating.
        if (!mSosConfiguration.isConnectingUiEnabled()) {
            mAgent.setVisibility(View.INVISIBLE);
            mHidden = true;
        }

        mViewAttacher = new ViewAttacher(mAgent);

        // Setup the initial state
        resetWindow();
        setDefaultPosition();

        // Kick off agent's configuration
        mAgent.setup();
    }

    /**
     * Falls back to the default configuration when config is null, and reads the container
     * diameter in pixels before building the controller.
     */
    public static AgentController attach(final Context context,
                                         final ScaleManager scaleManager,
                                         final SosConfiguration config,
                                         final CameraValidator cameraValidator) {
        final SosConfiguration resolveConfig = (config == null) ? SosConfiguration.DEFAULT_CONFIGURATION : config;

        // Diameter of the agent container
        final int containerSize =
                context.getResources().getDimensionPixelSize(R.dimen.sos_agent_container_diameter);

        return new AgentController(context, scaleManager, resolveConfig, cameraValidator, containerSize);
    }

    /**
     * Builds an application-type window of side mFullUiSize that takes no focus and lets touches
     * outside it reach the windows behind. Start/top gravity makes x and y measure from the
     * top-left, and a new params object starts at 0,0.
     */
    private void resetWindow() {
        mWindowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        mLayoutParams = new WindowManager.LayoutParams(
                mFullUiSize, mFullUiSize,
                WindowManager.LayoutParams.TYPE_APPLICATION,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                        | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                        | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
                        | WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                PixelFormat.RGBA_8888);
        mLayoutParams.gravity = Gravity.START | Gravity.TOP;

        // The keep-screen-on option is applied per window, so it must be re-added each time the
        // params are rebuilt.
        if (mSosConfiguration.isKeepScreenOn()) {
            mLayoutParams.flags = mLayoutParams.flags | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
        }
    }

    /**
     * Places the window in the configured corner from the window's own rect and the bounds
     * PositionHelper reports for the agent. Only the layout params change here; the window manager
     * is not updated.
     */
    private void setDefaultPosition() {

        final Point endPosition = PositionHelper.positionForViewInCorner(
                mSosConfiguration.getDefaultContainerPosition(),
                new Rect(0, 0, mFullUiSize, mFullUiSize),
                PositionHelper.boundsForWindow(mAgent));

        mLayoutParams.x = endPosition.x;
        mLayoutParams.y = endPosition.y;
    }


    ////////////////////////
    // Events from agent
    ////////////////////////

    @Override
    public void onAudioLevel(float level) {

    }

    @Override
    public void onAgentAudioToggled(boolean isMuted) {
    }

    /**
     * Posts an audio AVStatusEvent that carries the isMuted value as its flag.
     */
    @Override
    public void onLocalAudioToggled(boolean isMuted) {
        mUxBus.post(new AVStatusEvent(AVStatusEvent.MEDIA_AUDIO, isMuted));
    }

    @Override
    public void onVideoToggled(boolean isVideoEnabled) {

    }


    ////////////////////////
    // Events from session
    ////////////////////////

    @Override
    public void setLifecycleStatus(LifecycleState status) {
        // Maps each status to an integer code; statuses that are not listed keep the previous
        // code. Example: CONNECTED sets 8192 and marks the session connected, and a later JOINING
        // sets 8194 and posts UserLifecycleEvent(8194, 8192).
        int previousState = mCurrentState;
        switch (status) {
            case INITIALIZING:
                mCurrentState = 4097;
                break;
            case NETWORK_TEST:
                mCurrentState = 4098;
                break;
            case WAITING:
                mCurrentState = 4100;
                break;
            case HOLD:
                mCurrentState = 8193;
                break;
            case JOINING:
            case AV_CONNECTION:
            case LONG_POLLING:
                if (!mSessionConnected) {
                    mCurrentState = 4104;
                } else {
                    mCurrentState = 8194;
                }
                break;
            case PAUSED:
            case CONNECTED:
                mCurrentState = 8192;
                mSessionConnected = true;
                break;
            default:
                break;
        }
        // A post-session status while connected clears the flag and always posts 16384 with the
        // current code, even if nothing changed. Otherwise an event is posted only when the code
        // changes.
        if (status.isPostSession() && mSessionConnected) {
            mSessionConnected = false;
            mUxBus.post(new UserLifecycleEvent(16384, mCurrentState));
        } else if (mCurrentState != previousState) {
            mUxBus.post(new UserLifecycleEvent(mCurrentState, previousState));
        }
    }

    @Override
    public void setContextMessage(String message) {
        mAgent.getStatus().setContextMessage(message);
    }

    @Override
    public void setAgentName(String name) {
        mAgent.setAgentName(name);
    }

    @Override
    public void setAgentVideoEnabled(boolean isEnabled) {
        mUxBus.post(new AVStatusEvent(AVStatusEvent.MEDIA_VIDEO, isEnabled));
    }

    @Override
    public void setTwoWayVideoEnabled(boolean isEnabled) {
        // No implementation
    }

    @Override
    public void setRecordingEnabled(boolean isEnabled) {
        mUxBus.post(new RecordingEnabledEvent(isEnabled));
    }

    /**
     * Animates from the window's current top-left to the target point; the frames arrive through
     * onAnimationFrame.
     */
    @Override
    public void setPosition(Point position) {
        Point startPosition = new Point(mLayoutParams.x, mLayoutParams.y);

        mAnimator.animateMovement(startPosition, position);

    }

    ////////////////////////
    // Events from SDK
    ////////////////////////

    @Override
    public void setVideoView(View view) {
        // A view may have only one parent, so it is detached from any existing parent before the
        // agent adopts it.
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        mAgent.setVideoView(view);
    }

    /**
     * Takes the window centre as top-left plus half the side, using integer division, then scales
     * it for the agent. Example: x = 10 and side 163 give 10 + 81 = 91.
     */
    @Override
    public Coordinate getAgentContainerPosition() {
        int x = mLayoutParams.x + mFullUiSize / 2;
        int y = mLayoutParams.y + mFullUiSize / 2;

        return mScaleManager.scaleToAgent(Coordinate.create(x, y));
    }

    @Override
    public Size getAgentContainerSize() {
        return mScaleManager.scaleToAgent(Size.create(mAgentHolderSize, mAgentHolderSize));
    }

    /**
     * Unlike the two methods above, this reports the window size in unscaled window pixels.
     */
    @Override
    public Size getContainerSize() {
        return Size.create(mLayoutParams.width, mLayoutParams.height);
    }

    /**
     * Setups our view and attaches it to the current foreground activity.
     */
    @Override
    public void start() {
        // Collect our implicit window events
        ((Application) mContext.getApplicationContext()).registerActivityLifecycleCallbacks(this);

        // Register for updates
        Sos.addAVListener(this);

        // Manually pull our current activity
        mCurrActivity = ActivityReference.create(ActivityTracker.getInstance().getForegroundActivity());

        // If there is no foreground activity, attaching is skipped and the view appears on the
        // next qualifying onActivityResumed.
        addViewToWindow();
    }

    /**
     * Tears down our connection to the WindowManager.
     */
    @Override
    public void stop() {
        // Manual destroy for components as the activity lifecycle is not hooked up to the SDK
        Components.teardownAll(this);

        // Remove ourselves from being notified on activity changes
        ((Application) mContext.getApplicationContext()).unregisterActivityLifecycleCallbacks(this);

        // Remove ourselves as a listener for updates
        Sos.removeAVListener(this);

        // Tear down our UI.
        if (mHidden || (!isAttachedToWindow() && mAgent.getParent() == null)) {
            // Nothing animates when the view is hidden, or when it is both windowless and
            // parentless. The method returns early only if there is no parent; otherwise it
            // detaches below.
            if (mAgent.getParent() == null) {
                return;
            }
        } else {
            // A visible, attached view plays the hide animation before being removed.
            hide();
        }

        // While the hide animation runs, detaching is deferred to its end so the animation stays
        // visible; otherwise the view is detached at once.
        if (mHideAnimator != null && mHideAnimator.isRunning()) {
            mHideAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    removeViewFromWindow();
                }
            });
        } else {
            removeViewFromWindow();
        }
    }

    /**
     * Only restores visibility. A hide animation that is still running will set the view invisible
     * again when it ends.
     */
    @Override
    public void show() {
        mHidden = false;
        mAgent.setVisibility(View.VISIBLE);
    }

    @Override
    public void hide() {
        // On API 21 and above, a circular reveal shrinks the view from half its larger side to
        // zero around its centre. Older versions scale both axes from 1 to 0.
        if (Build.VERSION.SDK_INT >= 21) {
            mHideAnimator = ViewAnimationUtils.createCircularReveal(mAgent,
                    mAgent.getWidth() / 2,
                    mAgent.getHeight() / 2,
                    Math.max(mAgent.getWidth(), mAgent.getHeight()) / 2,
                    0
            );

        } else {
            AnimatorSet animator = new AnimatorSet();
            animator.playTogether(
                    ObjectAnimator.ofFloat(mAgent, "scaleX", 1.0f, 0.0f),
                    ObjectAnimator.ofFloat(mAgent, "scaleY", 1.0f, 0.0f)
            );

            mHideAnimator = animator;
        }
        // At the end, the view is marked invisible and hidden, and mHideAnimator is cleared so
        // stop() no longer defers detaching.
        mHideAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);

                mAgent.setVisibility(View.INVISIBLE);
                mHideAnimator = null;
                mHidden = true;
            }
        });
        mHideAnimator.start();
    }

    ////////////////////////
    // View events
    ////////////////////////

    /**
     * Handle touch events from our {@link TouchTracker}. If we detect touches outside of our agent
     * bounds we forward the input to our current activity.
     */
    @Override
    public void onTouch(final View view, final MotionEvent event) {

        // Touches farther from the view centre than the agent's current radius fall outside the
        // visible circle of the square window. A copy moved to raw screen coordinates goes to the
        // foreground activity. Example: in a 200 px view with radius 60, a touch at (10,10) is
        // about 127 px from (100,100) and is forwarded.
        final int centerX = mAgent.getWidth() / 2;
        final int centerY = mAgent.getHeight() / 2;
        final double distance = Math.sqrt(Math.pow(event.getY() - centerY, 2) + Math.pow(event.getX() - centerX, 2));

        if (distance > mAgent.getCurrentRadius()) {
            MotionEvent motionEvent = MotionEvent.obtain(event);
            motionEvent.setLocation(motionEvent.getRawX(), motionEvent.getRawY());

            final Activity currentActivity = mActivitySource.getForegroundActivity();
            if (currentActivity != null) {
                currentActivity.dispatchTouchEvent(motionEvent);
            }
        }
    }

    /**
     * As our {@link Agent} is animating we need to listen for intermediate positions so we can
     * properly position our container.
     */
    @Override
    public void onIntermediatePosition(final Point position) {
        updatePosition(Coordinate.create(position));
    }

    /**
     * As our user finger is released we need to send the final position update.
     */
    @Override
    public void onRelease(final Point finalPosition) {
        setRemoteAgentPosition(finalPosition);
    }

    /**
     * Animates the flick and sets the remote agent view to its end position.
     */
    @Override
    public void onFling(final Point finalPosition, final float velX, final float velY) {

        // The path comes from the view and the fling velocities. The remote update uses the path's
        // end rather than the finalPosition reported by the tracker.
        AnimationPath path = PositionHelper.buildFlickPath(mAgent, velX, velY);

        // Fire off the movement
        mAnimator.animateFlick(path);

        // Trigger the remote position update
        setRemoteAgentPosition(path.getEndPosition());
    }

    @Override
    public boolean onTap(final Point point) {
        return mAgent.onTapped(point);
    }

    @Override
    public void onAnimationFrame(int x, int y) {
        updatePosition(Coordinate.create(x, y));
    }

    /**
     * Attaches our view to the current foreground activity.
     */
    private void addViewToWindow() {
        log.trace("container has been started");

        Activity activity = ActivityTracker.getInstance().getForegroundActivity();
        if (activity == null) {
            // We do not have an activity to attach ourselves to.
            return;
        }

        mViewAttacher.attachTo(activity, mLayoutParams);
    }

    private void removeViewFromWindow() {
        mViewAttacher.detach();
    }

    /**
     * Updates our window manager with our new position
     */
    private void updatePosition(final Coordinate position) {
        // The position is stored even while detached, so a later attach uses it. The window
        // manager is updated only while the view has a parent.
        mLayoutParams.x = position.getX();
        mLayoutParams.y = position.getY();

        if (mAgent.getParent() != null) {
            mWindowManager.updateViewLayout(mAgent, mLayoutParams);
        }
    }

    /**
     * Sends the position only while the tracked activity is still referenced, after
     * PositionHelper.adjustToCenter converts the point.
     */
    private void setRemoteAgentPosition(Point finalPosition) {
        if (mCurrActivity.get() != null) {
            finalPosition = PositionHelper.adjustToCenter(mAgent, finalPosition);
            Sos.setPosition(finalPosition.x, finalPosition.y);
        }

    }

    ////////////////////////
    // Activity events
    ////////////////////////

    private boolean isAttachedToWindow() {
        // A non-null window token means the view is currently attached to a window.
        return mAgent.getWindowToken() != null;
    }

    /**
     * When a displayable, non-floating activity resumes, move our view over to it while keeping
     * its current position.
     */
    @Override
    public void onActivityResumed(Activity activity) {
        // The video activity is skipped, so the floating view is not moved onto it.
        if (activity instanceof VideoActivity) {
            return;
        }
        try {
            // Activities with the Theme_NoDisplay theme or a floating window are also skipped. A
            // lookup failure is swallowed, leaving the view where it was.
            ActivityInfo info = activity.getPackageManager()
                    .getActivityInfo(activity.getComponentName(), 0);
            if (info.theme == android.R.style.Theme_NoDisplay || activity.getWindow().isFloating()) {
                return;
            }
            // Update position
            Coordinate position = Coordinate.create(mLayoutParams.x, mLayoutParams.y);
            // The position is copied before resetWindow replaces the params at 0,0. The view is
            // then detached, the params rebuilt, the position restored, and the view reattached
            // via addViewToWindow.
            removeViewFromWindow();
            resetWindow();
            updatePosition(position);

            mCurrActivity = ActivityReference.create(activity);

            addViewToWindow();
        } catch (PackageManager.NameNotFoundException e) {
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Detaches only when the stopped activity is the one the view was last moved to.
        if (activity.equals(mCurrActivity.get())) {
            removeViewFromWindow();
        }
    }

    /**
     * The remaining lifecycle callbacks need no handling.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }
}
