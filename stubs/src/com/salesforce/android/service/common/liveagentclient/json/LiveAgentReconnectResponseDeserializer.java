// Stand-in for the Salesforce Service SDK's service-common LiveAgentReconnectResponseDeserializer.
package com.salesforce.android.service.common.liveagentclient.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.salesforce.android.service.common.liveagentclient.response.ReconnectResponse;

import java.lang.reflect.Type;

/** Reads {"affinityToken": "...", "resetSequence": true|false} into a ReconnectResponse. */
public class LiveAgentReconnectResponseDeserializer implements JsonDeserializer<ReconnectResponse> {

    @Override
    public ReconnectResponse deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        JsonObject object = json.getAsJsonObject();
        String affinityToken = object.has("affinityToken") && !object.get("affinityToken").isJsonNull()
                ? object.get("affinityToken").getAsString() : null;
        boolean resetSequence = object.has("resetSequence") && object.get("resetSequence").getAsBoolean();
        return new ReconnectResponse(affinityToken, resetSequence);
    }
}
