// Stand-in for the Salesforce Service SDK's service-common LiveAgentLoggingConfiguration.
package com.salesforce.android.service.common.liveagentlogging;

/**
 * Where logged events go: the LiveAgent pod given, else the system property
 * {@code salesforce.liveagent.logging.pod}; with neither, events are kept and never sent.
 */
public class LiveAgentLoggingConfiguration {

    static final String POD_PROPERTY = "salesforce.liveagent.logging.pod";

    private final String mLiveAgentPod;

    LiveAgentLoggingConfiguration(Builder builder) {
        mLiveAgentPod = builder.mLiveAgentPod != null ? builder.mLiveAgentPod : System.getProperty(POD_PROPERTY);
    }

    public String getLiveAgentPod() {
        return mLiveAgentPod;
    }

    public static class Builder {
        String mLiveAgentPod;

        public Builder liveAgentPod(String pod) {
            mLiveAgentPod = pod;
            return this;
        }

        public LiveAgentLoggingConfiguration build() {
            return new LiveAgentLoggingConfiguration(this);
        }
    }
}
