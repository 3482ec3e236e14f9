/*
 * Holds the pod, org id, deployment id and optional custom data needed to connect, checking both
 * ids in the constructor. It travels as an intent extra under INTENT_TAG.
 */
package com.salesforce.android.sos.api;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Details used to connect to LiveAgent.
 */
public final class SosOptions implements Serializable {
    public static final String INTENT_TAG = "com.salesforce.android.sos.api.SosOptions";
    /**
     * matches() requires the whole id to be exactly 15 characters of any kind except line
     * terminators; an 18-character id throws, and a null id throws NullPointerException from
     * matcher.
     */
    private static final Pattern SFDC_UUID = Pattern.compile(".{15}");
    private static final Pattern LA_POD = Pattern.compile("[-\\w+\\.]+salesforceliveagent\\.com$|[-\\w+\\.]+sfm\\.ops\\.sfdc\\.net$|[-\\w+\\.]+salesforce\\.com$|^localhost(:[0-9]+)?|^laemulator.herokuapp.com$");

    private final String mLiveAgentPod;
    private final String mOrgId;
    private final String mDeploymentId;
    /**
     * Filled from the caller's map, so later changes to that map are not seen; getCustomData
     * exposes it read-only.
     */
    private final Map<String, Object> mCustomData = new HashMap<>();

    public SosOptions(Map<String, Object> customData, String pod, String orgId, String deploymentId) {
        if (!SFDC_UUID.matcher(orgId).matches()) throw new IllegalArgumentException("Invalid orgId.");
        if (!SFDC_UUID.matcher(deploymentId).matches()) throw new IllegalArgumentException("Invalid deploymentId.");

        mLiveAgentPod = pod;
        mOrgId = orgId;
        mDeploymentId = deploymentId;

        if (customData != null) {
            mCustomData.putAll(customData);
        }
    }

    public SosOptions(String pod, String orgId, String deploymentId) {
        this(null, pod, orgId, deploymentId);
    }

    public String getLiveAgentPod() {
        return mLiveAgentPod;
    }

    public String getOrgId() {
        return mOrgId;
    }

    public String getDeploymentId() {
        return mDeploymentId;
    }

    public Map<String, Object> getCustomData() {
        return Collections.unmodifiableMap(mCustomData);
    }

}
