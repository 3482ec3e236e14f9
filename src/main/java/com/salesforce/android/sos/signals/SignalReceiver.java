/*
 * Receives raw signals from the session and keeps only those from the current connection. It maps
 * each key to a SignalType, parses the payload and posts the matching event on the bus. A signal
 * with an unknown key or an unparsable payload is logged and dropped rather than thrown.
 */
package com.salesforce.android.sos.signals;

import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;
import com.salesforce.android.sos.drawing.Curve;
import com.salesforce.android.sos.drawing.DrawingEvent;
import com.salesforce.android.sos.provider.AVConnection;
import com.salesforce.android.sos.provider.AVSession;
import com.salesforce.android.sos.util.Coordinate;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

class SignalReceiver implements AVSession.SignalListener {

    private static final ServiceLogger log = ServiceLogging.getLogger(SignalReceiver.class);

    @Inject
    EventBus mBus;

    /**
     * Set by SignalProxy; while it is null every signal is dropped, because equals with a null
     * argument returns false.
     */
    private AVConnection mConnection;

    @Inject
    SignalReceiver() {
    }

    @Override
    public void onSignalReceived(AVSession session, String key, String messageJSON, AVConnection connection) {
        // Simple pass signals if from the correct connection, we don't care what "session" we are using.
        if (!connection.equals(mConnection)) {
            return;
        }

        SignalType type = SignalType.getType(key);
        if (type == null) {
            log.warn("Unable to deserialize signal [{}]. Unknown signal type.", key);
            return;
        }

        Object data = type.deserialize(messageJSON);
        if (data == null) {
            log.warn("Unable to deserialize signal [{}]. Unable to parse data [{}].", key, messageJSON);
            return;
        }

        //Post the signal event on the bus
        switch (type) {
            // Each cast relies on that type's parser returning a Coordinate or a Curve.
            // AgentVideoPosition and SubscribedToAgent signals parse successfully but post
            // nothing.
            case AgentMouseDown:
                mBus.post(new SignalEvent.MouseDown((Coordinate)data));
                break;
            case DrawCoordinate:
                mBus.post(new SignalEvent.Draw((Coordinate)data));
                break;
            case DrawCurve:
                mBus.post(new SignalEvent.DrawCurve((Curve)data));
                break;
            case DrawingCleared:
                mBus.post(new DrawingEvent.Clear());
                break;
        }
    }

    /**
     * Called by SignalProxy on each connection event; it takes effect for the next signal
     * received.
     */
    public void setConnection(AVConnection connection) {
        mConnection = connection;
    }
}
