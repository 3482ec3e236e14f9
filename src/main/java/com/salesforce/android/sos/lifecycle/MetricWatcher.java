package com.salesforce.android.sos.lifecycle;

import android.os.Handler;

import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

/**
 * Monitors the metric objects such that if they are UNSATISFIED after a certain amount of time, the metric is considered to have timed out.
 */
public class MetricWatcher {
    private static final ServiceLogger log = ServiceLogging.getLogger(MetricWatcher.class);

    @Inject
    EventBus mBus;
    @Inject
    Handler mHandler;

    /**
     * Once set, this flag is never cleared, so after the first timeout or stop this watcher posts
     * no more timeout events even if watch runs again.
     */
    private boolean mStopped = false;

    @Inject
    public MetricWatcher() {
    }

    /**
     * Starts the timers originating from the metrics.
     *
     * @param state The current lifecycle state.
     */
    void watch(LifecycleState state) {
        log.debug("Starting timeouts for metrics on state: {}", state);

        // First stop any current metric timeouts
        mHandler.removeCallbacksAndMessages(null);

        for (final Metric metric : state.getMetrics()) {
            if (metric.getTimeoutMs() != null) {
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Checked when the timer fires, so a metric satisfied in the meantime
                        // produces no error.
                        if (!metric.isSatisfied() && !mStopped) {
                            mBus.post(new MetricTimeoutEvent(metric));
                            log.debug("Metric {} timed out after {} ms", metric.name(), metric.getTimeoutMs());
                            // Stopping here removes the other metrics' timers, so at most one
                            // timeout event is posted.
                            stop();
                        }
                    }
                }, metric.getTimeoutMs());

                log.debug("Metric {} has {} ms to complete", metric.name(), metric.getTimeoutMs());
            }
        }
    }

    /**
     * Any timers that are scheduled will be stopped.
     */
    void stop() {
        // Prevent duplicate timeout events from being sent
        mHandler.removeCallbacksAndMessages(null);
        mStopped = true;
    }
}
