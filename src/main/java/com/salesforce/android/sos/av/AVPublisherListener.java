/*
 * Turns each PublisherListener callback into an event posted on the injected event bus. Stream
 * creation and destruction become StreamCreated and StreamDestroyed events, and errors become
 * Error events. It keeps no state of its own, so bus subscribers decide how to react.
 */
package com.salesforce.android.sos.av;

import com.opentok.android.OpentokError;
import com.salesforce.android.sos.provider.AVPublisher;
import com.salesforce.android.sos.provider.AVStream;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

/**
 * <p/>
 * An implementation of the {@link com.salesforce.android.sos.provider.AVPublisher.PublisherListener} interface that sends
 * events to the event bus.
 *
 */
public class AVPublisherListener implements AVPublisher.PublisherListener {
    @Inject EventBus mBus;

    /**
     * Package-private constructor; the factory creates instances and sets mBus right after
     * construction.
     */
    @Inject
    AVPublisherListener() {
    }

    @Override
    public void onStreamCreated(AVPublisher publisher, AVStream stream) {
        mBus.post(new AVPublisherEvent.StreamCreated(publisher, stream));
    }

    @Override
    public void onStreamDestroyed(AVPublisher publisher, AVStream stream) {
        mBus.post(new AVPublisherEvent.StreamDestroyed(publisher, stream));
    }

    @Override
    public void onError(AVPublisher publisher, OpentokError e) {
        // The error is wrapped and posted, not thrown, so bus subscribers receive publisher
        // failures as ordinary events.
        mBus.post(new AVPublisherEvent.Error(publisher, e));
    }
}
