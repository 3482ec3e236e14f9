/*
 * Builds the POST that reports whether the camera is on. The JSON body has only the "enabled"
 * flag, because the session key and affinity token are transient. Those two values travel as
 * headers instead.
 */
package com.salesforce.android.sos.liveagent.request;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.salesforce.android.service.common.http.HttpFactory;
import com.salesforce.android.service.common.http.HttpRequest;
import com.salesforce.android.service.common.liveagentclient.request.LiveAgentSessionRequest;
import com.salesforce.android.service.common.utilities.validation.Arguments;

import okhttp3.RequestBody;

public class CameraStatusRequest implements LiveAgentSessionRequest {
    private static final String REQUEST_PATH = "SosClient/CameraStatus";
    @SerializedName("enabled")
    private boolean mIsEnabled;
    /**
     * Transient keeps both values out of the JSON body; build sends them as headers.
     */
    private final transient String mSessionKey;
    private final transient String mAffinityToken;

    CameraStatusRequest(boolean isEnabled, String sessionKey, String affinityToken) {
        mIsEnabled = isEnabled;
        mSessionKey = sessionKey;
        mAffinityToken = affinityToken;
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
        // The pod is the host name, with the fixed path chat/rest/SosClient/CameraStatus after it;
        // a null pod throws, with the given message, before any request is built.
        return String.format("https://%s/chat/rest/%s",
                Arguments.checkNotNull(pod, "LiveAgent Pod must not be null"),
                REQUEST_PATH);
    }

    @Override
    public String toJson(Gson gson) {
        return gson.toJson(this);
    }

    /**
     * The API version header is the fixed string 43. The body is produced by toJson at build time.
     */
    @Override
    public HttpRequest build(String pod, Gson gson, int apiVersion) {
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
