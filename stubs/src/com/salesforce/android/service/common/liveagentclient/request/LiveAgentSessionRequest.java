// Stand-in for the Salesforce Service SDK's service-common LiveAgentSessionRequest.
package com.salesforce.android.service.common.liveagentclient.request;

import com.google.gson.Gson;
import com.salesforce.android.service.common.http.HttpRequest;

import okhttp3.MediaType;

/** A request sent within a LiveAgent session (it carries the session key and affinity token). */
public interface LiveAgentSessionRequest {

    MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");

    String getSessionKey();

    String getAffinityToken();

    String getUrl(String pod);

    String toJson(Gson gson);

    HttpRequest build(String pod, Gson gson, int apiVersion);
}
