/*
 * Batched log event that records the session, organization and deployment ids of one session.
 */
package com.salesforce.android.sos.logging.event;

import com.google.gson.annotations.SerializedName;
import com.salesforce.android.service.common.liveagentlogging.BatchedEvent;
import com.salesforce.android.service.common.liveagentlogging.event.BaseEvent;

@BatchedEvent(groupId = "sessionEvents")
public class SessionEvent extends BaseEvent {

    @SerializedName("sessionId")
    final String mSessionId;

    @SerializedName("organizationId")
    final String mOrganizationId;

    @SerializedName("deploymentId")
    final String mDeploymentId;

    public String getSessionId() {
        return mSessionId;
    }

    /**
     * Returns the organizationId constructor argument, not the orgId passed to super, so callers
     * of this overridden getter see that value.
     */
    @Override
    public String getOrganizationId() {
        return mOrganizationId;
    }

    public String getDeploymentId() {
        return mDeploymentId;
    }

    public SessionEvent(String orgId, String sessionId, String organizationId, String deploymentId) {
        // The orgId goes to the base event, while organizationId is kept here separately and
        // serialized as its own field.
        super("sos", orgId);
        mSessionId = sessionId;
        mOrganizationId = organizationId;
        mDeploymentId = deploymentId;
    }
}
