/*
 * Turns session JSON into an SosSessionInfo in two passes. Gson first reads the annotated fields.
 * The "meta" value, a JSON string that holds JSON, is then parsed again into a Meta.
 */
package com.salesforce.android.sos.liveagent.deserializer;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.salesforce.android.sos.client.Meta;
import com.salesforce.android.sos.liveagent.SosSessionInfo;

import java.lang.reflect.Type;

public class SosSessionInfoDeserializer implements JsonDeserializer<SosSessionInfo> {

    private static final Gson GSON = new Gson();

    @Override
    public SosSessionInfo deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        // Uses a plain static Gson rather than the context, so this deserializer is not invoked
        // again recursively; the transient meta is skipped here.
        SosSessionInfo sessionInfo = GSON.fromJson(json, SosSessionInfo.class);

        JsonObject object = json.getAsJsonObject();

        final String serializedMeta;
        if (object.has("meta")) {
            // A "meta" value that is a JSON object makes getAsString throw, so the server must
            // send meta as a string.
            serializedMeta = object.get("meta").getAsString();
        } else {
            serializedMeta = null;
        }

        if (serializedMeta != null && !serializedMeta.isEmpty()) {
            sessionInfo.setMeta(GSON.fromJson(serializedMeta, Meta.class));
        } else {
            // An absent or empty meta gives an empty Meta, so getMeta never returns null for
            // objects built here.
            sessionInfo.setMeta(new Meta());
        }

        return sessionInfo;
    }
}
