package com.salesforce.android.sos.logging;

import android.content.Context;

import com.google.gson.Gson;
import com.salesforce.android.service.common.liveagentlogging.LiveAgentLogger;
import com.salesforce.android.service.common.liveagentlogging.LiveAgentLoggingConfiguration;
import com.salesforce.android.service.common.liveagentlogging.LiveAgentLoggingSession;
import com.salesforce.android.service.common.liveagentlogging.event.BackgroundedEvent;
import com.salesforce.android.service.common.liveagentlogging.event.BaseEvent;
import com.salesforce.android.service.common.liveagentlogging.event.BatteryEvent;
import com.salesforce.android.service.common.liveagentlogging.event.ConnectivityEvent;
import com.salesforce.android.service.common.liveagentlogging.event.DeviceEvent;
import com.salesforce.android.service.common.liveagentlogging.event.ErrorEvent;
import com.salesforce.android.service.common.liveagentlogging.event.OrientationEvent;
import com.salesforce.android.service.common.liveagentlogging.internal.response.BatchedEventsResponse;
import com.salesforce.android.service.common.utilities.control.Async;
import com.salesforce.android.service.common.utilities.internal.android.UUIDProvider;
import com.salesforce.android.service.common.utilities.internal.connectivity.ConnectionInfo;
import com.salesforce.android.service.common.utilities.internal.connectivity.ConnectivityState;
import com.salesforce.android.service.common.utilities.internal.connectivity.ConnectivityTracker;
import com.salesforce.android.service.common.utilities.internal.connectivity.Technology;
import com.salesforce.android.service.common.utilities.internal.device.DeviceInfoLoader;
import com.salesforce.android.service.common.utilities.internal.device.OrientationTracker;
import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;
import com.salesforce.android.service.common.utilities.spatial.Orientation;
import com.salesforce.android.service.common.utilities.validation.Arguments;
import com.salesforce.android.sos.api.ApiEvent;
import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.api.SosOptions;
import com.salesforce.android.sos.av.AVSessionEvent;
import com.salesforce.android.sos.camera.CameraEvent;
import com.salesforce.android.sos.capturer.CaptureEvent;
import com.salesforce.android.sos.capturer.ShareTypeManager;
import com.salesforce.android.sos.client.ClientEvent;
import com.salesforce.android.sos.client.VersionInformation;
import com.salesforce.android.sos.lifecycle.LifecycleEvent;
import com.salesforce.android.sos.lifecycle.LifecycleState;
import com.salesforce.android.sos.logging.event.AVSessionReferenceEvent;
import com.salesforce.android.sos.logging.event.ConnectionStatusEvent;
import com.salesforce.android.sos.logging.event.DataEvent;
import com.salesforce.android.sos.logging.event.FieldMaskingLogEvent;
import com.salesforce.android.sos.logging.event.NetworkTestEvent;
import com.salesforce.android.sos.logging.event.PhoneCallEvent;
import com.salesforce.android.sos.logging.event.QosLogEvent;
import com.salesforce.android.sos.logging.event.RecordingEvent;
import com.salesforce.android.sos.logging.event.SessionEvent;
import com.salesforce.android.sos.mask.FieldMaskingEvent;
import com.salesforce.android.sos.monitor.ConnectionStrengthEvent;
import com.salesforce.android.sos.monitor.QosEvent;
import com.salesforce.android.sos.networkcheck.NetworkCheckEvent;
import com.salesforce.android.sos.phone.PhoneEvent;
import com.salesforce.android.sos.service.EndReasonTracker;
import com.salesforce.android.sos.state.BackgroundEvent;
import com.salesforce.android.sos.state.BatteryLevelEvent;
import com.salesforce.android.sos.state.DataUsageEvent;

import de.greenrobot.event.EventBus;

import java.util.LinkedList;
import java.util.Queue;

/**
 * This class logs session events, including any class that implements {@link LoggableErrorEvent}. It is
 * designed to be started and stopped as a part of the Sessions lifecycle.
 */
public class SosLogger
        implements OrientationTracker.Listener, ConnectivityTracker.Listener, LiveAgentLoggingSession.Listener {

    /**
     * Shared by all instances; it is used to trace each queued event as JSON and to report flush
     * results.
     */
    private static final ServiceLogger log = ServiceLogging.getLogger(SosLogger.class);
    /**
     * These static strings are for keeping track of state transition. Each of them are paired with another action
     * Once the action occurs a log message is sent for the time it took to complete the logical action
     * ie User Request chat -> queued
     */
    private final static String EVENT_REQUEST_CHAT_TO_IN_QUEUE = "userrequest-to-inqueue";
    /**
     * These descriptions become the timer name in each TimerEvent, so changing one changes what
     * the log service receives.
     */
    private final static String EVENT_IN_QUEUE_TO_AGENT_ACCEPT = "inqueue-to-agentaccept";
    private final static String EVENT_NETWORK_CHECK = "networkteststart-to-networktestend";
    private final static String EVENT_FIRST_AGENT_MESSAGE = "agentaccept-to-connected";

    /**
     * This is the identifier used to correlate our log messages in the log service with the
     * current live agent session.
     */
    private String mSessionId;

    /**
     * Current configuration values for the current liveagent session.
     */
    private SosOptions mSosOptions;

    /**
     * Current SDK configuration settings. these have been configured when creating this SOS session.
     */
    private SosConfiguration mSosConfiguration;

    /**
     * This is the context used to bind our logging library.
     */
    private Context mContext;

    /**
     * This identifier will be used to correlate our log messages in the log service for all of the applications
     * using logging in the SDK. This is to include any log messages between sessions.
     */
    private String mCorrelationId;

    /**
     * Helper class for calculating orientation of the device for log messages.
     */
    private OrientationTracker.Builder mOrientationTrackerBuilder;

    /**
     * Helper class for calculating orientation of the device for log messages.
     */
    private OrientationTracker mOrientationTracker;

    /**
     * Helper class for calculating connectivity of the device for log messages.
     */
    private ConnectivityTracker.Builder mConnectivityTrackerBuilder;

    /**
     * Helper class for calculating connectivity of the device for log messages.
     */
    private ConnectivityTracker mConnectivityTracker;

    /**
     * This is used to get any data used to populate the data inside of the device info log message.
     */
    private DeviceInfoLoader mDeviceInfoLoader;

    /**
     * This is used to keep track of why the session ended for request chat failure and connected drops
     */
    private EndReasonTracker mEndReasonTracker;

    /**
     * Consulted only when the camera is toggled, so that a toggle on a device without a camera
     * starts no capture timer.
     */
    private ShareTypeManager mShareTypeManager;

    /**
     * This is used to import any applicable versioning information to include with the log messages.
     */
    private VersionInformation mVersionInformation;

    /**
     * This is the object that handles broadcasting the log message to the log service.
     */
    private LiveAgentLogger mLiveAgentLogger;

    /**
     * This is the the current bound logging session used by our logging library.
     */
    private LiveAgentLoggingSession mLiveAgentLoggingSession;

    /**
     * This is our event bus where we can listen for any log worthy events that occur in our session.
     */
    private EventBus mBus;

    /**
     * Prior to our logging session being bound, any {@link SosLogger#queue} calls will queue log
     * messages here to be queued when binding is complete.
     */
    private Queue<BaseEvent> mBaseEventPreCache;

    /**
     * This timer keeps track of how long it takes between when a user requests a chat and when
     * they reach the agent queue.
     */
    private StateTimer mToQueueTimer;

    /**
     * This timer keeps track of how long the network test takes from start to end.
     */
    private StateTimer mNetworkTestTimer;

    /**
     * This timer keeps track of how long it takes between when a user reaches the agent queue and when
     * an agent accepts.
     */
    private StateTimer mInQueueTimer;

    /**
     * This timer keeps track of how long it takes between when an agent accepts and when
     * the session is connected.
     */
    private StateTimer mAgentJoinTimer;

    /**
     * Unlike the lifecycle timers, this one is created per capture change and stays null while no
     * change is pending; a newer change replaces an unfinished one.
     */
    private StateTimer mCaptureChangeTimer;

    /**
     * Constructor for the logging library
     *
     * @param builder {@link Builder}
     */
    private SosLogger(Builder builder) {
        mSosOptions = builder.mSosOptions;
        mSosConfiguration = builder.mSosConfiguration;
        mContext = builder.mContext;
        mCorrelationId = builder.mCorrelationId;
        mOrientationTrackerBuilder = builder.mOrientationTrackerBuilder;
        mConnectivityTrackerBuilder = builder.mConnectivityTrackerBuilder;
        mDeviceInfoLoader = builder.mDeviceInfoLoader;
        mEndReasonTracker = builder.mEndReasonTracker;
        mShareTypeManager = builder.mShareTypeManager;
        mVersionInformation = builder.mVersionInformation;
        mLiveAgentLogger = builder.mLiveAgentLogger;
        mBus = builder.mBus;
        // Holds events queued before the logging session is bound; start() flushes it and then
        // clears it.
        mBaseEventPreCache = new LinkedList<>();

        mToQueueTimer = new StateTimer(EVENT_REQUEST_CHAT_TO_IN_QUEUE);
        mNetworkTestTimer = new StateTimer(EVENT_NETWORK_CHECK);
        mInQueueTimer = new StateTimer(EVENT_IN_QUEUE_TO_AGENT_ACCEPT);
        mAgentJoinTimer = new StateTimer(EVENT_FIRST_AGENT_MESSAGE);
    }

    /**
     * Starts tracking and binds the logging service, if logging is enabled.
     */
    public void start() {
        // The Context is captured before the enabled check, but nothing is tracked, registered or
        // bound when logging is disabled.
        final Context context = mContext;

        if (!mSosConfiguration.isLoggingEnabled()) {
            return;
        }

        // The trackers must exist before queueInitialEvents(), or the initial connectivity event
        // is skipped because the tracker is still null.
        mConnectivityTracker = mConnectivityTrackerBuilder.build(mContext, this);
        mOrientationTracker = mOrientationTrackerBuilder
                .listener(this)
                .build();

        // All log events that occur prior to binding will be batched
        queueInitialEvents();

        // Start listening for events
        mBus.register(this);

        // Connect to the service
        mLiveAgentLogger.bind(context)
                .onResult(new Async.ResultHandler<LiveAgentLoggingSession>() {
                    @Override
                    public void handleResult(Async<?> resolvedAsync, LiveAgentLoggingSession result) {
                        // This runs asynchronously. Until it runs, queue() keeps adding to the
                        // pre-cache, so this handler drains the pre-cache into the session.
                        mLiveAgentLoggingSession = result;
                        mLiveAgentLoggingSession.addLoggingSessionListener(SosLogger.this);

                        // Flush queue
                        mLiveAgentLoggingSession.queue(mBaseEventPreCache);
                        // The cache is cleared only after it is handed to the session, which
                        // assumes queue(Queue) has already consumed the elements. From now on
                        // queue() goes straight to the session.
                        mBaseEventPreCache.clear();

                        // Any additional log events will be queued immediately after
                    }
                });
    }

    /**
     * Safe to call after a disabled start(): the trackers stay null and the bus is checked before
     * unregistering. Clearing the session makes later events fall back to the pre-cache.
     */
    public void stop() {
        // Disconnect with live agent
        mLiveAgentLogger.unbind();

        if (mConnectivityTracker != null) {
            mConnectivityTracker.teardown();
        }

        if (mOrientationTracker != null) {
            mOrientationTracker.teardown();
        }

        if (mBus.isRegistered(this)) {
            mBus.unregister(this);
        }

        // Release reference
        mLiveAgentLoggingSession = null;
    }

    /**
     * Called during initialization to capture basic information to be uploaded as relevant
     * metadata and context to all subsequent log events
     */
    void queueInitialEvents() {
        // The device event is queued first, so it leads the batch that is flushed on bind.
        DeviceEvent deviceEvent = new DeviceEvent("sos",
                mCorrelationId,
                mVersionInformation.getSdkVersion(),
                mDeviceInfoLoader.getDeviceInfo(),
                mDeviceInfoLoader.getAppName(),
                mDeviceInfoLoader.getAppVersion(),
                mDeviceInfoLoader.getDeviceOsVersion());
        queue(deviceEvent);

        // Log initial connectivity state
        if (mConnectivityTracker != null) {
            // The previous state is reported as UNKNOWN because there is no earlier reading at
            // startup.
            onConnectivityChanged(mConnectivityTracker.getConnectionInfo(), mConnectivityTracker.getConnectivityState(),
                    ConnectivityState.UNKNOWN);
        }
    }

    /**
     * Retrieve base event pre-cache queue.
     *
     * @return the base event pre-cache queue
     */
    Queue<BaseEvent> getBaseEventPreCache() {
        return mBaseEventPreCache;
    }

    @Override
    public void onOrientationChange(Orientation orientation) {
        queue(new OrientationEvent("sos", mCorrelationId, orientation));
    }

    @Override
    public void onConnectivityChanged(ConnectionInfo connectionInfo, ConnectivityState connectivityState,
                                      ConnectivityState previousState) {
        // Any technology other than WIFI is reported as "RADIO", with the radio name as the
        // subtype.
        String type = (connectionInfo.getTechnology() == Technology.WIFI) ? "WIFI" : "RADIO";
        String subtype = connectionInfo.getRadioType().getRadioName();
        queue(new ConnectivityEvent("sos", mCorrelationId, type, subtype));
    }

    @Override
    public void onEnded() {
    }

    @Override
    public void onConnected() {
        // A session may connect before the bind result arrives; events stay queued until a later
        // flush.
        if (mLiveAgentLoggingSession != null) {
            mLiveAgentLoggingSession.flush();
        }
    }

    @Override
    public void onFlush(Async<BatchedEventsResponse> operation) {
        operation
                .onResult(new Async.ResultHandler<BatchedEventsResponse>() {
                    @Override
                    public void handleResult(Async<?> resolvedAsync, BatchedEventsResponse result) {
                        // Flush results are only logged here; a failed flush is not retried or
                        // requeued.
                        log.info("Received LA Response: {}", result.toString());
                    }
                })
                .onError(new Async.ErrorHandler() {
                    @Override
                    public void handleError(Async<?> resolvedAsync, Throwable error) {
                        log.error("Log flush ERROR: {}", error.getMessage());
                    }
                });
    }

    /**
     * This is the event that will create a log event to store the error. This log event will include
     * occurred error message, the type of error captured, and when the error occurred.
     *
     * @param loggableErrorEvent abstraction of SOS events to qualify for logging
     */
    public void onEvent(LoggableErrorEvent loggableErrorEvent) {
        ErrorEvent errorEvent;
        Integer severity = loggableErrorEvent.getSeverity();
        // Only "opentok" errors carry a type, domain and code; the constant and the literal must
        // stay equal. Every other type, including null, gets the short ErrorEvent form.
        if (loggableErrorEvent.getType() != null && loggableErrorEvent.getType().equals("opentok")) {
            String domain = loggableErrorEvent.getDomain();
            errorEvent = new ErrorEvent("sos",
                    mCorrelationId,
                    loggableErrorEvent.getDescription(),
                    severity,
                    loggableErrorEvent.getStackTrace(),
                    LoggableErrorEvent.TYPE_OPENTOK,
                    domain,
                    loggableErrorEvent.getCode());
        } else {
            errorEvent = new ErrorEvent("sos",
                    mCorrelationId,
                    loggableErrorEvent.getDescription(),
                    severity,
                    loggableErrorEvent.getStackTrace());
        }
        queue(errorEvent);

        // Flush all logs immediately to minimize loss of data
        if (mLiveAgentLoggingSession != null) {
            // Before binding there is no session, so the error waits in the pre-cache until
            // start()'s handler flushes it.
            mLiveAgentLoggingSession.flush();
        }
    }

    public void onEvent(ClientEvent.Created created) {
        // The session id must be stored before maybeLogSessionId(), which does nothing while it is
        // null.
        mSessionId = created.getSessionInfo().getSessionId();
        maybeLogSessionId();

        queue(new RecordingEvent(mCorrelationId, created.getSessionInfo().isSessionRecordingEnabled()));
    }

    /**
     * This event will get a log event to record the time between request chat and agent queue as well as a standard
     * event that will contain the state changes that occur throughout the users lifecycle during the customers
     * session.
     *
     * @param newStateEvent {@link LifecycleEvent.NewState} with the new state and old state of our
     *                      lifecycle.
     */
    public void onEvent(LifecycleEvent.NewState newStateEvent) {
        final LifecycleState newState = newStateEvent.getState();
        final LifecycleState oldState = newStateEvent.getOldState();

        String chatEndReason = null;
        // The end reason is read only for post-session states; it is null for all others.
        if (newStateEvent.getState().isPostSession()) {
            // The end reason is only logged once the session is over
            chatEndReason = mEndReasonTracker.getEndReason().toLoggableEndReason();
        }

        queue(new com.salesforce.android.service.common.liveagentlogging.event.LifecycleEvent("sos",
                mCorrelationId,
                newState.name(),
                oldState.name(),
                chatEndReason));

        // Request chat to agent queue timer
        if (newState == LifecycleState.INITIALIZING) {
            // Entering INITIALIZING restarts the request-to-queue timer; a second INITIALIZING
            // overwrites the start time.
            mToQueueTimer.recordStart();
        }

        // Network check timer
        if (newState == LifecycleState.NETWORK_TEST) {
            mNetworkTestTimer.recordStart();
        }

        // Leaving NETWORK_TEST, for whatever new state, ends the network test timer. If
        // NETWORK_TEST was never entered, the start is null.
        if (oldState == LifecycleState.NETWORK_TEST) {
            queue(mNetworkTestTimer.recordEnd().toLogMessage(mCorrelationId));
        }

        // Reaching WAITING or JOINING from a state before WAITING ends the request-to-queue timer
        // once. Going straight to JOINING also starts and then immediately ends the in-queue
        // timer.
        if ((newState == LifecycleState.WAITING || newState == LifecycleState.JOINING) &&
                oldState.isBefore(LifecycleState.WAITING)) {
            queue(mToQueueTimer.recordEnd().toLogMessage(mCorrelationId));
            mInQueueTimer.recordStart();
        }

        if (newState == LifecycleState.JOINING) {
            // JOINING always ends the in-queue timer, even if it was never started in this
            // session.
            queue(mInQueueTimer.recordEnd().toLogMessage(mCorrelationId));
            mAgentJoinTimer.recordStart();
        }

        // isEnded() stops a second CONNECTED, such as after reconnecting, from logging the
        // agent-join time again, but only because mAgentJoinTimer is never reset.
        if (newState == LifecycleState.CONNECTED && !mAgentJoinTimer.isEnded()) {
            queue(mAgentJoinTimer.recordEnd().toLogMessage(mCorrelationId));
        }
    }

    public void onEvent(DataUsageEvent dataUsageEvent) {
        DataEvent dataEvent = new DataEvent(mCorrelationId,
                dataUsageEvent.getBytesSent(),
                dataUsageEvent.getBytesReceived(),
                dataUsageEvent.getSessionBytesSent(),
                dataUsageEvent.getSessionBytesReceived());
        queue(dataEvent);
    }

    public void onEvent(BatteryLevelEvent batteryLevelEvent) {
        queue(new BatteryEvent("sos", mCorrelationId, batteryLevelEvent.getPercentage()));
    }

    public void onEvent(NetworkCheckEvent.Statistics statistics) {
        NetworkTestEvent networkTestEvent = new NetworkTestEvent(mCorrelationId, statistics.getStatistics());
        queue(networkTestEvent);
    }

    public void onEvent(ConnectionStrengthEvent connectionStrengthEvent) {
        queue(new ConnectionStatusEvent(mCorrelationId, connectionStrengthEvent.getSnapshot()));
    }

    // Camera to screen: CameraEvent.BackButtonPressed -> CaptureEvent.ShareTypeChange
    // Screen to camera: ApiEvent.CameraToggled -> CameraEvent.PreviewStarted
    // Swap camera: CameraEvent.CameraSwap -> CameraEvent.PreviewStarted
    public void onEvent(CameraEvent.BackButtonPressed backButtonPressed) {
        // BackButtonPressed only starts the timer. The camera-to-screen timer ends on a
        // ShareTypeChange, not on a PreviewStarted.
        mCaptureChangeTimer = new StateTimer("capture-camera-to-screen").recordStart();
    }

    public void onEvent(ApiEvent.CameraToggled toggleCamera) {
        if (!mShareTypeManager.isCameraAvailable()) {
            return;
        }
        // Toggling on times screen-to-camera and toggling off times camera-to-screen; each has its
        // own terminating event.
        mCaptureChangeTimer = new StateTimer(toggleCamera.isCameraEnabled() ?
                "capture-screen-to-camera" :
                "capture-camera-to-screen").recordStart();
    }

    public void onEvent(CameraEvent.CameraSwap cameraSwap) {
        mCaptureChangeTimer = new StateTimer("capture-swap-camera").recordStart();
    }

    public void onEvent(CameraEvent.PreviewStarted cameraPreviewStarted) {
        if (mCaptureChangeTimer == null) {
            return;
        }
        String logTimerDescription = mCaptureChangeTimer.getDescription();
        // PreviewStarted closes only the screen-to-camera and swap timers. A pending
        // camera-to-screen timer is left for ShareTypeChange.
        if (logTimerDescription.equals("capture-screen-to-camera") || logTimerDescription.equals(
                "capture-swap-camera")) {
            queue(mCaptureChangeTimer.recordEnd().toLogMessage(mCorrelationId));
            mCaptureChangeTimer = null;
        }
    }

    public void onEvent(CaptureEvent.ShareTypeChange shareTypeChange) {
        if (mCaptureChangeTimer == null) {
            return;
        }
        if (mCaptureChangeTimer.getDescription().equals("capture-camera-to-screen")) {
            queue(mCaptureChangeTimer.recordEnd().toLogMessage(mCorrelationId));
            mCaptureChangeTimer = null;
        }
    }

    public void onEvent(AVSessionEvent.Connected connected) {
        queue(new AVSessionReferenceEvent(mCorrelationId, connected.getSession().getSessionReference()));
    }

    public void onEvent(PhoneEvent phoneEvent) {
        // Ringing takes priority over on-call: 1 is ringing, 2 is on call and 0 is neither.
        int state = 0;
        if (phoneEvent.isRinging()) {
            state = 1;
        } else if (phoneEvent.isOnCall()) {
            state = 2;
        }

        queue(new PhoneCallEvent(mCorrelationId, state));
    }

    public void onEvent(BackgroundEvent.Enter enter) {
        queue(new BackgroundedEvent("sos", mCorrelationId, true));
    }

    public void onEvent(BackgroundEvent.Leave leave) {
        queue(new BackgroundedEvent("sos", mCorrelationId, false));
    }

    public void onEvent(FieldMaskingEvent event) {
        queue(new FieldMaskingLogEvent(mCorrelationId, event.isExposed()));
    }

    public void onEvent(QosEvent event) {
        queue(new QosLogEvent(mCorrelationId,
                QosLogEvent.mediaName(event.getMedia()),
                event.getPacketsReceived(),
                event.getPacketsLost(),
                event.getBytesReceived(),
                event.getTimeSpanInMs()));
    }

    /**
     * Queues a session event that correlates the log messages with the session identifier,
     * if the session identifier is known.
     */
    void maybeLogSessionId() {
        if (mSessionId == null) {
            return;
        }
        queue(new SessionEvent(mCorrelationId,
                mSessionId,
                mSosOptions.getOrgId(),
                mSosOptions.getDeploymentId()));
    }

    /**
     * This method is used to sift traffic to the a cache queue or the bound queuing service. The
     * queue-ed {@link BaseEvent}'s will only be loaded into the precache queue while no logging
     * session is bound.
     *
     * @param baseEvent message to be logged to the logging library.
     */
    void queue(BaseEvent baseEvent) {
        // Every event is stamped with the org id here, including events held in the pre-cache.
        baseEvent.setOrganizationId(mSosOptions.getOrgId());
        // Each event is serialized to JSON for the debug log even when debug output is off, which
        // costs one Gson instance per call.
        log.debug("Queued {} Log: {}", baseEvent.getClass().getSimpleName(), new Gson().toJson(baseEvent));

        // Events are routed by binding state: cached while no session is bound, sent directly once
        // one is.
        if (mLiveAgentLoggingSession == null) {
            mBaseEventPreCache.add(baseEvent);
        } else {
            mLiveAgentLoggingSession.queue(baseEvent);
        }
    }

    public static class Builder {
        /**
         * This is the context used to bind our logging library.
         */
        private Context mContext;
        /**
         * Current configuration values for the current liveagent session.
         */
        private SosOptions mSosOptions;
        /**
         * Current SDK configuration settings. these have been configured when creating this SOS session.
         */
        private SosConfiguration mSosConfiguration;
        /**
         * This is the correlation identifier for all events captured during the lifespan of the application,
         * including those prior to {@linkplain SosLogger} being initialized or event handling from {@linkplain EventBus}
         */
        private String mCorrelationId;
        /**
         * Used to track orientation state changes for log messages.
         */
        private OrientationTracker.Builder mOrientationTrackerBuilder;
        /**
         * Used to track connectivity state changes for log messages.
         */
        private ConnectivityTracker.Builder mConnectivityTrackerBuilder;
        /**
         * Used to get device information for log messages.
         */
        private DeviceInfoLoader mDeviceInfoLoader;
        /**
         * Used to get the end reason of an SOS session.
         */
        private EndReasonTracker mEndReasonTracker;
        /**
         * Used to inject versioning for log messages.
         */
        private VersionInformation mVersionInformation;
        /**
         * This is the service connection to the service portion of the bound logging service.
         */
        private LiveAgentLogger mLiveAgentLogger;
        /**
         * This is the custom config for handling how we interact with the live service
         */
        private LiveAgentLoggingConfiguration mLiveAgentLoggingConfiguration;
        /**
         * This is our event bus where we can listen for any log worthy events that occur in our session.
         */
        private EventBus mBus;
        /**
         * This manager allows us to know which types of capture we are capable of sharing, whether that's screen or camera
         * and notifies us of which state is currently being used.
         */
        private ShareTypeManager mShareTypeManager;

        /**
         * Sets the context.
         *
         * @param context used to bind our logging library to the android framework.
         * @return builder instance.
         */
        public Builder context(Context context) {
            mContext = context;
            return this;
        }

        /**
         * Sets the session options.
         *
         * @param sosOptions used to extract organizationId.
         * @return builder instance.
         */
        public Builder options(SosOptions sosOptions) {
            mSosOptions = sosOptions;
            return this;
        }

        /**
         * Sets the SDK configuration.
         *
         * @param sosConfiguration used to determine if logging is enabled.
         * @return builder instance.
         */
        public Builder configuration(SosConfiguration sosConfiguration) {
            mSosConfiguration = sosConfiguration;
            return this;
        }

        public Builder eventBus(EventBus eventBus) {
            mBus = eventBus;
            return this;
        }

        /**
         * Used to get the end reason of an SOS session.
         *
         * @param endReasonTracker Interface for tracking a session's end reason.
         * @return builder instance.
         */
        public Builder endReasonTracker(EndReasonTracker endReasonTracker) {
            mEndReasonTracker = endReasonTracker;
            return this;
        }

        public Builder shareTypeManager(ShareTypeManager shareTypeManager) {
            mShareTypeManager = shareTypeManager;
            return this;
        }

        /**
         * Used to get versioning information for log messages.
         *
         * @param versionInformation Used to get versioning information for log messages.
         * @return builder instance.
         */
        public Builder versionInformation(VersionInformation versionInformation) {
            mVersionInformation = versionInformation;
            return this;
        }

        /**
         * SDK only config value.
         * Used to track correlation identifier in log messages.
         *
         * @param correlationId Used to track correlation identifier in log messages.
         * @return builder instance.
         */
        Builder correlationId(String correlationId) {
            mCorrelationId = correlationId;
            return this;
        }

        /**
         * SDK only config value.
         * Used to track orientation state changes for log messages.
         *
         * @param orientationTrackerBuilder Used to track orientation state changes for log messages.
         * @return builder instance.
         */
        Builder orientationTrackerBuilder(OrientationTracker.Builder orientationTrackerBuilder) {
            mOrientationTrackerBuilder = orientationTrackerBuilder;
            return this;
        }

        /**
         * SDK only config value.
         * Used to track connectivity state changes for log messages.
         *
         * @param connectivityTrackerBuilder Used to track connectivity state changes for log messages.
         * @return builder instance.
         */
        Builder connectivityTrackerBuilder(ConnectivityTracker.Builder connectivityTrackerBuilder) {
            mConnectivityTrackerBuilder = connectivityTrackerBuilder;
            return this;
        }

        /**
         * SDK only config value.
         * Used to get device information for log messages.
         *
         * @param deviceInfoLoader Used to get device information for log messages.
         * @return builder instance.
         */
        Builder deviceInfoLoader(DeviceInfoLoader deviceInfoLoader) {
            mDeviceInfoLoader = deviceInfoLoader;
            return this;
        }

        /**
         * SDK only config value.
         * Used to override LiveAgentLogger implementation.
         *
         * @param liveAgentLogger Used to override LiveAgentLogger implementation.
         * @return builder instance.
         */
        Builder liveAgentLogger(LiveAgentLogger liveAgentLogger) {
            mLiveAgentLogger = liveAgentLogger;
            return this;
        }

        /**
         * SDK only config value.
         * Used to override {@linkplain LiveAgentLoggingConfiguration}
         *
         * @param liveAgentLoggingConfiguration Used to override {@linkplain LiveAgentLoggingConfiguration}
         * @return builder instance.
         */
        Builder liveAgentLoggingConfiguration(LiveAgentLoggingConfiguration liveAgentLoggingConfiguration) {
            mLiveAgentLoggingConfiguration = liveAgentLoggingConfiguration;
            return this;
        }

        public SosLogger build() {
            // Collaborators with no default must be supplied; the rest are filled in below.
            Arguments.checkNotNull(mContext);
            Arguments.checkNotNull(mBus);
            Arguments.checkNotNull(mSosOptions);
            Arguments.checkNotNull(mSosConfiguration);
            Arguments.checkNotNull(mEndReasonTracker);
            Arguments.checkNotNull(mShareTypeManager);
            Arguments.checkNotNull(mVersionInformation);

            // Use defaults if nothing set
            if (mCorrelationId == null) {
                // Without an explicit id, each logger gets a random UUID, so separate builds do
                // not share a correlation id.
                mCorrelationId = new UUIDProvider().randomUUID().toString();
            }
            if (mOrientationTrackerBuilder == null) {
                mOrientationTrackerBuilder = new OrientationTracker.Builder()
                        .with(mContext);
            }
            if (mConnectivityTrackerBuilder == null) {
                mConnectivityTrackerBuilder = new ConnectivityTracker.Builder();
            }
            if (mDeviceInfoLoader == null) {
                mDeviceInfoLoader = new DeviceInfoLoader.Builder().with(mContext).build();
            }
            // The logging configuration is used only to build a default LiveAgentLogger; it is
            // ignored when a logger is supplied.
            if (mLiveAgentLoggingConfiguration == null) {
                mLiveAgentLoggingConfiguration = new LiveAgentLoggingConfiguration.Builder().build();
            }
            if (mLiveAgentLogger == null) {
                mLiveAgentLogger = new LiveAgentLogger.Builder()
                        .configuration(mLiveAgentLoggingConfiguration)
                        .build();
            }

            return new SosLogger(this);
        }
    }
}
