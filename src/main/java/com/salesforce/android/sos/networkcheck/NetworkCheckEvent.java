package com.salesforce.android.sos.networkcheck;

/**
 * Base class for events that {@link NetworkCheckManager} publishes onto the event bus.
 */
public abstract class NetworkCheckEvent {

    /**
     * This event is published when the {@link NetworkCheckManager} has
     * started the network test. Note that it is safe to ignore this event,
     * the {@link Progress} event will transition you smoothly into
     * displaying updates.
     */
    public static class Start extends NetworkCheckEvent {
    }

    /**
     * This event is published by {@link NetworkCheckManager} to progress
     * network check events.
     */
    public static class Progress extends NetworkCheckEvent {

        /**
         * Progress and total are carried as given; the OpenTok check reports total as
         * EXPECTED_TOTAL_STEPS (80) and sends progress equal to total only just before completion.
         */
        private final int mProgress;
        private final int mTotal;

        public Progress(int progress, int total) {
            mProgress = progress;
            mTotal = total;
        }

        public int getProgress() {
            return mProgress;
        }

        public int getTotal() {
            return mTotal;
        }
    }

    /**
     * This event is published when the network check has
     * completed or failed with an error.
     */
    public static class Complete extends NetworkCheckEvent {

        /**
         * When error is true, passed is always false; a normal completion posts error false with
         * passed taken from the statistics.
         */
        private final boolean mPassed;
        private final boolean mError;

        public Complete(boolean passed, boolean error) {
            mPassed = passed;
            mError = error;
        }

        /**
         * @return whether the NetworkCheck has completed with sufficient bandwidth and packet loss
         * values.
         */
        public boolean isPassed() {
            return mPassed;
        }

        public boolean isError() {
            return mError;
        }
    }

    /**
     * This event is published by the {@link NetworkCheckManager} when a
     * network test has completed. It provides access to {@link NetworkCheck.Statistics},
     * which provide details about the test's results.
     *
     * It is safe to ignore this event, and instead simply display the boolean
     * result that comes from calling {@link NetworkCheck.Statistics#passed()}.
     */
    public static class Statistics extends NetworkCheckEvent {

        /**
         * Posted just before the matching Complete event, so subscribers see the statistics first.
         */
        private final NetworkCheck.Statistics mStatistics;

        public Statistics(NetworkCheck.Statistics statistics) {
            mStatistics = statistics;
        }

        public NetworkCheck.Statistics getStatistics() {
            return mStatistics;
        }
    }
}
