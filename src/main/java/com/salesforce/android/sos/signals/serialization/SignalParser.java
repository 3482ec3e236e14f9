package com.salesforce.android.sos.signals.serialization;

/**
 * Turns a signal's data to and from the string the media session carries. Both directions give
 * null for data they cannot handle.
 */
public interface SignalParser {

    /**
     * Gives null for a string this parser cannot turn into data.
     */
    Object deserialize(String signal);

    String serialize(Object signal);
}
