/*
 * Base session client that reacts to event-bus events, tracks a ClientState and batches metadata
 * patches for the remote side. Subclasses supply the network work through the abstract hooks.
 * changeState calls handleCreating, handleCreated or handleEnding and then posts a StateChange
 * event. Patches from sendMeta collect in a pending list that flushPendingMeta hands to
 * sendMetaRequest only when canFlushMeta accepts the current state. setup must run before events
 * can arrive, because it registers this object on the bus; teardown unregisters it and drops
 * pending work.
 */
package com.salesforce.android.sos.client;

import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;
import com.salesforce.android.sos.R;
import com.salesforce.android.sos.api.ApiEvent;
import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.api.SosShareType;
import com.salesforce.android.sos.av.AVConnectionEvent;
import com.salesforce.android.sos.av.AVSubscriberEvent;
import com.salesforce.android.sos.camera.BaseCamera;
import com.salesforce.android.sos.capturer.CaptureEvent;
import com.salesforce.android.sos.capturer.ShareType;
import com.salesforce.android.sos.lifecycle.LifecycleEvent;
import com.salesforce.android.sos.lifecycle.LifecycleState;
import com.salesforce.android.sos.mask.FieldMaskingEvent;
import com.salesforce.android.sos.mask.FieldMaskingManager;
import com.salesforce.android.sos.screen.OrientationSource;
import com.salesforce.android.sos.screen.ScaleManager;
import com.salesforce.android.sos.screen.ScreenEvent;
import com.salesforce.android.sos.service.SosService;
import com.salesforce.android.sos.state.BackgroundEvent;
import com.salesforce.android.sos.util.Size;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

public abstract class Client implements SessionClient {
    private static final ServiceLogger log = ServiceLogging.getLogger(Client.class);

    // Meta updates waiting until the client state allows them to be sent
    private List<MetaPatch> mPendingMeta = new ArrayList<>();

    @Inject protected EventBus mBus;
    @Inject SosConfiguration mConfiguration;
    @Inject SosService mService;
    @Inject ShareType mShareType;
    @Inject ScaleManager mScaleManager;
    @Inject OrientationSource mOrientation;

    @Inject BaseCamera mCamera;

    /**
     * The handler is bound to the main looper, and cancelOutstandingTasks drops everything posted
     * to it when a session is ending or cleaned up.
     */
    protected Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * The initial Disconnected value is one of the two states from which start() is allowed.
     */
    protected ClientState mState = ClientState.Disconnected;

    @Override
    public void setup() {
        mBus.register(this);
    }

    @Override
    public void teardown() {
        // Unregistering first means no further bus events reach this client before its pending
        // patches and handler tasks are dropped.
        mBus.unregister(this);
        cleanup();
    }

    @Override
    public ClientState getState() {
        return mState;
    }

    @Override
    public void sendMeta(MetaPatch... updates) {
        sendMeta(Arrays.asList(updates));
    }

    @Override
    public void sendMeta(List<MetaPatch> updates) {
        log.trace("Queuing Meta update.");
        // Every update is queued first, even when it could be sent at once. flushPendingMeta then
        // either sends the whole queue now or leaves it for a later flush.
        mPendingMeta.addAll(updates);
        flushPendingMeta();
    }

    public void onEvent(LifecycleEvent.NewState event) {
        final LifecycleState state = event.getState();
        // Only INITIALIZING and CLEANUP are handled; every other lifecycle state is ignored.
        if(state == LifecycleState.INITIALIZING) {
            start();
        } else if(state == LifecycleState.CLEANUP) {
            end();
        }
    }

    protected void start() {
        // A session may start only from Disconnected or Ended. For example, a second INITIALIZING
        // while Creating throws, and so does one while NoAgent.
        if (mState != ClientState.Disconnected && mState != ClientState.Ended) {
            throw new IllegalStateException("Cannot create concurrent session");
        }

        log.info("Starting service cloud session");
        changeState(ClientState.Creating);
    }

    protected void end() {
        // isStartedSession covers Creating, Reconnecting, Created and Established. Ending from
        // Disconnected, NoAgent, Ending or Ended is therefore a logged no-op.
        if(!mState.isStartedSession()) {
            log.info("No session in progress. Ignoring");
            return;
        }

        // Now that we have a session we can end it.
        log.info("Ending the service cloud session");
        changeState(ClientState.Ending);
    }

    public void onEvent(BackgroundEvent.Leave event) {
        // Both background events send the event's own flag rather than a fixed value.
        sendMeta(MetaPatch.backgroundStatus(event.isInBackground()));
    }

    public void onEvent(BackgroundEvent.Enter event) {
        sendMeta(MetaPatch.backgroundStatus(event.isInBackground()));
    }

    public void onEvent(ScreenEvent.ScaledWindowSizeChanged event) {
        // The viewport is the scaled window size passed through plus(0, -offset), which removes
        // the top offset from the second dimension. It is queued in one call together with the
        // agent container size, so both go out in the same batch.
        final Size cloudViewable = event.getScaledWindowSize().plus(0, -event.getScaledTopOffset());
        sendMeta(MetaPatch.viewport(Meta.Viewport.create(mOrientation.getOrientation(), cloudViewable)), MetaPatch.containerSize(mService.getAgentDimensions().getAgentContainerSize()));
    }

    public void onEvent(ApiEvent.SessionPauseToggled event) {
        sendMeta(MetaPatch.deviceHold(event.isSessionPaused()));
    }

    public void onEvent(FieldMaskingEvent event) {
        // If the event says we are exposed, we're stopping screen sharing
        sendMeta(MetaPatch.screenSharingActive(!event.isExposed()));
    }

    public void onEvent(ApiEvent.ScreenSharingToggled event) {
        FieldMaskingManager fieldMaskingManager = FieldMaskingManager.getInstance();
        // If there is no masking manager instance, the toggle is dropped and no patch is queued.
        if (fieldMaskingManager == null) {
            return;
        }
        boolean exposed = fieldMaskingManager.isExposed();
        // If we're masked, we're stopping screen sharing
        sendMeta(MetaPatch.screenSharingActive(event.isScreenSharingEnabled() && !exposed));
    }

    public void onEvent(ApiEvent.PositionChange event) {
        // The event coordinate is converted into agent space by the scale manager before it is
        // sent.
        sendMeta(MetaPatch.containerCoordinates(mScaleManager.scaleToAgent(event.getCoordinate())));
    }

    public void onEvent(CaptureEvent.ShareTypeChange event) {
        // Every camera share type is reported as FrontFacingCamera. The UI flag and container size
        // are queued in the same call.
        final SosShareType shareType = event.getCurrentShareType();
        sendMeta(
                MetaPatch.shareType(shareType.isCamera() ? SosShareType.FrontFacingCamera : shareType),
                MetaPatch.featureFlag(getCurrentUI()),
                MetaPatch.containerSize(mService.getAgentDimensions().getAgentContainerSize())
        );
    }

    public void onEvent(AVSubscriberEvent.Connected event) {
        // The same stream id fills both fields of the subscription info.
        String stream = event.getSubscriber().getStream().getStreamId();
        sendMeta(MetaPatch.agentSubscriptionInfo(new Meta.AgentSubscriptionInfo(stream, stream)));
    }

    public void onEvent(AVConnectionEvent.Created event) {
        // When agent publishing is off, a fixed placeholder string fills both subscription fields
        // as soon as the connection is created.
        if (!mConfiguration.isAgentPublish()) {
            sendMeta(MetaPatch.agentSubscriptionInfo(
                    new Meta.AgentSubscriptionInfo("agent-publish-bypass", "agent-publish-bypass")));
        }
    }

    protected void changeState(ClientState newState) {
        final ClientState currentState = mState;
        // Moving to the current state does nothing: no hook runs and no StateChange is posted.
        if(newState == currentState) {
            return;
        }

        // The event captures the previous state before mState is overwritten.
        final ClientEvent.StateChange event = new ClientEvent.StateChange(currentState, newState);
        log.trace("Moving to state: {}", newState);
        mState = newState;

        // mState is updated before the hook runs, so the hooks and anything they trigger see the
        // new state. The event is posted only after the hook returns.
        switch(newState) {
            case Disconnected:
            case NoAgent:
                cleanup();
                break;

            case Creating:
                handleCreating();
                break;

            // Reconnecting runs no hook, and Established has no case at all, so both only post the
            // StateChange.
            case Reconnecting:
                break;

            case Created:
                // Flushing before handleCreated sends everything queued during Creating, as long
                // as canFlushMeta accepts Created.
                flushPendingMeta();
                handleCreated();
                break;

            case Ending:
                // Cancel pending handler tasks
                cancelOutstandingTasks();
                handleEnding();
                break;

            case Ended:
                cleanup();
                break;
        }
        mBus.post(event);
    }

    protected void flushPendingMeta() {
        // An empty queue returns before the state check, so sendMetaRequest is never called with
        // zero patches.
        if(mPendingMeta.size() == 0) {
            return;
        }

        if(!canFlushMeta(mState)) {
            log.trace("Not ready to flush queued Meta updates.");
            return;
        }

        log.trace("Flushing queued Meta updates.");

        // A copy is passed so that clearing the queue afterwards cannot empty the list the
        // subclass received.
        sendMetaRequest(new ArrayList<>(mPendingMeta));
        mPendingMeta.clear();
    }

    private void cancelOutstandingTasks() {
        // A null token removes every callback and message posted to this handler.
        mHandler.removeCallbacksAndMessages(null);
    }

    protected void cleanup() {
        cancelOutstandingTasks();
        // Pending patches are discarded, not sent. Patches queued in a session that reaches
        // Disconnected, NoAgent or Ended without a flush are lost.
        mPendingMeta.clear();
    }

    protected Meta flattenPendingMeta() {
        // Folds every queued patch into a single Meta in queue order and empties the queue. It
        // gives subclasses one object instead of the patch list that flushPendingMeta passes on.
        final Meta meta = new Meta();

        for(MetaPatch patch : mPendingMeta) {
            patch.applyTo(meta);
        }
        mPendingMeta.clear();
        return meta;
    }

    protected void queueMeta(List<MetaPatch> metaUpdates) {
        // Inserting at index 0 puts these patches ahead of anything already queued, so they are
        // applied first.
        mPendingMeta.addAll(0, metaUpdates);
    }

    protected void buildInitialMeta() {
        final Resources resources = mService.getResources();
        final int drawingColor = ContextCompat.getColor(mService, R.color.sos_drawing_color);
        final int drawingWidth = resources.getInteger(R.integer.sos_drawing_width);

        final List<MetaPatch> initialMeta = new LinkedList<>();
        initialMeta.add(MetaPatch.agentPublish(mConfiguration.isAgentPublish()));
        initialMeta.add(MetaPatch.agentHold(false));
        initialMeta.add(MetaPatch.deviceHold(false));
        initialMeta.add(MetaPatch.drawing(drawingColor, drawingWidth));
        initialMeta.add(MetaPatch.backgroundStatus(mService.getBackgroundTracker().isInBackground()));
        initialMeta.add(MetaPatch.shareType(mShareType.getCurrentShareType()));
        initialMeta.add(MetaPatch.featureFlag(getCurrentUI()));
        initialMeta.add(MetaPatch.viewport(createViewportMeta()));
        initialMeta.add(MetaPatch.containerCoordinates(mService.getAgentDimensions().getAgentContainerPosition()));
        // The container size joins the initial set only when the agent view is dp-scaled; the
        // other patches are always included.
        if(mConfiguration.isAgentViewDpScaled()) {
            initialMeta.add(MetaPatch.containerSize(mService.getAgentDimensions().getAgentContainerSize()));
        }

        // The initial set is queued without a flush, so it waits for the next flushPendingMeta or
        // flattenPendingMeta.
        queueMeta(initialMeta);
    }

    private Meta.Viewport createViewportMeta() {
        // Uses the same viewport rule as the scaled-window handler, but takes the size and offset
        // from the scale manager.
        return Meta.Viewport.create(mOrientation.getOrientation(), mScaleManager.getAgentWindowSize().plus(0, -mScaleManager.getAgentTopOffset()));
    }

    private Meta.FeatureFlag.UI getCurrentUI() {
        // Camera share types map to the Camera UI flag, and all others map to Halo.
        if(mShareType.getCurrentShareType().isCamera()) {
            return Meta.FeatureFlag.UI.Camera;
        } else {
            return Meta.FeatureFlag.UI.Halo;
        }
    }

    /**
     * Given that we are accumulating meta this lets you set the state you need to be in to flush it.
     */
    protected abstract boolean canFlushMeta(ClientState state);

    protected abstract void handleCreating();

    protected abstract void handleCreated();

    protected abstract void handleEnding();

    protected abstract void sendMetaRequest(List<MetaPatch> updates);
}
