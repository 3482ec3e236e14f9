// Stand-in for the Salesforce Chat SDK's session configuration.
package com.salesforce.android.chat.core;

import com.salesforce.android.chat.core.model.ChatEntity;
import com.salesforce.android.chat.core.model.ChatUserData;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChatConfiguration {
    final String mOrganizationId;
    final String mButtonId;
    final String mDeploymentId;
    final String mLiveAgentPod;
    final String mVisitorName;
    final ChatUserData[] mUserData;
    final ChatEntity[] mEntities;

    ChatConfiguration(Builder builder) {
        mOrganizationId = builder.mOrganizationId;
        mButtonId = builder.mButtonId;
        mDeploymentId = builder.mDeploymentId;
        mLiveAgentPod = builder.mLiveAgentPod;
        mVisitorName = builder.mVisitorName;
        mUserData = builder.mUserData;
        mEntities = builder.mEntities;
    }

    /** The body of the session start request. */
    JSONObject toChasitorInit(String sessionId) throws JSONException {
        JSONArray details = new JSONArray();
        for (ChatUserData data : mUserData) {
            details.put(data.toJson());
        }
        JSONArray entities = new JSONArray();
        for (ChatEntity entity : mEntities) {
            entities.put(entity.toJson());
        }
        // This body has only these fields. The LiveAgent ChasitorInit request also requires fields
        // such as userAgent, language and screenResolution, which this stub does not send.
        return new JSONObject()
                .put("organizationId", mOrganizationId)
                .put("buttonId", mButtonId)
                .put("deploymentId", mDeploymentId)
                .put("sessionId", sessionId)
                .put("visitorName", mVisitorName)
                .put("prechatDetails", details)
                .put("prechatEntities", entities);
    }

    public static class Builder {
        private final String mOrganizationId;
        private final String mButtonId;
        private final String mDeploymentId;
        private final String mLiveAgentPod;
        private String mVisitorName = "";
        private ChatUserData[] mUserData = new ChatUserData[0];
        private ChatEntity[] mEntities = new ChatEntity[0];

        public Builder(String organizationId, String buttonId, String deploymentId, String liveAgentPod) {
            mOrganizationId = organizationId;
            mButtonId = buttonId;
            mDeploymentId = deploymentId;
            mLiveAgentPod = liveAgentPod;
        }

        public Builder visitorName(String visitorName) {
            mVisitorName = visitorName;
            return this;
        }

        public Builder chatUserData(ChatUserData... userData) {
            mUserData = userData;
            return this;
        }

        public Builder chatEntities(ChatEntity... entities) {
            mEntities = entities;
            return this;
        }

        public ChatConfiguration build() {
            return new ChatConfiguration(this);
        }
    }
}
