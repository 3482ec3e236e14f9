/*
 * Hosts the agent's circular call widget: a FrameLayout that stacks a connecting animation, four
 * halo views, the agent video holder and a status view, and keeps track of which halo is expanded.
 * setup() registers on the UX event bus, adds the children in a fixed order, wires halo button
 * callbacks and publishes the instance through getAgent(); teardown() undoes each of these steps.
 * onSizeChanged derives the centre ring radius from the width, sizes the children from it and
 * plays a reveal animation. Lifecycle events, user responses, dialog presenter calls and halo
 * button presses all end in expand(), which expands one halo and collapses the one it replaced.
 * onTapped routes a screen tap either to the current halo's zoom toggle or to its own hit test.
 */
package com.salesforce.android.sos.ui.nonblocking.views;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Outline;
import android.graphics.Point;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;
import com.salesforce.android.sos.R;
import com.salesforce.android.sos.api.Sos;
import com.salesforce.android.sos.api.SosHoldState;
import com.salesforce.android.sos.component.Component;
import com.salesforce.android.sos.component.Components;
import com.salesforce.android.sos.dialog.SosDialogPresenter;
import com.salesforce.android.sos.ui.nonblocking.UserLifecycleEvent;
import com.salesforce.android.sos.ui.nonblocking.UserResponseEvent;
import com.salesforce.android.sos.ui.nonblocking.UserSession;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

public class Agent extends FrameLayout implements Component, SosDialogPresenter, Halo.OnHaloButtonPressedListener {

    private static final ServiceLogger log = ServiceLogging.getLogger(Agent.class);

    /**
     * Fractions of this view's width; onSizeChanged uses HOLDER_WIDTH_RATIO for the centre ring
     * diameter, PULSING_HALO_WIDTH_RATIO for the largest connecting halo diameter and
     * HALO_WIDTH_ON_TOUCH to shrink the ring radius into its tap hitbox.
     */
    public static final double HOLDER_WIDTH_RATIO = 0.6156;
    public static final double SMALL_HALO_WIDTH_RATIO = 0.6991999999999999;
    public static final double MAX_HALO_WIDTH_RATIO = 0.95;
    public static final double PULSING_HALO_WIDTH_RATIO = 0.8141499999999999;
    public static final double HALO_WIDTH_ON_TOUCH = 0.9;

    public static final int TRANSITION_MS = 300;

    /**
     * Set at the end of setup() and cleared in teardown(), so getAgent() returns null outside that
     * window.
     */
    private static Agent mAgent;

    public static Agent getAgent() {
        return mAgent;
    }

    @Inject
    SessionControlHalo mSessionControlHalo;

    public SessionControlHalo getSessionControlHalo() {
        return mSessionControlHalo;
    }

    @Inject
    DecisionHalo mDecisionHalo;

    public DecisionHalo getDecisionHalo() {
        return mDecisionHalo;
    }

    @Inject
    CancelSessionHalo mCancelSessionHalo;

    public CancelSessionHalo getCancelSessionHalo() {
        return mCancelSessionHalo;
    }

    @Inject
    PausedSessionHalo mPausedSessionHalo;

    public PausedSessionHalo getPausedSessionHalo() {
        return mPausedSessionHalo;
    }

    @Inject
    AgentVideoHolder mAgentVideoHolder;

    public AgentVideoHolder getAgentVideoHolder() {
        return mAgentVideoHolder;
    }

    @Inject
    ConnectingAnimatedHaloView mConnectingHalo;

    public ConnectingAnimatedHaloView getConnectingHalo() {
        return mConnectingHalo;
    }

    @Inject
    Status mStatus;

    public Status getStatus() {
        return mStatus;
    }

    @Inject
    EventBus mUxBus;

    /**
     * Rebuilt and started on every size change, and cancelled in teardown so it does not keep
     * running after the view is released.
     */
    private Animator mShowAnimator;
    /**
     * Zero until the first onSizeChanged; the outline provider and onTapped both read these
     * values.
     */
    private double mCentreRingRadius;
    private double mCentreRingHitboxRadius;

    @Inject
    public Agent(Context context) {
        super(context);
        // Lets this layout's own draw pass run, which FrameLayout otherwise skips.
        setWillNotDraw(false);

        // Children are not clipped to this view's bounds, so halos may draw past its edges.
        setClipChildren(false);

        setId(R.id.sos_view_agent);

        // Setup outline provider for api level 21 and above
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            // The oval is inset by the same amount on all four sides. With width 1000 and ring
            // radius 307.8, left = (int)(384.4) / 2 = 192, so the oval spans 192..808 horizontally
            // and 192..height-192 vertically; it is a circle only when height equals width.
            setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    // Create a circular outline using width and height of centre ring
                    final int left = (int) (getWidth() - mCentreRingRadius * 2d) / 2;
                    final int right = getWidth() - left;
                    final int top = left;
                    final int bottom = getHeight() - left;
                    outline.setOval(left, top, right, bottom);
                }
            });
        }
    }

    @Override
    public void setup() {
        // Registering here is what lets the public onEvent methods below receive bus events;
        // teardown unregisters.
        mUxBus.register(this);
        Components.setupAll(this);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            final float elevation = getResources().getDimensionPixelSize(R.dimen.sos_agent_container_elevation);
            setElevation(elevation);

            // Setup the elevation for childs that might want to change shape throughout
            mAgentVideoHolder.setElevation(elevation);
            mConnectingHalo.setElevation(elevation);
            mStatus.setElevation(elevation);
        }

        // Children are drawn in the order they are added, so the status view ends up on top, the
        // video holder sits above every halo and the connecting animation is at the bottom.
        addView(mConnectingHalo);
        // Hidden until a UserLifecycleEvent carries the connection state tested in onEvent.
        mConnectingHalo.setVisibility(GONE);
        addView(mSessionControlHalo);
        addView(mDecisionHalo);
        addView(mCancelSessionHalo);
        addView(mPausedSessionHalo);
        addView(mAgentVideoHolder);

        addView(mStatus);

        // Only these two halos report button presses; the listener is cleared in teardown.
        mSessionControlHalo.setOnHaloButtonPressedListener(this);
        mPausedSessionHalo.setOnHaloButtonPressedListener(this);

        mAgent = this;
    }

    @Override
    public void teardown() {
        Components.teardownAll(this);

        mSessionControlHalo.setOnHaloButtonPressedListener(null);
        mPausedSessionHalo.setOnHaloButtonPressedListener(null);

        mAgent = null;

        mUxBus.unregister(this);

        // Cancels an animation that may still be running from the last size change.
        if (mShowAnimator != null) {
            mShowAnimator.cancel();
            mShowAnimator = null;
        }

    }

    /**
     * The halo currently expanded and the one it replaced. Both are null until the first expand(),
     * and onTapped ignores taps while mCurrentHalo is null.
     */
    private Halo mCurrentHalo;
    private Halo mPreviousHalo;

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);

        // Example: width 1000 gives a ring radius of 307.8, a hitbox radius of 277.02 and a
        // diameter of 616; the connecting halo then pulses between 616 and 814.
        mCentreRingRadius = getWidth() * HOLDER_WIDTH_RATIO / 2;
        mCentreRingHitboxRadius = mCentreRingRadius * HALO_WIDTH_ON_TOUCH;

        int diameter = (int)Math.round(mCentreRingRadius * 2);

        // The video holder and the status view are given the same LayoutParams instance, so both
        // are centred at the ring diameter.
        LayoutParams mAgentVideoHolderParams = (LayoutParams) mAgentVideoHolder.getLayoutParams();
        mAgentVideoHolderParams.width = diameter;
        mAgentVideoHolderParams.height = diameter;
        mAgentVideoHolderParams.gravity = Gravity.CENTER;

        // Establish the min and max diameter for the halo used during the connecting animation
        mConnectingHalo.setMinMaxHaloDiameter(diameter,
            (int)Math.round(getWidth() * PULSING_HALO_WIDTH_RATIO));

        mAgentVideoHolder.setLayoutParams(mAgentVideoHolderParams);

        mStatus.setLayoutParams(mAgentVideoHolderParams);

        // Each halo is told the full width, not the ring diameter.
        mSessionControlHalo.setParentSize(width);
        mDecisionHalo.setParentSize(width);
        mCancelSessionHalo.setParentSize(width);
        mPausedSessionHalo.setParentSize(width);

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            // The circular reveal grows from radius 0 at the centre to half the larger side.
            // Because it is recreated and started here, every resize replays it.
            mShowAnimator = ViewAnimationUtils.createCircularReveal(this, width / 2, height / 2, 0, Math.max(width, height)/2);
        } else {
            // Animate the view scale for api levels below 21
            final ObjectAnimator xAnimator = ObjectAnimator.ofFloat(this, "scaleX", 0f, 1f);
            final ObjectAnimator yAnimator = ObjectAnimator.ofFloat(this, "scaleY", 0f, 1f);
            final AnimatorSet set = new AnimatorSet();
            set.playTogether(xAnimator, yAnimator);
            mShowAnimator = set;
        }
        mShowAnimator.start();

    }

    @Override
    public void show(Type type, Activity context, OnSelectionListener listener) {
        // Only the three decision prompts show UI: each sets the status text and expands the
        // decision halo. CONNECT_PROMPT is answered yes at once, and any other type does nothing.
        log.debug("Show {} message: {}", type.name(), type.getMessage(context));

        switch (type) {
            case DISCONNECT_PROMPT:
            case CONTINUE_WAITING_PROMPT:
            case NETWORK_TEST_ERROR_PROMPT:
                mStatus.setDecisionText(type.getMessage(context));
                mDecisionHalo.initialize(type, context, listener);
                expand(mDecisionHalo);
                break;
            case CONNECT_PROMPT:
                // Always accept a call
                listener.onSelectionMade(type, true, context);
                break;
        }
    }

    @Override
    public void setMessage(Type type, Activity context, int messageRes) {
        log.debug("Set {} message: {}", type.name(), type.getMessage(context));
        // Not used
    }

    @Override
    public void dismiss(Type type, Activity context) {
        // The type is only logged; hideDecisionHalo acts only when the decision halo is the
        // current one.
        log.debug("Dismiss {} message: {}", type.name(), type.getMessage(context));

        hideDecisionHalo();
    }

    @Override
    public void dismissAll(Activity context) {
        // Only the first dismiss can change anything: after it restores the previous halo, the
        // decision halo is no longer current and the later calls do nothing.
        for (Type type : Type.values()) {
            dismiss(type, context);
        }
    }

    @Override
    public void onHaloButtonPressed(int buttonId) {

        // Only the pause button is handled. A user or two-way hold expands the paused halo, an
        // agent-only hold returns to session control, and any other hold state is ignored.
        if (buttonId == R.id.sos_halo_pause && (Sos.getHoldState() == SosHoldState.HoldUser
            || Sos.getHoldState() == SosHoldState.HoldBoth)) {
            expand(mPausedSessionHalo);
        } else if (buttonId == R.id.sos_halo_pause && Sos.getHoldState() == SosHoldState.HoldAgent) {
            expand(mSessionControlHalo);
        }
    }

    public void onEvent(UserResponseEvent event) {
        // Any user response closes the decision prompt and returns to the halo shown before it.
        hideDecisionHalo();
    }

    // Events for controlling visibility of sessions based on the activity's lifecycle
    public void onEvent(UserLifecycleEvent event) {
        // The checks run in priority order: a newly started session shows the cancel halo,
        // otherwise a user or two-way hold shows the paused halo, otherwise an active session
        // shows session control. If none match, the current halo is kept.
        int connectionState = event.getConnectionState();
        int previousState = event.getPreviousState();

        mConnectingHalo.setVisibility(connectionState == 4104 ? VISIBLE : GONE);

        // starting but was not previously
        if (UserSession.isStarting(connectionState) && !UserSession.isStarting(previousState)) {
            expand(mCancelSessionHalo);
        } else if (Sos.getHoldState() == SosHoldState.HoldUser || Sos.getHoldState() == SosHoldState.HoldBoth) {
            expand(mPausedSessionHalo);
        } else if (UserSession.isActive(connectionState)) {
            expand(mSessionControlHalo);
        }
    }

    public void setAgentName(String agentName) {
        mStatus.setAgentName(agentName);
    }

    /**
     * The screen point is made relative to this view and measured from its centre. With width 1000
     * the hitbox radius is 277.02, so a tap 200 px from the centre toggles zoom, 400 px goes to
     * the halo's handleTouch, and 600 px returns false.
     */
    public boolean onTapped(Point point) {
        if (mCurrentHalo == null)
            return false;

        float x, y;

        final int[] screenLocation = new int[2];
        this.getLocationOnScreen(screenLocation);

        x = point.x - screenLocation[0];
        y = point.y - screenLocation[1];

        float centreX = this.getWidth() / 2f;
        float centreY = this.getHeight() / 2f;
        float translatedX = Math.abs(x - centreX);
        float translatedY = Math.abs(y - centreY);
        double distanceFromCentre = Math.sqrt(translatedX * translatedX + translatedY * translatedY);

        if (distanceFromCentre < mCentreRingHitboxRadius) {
            // This tap was on the centre ring
            mCurrentHalo.toggleHaloZoom();
            return true;
        } else if (distanceFromCentre < this.getWidth() / 2d) {
            // This tap was on a halo
            return mCurrentHalo.handleTouch(x, y);
        } else {
            return false;
        }
    }

    public void setVideoView(View view) {
        // The holder's current width is used for both dimensions, so the holder must already be
        // laid out; before that the width is 0.
        final LayoutParams layoutParams = new LayoutParams(mAgentVideoHolder.getWidth(), mAgentVideoHolder.getWidth());
        layoutParams.gravity = Gravity.CENTER;
        mAgentVideoHolder.addView(view, layoutParams);
    }

    public boolean isAnyHaloVisible() {
        // True if any of the four halos reports itself visible; the connecting animation is not
        // counted.
        return (mDecisionHalo.isVisible()
            || mSessionControlHalo.isVisible()
            || mCancelSessionHalo.isVisible()
            || mPausedSessionHalo.isVisible());
    }

    public int getCurrentRadius() {
        // Takes the largest size that any halo reports for its current state and halves it with
        // integer division, for example 815 / 2 = 407.
        return Math.max(
            mSessionControlHalo.getSizeForState(mSessionControlHalo.getCurrentState()),
            Math.max(
                mDecisionHalo.getSizeForState(mDecisionHalo.getCurrentState()),
                Math.max(
                    mCancelSessionHalo.getSizeForState(mCancelSessionHalo.getCurrentState()),
                    mPausedSessionHalo.getSizeForState(mPausedSessionHalo.getCurrentState()))
            )) / 2;
    }

    /**
     * Sets {@code halo} to the current halo to be visible.
     */
    private void expand(Halo halo) {
        // Calling expand with the halo that is already current leaves mPreviousHalo unchanged and
        // simply reapplies both states. Example: expand(A) then expand(D) gives current D and
        // previous A, and a later hideDecisionHalo calls expand(A), giving current A and previous
        // D.
        if (halo != mCurrentHalo) {
            // Remember the halo being replaced so it can be collapsed
            mPreviousHalo = mCurrentHalo;
            mCurrentHalo = halo;

        }
        // 2 = expanded, 0 = collapsed
        mCurrentHalo.setHaloState(2);
        if (mPreviousHalo != null) {
            mPreviousHalo.setHaloState(0);
        }
    }

    private void hideDecisionHalo() {
        // If the decision halo was the first one ever expanded, there is no previous halo, so it
        // stays shown and its text is kept.
        if (mCurrentHalo == mDecisionHalo && mPreviousHalo != null) {
            mStatus.setDecisionText(null);
            expand(mPreviousHalo);
        }
    }
}
