// Stand-in for the Salesforce Chat SDK's pre-chat entity (a record the agent console finds or creates).
package com.salesforce.android.chat.core.model;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChatEntity {
    private final String mObjectType;
    private final boolean mShowOnCreate;
    private final String mTranscriptField;
    private final List<ChatEntityField> mFields;

    ChatEntity(Builder builder, String objectType) {
        mObjectType = objectType;
        mShowOnCreate = builder.mShowOnCreate;
        mTranscriptField = builder.mTranscriptField;
        mFields = new ArrayList<>(builder.mFields);
    }

    /** The entity as the session start request carries it. */
    public JSONObject toJson() throws JSONException {
        JSONArray fields = new JSONArray();
        for (ChatEntityField field : mFields) {
            fields.put(field.toJson());
        }
        return new JSONObject()
                .put("entityName", mObjectType)
                .put("showOnCreate", mShowOnCreate)
                .put("linkToEntityField", mTranscriptField == null ? JSONObject.NULL : mTranscriptField)
                .put("entityFieldsMaps", fields);
    }

    public static class Builder {
        private boolean mShowOnCreate;
        private String mTranscriptField;
        private final List<ChatEntityField> mFields = new ArrayList<>();

        public Builder showOnCreate(boolean showOnCreate) {
            mShowOnCreate = showOnCreate;
            return this;
        }

        public Builder addChatEntityField(ChatEntityField field) {
            mFields.add(field);
            return this;
        }

        public Builder linkToTranscriptField(String transcriptField) {
            mTranscriptField = transcriptField;
            return this;
        }

        public ChatEntity build(String objectType) {
            return new ChatEntity(this, objectType);
        }
    }
}
