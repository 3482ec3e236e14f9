/*
 * Converts signals to and from JSON with one Gson instance, bound at construction to a single
 * class that both directions use. A null input gives null either way, and text that Gson rejects
 * with a JsonSyntaxException also gives null instead of an exception.
 */
package com.salesforce.android.sos.signals.serialization;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

/**
 * Serializes and deserializes signals of a single type with Gson.
 */
public class JsonSignalParser implements SignalParser {

    private final Gson mGson = new Gson();
    private final Class<?> mClass;

    public JsonSignalParser(Class<?> parsedType) {
        mClass = parsedType;
    }

    @Override
    public Object deserialize(String signal) {
        if (signal == null) {
            return null;
        }

        try {
            return mGson.fromJson(signal, mClass);
        } catch (JsonSyntaxException jse) {
            // Corrupted signal
        }

        return null;
    }

    @Override
    public String serialize(Object signal) {
        if (signal == null) {
            return null;
        }

        return mGson.toJson(signal, mClass);
    }

}
