/*
 * Records why a support session ended by turning events on the shared EventBus into a
 * SosInternalEndReason. setup registers the tracker, after which the bus hands each event to the
 * onEvent overload whose parameter type matches; teardown stops delivery. Every handler goes
 * through setEndReason, which keeps the first reason it is given, with one exception for network
 * loss. getEndReason reports the stored reason, or Remote when no handled event set one.
 */
package com.salesforce.android.sos.service;

import android.content.Context;

import com.opentok.android.OpentokError;
import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.av.AVConnectionEvent;
import com.salesforce.android.sos.av.AVSessionEvent;
import com.salesforce.android.sos.camera.CameraEvent;
import com.salesforce.android.sos.client.ClientEvent;
import com.salesforce.android.sos.component.Component;
import com.salesforce.android.sos.dialog.DialogEvent;
import com.salesforce.android.sos.internal.SosInternalEndReason;
import com.salesforce.android.sos.lifecycle.FatalSessionErrorEvent;
import com.salesforce.android.sos.lifecycle.LifecycleEvaluator;
import com.salesforce.android.sos.lifecycle.MetricTimeoutEvent;
import com.salesforce.android.sos.networkcheck.NetworkCheckEvent;
import com.salesforce.android.sos.onboarding.OnboardingEvent;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class EndReasonTracker implements Component {
    @Inject
    EventBus mBus;
    @Inject
    Context mContext;
    @Inject
    SosConfiguration mConfiguration;
    /**
     * Stays null until the first handled event. Nothing in this class sets it back to null, so one
     * instance reports the reason from every event seen since it was built.
     */
    private SosInternalEndReason mEndReason = null;

    @Inject
    EndReasonTracker() {

    }

    @Override
    public void setup() {
        // Must run before events are posted, or their reasons are lost. The bus finds handlers by
        // the onEvent name and their parameter type.
        mBus.register(this);
    }

    @Override
    public void teardown() {
        mBus.unregister(this);
    }

    public SosInternalEndReason getEndReason() {
        // A null reason means no local, timeout or error event arrived, so the end is put down to
        // the remote side.
        if (mEndReason == null) {
            return SosInternalEndReason.Remote;
        }
        return mEndReason;
    }

    public void onEvent(ServiceEvent.Ending endingEvent) {
        setEndReason(SosInternalEndReason.Local);
    }

    public void onEvent(AVConnectionEvent.TimedOut timedOut) {
        setEndReason(SosInternalEndReason.Timeout);
    }

    public void onEvent(ClientEvent.StateChange state) {
        // Other client states leave the reason unchanged. Since the first reason wins, NoAgent
        // followed by Ended still reports NoAgent.
        switch (state.getState()) {
            case NoAgent:
                setEndReason(SosInternalEndReason.NoAgent);
                break;
            case Disconnected:
                setEndReason(SosInternalEndReason.Error);
                break;
            case Ended:
                setEndReason(SosInternalEndReason.Remote);
                break;
        }
    }

    public void onEvent(NetworkCheckEvent.Complete event) {
        // Only a check that finished and failed counts. A check that itself errored leaves the
        // reason untouched.
        if (!event.isPassed() && !event.isError()) {
            setEndReason(SosInternalEndReason.InsufficientNetwork);
        }
    }

    public void onEvent(DialogEvent.SelectionMade event) {
        if (LifecycleEvaluator.dialogSelectionEndsSession(event.getType(), event.isPositive())) {
            setEndReason(SosInternalEndReason.Local);
        }
    }

    public void onEvent(OnboardingEvent.Cancelled cancelled) {
        setEndReason(SosInternalEndReason.Local);
    }

    public void onEvent(CameraEvent.BackButtonPressed event) {
        // The camera back button counts as a local end only when field services are enabled.
        if (mConfiguration.isFieldServicesEnabled()) {
            setEndReason(SosInternalEndReason.Local);
        }
    }

    public void onEvent(MetricTimeoutEvent event) {
        setEndReason(SosInternalEndReason.ConnectionTimeout);
    }

    public void onEvent(AVSessionEvent.Error error) {
        OpentokError.ErrorCode errorCode = error.getError().getErrorCode();
        // Connection-level codes map to AvDisconnect and publisher codes map to AvPublisherLost.
        // Any code not listed falls through to AvError.
        switch (errorCode) {
            case ConnectionDropped:
            case ConnectionFailed:
            case SessionConnectionTimeout:
            case SessionStateFailed:
            case ConnectionTimedOut:
                setEndReason(SosInternalEndReason.AvDisconnect);
                break;
            case PublisherTimeout:
            case PublisherWebRTCError:
            case SessionPublisherNotFound:
            case PublisherInternalError:
                setEndReason(SosInternalEndReason.AvPublisherLost);
                break;
            case SubscriberSessionDisconnected:
            case SubscriberWebRTCError:
            case SubscriberInternalError:
                setEndReason(SosInternalEndReason.AvSubscriberLost);
            default:
                setEndReason(SosInternalEndReason.AvError);
                break;
        }
    }

    public void onEvent(FatalSessionErrorEvent event) {
        // Only a client error flagged as a network error becomes NetworkLost. Every other fatal
        // error, from the client or elsewhere, is recorded as Error.
        if (event instanceof ClientEvent.Error && ((ClientEvent.Error) event).isNetworkError()) {
            setEndReason(SosInternalEndReason.NetworkLost);
        } else {
            setEndReason(SosInternalEndReason.Error);

        }
    }

    private void setEndReason(SosInternalEndReason reason) {
        // A lost network replaces an earlier error or AV disconnect; otherwise the first reason is kept
        boolean networkLostAndAVTimedOut = reason == SosInternalEndReason.NetworkLost && (mEndReason == SosInternalEndReason.Error || mEndReason == SosInternalEndReason.AvDisconnect);
        if (mEndReason == SosInternalEndReason.Error) {
            SosInternalEndReason networkLost = SosInternalEndReason.NetworkLost;
        }
        // Example: a ConnectionDropped AV error stores AvDisconnect. A later network
        // ClientEvent.Error passes NetworkLost, the flag is true, and NetworkLost replaces it. Had
        // Timeout come first, the NetworkLost call would leave Timeout in place.
        if (mEndReason == null || networkLostAndAVTimedOut) {
            mEndReason = reason;
        }
    }
}
