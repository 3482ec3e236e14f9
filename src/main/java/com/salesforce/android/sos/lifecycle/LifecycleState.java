package com.salesforce.android.sos.lifecycle;

import static com.salesforce.android.sos.lifecycle.Metric.*;

/**
 * Every state the SDK can be in is represented by a single lifecycle.
 * Only when all {@link Metric} objects associated with each state are met can the SDK move to the next state.
 */
public enum LifecycleState {
    /*
        Ordering matters here! if you change the order you can break code that depends on the ordinal.
        Primarily the ordinals determine when we check the different unsatisfied events.
     */
    READY,

    /**
     * Each state's metrics must all be true to move past it. READY and ENDED have none, so they
     * always count as satisfied.
     */
    CUSTOM_INTERACTION(UserConfirmed),

    PERMISSION_CHECK(PermissionsGranted),
    ONBOARDING(OnboardingComplete),

    /**
     * Both the live agent session and the AV session must be up. Either one missing keeps the
     * state here.
     */
    INITIALIZING(LiveAgentSessionCreated, AVSessionConnected),
    LONG_POLLING(LongPollingEstablished),
    AV_CONNECTION(AvPublisherConnected),
    NETWORK_TEST(NetworkTestComplete),
    WAITING(AgentAccepted),
    JOINING(AVConnectionCreated, AVSubscriberConnected, AVSessionReconnected),
    HOLD(NoActivePhoneCall, NotForcePausedByUser, NotForcePausedByAgent),
    PAUSED(InForeground, ScreenSharingEnabled, NoExposedMaskedFields),

    /**
     * Satisfied only when the session is ending, so an active session stops at CONNECTED.
     */
    CONNECTED(SessionEnding),

    CLEANUP(LiveAgentSessionDeleted),
    AV_CLEANUP(AvPublisherDestroyed, AVSubscriberDestroyed),

    ENDED;

    private final Metric[] mMetrics;

    Metric[] getMetrics() {
        return mMetrics;
    }

    /**
     * With no arguments this gives an empty array, never null, so isSatisfied is true for READY
     * and ENDED.
     */
    LifecycleState(Metric... metrics) {
        mMetrics = metrics;
    }

    public boolean isSatisfied() {
        for (Metric metric : mMetrics) {
            if (!metric.isSatisfied()) {
                return false;
            }
        }
        return true;
    }

    public boolean isAtLeast(LifecycleState target) {
        return ordinal() >= target.ordinal();
    }

    public boolean isAfter(LifecycleState target) {
        return ordinal() > target.ordinal();
    }

    public boolean isBefore(LifecycleState target) {
        return ordinal() < target.ordinal();
    }

    /**
     * CLEANUP is the first post-session state. Any state added after it also counts as
     * post-session.
     */
    public boolean isPostSession() {
        return isAtLeast(LifecycleState.CLEANUP);
    }
}
