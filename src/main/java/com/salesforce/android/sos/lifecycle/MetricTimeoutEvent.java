package com.salesforce.android.sos.lifecycle;

/**
 * Fired by the {@link MetricWatcher} when metrics do not become satisfied in the amount of time defined in {@link Metric#getTimeoutMs()}.
 * Fired right before the SDK transitions to ending the session with an error.
 */
public class MetricTimeoutEvent implements FatalSessionErrorEvent {

    private final Metric mMetric;

    public MetricTimeoutEvent(Metric metric) {
        mMetric = metric;
    }

    @Override
    public String getDescription() {
        // Example: "Metric LiveAgentSessionCreated unsatisfied after 10000ms."
        return "Metric " + mMetric.name() + " unsatisfied after " + mMetric.getTimeoutMs() + "ms.";
    }

    @Override
    public String getCode() {
        // Only the description is filled in. Every other logging field is null.
        return null;
    }

    @Override
    public String getDomain() {
        return null;
    }

    @Override
    public Integer getSeverity() {
        return null;
    }

    @Override
    public String getStackTrace() {
        return null;
    }

    @Override
    public String getType() {
        return null;
    }
}
