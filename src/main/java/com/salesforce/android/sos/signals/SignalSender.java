/*
 * Sends serialized signals over the current session to the current connection, and buffers them
 * while either one is missing. SignalProxy supplies the session and the connection, and each
 * setter flushes the buffer once both are present.
 */
package com.salesforce.android.sos.signals;

import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;
import com.salesforce.android.sos.provider.AVConnection;
import com.salesforce.android.sos.provider.AVSession;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
class SignalSender {

    private static final ServiceLogger log = ServiceLogging.getLogger(SignalSender.class);

    /**
     * Pending signals keyed by signal key: a later signal overwrites an earlier one with the same
     * key, and HashMap iteration need not follow call order. Example: draw A, clear, draw B queued
     * while disconnected go out as two signals, draw B and clear.
     */
    private final Map<String, Signal> mPendingSignals = new HashMap<>(64);
    private AVSession mSession;
    private AVConnection mConnection;

    @Inject
    SignalSender() { }

    void sendSignal(SignalType type, Object data) {
        String serialized = type.serialize(data);

        if (serialized == null) {
            // A null result from the parser is thrown as an error instead of being buffered.
            throw new IllegalArgumentException("Unable to serialize signal data for type '" + type.toString() + "'. Data: " + data.toString());
        }

        sendSignal(type.getKey(), serialized);
    }

    void sendSignal(String key, String data) {

        if (mSession != null && mConnection != null) {
            log.trace("Sending signal [{}] data [{}]", key, data);
            mSession.sendSignal(key, data, mConnection);
        } else {
            // Store the signal until a session and connection exist; only the latest signal per key is kept.
            mPendingSignals.put(key, new Signal(key, data));
        }
    }

    void setSession(AVSession session) {
        mSession = session;
        flushPendingSignals();
    }

    void setConnection(AVConnection connection) {
        mConnection = connection;
        flushPendingSignals();
    }

    private void flushPendingSignals() {
        if (mSession != null && mConnection != null) {
            // With both present, each nested sendSignal sends directly and does not write to the
            // map, so the iteration is not disturbed; the map is cleared only after all are sent.
            for (Signal signal : mPendingSignals.values()) {
                sendSignal(signal.mKey, signal.mData);
            }

            mPendingSignals.clear();
        }
    }

    private static class Signal {
        private final String mKey;
        private final String mData;

        private Signal(String key, String data) {
            mKey = key;
            mData = data;
        }
    }
}
