// Stand-in for the Salesforce Service SDK's service-common LiveAgentLogger.
package com.salesforce.android.service.common.liveagentlogging;

import android.content.Context;

import com.salesforce.android.service.common.http.HttpFactory;
import com.salesforce.android.service.common.utilities.control.Async;
import com.salesforce.android.service.common.utilities.control.BasicAsync;

/** Binds a logging session for the configured pod. */
public class LiveAgentLogger {

    private final LiveAgentLoggingConfiguration mConfiguration;
    private LiveAgentLoggingSession mSession;

    LiveAgentLogger(Builder builder) {
        mConfiguration = builder.mConfiguration != null
                ? builder.mConfiguration : new LiveAgentLoggingConfiguration.Builder().build();
    }

    public Async<LiveAgentLoggingSession> bind(Context context) {
        if (mSession == null) {
            mSession = new LiveAgentLoggingSession(mConfiguration.getLiveAgentPod(), HttpFactory.client().build());
        }
        return BasicAsync.immediate(mSession);
    }

    public void unbind() {
        if (mSession != null) {
            mSession.end();
            mSession = null;
        }
    }

    public static class Builder {
        LiveAgentLoggingConfiguration mConfiguration;

        public Builder configuration(LiveAgentLoggingConfiguration configuration) {
            mConfiguration = configuration;
            return this;
        }

        public LiveAgentLogger build() {
            return new LiveAgentLogger(this);
        }
    }
}
