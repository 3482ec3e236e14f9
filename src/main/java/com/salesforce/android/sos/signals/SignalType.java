/*
 * Maps each signal's wire key to the parser that converts its payload between objects and strings.
 * SignalSender uses it to serialize outgoing data, and SignalReceiver uses it to look up and
 * deserialize incoming keys.
 */
package com.salesforce.android.sos.signals;

import com.salesforce.android.sos.client.Meta;
import com.salesforce.android.sos.signals.serialization.CoordinateParser;
import com.salesforce.android.sos.signals.serialization.CurveParser;
import com.salesforce.android.sos.signals.serialization.JsonSignalParser;
import com.salesforce.android.sos.signals.serialization.PassThroughParser;
import com.salesforce.android.sos.signals.serialization.SignalParser;

enum SignalType {
    AgentMouseDown("last", new CoordinateParser()),
    DrawCoordinate("draw", new CoordinateParser()),
    DrawCurve("curve", new CurveParser()),
    DrawingCleared("clear", new PassThroughParser()),
    AgentVideoPosition("agent-video-position", new CoordinateParser()),
    SubscribedToAgent("customerSubscription", new JsonSignalParser(Meta.AgentSubscriptionInfo.class));

    private final String mKey;
    private final SignalParser mParser;

    SignalType(String key, SignalParser parser) {
        mKey = key;
        mParser = parser;
    }

    /**
     * Returns whatever the parser returns, and callers treat null as a failure.
     */
    public String serialize(Object data) {
        return mParser.serialize(data);
    }

    public Object deserialize(String data) {
        return mParser.deserialize(data);
    }

    /**
     * Scans all values linearly and the first key match wins, so keys must stay distinct. An
     * unknown or null key returns null, which SignalReceiver logs before dropping the signal.
     */
    public static SignalType getType(String signalKey) {
        SignalType[] types = SignalType.values();
        for (SignalType type : types) {
            if (type.getKey().equals(signalKey)) {
                return type;
            }
        }

        return null;
    }

    public String getKey() {
        return mKey;
    }

    SignalParser getParser() {
        return mParser;
    }
}
