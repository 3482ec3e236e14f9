/*
 * Drives the on-screen agent container from session events. After Dagger injects it, setup
 * subscribes it to the EventBus, but only when field services are off, and each onEvent handler
 * turns a lifecycle state, a Meta change, an agent stream connection, a share-type switch, an
 * orientation change or a camera action into calls on the injected Container. Lifecycle handling
 * starts, shows and stops the container, and each instance shows and stops it at most once. Meta
 * changes update the agent name, position and video visibility. The last Meta video flag is kept
 * so that later subscriber events respect it.
 */
package com.salesforce.android.sos.container;

import android.content.Context;
import android.graphics.Point;
import android.view.View;

import com.salesforce.android.sos.R;
import com.salesforce.android.sos.api.ApiEvent;
import com.salesforce.android.sos.api.Sos;
import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.api.SosShareType;
import com.salesforce.android.sos.av.AVSubscriberEvent;
import com.salesforce.android.sos.camera.CameraEvent;
import com.salesforce.android.sos.capturer.CaptureEvent;
import com.salesforce.android.sos.capturer.ShareType;
import com.salesforce.android.sos.client.ClientEvent;
import com.salesforce.android.sos.client.Meta;
import com.salesforce.android.sos.client.SessionInfoSource;
import com.salesforce.android.sos.component.Component;
import com.salesforce.android.sos.lifecycle.Lifecycle;
import com.salesforce.android.sos.lifecycle.LifecycleEvent;
import com.salesforce.android.sos.lifecycle.LifecycleState;
import com.salesforce.android.sos.screen.ScaleManager;
import com.salesforce.android.sos.screen.ScreenEvent;
import com.salesforce.android.sos.tracker.ActivityEvent;
import com.salesforce.android.sos.util.Coordinate;
import com.salesforce.android.sos.util.Size;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Singleton scope gives one instance per Dagger component, so the mShown and mStopped latches hold
 * for that whole graph.
 */
@Singleton
public class ContainerManager implements Component {

    /**
     * May return null, because ContainerModule provides no Container when field services are
     * enabled.
     */
    public Container getContainer() {
        return mContainer;
    }

    @Inject
    Context mContext;

    @Inject
    EventBus mBus;

    @Inject
    SosConfiguration mConfiguration;

    @Inject
    Container mContainer;

    @Inject
    ShareType mShareType;

    @Inject
    ScaleManager mScaleManager;

    @Inject
    SessionInfoSource mSessionInfoSource;

    @Inject
    Lifecycle mLifecycle;

    /**
     * Last agent subscriber view; it is not cleared on disconnect, so a camera toggle can put it
     * back.
     */
    private View mAgentVideoView;

    // Tracks the last 'enabled' value we saw in a Meta, so we can detect 'changes'
    private Boolean mAgentStreamActiveInMeta;

    @Inject
    ContainerManager() {
        // Object Creation Delegated to Dagger
    }

    @Override
    public void setup() {
        // With field services enabled mContainer is null, so skipping registration keeps every
        // handler from running.
        if(!mConfiguration.isFieldServicesEnabled()) {
            mBus.register(this);
        }
    }

    @Override
    public void teardown() {
        // Guarded because setup skips registration when field services are enabled.
        if(mBus.isRegistered(this)) {
            mBus.unregister(this);
        }
    }

    /**
     * Latches so that repeated post-session states stop the container once, and PAUSED followed by
     * CONNECTED shows it once.
     */
    private boolean mStopped = false;
    private boolean mShown = false;
    public void onEvent(LifecycleEvent.NewState state) {
        LifecycleState lifecycleState = state.getState();
        switch (lifecycleState) {
            case INITIALIZING:
                // No two-way video during screen sharing sessions
                mContainer.setTwoWayVideoEnabled(mShareType.getCurrentShareType() != SosShareType.ScreenSharing);
                mContainer.start();
                break;

            case PAUSED: // fall through
            case CONNECTED:
                if (!mShown) {
                    // The recording flag is read only at first show; later changes to session info
                    // do not reach the container here.
                    mContainer.setRecordingEnabled(mSessionInfoSource.getSessionInfo().isSessionRecordingEnabled());
                    mContainer.show();
                    mShown = true;
                }
                break;

            default:
                // ignored
                break;
        }
        // Checked apart from the switch, so the container is stopped once on the first
        // post-session state even if it was never shown.
        if (lifecycleState.isPostSession() && !mStopped) {
            mContainer.stop();
            mStopped = true;
        }

        // Every state, including those the switch ignores, is forwarded last, after any start,
        // show or stop above.
        mContainer.setLifecycleStatus(lifecycleState);
    }

    public void onEvent(ClientEvent.MetaChanged event) {

        Meta oldMeta = event.getOldMeta();
        Meta newMeta = event.getMeta();

        // Agent Name Update? Set container
        String newAgentName = newMeta.getAgentName();
        // With no previous Meta the old name is null, so the first non-null name is always
        // applied.
        String oldAgentName = oldMeta != null ? oldMeta.getAgentName() : null;
        if (newAgentName != null && !newAgentName.equals(oldAgentName)) {
            mContainer.setAgentName(newAgentName);
        }

        // Container Position Update?
        Coordinate newCoordinates = newMeta.getAgentVideo() == null ? null : newMeta.getAgentVideo().getPosition();
        Coordinate oldCoordinates = oldMeta == null || oldMeta.getAgentVideo() == null ? null : oldMeta.getAgentVideo().getPosition();

        // The position is applied only during screen sharing and only when the coordinate differs
        // from the previous Meta's.
        if (newCoordinates != null && !newCoordinates.equals(oldCoordinates) && mShareType.getCurrentShareType() == SosShareType.ScreenSharing) {
            handleAgentPosition(newCoordinates);
        }

        // Turn on/off the agent stream, if requested
        Boolean currentEnabled = newMeta.isAgentStreamActive();
        // Reference comparison on Boolean; a change from null to a value also posts the event.
        if (currentEnabled != null && currentEnabled != mAgentStreamActiveInMeta) {
            // Tell other toggle components this change came from the agent
            mBus.post(new ContainerEvent.VideoToggledMeta(currentEnabled));
        }
        // Stored even when null, so a Meta without the flag drops the override and subscriber
        // events fall back to connection state; a later non-null value then posts the toggle event
        // again.
        mAgentStreamActiveInMeta = currentEnabled;
        // Applied on every Meta change that carries a value, even when the value did not change.
        if (currentEnabled != null) {
            mContainer.setAgentVideoEnabled(currentEnabled);
        }
    }

    public void onEvent(AVSubscriberEvent event) {
        if (event.isConnected()) {
            // Only a connected event replaces the view; a disconnect keeps the previous view in
            // mAgentVideoView.
            mAgentVideoView = event.getSubscriber().getView();
            mContainer.setVideoView(mAgentVideoView);
        }

        // If agent stream control has been dictated via Meta, use that value
        // Otherwise, make the agent's availability drive UI choices
        if (mAgentStreamActiveInMeta != null) {
            mContainer.setAgentVideoEnabled(mAgentStreamActiveInMeta);
        } else {
            mContainer.setAgentVideoEnabled(event.isConnected());
        }
    }

    public void onEvent(CaptureEvent.ShareTypeChange event) {
        // No wide shot shown for screen sharing
        mContainer.setTwoWayVideoEnabled(event.getCurrentShareType().isCamera());
    }

    public void onEvent(ScreenEvent.OrientationChange event) {
        // If Field Services we dont use agent video view
        if (mContainer == null) {
            return;
        }

        // Every orientation change resets the container to the origin, discarding any position the
        // agent set.
        Point center = new Point(0, 0);
        mContainer.setPosition(center);

        if (mShareType.getCurrentShareType() == SosShareType.ScreenSharing) {
            // Reports the container centre through Sos.setPosition: a 200x100 container at (0,0)
            // gives (100,50), using integer division.
            Size size = mContainer.getContainerSize();
            Sos.setPosition(center.x + size.getWidth() / 2, center.y + size.getHeight() / 2);
        }
    }



    public void onEvent(ApiEvent.CameraToggled cameraToggleEv) {
        if (mContainer != null && mShareType.isCameraAvailable()) {

            // The context message changes only while CONNECTED; the video restore below runs in
            // any state.
            if(mLifecycle.getCurrentState().equals(LifecycleState.CONNECTED)) {
                int messageResource = cameraToggleEv.isCameraEnabled() ? R.string.sos_start_camera_share
                        : R.string.sos_start_screen_share;
                mContainer.setContextMessage(mContext.getResources().getString(messageResource));
            }

            if (!cameraToggleEv.isCameraEnabled() && mAgentVideoView != null) {
                // Restore the agent video when camera sharing stops
                mContainer.setVideoView(mAgentVideoView);
                // Enables agent video whatever value mAgentStreamActiveInMeta holds.
                mContainer.setAgentVideoEnabled(true);
            }
        }
    }

    public void onEvent(CameraEvent.CameraSwap event) {
        if(mContainer != null) {
            mContainer.setContextMessage(mContext.getResources().getString(R.string.sos_start_camera_share));
        }
    }

    public void onEvent(ActivityEvent.Pause event) {
    }

    public void onEvent(ActivityEvent.Resume event) {
    }


    /**
     * Centres the container on the agent's coordinate: a scaled point of (500,300) with a 200x100
     * container gives a top-left corner of (400,250).
     */
    private void handleAgentPosition(Coordinate coordinate) {
        Point center = mScaleManager.scaleToDevice(coordinate).toPoint();
        Size size = mContainer.getContainerSize();
        center.x -= size.getWidth() / 2;
        center.y -= size.getHeight() / 2;
        mContainer.setPosition(center);
    }
}
