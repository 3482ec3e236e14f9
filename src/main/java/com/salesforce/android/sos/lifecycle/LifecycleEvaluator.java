package com.salesforce.android.sos.lifecycle;

import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;
import com.salesforce.android.sos.api.ApiEvent;
import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.api.SosHoldState;
import com.salesforce.android.sos.av.AVConnectionEvent;
import com.salesforce.android.sos.av.AVPublisherEvent;
import com.salesforce.android.sos.av.AVReconnectionEvent;
import com.salesforce.android.sos.av.AVSessionEvent;
import com.salesforce.android.sos.av.AVSubscriberEvent;
import com.salesforce.android.sos.client.ClientEvent;
import com.salesforce.android.sos.client.ClientState;
import com.salesforce.android.sos.component.Component;
import com.salesforce.android.sos.dialog.DialogEvent;
import com.salesforce.android.sos.dialog.SosDialogPresenter;
import com.salesforce.android.sos.mask.FieldMaskingEvent;
import com.salesforce.android.sos.networkcheck.NetworkCheckEvent;
import com.salesforce.android.sos.onboarding.OnboardingEvent;
import com.salesforce.android.sos.onboarding.Permissions;
import com.salesforce.android.sos.phone.PhoneEvent;
import com.salesforce.android.sos.phone.PhoneState;
import com.salesforce.android.sos.service.ServiceEvent;
import com.salesforce.android.sos.state.BackgroundEvent;
import com.salesforce.android.sos.state.BackgroundTracker;
import com.salesforce.android.sos.state.SosHoldStateEvent;

import de.greenrobot.event.EventBus;

import java.util.EnumSet;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Evaluates the current state of the session based on received events.
 * Each state is associated with one or more {@link Metric}s.
 * Sometimes more than one metric will need to be satisfied to move from one state to the next.
 * For example, the transition out of {@link LifecycleState#INITIALIZING}
 * will need to observe a live agent session as well as the creation of an
 * AV session.
 * <p/>
 * This object will transition through all states unless an interrupting event is encountered.
 * At that point it will transition into a post session state, and then to {@link LifecycleState#ENDED}.
 */
@Singleton
public class LifecycleEvaluator implements Component, Lifecycle {
    private static final ServiceLogger log = ServiceLogging.getLogger(LifecycleEvaluator.class);

    @Inject
    EventBus mBus;
    @Inject
    BackgroundTracker mBackgroundTracker;
    @Inject
    PhoneState mPhoneState;
    @Inject
    SosConfiguration mConfiguration;
    @Inject
    Permissions mPermissions;
    @Inject
    MetricWatcher mMetricWatcher;

    /**
     * Starts at READY rather than null, so getCurrentState is usable before the first evaluation
     * and the first change away from READY posts a NewState event.
     */
    private LifecycleState mCurrentState = LifecycleState.READY;

    @Inject
    LifecycleEvaluator() {
    }

    @Override
    public LifecycleState getCurrentState() {
        return mCurrentState;
    }

    @Override
    public void setup() {
        // Until setup registers this object with the bus, no onEvent handler runs and the state
        // stays put.
        mBus.register(this);
    }

    @Override
    public void teardown() {
        // The watcher is stopped first so a pending timeout cannot post a MetricTimeoutEvent after
        // this evaluator has left the bus.
        mMetricWatcher.stop();
        mBus.unregister(this);
    }

    /**
     * EnumSet.range follows declaration order, so these ranges depend on LifecycleState staying in
     * its order: READY through CONNECTED, then CLEANUP through ENDED.
     */
    private static final EnumSet<LifecycleState> IN_SESSION_STATES = EnumSet.range(LifecycleState.READY, LifecycleState.CONNECTED);
    private static final EnumSet<LifecycleState> POST_SESSION_STATES = EnumSet.range(LifecycleState.CLEANUP, LifecycleState.ENDED);

    /**
     * @param positive SELECT FALSE is treated as cancel.
     * @return whether or not this selection made during this state will end the session.
     */
    public static boolean dialogSelectionEndsSession(SosDialogPresenter.Type type, boolean positive) {
        // Any type not listed, including one added later, falls to the default and never ends the
        // session.
        switch (type) {
            case CONNECT_PROMPT:
            case NETWORK_TEST_ERROR_PROMPT:
            case CONTINUE_WAITING_PROMPT:
                return !positive;
            case DISCONNECT_PROMPT:
                return positive;
            case CONNECTING_STATUS:
            case RECONNECT_PROMPT:
            case NETWORK_TEST:
                return true;
            default:
                return false;
        }
    }

    // All the events that will evaluate state transitions

    public void onEvent(ClientEvent.StateChange event) {
        ClientState clientState = event.getState();
        // A newly started client session clears the deletion metric, so CLEANUP later waits until
        // the client reaches an end state again.
        if (clientState.isStartedSession()) {
            Metric.LiveAgentSessionDeleted.setSatisfied(false);
        }
        if (clientState.isLivingSession()) {
            Metric.LiveAgentSessionCreated.setSatisfied(true);
            Metric.LongPollingEstablished.setSatisfied(true);
        }
        if (clientState.isEndState()) {
            Metric.SessionEnding.setSatisfied(true);
            Metric.LiveAgentSessionDeleted.setSatisfied(true);
        }
        if (clientState == ClientState.Established) {
            Metric.AgentAccepted.setSatisfied(true);
        }

        evaluate();
    }

    public void onEvent(SosHoldStateEvent event) {
        SosHoldState state = event.getHoldState();
        // HoldBoth clears both pause metrics, so one hold state can block HOLD for two reasons at
        // once.
        Metric.NotForcePausedByAgent.setSatisfied(state != SosHoldState.HoldAgent && state != SosHoldState.HoldBoth);
        Metric.NotForcePausedByUser.setSatisfied(state != SosHoldState.HoldUser && state != SosHoldState.HoldBoth);

        evaluate();
    }

    public void onEvent(AVSessionEvent event) {
        Metric.AVSessionConnected.setSatisfied(event.isSessionConnected());
        // A disconnect marks the AV session destroyed and also forces the post-session branch, so
        // losing AV ends the session in every state.
        Metric.AVSessionDestroyed.setSatisfied(!event.isSessionConnected());
        if (!event.isSessionConnected()) {
            Metric.SessionEnding.setSatisfied(true);
        }

        evaluate();
    }

    public void onEvent(AVReconnectionEvent event) {
        Metric.AVSessionReconnected.setSatisfied(event.isSessionReconnected());

        evaluate();
    }

    public void onEvent(AVConnectionEvent event) {
        // A disconnect always clears the subscriber metric. If the agent publishes, a connect
        // leaves it for AVSubscriberEvent to set.
        if (!event.isConnected()) {
            Metric.AVSubscriberConnected.setSatisfied(false);
        }

        // Connected while the agent doesn't publish: treat the subscriber as connected
        else if (!mConfiguration.isAgentPublish()) {
            Metric.AVSubscriberConnected.setSatisfied(true);
        }

        Metric.AVConnectionCreated.setSatisfied(event.isConnected());

        evaluate();
    }

    public void onEvent(AVSubscriberEvent event) {
        Metric.AVSubscriberConnected.setSatisfied(event.isConnected());
        Metric.AVSubscriberDestroyed.setSatisfied(!event.isConnected());

        evaluate();
    }

    public void onEvent(AVConnectionEvent.TimedOut event) {
        Metric.SessionEnding.setSatisfied(true);

        evaluate();
    }

    public void onEvent(AVPublisherEvent event) {
        Metric.AvPublisherConnected.setSatisfied(event.isPublisherActive());
        Metric.AvPublisherDestroyed.setSatisfied(!event.isPublisherActive());

        evaluate();
    }

    public void onEvent(BackgroundEvent event) {
        Metric.InForeground.setSatisfied(!event.isInBackground());

        evaluate();
    }

    public void onEvent(FieldMaskingEvent event) {
        Metric.NoExposedMaskedFields.setSatisfied(!event.isExposed());

        evaluate();
    }

    public void onEvent(ServiceEvent.Ending event) {
        Metric.SessionEnding.setSatisfied(true);

        evaluate();
    }

    public void onEvent(PhoneEvent event) {
        Metric.NoActivePhoneCall.setSatisfied(!event.isOnCall());

        evaluate();
    }

    public void onEvent(DialogEvent.SelectionMade event) {
        SosDialogPresenter.Type type = event.getType();
        boolean positive = event.isPositive();

        // Check if the selection made ends the session
        if (dialogSelectionEndsSession(type, positive)) {
            Metric.SessionEnding.setSatisfied(true);
            evaluate();
            return;
        }

        // Other dialogs will allow the session to continue
        switch (type) {
            case CONNECT_PROMPT:
                Metric.UserConfirmed.setSatisfied(positive);
                evaluate();
                break;
            case NETWORK_TEST_ERROR_PROMPT:
                // Dismissing the network error prompt without ending counts the test as complete,
                // so the flow moves past NETWORK_TEST.
                Metric.NetworkTestComplete.setSatisfied(true);
                evaluate();
                break;
        }
    }

    public void onEvent(NetworkCheckEvent.Complete event) {
        // There are three outcomes. A pass completes the test. A failure with no error dialog ends
        // the session. An error leaves the metric unset and waits for the error prompt selection.
        if (event.isPassed()) {
            Metric.NetworkTestComplete.setSatisfied(true);
        } else if (!event.isError()) {
            // If the network test failed and we don't go to an error dialog..
            // It doesn't count as fully satisfied and we should end here
            Metric.SessionEnding.setSatisfied(true);
        }

        evaluate();
    }

    public void onEvent(OnboardingEvent.PermissionsGranted event) {
        Metric.PermissionsGranted.setSatisfied(true);
        evaluate();
    }

    public void onEvent(ApiEvent.ScreenSharingToggled event) {
        boolean enabled = event.isScreenSharingEnabled();
        Metric.ScreenSharingEnabled.setSatisfied(enabled);
        evaluate();
    }

    public void onEvent(OnboardingEvent.Complete event) {
        Metric.OnboardingComplete.setSatisfied(true);
        evaluate();
    }

    public void onEvent(OnboardingEvent.Cancelled event) {
        Metric.SessionEnding.setSatisfied(true);
        evaluate();
    }

    public void onEvent(FatalSessionErrorEvent event) {
        Metric.SessionEnding.setSatisfied(true);
        evaluate();
    }

    //
    // Logic methods
    //

    /**
     * Takes into account the current state of the metrics to evaluate which direction we are moving.
     */
    private void evaluate() {
        // SessionEnding is only ever set true here and is reset only by setInitialMetrics, so once
        // ending, later events cannot bring the session back to an in-session state.
        if (Metric.SessionEnding.isSatisfied()) {
            evaluatePostSessionState();
        } else {
            evaluateInSessionState();
        }
    }

    private void evaluateInSessionState() {
        // If every in-session state is satisfied the result is READY. CONNECTED is unsatisfied
        // whenever SessionEnding is false, so that fallback is reached only if the ranges change.
        evaluateState(IN_SESSION_STATES, LifecycleState.READY);
    }

    private void evaluatePostSessionState() {
        evaluateState(POST_SESSION_STATES, LifecycleState.ENDED);
    }

    /**
     * Iterates through a range of states and moves to the first one not fully satisfied.
     *
     * @param states       A range of {@link LifecycleState}s.
     * @param defaultState State to use if all states are satisfied. For example: ENDED.
     */
    private void evaluateState(EnumSet<LifecycleState> states, LifecycleState defaultState) {
        LifecycleState newState = defaultState;
        // EnumSet iterates in ordinal order, so the earliest unsatisfied state wins. For example,
        // with UserConfirmed set but PermissionsGranted unset, the result is PERMISSION_CHECK,
        // whatever later metrics hold.
        for (LifecycleState state : states) {
            if (!state.isSatisfied()) {
                newState = state;
                break;
            }
        }

        setState(newState);
    }

    private void setState(LifecycleState state) {
        LifecycleState previousState = mCurrentState;
        // Re-evaluating to the same state posts nothing and does not restart the timeouts, so
        // repeated events don't extend deadlines.
        if (state != previousState) {
            LifecycleEvent.NewState event = new LifecycleEvent.NewState(state, previousState);
            mCurrentState = state;
            log.trace("Session lifecycle state is now {}", state);
            mBus.post(event);
            // Watching restarts the timers for the new state only. Timers from the previous state
            // are cancelled inside watch.
            mMetricWatcher.watch(mCurrentState);
        }
    }

    public void setInitialMetrics() {
        // Metric values are static enum state that outlive a session, so everything is reset
        // before the defaults are applied.
        for (Metric metric : Metric.values()) {
            metric.setSatisfied(false);
        }

        Metric.InForeground.setSatisfied(!mBackgroundTracker.isInBackground());
        Metric.NoExposedMaskedFields.setSatisfied(true);
        Metric.ScreenSharingEnabled.setSatisfied(true);
        Metric.NoActivePhoneCall.setSatisfied(!mPhoneState.isOnCall());
        Metric.NotForcePausedByUser.setSatisfied(true);
        Metric.NotForcePausedByAgent.setSatisfied(true);

        // The teardown metrics start true, so an ending reached before any resource was created
        // passes CLEANUP and AV_CLEANUP straight to ENDED.
        Metric.LiveAgentSessionDeleted.setSatisfied(true);
        Metric.AVSessionDestroyed.setSatisfied(true);
        Metric.AvPublisherDestroyed.setSatisfied(true);
        Metric.AVSubscriberDestroyed.setSatisfied(true);

        if (!mConfiguration.isNetworkTestEnabled()) {
            Metric.NetworkTestComplete.setSatisfied(true);
        }

        if (mConfiguration.isFieldServicesEnabled()) {
            Metric.UserConfirmed.setSatisfied(true);
        }

        // When the permission UI is disabled, permissions count as granted even if some are
        // missing.
        boolean permissionsEnabled = mPermissions.isAllPermissionsGranted() || !mConfiguration.isPermissionUiEnabled();
        Metric.PermissionsGranted.setSatisfied(permissionsEnabled);

        if (!mConfiguration.isOnboardingUiEnabled()) {
            Metric.OnboardingComplete.setSatisfied(true);
        }

        Metric.AVSessionReconnected.setSatisfied(true);

        // The first evaluate runs from READY, so the state moves to the first unsatisfied state
        // and posts a NewState event.
        evaluate();
    }
}
