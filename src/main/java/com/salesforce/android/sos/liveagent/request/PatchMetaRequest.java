/*
 * Builds the POST that sends updated session meta. Meta is held as an object, and toJson turns it
 * into a JSON string stored in the "patch" field. The body has only that one field. The session
 * key and affinity token go in headers.
 */
package com.salesforce.android.sos.liveagent.request;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.salesforce.android.service.common.http.HttpFactory;
import com.salesforce.android.service.common.http.HttpRequest;
import com.salesforce.android.service.common.liveagentclient.request.LiveAgentSessionRequest;
import com.salesforce.android.service.common.utilities.validation.Arguments;
import com.salesforce.android.sos.client.Meta;

import okhttp3.RequestBody;

public class PatchMetaRequest implements LiveAgentSessionRequest {
    private static final String REQUEST_PATH = "SosClient/PatchMetadata";
    private final transient String mSessionKey;
    private final transient String mAffinityToken;
    /**
     * Transient, so the body carries meta only in its string form, in patch.
     */
    private transient Meta mMeta;
    @SerializedName("patch")
    private String mPatch;

    PatchMetaRequest(Meta meta, String sessionKey, String affinityToken) {
        mMeta = meta;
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
        return String.format("https://%s/chat/rest/%s",
                Arguments.checkNotNull(pod, "LiveAgent Pod must not be null"),
                REQUEST_PATH);
    }

    @Override
    public String toJson(Gson gson) {
        // The meta JSON is embedded as a string. For example, a meta that serializes to {"k":1}
        // gives a body whose patch value is the string {"k":1}.
        mPatch = gson.toJson(mMeta);
        return gson.toJson(this);
    }

    @Override
    public HttpRequest build(String pod, Gson gson, int apiVersion) {
        // Same headers as the other SOS requests; the body comes from toJson at build time.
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
