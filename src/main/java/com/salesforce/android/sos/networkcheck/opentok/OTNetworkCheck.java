package com.salesforce.android.sos.networkcheck.opentok;

import android.os.Handler;

import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;
import com.salesforce.android.sos.monitor.ConnectionStrength;
import com.salesforce.android.sos.networkcheck.NetworkCheck;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * The OpenTok implementation of {@link NetworkCheck}. Entries for this class should be bound
 * to NetworkCheck in the scope of your application's DI graph.
 */
public class OTNetworkCheck implements NetworkCheck, Runnable {

    private static final ServiceLogger log = ServiceLogging.getLogger(OTNetworkCheck.class);

    @Inject
    public OTNetworkCheck() {

    }

    @Inject
    @Named("uiThreadHandler")
    Handler mHandler;

    @Inject
    ConnectionStrength mConnectionStrength;

    /**
     * The minimum number of seconds for a network check
     */
    static final int MIN_TIME_SECONDS = 5;

    /**
     * Maximum amount of time that we want to spend testing the user's connection
     */
    static final int MAX_TIME_SECONDS = 20;

    /**
     * How many times per second we will check the connection strength
     */
    static final int STEPS_PER_SECOND = 4;

    /**
     * The number of connection strength samples before a test is considered finished
     */
    static final int EXPECTED_TOTAL_STEPS = MAX_TIME_SECONDS * STEPS_PER_SECOND;

    /**
     * Determines the number of milliseconds to wait between successive checks
     */
    static final int TIME_BETWEEN_STEPS = 1000 / STEPS_PER_SECOND;

    /* How many times we've sampled the connection strength */
    private int mStepsElapsed;

    /**
     * Counts attempts over the whole object lifetime and is never reset, so retries are shared
     * across start calls.
     */
    private int mNumAttempts = 1;

    /* Listener for any test updates */
    private Listener mListener;

    @Override
    public void start(Listener listener) {
        log.trace("Starting network check");
        mListener = listener;
        // The first sample is taken one step (250 ms) after start, never synchronously.
        mHandler.postDelayed(this, TIME_BETWEEN_STEPS);
    }

    /**
     * The cancel implementation in the OpenTok test does not
     * notify the listener; it only stops any further checks.
     */
    @Override
    public void cancel() {
        cleanup();
    }

    /**
     * Acts as the looping implementation for
     * this {@link NetworkCheck}, sampling the connection strength every 250ms
     * until it is known or the maximum number of steps is reached, retrying
     * a limited number of times when the result is not good
     */
    @Override
    public void run() {
        // Test was canceled as soon as we picked it up, nothing to do here
        if(mListener == null) {
            return;
        }

        // Update how many times we've tried to sample
        mStepsElapsed++;

        // Sample the bandwidth and packet loss
        final ConnectionStrength.Snapshot snapshot = mConnectionStrength.getSnapshot();

        // Strength still unknown and time left
        if((snapshot.getStrength() == 0) && (mStepsElapsed < EXPECTED_TOTAL_STEPS)) {
            // Provide an update for progress
            mListener.onProgressUpdate(calculateProgress(mStepsElapsed), EXPECTED_TOTAL_STEPS);
        } else if ((snapshot.getStrength() != 1) && shouldRetry()) {
            // Tried a few times but no luck, let's grab some stats and try again
            log.trace("Network check has failed, retrying...");
            reset();
        } else {
            // Good connection or no retries left, let's report the result and bail
            OpenTokTestStatistics s = OpenTokTestStatistics.create(snapshot);
            // Progress is forced to the full total so the UI reaches 100% before completion.
            mListener.onProgressUpdate(EXPECTED_TOTAL_STEPS, EXPECTED_TOTAL_STEPS);
            mListener.onTestComplete(s);
            log.trace("Network check " + (s.passed() ? "passed" : "failed"));
            return;
        }

        // Schedule the next check
        mHandler.postDelayed(this, TIME_BETWEEN_STEPS);
    }

    /**
     * Determines if the network test should be rescheduled. By default, this
     * will allow 3 total check attempts (total over the course of this classes lifetime)
     */
    private boolean shouldRetry() {
        return mNumAttempts < 3;
    }

    /**
     * Resets the state of the network checking
     */
    private void reset() {
        mConnectionStrength.reset();
        mStepsElapsed = 0;
        mNumAttempts++;
    }

    /**
     * Removes any pending callbacks from the internal {@link Handler}
     * and clears the listener
     */
    private void cleanup() {
        mHandler.removeCallbacks(this);
        mListener = null;
    }

    // Progress approaches the total without reaching it while the strength is unknown
    static int calculateProgress(int stepsElapsed) {
        // Yields stepsElapsed/(stepsElapsed+3)*80, e.g. 1 -> 20, 5 -> 50, 79 -> 77, so it stays
        // below the total of 80.
        return (int) (((float) stepsElapsed) / (stepsElapsed + 3) * 80);
    }
}
