/*
 * Forwards selected local bus events to the agent as typed signals through SignalSender,
 * converting coordinates to the agent's space where needed. It has no lifecycle of its own;
 * SignalProxy registers and unregisters it on the bus. If a type's serializer returns null for
 * some data, sendSignal throws IllegalArgumentException out of the handler.
 */
package com.salesforce.android.sos.signals;

import com.salesforce.android.sos.api.ApiEvent;
import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.av.AVConnectionEvent;
import com.salesforce.android.sos.av.AVSubscriberEvent;
import com.salesforce.android.sos.capturer.CaptureEvent;
import com.salesforce.android.sos.client.Meta;
import com.salesforce.android.sos.drawing.DrawingEvent;
import com.salesforce.android.sos.screen.ScaleManager;
import com.salesforce.android.sos.service.SosService;
import com.salesforce.android.sos.util.Coordinate;

import javax.inject.Inject;

public class EventReceiver {

    @Inject
    SignalSender mSignalSender;

    @Inject
    ScaleManager mScaleManager;

    @Inject
    SosConfiguration mConfiguration;

    @Inject
    SosService mService;

    @Inject
    EventReceiver() {
    }

    public void onEvent(DrawingEvent.Clear event) {
        mSignalSender.sendSignal(SignalType.DrawingCleared, "");
    }

    public void onEvent(ApiEvent.PositionChange event) {

        // Converts the coordinate to the agent's space through ScaleManager before sending, so the
        // agent receives the position in its own frame.
        Coordinate coord = mScaleManager.scaleToAgent(event.getCoordinate());
        mSignalSender.sendSignal(SignalType.AgentVideoPosition, coord);
    }

    public void onEvent(CaptureEvent.ShareTypeChange event) {
        // A share-type change sends the agent container position reported by the service, not a
        // value taken from the event.
        Coordinate coord = mService.getAgentDimensions().getAgentContainerPosition();
        mSignalSender.sendSignal(SignalType.AgentVideoPosition, coord);
    }

    public void onEvent(AVSubscriberEvent.Connected event) {
        // The same stream id fills both fields of the subscription info.
        String streamId = event.getSubscriber().getStream().getStreamId();
        mSignalSender.sendSignal(SignalType.SubscribedToAgent,
                new Meta.AgentSubscriptionInfo(streamId, streamId));
    }

    public void onEvent(AVConnectionEvent.Created event) {
        // Mimic the subscription signal when audio/video publishing by the agent is bypassed.
        if (!mConfiguration.isAgentPublish()) {
            mSignalSender.sendSignal(SignalType.SubscribedToAgent,
                    new Meta.AgentSubscriptionInfo("agent-publish-bypass",
                            "agent-publish-bypass"));
        }
    }
}
