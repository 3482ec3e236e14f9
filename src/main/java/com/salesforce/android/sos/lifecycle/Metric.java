package com.salesforce.android.sos.lifecycle;

import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;

/**
 * All of the metrics are represented by enum values.
 * The side effect is that some metrics are never in any state.
 * Also not all metrics are cleared properly. Hence the {@link LifecycleEvaluator#setInitialMetrics()} call.
 */
public enum Metric {
    /**
     * A null timeout means MetricWatcher never times this metric out.
     */
    UserConfirmed(null),

    PermissionsGranted(null),
    OnboardingComplete(null),

    LiveAgentSessionCreated(10 * 1000),
    /**
     * Declared without an argument, so it uses DEFAULT_METRIC_TIMEOUT, which is 30000 ms.
     */
    LongPollingEstablished,
    NetworkTestComplete(null),

    AVSessionConnected(20 * 1000),
    AVSessionReconnected(null),

    AvPublisherConnected(15 * 1000),

    AgentAccepted(null),

    AVConnectionCreated(null),
    AVSubscriberConnected(null),

    NoActivePhoneCall(null),
    NotForcePausedByUser(null),
    NotForcePausedByAgent(null),

    InForeground(null),
    ScreenSharingEnabled(null),
    NoExposedMaskedFields(null),

    SessionEnding(null),

    LiveAgentSessionDeleted,
    AvPublisherDestroyed,
    AVSubscriberDestroyed,
    AVSessionDestroyed,
    ResourcesReleased,
    ;

    private static final ServiceLogger log = ServiceLogging.getLogger(Metric.class);

    /*
        Timeout used by metrics declared without an explicit value.
     */
    static final int DEFAULT_METRIC_TIMEOUT = 30 * 1000;
    /**
     * Static per-enum state that is shared by every session in the process until setInitialMetrics
     * resets it.
     */
    private boolean mSatisfied;
    private final Integer mTimeoutMs;

    public boolean isSatisfied() {
        return mSatisfied;
    }

    /**
     * Returns the milliseconds that define how long we should wait before this metric is considered to have failed.
     * A null value means, "no timeout".
     *
     * @return Milliseconds before failure.
     */
    public Integer getTimeoutMs() {
        return mTimeoutMs;
    }

    Metric() {
        // Only the no-argument constants reach this, giving them 30 s. An explicit null means no
        // timeout instead.
        this(DEFAULT_METRIC_TIMEOUT);
    }

    Metric(Integer timeoutMs) {
        mTimeoutMs = timeoutMs;
    }

    void setSatisfied(boolean satisfied) {
        // Only real changes are logged. The value is stored either way.
        if (satisfied != mSatisfied) {
            log.trace("{} setSatisfied {}", name(), satisfied);
            mSatisfied = satisfied;
        }
    }
}
