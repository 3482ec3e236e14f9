// Stand-in for the Salesforce Service SDK's service-common LiveAgentMessage.
package com.salesforce.android.service.common.liveagentclient.response.message;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

/** One entry of a System/Messages response: its type and its content, parsed on demand. */
public class LiveAgentMessage {

    private final String mTypeIdentifier;
    private final JsonElement mContent;
    private final Gson mGson;

    public LiveAgentMessage(String typeIdentifier, JsonElement content, Gson gson) {
        mTypeIdentifier = typeIdentifier;
        mContent = content;
        mGson = gson;
    }

    public String getTypeIdentifier() {
        return mTypeIdentifier;
    }

    public <T> T getContent(Class<T> contentClass) {
        return mGson.fromJson(mContent, contentClass);
    }
}
