// Stand-in for the Salesforce Service SDK's service-common AffinityTokenInterceptor.
package com.salesforce.android.service.common.liveagentclient.interceptor;

import com.salesforce.android.service.common.liveagentclient.SessionInfo;
import com.salesforce.android.service.common.liveagentclient.SessionListener;
import com.salesforce.android.service.common.liveagentclient.lifecycle.LiveAgentState;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Keeps the session's affinity token and puts it on every request that carries an affinity
 * header, so requests built before a reconnect still reach the right server.
 */
public class AffinityTokenInterceptor implements Interceptor, SessionListener {

    static final String HEADER = "x-liveagent-affinity";

    private volatile String mAffinityToken;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String token = mAffinityToken;
        if (token != null && request.header(HEADER) != null) {
            request = request.newBuilder().header(HEADER, token).build();
        }
        return chain.proceed(request);
    }

    @Override
    public void onSessionCreated(SessionInfo sessionInfo) {
        mAffinityToken = sessionInfo.getAffinityToken();
    }

    @Override
    public void onSessionStateChanged(LiveAgentState current, LiveAgentState previous) {
        if (current == LiveAgentState.Ended) {
            mAffinityToken = null;
        }
    }

    @Override
    public void onError(Throwable throwable) {
    }
}
