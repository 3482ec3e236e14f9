/*
 * Builds the POST that asks for a new SOS session. The constructor copies the org, deployment and
 * version values. Custom data and meta are kept as objects, and toJson turns each into a JSON
 * string nested inside the body, so the body carries JSON inside JSON. Camera status and
 * route-later are sent as false.
 */
package com.salesforce.android.sos.liveagent.request;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.salesforce.android.service.common.http.HttpFactory;
import com.salesforce.android.service.common.http.HttpRequest;
import com.salesforce.android.service.common.liveagentclient.request.LiveAgentSessionRequest;
import com.salesforce.android.service.common.utilities.validation.Arguments;
import com.salesforce.android.sos.api.SosOptions;
import com.salesforce.android.sos.client.Meta;
import com.salesforce.android.sos.client.VersionInformation;

import java.util.Map;

import okhttp3.RequestBody;

public class CreateSosRequest implements LiveAgentSessionRequest {
    private static final String REQUEST_PATH = "SosClient/SosRequest";
    @SerializedName("deploymentId")
    private String mDeploymentId;
    @SerializedName("organizationId")
    private String mOrganizationId;
    @SerializedName("sosVersion")
    private String mSosVersion;
    @SerializedName("sosAppVersion")
    private String mSosAppVersion;
    @SerializedName("systemInfo")
    private String mSystemInfo;
    @SerializedName("cameraStatus")
    private final boolean mCameraStatus;
    @SerializedName("routeLater")
    private final boolean mRouteLater;
    @SerializedName("customFieldData")
    private String mSerializedCustomFieldData;
    @SerializedName("defaultMeta")
    private String mSerializedMeta;
    /**
     * Transient, so only their string forms are sent; toJson fills those strings.
     */
    private transient Map<String, Object> mCustomFieldData;
    private transient Meta mMeta;
    private final transient String mSessionKey;
    private final transient String mAffinityToken;

    /**
     * Reads options and version information once. Later changes to the options do not reach an
     * existing request, but the custom-data object returned here is kept and serialized as it
     * stands when toJson runs.
     */
    CreateSosRequest(SosOptions options, VersionInformation versionInformation, Meta meta, String sessionKey, String affinityToken) {
        mOrganizationId = options.getOrgId();
        mDeploymentId = options.getDeploymentId();
        mSystemInfo = versionInformation.getDeviceInfo();
        mSosVersion = versionInformation.getSdkVersion();
        mSosAppVersion = versionInformation.getAppVersion();
        mCustomFieldData = options.getCustomData();
        mMeta = meta;
        mSessionKey = sessionKey;
        mAffinityToken = affinityToken;

        // Both flags are final and set only here, so each request from this class sends false for
        // both.
        mCameraStatus = false;
        mRouteLater = false;
    }

    @Override
    public String getSessionKey() {
        return mSessionKey;
    }

    @Override
    public String getAffinityToken() {
        return mAffinityToken;
    }

    @Override
    public String getUrl(String pod) {
        return String.format("https://%s/chat/rest/%s",
                Arguments.checkNotNull(pod, "LiveAgent Pod must not be null"),
                REQUEST_PATH);
    }

    @Override
    public String toJson(Gson gson) {
        // These strings must be assigned before gson.toJson(this) runs, or the body would carry
        // stale or null values. For example, custom data with a=1 becomes the string {"a":1} in
        // customFieldData. With Gson, a null map becomes the string "null".
        mSerializedCustomFieldData = gson.toJson(mCustomFieldData);
        mSerializedMeta = gson.toJson(mMeta);
        return gson.toJson(this);
    }

    @Override
    public HttpRequest build(String pod, Gson gson, int apiVersion) {
        // Calls toJson, which rewrites the two serialized fields on each build.
        return HttpFactory.request()
                .url(getUrl(pod))
                .addHeader("Accept", "application/json; charset=utf-8")
                .addHeader("x-liveagent-api-version", "43")
                .addHeader("x-liveagent-session-key", mSessionKey)
                .addHeader("x-liveagent-affinity", mAffinityToken)
                .post(RequestBody.create(MEDIA_TYPE, toJson(gson)))
                .build();
    }
}
