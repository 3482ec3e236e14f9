/*
 * Classifies the media connection as unknown, sufficient or poor from the packet-loss ratio and
 * bandwidth reported by a VideoStatsAggregator. It posts a ConnectionStrengthEvent on the event
 * bus whenever that class changes. Bus events drive it: a connected remote subscriber is wired to
 * a shared StatsListener, entering the network-test state subscribes to this client's own
 * published stream, and subscriber loss forces poor strength. While strength is poor, a runnable
 * on the UI-thread handler reposts the current snapshot every five seconds. setup() must run
 * before events arrive, and teardown() undoes it.
 */
package com.salesforce.android.sos.monitor;

import android.content.Context;
import android.os.Handler;

import com.opentok.android.OpentokError;
import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;
import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.av.AVPublisherManager;
import com.salesforce.android.sos.av.AVSubscriberEvent;
import com.salesforce.android.sos.av.AVVideoEvent;
import com.salesforce.android.sos.component.Component;
import com.salesforce.android.sos.lifecycle.Lifecycle;
import com.salesforce.android.sos.lifecycle.LifecycleEvent;
import com.salesforce.android.sos.lifecycle.LifecycleState;
import com.salesforce.android.sos.provider.AVProvider;
import com.salesforce.android.sos.provider.AVPublisher;
import com.salesforce.android.sos.provider.AVSubscriber;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

/**
 * {@link ConnectionMonitor} listens to video related events in order to calculate and broadcast
 * connection quality snapshots.
 *
 * @see Snapshot
 * @see ConnectionStrengthEvent
 */
@Singleton
public class ConnectionMonitor implements
        Component,
        AVSubscriber.SubscriberListener,
        VideoStatsAggregator.Listener,
        ConnectionStrength {

    /**
     * Minimum bandwidth of the connection.
     */
    public static final float MINIMUM_BANDWIDTH = 70000;

    /**
     * Maximum allowed packet loss of the connection.
     */
    public static final float MAXIMUM_PACKET_LOSS = 0.03f; // 3%

    /**
     * Minimum (expected) bandwidth of the internet connection.
     */
    public static final float MINIMUM_PREFLIGHT_BANDWIDTH = MINIMUM_BANDWIDTH;

    private static final ServiceLogger log = ServiceLogging.getLogger(ConnectionMonitor.class);

    /**
     * Delay in milliseconds passed to Handler.postDelayed between repeated snapshots while
     * strength stays poor.
     */
    private static final int REGULAR_EVENT_INTERVAL = 5000; // 5 seconds

    /**
     * Used only for the trace log; any value outside the three constants also reads as UNKNOWN.
     */
    private static String getStrengthDescription(int strength) {
        switch (strength) {
            case STRENGTH_UNKNOWN:
                return "UNKNOWN";

            case STRENGTH_SUFFICIENT:
                return "SUFFICIENT";

            case STRENGTH_POOR:
                return "POOR";
        }

        return "UNKNOWN";
    }

    /**
     * This field and the other injected ones are set by the members injector after the constructor
     * returns, so the constructor cannot use them.
     */
    @Inject
    EventBus mBus;

    @Inject
    AVPublisherManager mPublisherManager;

    @Inject
    AVProvider mProvider;

    @Inject
    Context mContext;

    @Inject
    VideoStatsAggregator mAggregator;

    @Inject
    Lifecycle mLifecycle;

    @Inject
    StatsListener mStatsListener;

    @Inject
    QosMonitor mQosMonitor;

    /**
     * All scheduling of periodic emission goes through this handler, so the emitter runnable runs
     * on the UI thread.
     */
    @Inject
    @Named("uiThreadHandler")
    Handler mHandler;

    /**
     * Holds either the remote subscriber from the last Connected event or the self-subscriber made
     * for the network test. It is null when neither is held.
     */
    private AVSubscriber mSubscriber;
    /**
     * Limits used by onStatsUpdate, read once from the configuration and replaceable later through
     * the setters.
     */
    private float mPacketLossThreshold;
    private float mNetworkTestThreshold;
    private float mPoorNetworkThreshold;

    /**
     * Latest values passed to onStatsUpdate, copied into every snapshot.
     */
    private float mPacketLossRatio = 0f;
    private float mBandwidth = 0f;

    /**
     * Changed only through setStrength, which is what posts change events.
     */
    private int mStrength = STRENGTH_UNKNOWN;

    @Inject
    ConnectionMonitor(SosConfiguration configuration) {
        mPacketLossThreshold = configuration.getPacketLossThreshold();
        mNetworkTestThreshold = configuration.getNetworkTestThreshold();
        mPoorNetworkThreshold = configuration.getPoorNetworkThreshold();
    }

    public float getPacketLossThreshold() {
        return mPacketLossThreshold;
    }

    public void setPacketLossThreshold(float packetLossThreshold) {
        this.mPacketLossThreshold = packetLossThreshold;
    }

    public float getNetworkTestThreshold() {
        return mNetworkTestThreshold;
    }

    public void setNetworkTestThreshold(float networkTestThreshold) {
        this.mNetworkTestThreshold = networkTestThreshold;
    }

    public float getPoorNetworkThreshold() {
        return mPoorNetworkThreshold;
    }

    public void setPoorNetworkThreshold(float poorNetworkThreshold) {
        this.mPoorNetworkThreshold = poorNetworkThreshold;
    }

    /**
     * Wires video stats into both the aggregator and the QoS monitor, and audio stats into the QoS
     * monitor only. The aggregator reports back through onStatsUpdate.
     */
    @Override
    public void setup() {
        mBus.register(this);
        mAggregator.setListener(this);
        mStatsListener.addVideoListener(mAggregator)
                      .addVideoListener(mQosMonitor)
                      .addAudioListener(mQosMonitor);
    }

    @Override
    public void teardown() {
        // cleanup() drops the held subscriber's stats listeners and cancels any pending periodic
        // emission.
        mBus.unregister(this);
        mAggregator.setListener(null);
        cleanup();
    }

    public void onEvent(AVSubscriberEvent.Connected event) {
        // Clears samples gathered from the previous subscriber, so the new stream's strength
        // starts from fresh data.
        mAggregator.reset();
        // Keep the subscriber
        mSubscriber = event.getSubscriber();
        // Stats go through the shared StatsListener, which fans them out to the listeners added in
        // setup().
        mSubscriber.setVideoStatsListener(mStatsListener);
        mSubscriber.setAudioStatsListener(mStatsListener);
    }

    public void onEvent(AVSubscriberEvent.Disconnected event) {
        // A disconnect for any subscriber other than the one held is ignored.
        if (event.getSubscriber().equals(mSubscriber)) {
            // Unsubscribe
            mSubscriber = null;

            // After the session ends, the last strength is kept rather than dropped to unknown.
            if (!mLifecycle.getCurrentState().isPostSession()) {
                // Make sure we don't have the strength upgraded when there is no client.
                setStrength(STRENGTH_UNKNOWN);
            }
        }
    }

    public void onEvent(AVVideoEvent event) {
        // Aggregation is paused while video is disabled and resumes when it is enabled again.
        mAggregator.setPaused(!event.isVideoEnabled());
    }

    public void onEvent(LifecycleEvent.NewState event) {
        // Entering the network test subscribes to this client's own published stream. Its video
        // stats go straight to the aggregator, bypassing the StatsListener and therefore the QoS
        // monitor.
        if (event.getState() == LifecycleState.NETWORK_TEST) {
            AVPublisher publisher = mPublisherManager.getPublisher();
            if (publisher == null) {
                throw new IllegalStateException("Missing publisher in the network test state");
            }

            // Subscribe to our own stream to test network
            mSubscriber = mProvider.subscriber(mContext, publisher.getStream());
            // This monitor receives the self-subscriber's disconnect and error callbacks, which
            // mark the connection poor.
            mSubscriber.setSubscriberListener(this);
            mSubscriber.setVideoStatsListener(mAggregator);
            publisher.getSession().subscribe(mSubscriber);
        }

        // Leaving the network test detaches all listeners from the self-subscriber and forgets it.
        if (event.getOldState() == LifecycleState.NETWORK_TEST) {
            unsubscribe();
        }
    }

    @Override
    public void onConnected(AVSubscriber subscriber) {
    }

    @Override
    public void onDisconnected(AVSubscriber subscriber) {
        handleSubscriberLoss(subscriber);
    }

    @Override
    public void onError(AVSubscriber subscriber, OpentokError error) {
        handleSubscriberLoss(subscriber);
    }

    @Override
    public void onStatsUpdate(float packetLossRatio, float bandwidth, int videoNumPacketsRecved) {
        // Loss must be at or below its threshold, and bandwidth at or above the threshold for the
        // current state: the network-test one during NETWORK_TEST and the poor-network one
        // otherwise. With thresholds 0.03 and 70000, a ratio of 0.01 and bandwidth of 90000 over
        // 10 packets give SUFFICIENT. Bandwidth of 50000 gives POOR, and only 4 packets give
        // UNKNOWN.
        float bandwidthThreshold = mLifecycle.getCurrentState() == LifecycleState.NETWORK_TEST
                ? mNetworkTestThreshold
                : mPoorNetworkThreshold;
        boolean isStrong =
                packetLossRatio <= mPacketLossThreshold && bandwidth >= bandwidthThreshold;

        // Stored before any strength change, so the event posted by setStrength carries these
        // values.
        mPacketLossRatio = packetLossRatio;
        mBandwidth = bandwidth;

        // The strength stays unknown until enough samples have been received
        if (videoNumPacketsRecved >= 5) {
            setStrength(isStrong ? STRENGTH_SUFFICIENT : STRENGTH_POOR);
        } else {
            setStrength(STRENGTH_UNKNOWN);
        }
    }

    /**
     * Returns a new immutable copy on each call, so later updates do not alter a snapshot already
     * posted.
     */
    @Override // ConnectionStrength
    public ConnectionStrength.Snapshot getSnapshot() {
        return new Snapshot(mStrength, mPacketLossRatio, mBandwidth);
    }

    @Override
    public void reset() {
        // Posts an event only if strength was not already unknown; the aggregator's samples are
        // cleared either way.
        setStrength(STRENGTH_UNKNOWN);
        mAggregator.reset();
    }

    /**
     * Unlike unsubscribe(), keeps the subscriber listener but also cancels periodic emission.
     */
    private void cleanup() {
        if (mSubscriber != null) {
            mSubscriber.setVideoStatsListener(null);
            mSubscriber.setAudioStatsListener(null);
            mSubscriber = null;
        }

        stopEmittingRegularEvents();
    }

    /**
     * Unlike cleanup(), also removes the subscriber listener but does not touch periodic emission.
     */
    private void unsubscribe() {
        if (mSubscriber != null) {
            mSubscriber.setVideoStatsListener(null);
            mSubscriber.setAudioStatsListener(null);
            mSubscriber.setSubscriberListener(null);
            mSubscriber = null;
        }
    }

    private void setStrength(int strength) {
        // Repeated values are ignored, so each change posts exactly one event flagged as a change.
        // Moving to POOR starts repeats every 5000 ms, and any other value stops them. Going from
        // UNKNOWN to POOR posts at once, then at 5 s, 10 s and so on until strength leaves POOR.
        if (strength != mStrength) {
            log.trace("Connection strength is now {}", getStrengthDescription(strength));

            mStrength = strength;
            emitEvent(true);

            if (strength == STRENGTH_POOR) {
                startEmittingRegularEvents();
            } else {
                stopEmittingRegularEvents();
            }
        }
    }

    private void handleSubscriberLoss(AVSubscriber subscriber) {
        // Detaches the subscriber passed in, which need not be the one held.
        subscriber.setVideoStatsListener(null);
        subscriber.setAudioStatsListener(null);

        // We keep the subscriber instance, we will try to reuse it, then it will be removed when
        // the client leaves.
        // Set the strength state to POOR.
        if (!mLifecycle.getCurrentState().isPostSession()) {
            setStrength(STRENGTH_POOR);
        }
    }

    /**
     * Starts emitting regular events. Must be called from the UI thread.
     */
    private void startEmittingRegularEvents() {
        // Cancelling first keeps a single pending emitter, so a repeated start does not double the
        // event rate.
        stopEmittingRegularEvents();
        scheduleEventEmission();
    }

    /**
     * Stops emitting regular events. Must be called from the UI thread.
     */
    private void stopEmittingRegularEvents() {
        // Removes only pending posts of the emitter runnable on this handler.
        mHandler.removeCallbacks(mRegularEmitter);
    }

    private void emitEvent(boolean isStrengthChanged) {
        // The snapshot is taken at post time, so it reflects the current strength and the latest
        // stats.
        mBus.post(new ConnectionStrengthEvent(getSnapshot(), isStrengthChanged));
    }

    /**
     * Schedules next event emission after the regular event interval. Must be called from the
     * UI thread, i.e. only from {@link #mRegularEmitter} or {@link #startEmittingRegularEvents()}
     */
    private void scheduleEventEmission() {
        mHandler.postDelayed(mRegularEmitter, REGULAR_EVENT_INTERVAL);
    }

    /**
     * Posts a snapshot not flagged as a change and then reschedules itself, so the chain runs
     * until removeCallbacks cancels it.
     */
    private final Runnable mRegularEmitter = new Runnable() {

        @Override
        public void run() {
            emitEvent(false);
            scheduleEventEmission();
        }
    };

    /**
     * {@link ConnectionStrength.Snapshot} describes the connection quality.
     */
    private static class Snapshot implements ConnectionStrength.Snapshot {

        private final int mStrength;

        private final float mPacketLossRatio;

        private final float mBandwidth;

        public Snapshot(int strength, float packetLossRatio, float bandwidth) {
            this.mStrength = strength;
            this.mPacketLossRatio = packetLossRatio;
            this.mBandwidth = bandwidth;
        }

        @Override // ConnectionStrength.Snapshot
        public int getStrength() {
            return mStrength;
        }

        @Override // ConnectionStrength.Snapshot
        public float getPacketLossRatio() {
            return mPacketLossRatio;
        }

        @Override // ConnectionStrength.Snapshot
        public float getBandwidth() {
            return mBandwidth;
        }
    }
}
