package com.salesforce.android.sos.networkcheck;

import com.salesforce.android.sos.component.Component;
import com.salesforce.android.sos.lifecycle.LifecycleEvent;
import com.salesforce.android.sos.lifecycle.LifecycleState;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

/**
 * Manages the network check testing process as a result of {@link LifecycleEvent}(s).
 * <p>
 * Clients should register on the {@link EventBus} that their UI is attached to in order
 * to know when a test has been started, completed and/or results are
 * available from that test. The events that this class publishes are
 * {@link NetworkCheckEvent.Start}, {@link NetworkCheckEvent.Progress},
 * {@link NetworkCheckEvent.Statistics} and {@link NetworkCheckEvent.Complete}.
 */
@Singleton
public class NetworkCheckManager implements Component, NetworkCheck.Listener {

    @Inject
    EventBus mBus;
    @Inject
    Provider<NetworkCheck> mTestProvider;
    private NetworkCheck mTest;

    @Inject
    NetworkCheckManager() {
    }

    @Override
    public void setup() {
        mBus.register(this);
    }

    @Override
    public void teardown() {
        mBus.unregister(this);
    }

    /**
     * While {@link LifecycleState#NETWORK_TEST} is active,
     * signals to this class that it needs to start testing the network.
     * <p>
     * When the {@link LifecycleEvent} indicates that we have exited
     * {@link LifecycleState#NETWORK_TEST}, this method will also cancel
     * a running test if one has been started already
     *
     * @param event the lifecycle state change
     */
    public void onEvent(LifecycleEvent.NewState event) {
        // Entering NETWORK_TEST starts a test; a new state that merely leaves it cancels one, and
        // any other transition is ignored.
        if(event.getState() == LifecycleState.NETWORK_TEST) {
            startTest();
        } else if (event.getOldState() == LifecycleState.NETWORK_TEST) {
            cancelTestIfRunning();
        }
    }

    @Override
    public void onTestComplete(final NetworkCheck.Statistics stats) {
        // Statistics is posted before Complete so a listener reacting to Complete already has the
        // detailed figures.
        final boolean passed = stats.passed();
        mBus.post(new NetworkCheckEvent.Statistics(stats));
        mBus.post(new NetworkCheckEvent.Complete(passed, false));
        // Clearing the reference lets a later NETWORK_TEST state start a fresh test instead of
        // throwing.
        mTest = null;
    }

    @Override
    public void onTestError() {
        mBus.post(new NetworkCheckEvent.Complete(false, true));
        // An error ends the test the same way as completion, so a new test may start afterwards.
        mTest = null;
    }

    @Override
    public void onProgressUpdate(int progress, int total) {
        final NetworkCheckEvent.Progress event = new NetworkCheckEvent.Progress(progress, total);
        mBus.post(event);
    }

    private void startTest() {
        // Only one test may run at a time; re-entering NETWORK_TEST while a test is live is a
        // programming error.
        if (mTest != null) {
            throw new IllegalStateException("Unable to start concurrent tests.");
        }

        // The provider gives a new NetworkCheck each time, so state from an earlier test is not
        // reused.
        mTest = mTestProvider.get();
        mTest.start(this);
        // Start is posted after start() returns; the OpenTok check delays its first sample, so
        // Progress follows Start.
        mBus.post(new NetworkCheckEvent.Start());
    }

    private void cancelTestIfRunning() {
        // cancel the test if necessary
        if(mTest != null) {
            // Cancel does not notify the listener, so no Complete event is posted for a cancelled
            // test.
            mTest.cancel();
            mTest = null;
        }
    }
}
