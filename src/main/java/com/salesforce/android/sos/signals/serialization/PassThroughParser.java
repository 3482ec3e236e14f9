package com.salesforce.android.sos.signals.serialization;

/**
 * Data taken as the plain string it is.
 */
public class PassThroughParser implements SignalParser {

    @Override
    public Object deserialize(String signal) {
        return signal;
    }

    @Override
    public String serialize(Object signal) {
        // Null stays null rather than becoming the text "null".
        return signal == null ? null : signal.toString();
    }
}
