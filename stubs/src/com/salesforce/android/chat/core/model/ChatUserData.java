// Stand-in for the Salesforce Chat SDK's pre-chat user data field.
package com.salesforce.android.chat.core.model;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChatUserData {
    private final String mLabel;
    private final Object mValue;
    private final boolean mDisplayToAgent;
    private final String[] mTranscriptFields;

    public ChatUserData(String label, Object value, boolean displayToAgent, String... transcriptFields) {
        mLabel = label;
        mValue = value;
        mDisplayToAgent = displayToAgent;
        mTranscriptFields = transcriptFields;
    }

    public String getAgentLabel() {
        return mLabel;
    }

    public JSONObject toJson() throws JSONException {
        JSONArray fields = new JSONArray();
        for (String field : mTranscriptFields) {
            fields.put(field);
        }
        return new JSONObject()
                .put("label", mLabel)
                .put("value", mValue == null ? JSONObject.NULL : mValue)
                .put("displayToAgent", mDisplayToAgent)
                .put("transcriptFields", fields);
    }
}
