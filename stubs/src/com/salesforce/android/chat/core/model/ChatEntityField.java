// Stand-in for the Salesforce Chat SDK's pre-chat entity field mapping.
package com.salesforce.android.chat.core.model;

import org.json.JSONException;
import org.json.JSONObject;

public class ChatEntityField {
    private final String mFieldName;
    private final ChatUserData mUserData;
    private final boolean mDoFind;
    private final boolean mIsExactMatch;
    private final boolean mDoCreate;

    ChatEntityField(Builder builder, String fieldName, ChatUserData userData) {
        mFieldName = fieldName;
        mUserData = userData;
        mDoFind = builder.mDoFind;
        mIsExactMatch = builder.mIsExactMatch;
        mDoCreate = builder.mDoCreate;
    }

    public JSONObject toJson() throws JSONException {
        return new JSONObject()
                .put("fieldName", mFieldName)
                .put("label", mUserData.getAgentLabel())
                .put("doFind", mDoFind)
                .put("isExactMatch", mIsExactMatch)
                .put("doCreate", mDoCreate);
    }

    public static class Builder {
        private boolean mDoFind;
        private boolean mIsExactMatch;
        private boolean mDoCreate;

        public Builder doFind(boolean doFind) {
            mDoFind = doFind;
            return this;
        }

        public Builder isExactMatch(boolean isExactMatch) {
            mIsExactMatch = isExactMatch;
            return this;
        }

        public Builder doCreate(boolean doCreate) {
            mDoCreate = doCreate;
            return this;
        }

        public ChatEntityField build(String fieldName, ChatUserData userData) {
            return new ChatEntityField(this, fieldName, userData);
        }
    }
}
