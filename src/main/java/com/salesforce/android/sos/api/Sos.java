package com.salesforce.android.sos.api;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.widget.Toast;

import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;
import com.salesforce.android.sos.service.SosBinder;
import com.salesforce.android.sos.tracker.ActivityTracker;
import com.salesforce.android.sos.util.Coordinate;

import dagger2.Component;
import dagger2.Provides;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Entry point for starting and controlling SOS sessions.
 */
public final class Sos {

    /**
     * Holds the only session; null means idle. It is set only by SessionBuilder.start and cleared
     * only by clearActiveSession, so every getter below returns null or Idle once it is cleared.
     */
    private static SosSession sActiveSession;
    /**
     * Concurrent-map-backed sets let listeners add or remove themselves, even during a dispatch
     * loop, without a ConcurrentModificationException; a listener added twice is kept once.
     */
    private static Set<SosListener> sListeners = Collections.newSetFromMap(new ConcurrentHashMap<>());
    private static Set<SosAVListener> sStatusListeners = Collections.newSetFromMap(new ConcurrentHashMap<>());
    private static Set<SosHoldListener> sHoldListeners = Collections.newSetFromMap(new ConcurrentHashMap<>());
    private static Set<SosMaskingListener> sMaskingListeners = Collections.newSetFromMap(new ConcurrentHashMap<>());
    private static Set<SosNetworkTestListener> sNetworkTestListeners = Collections.newSetFromMap(new ConcurrentHashMap<>());
    private static Set<SosShareTypeListener> sShareTypeListeners = Collections.newSetFromMap(new ConcurrentHashMap<>());
    private static Set<SosConnectionListener> sConnectionListeners = Collections.newSetFromMap(new ConcurrentHashMap<>());
    private static Set<SosNetworkStatsListener> sQosListeners = Collections.newSetFromMap(new ConcurrentHashMap<>());
    private static final ServiceLogger log = ServiceLogging.getLogger(Sos.class);

    /**
     * Static, so the flag outlives a session and is true again only after an explicit call; it is
     * never reset when a session ends.
     */
    private static boolean mScreenSharingEnabled = true;

    /**
     * Private constructor, as the API is only available through static methods
     */
    private Sos() {

    }

    /**
     * Get current state for a session.
     * @return current state of session
     */
    public static SosState getState() {
        // With no session the state is reported as Idle instead of null, so callers never need a
        // null check here.
        return isSessionActive() ? getActiveSession().getState() : SosState.Idle;
    }

    /**
     * Gets the Options for the current session.  Null if there is no session in progress.
     */
    public static SosOptions getOptions() {
        return isSessionActive() ? getActiveSession().getOptions() : null;
    }

    /**
     * Gets the Configuration for the current session.  Null if there is no session in progress.
     */
    public static SosConfiguration getConfiguration() {
        return isSessionActive() ? getActiveSession().getConfig() : null;
    }

    /**
     * Id of the current SOS Session.
     *
     * @return ID or null if there is no active session
     */
    public static String getId() {
        return isSessionActive() ? getActiveSession().getId() : null;
    }

    /**
     * Share type that was selected at the start of the session.
     *
     * @return share type or null if there is no active session
     */
    public static SosShareType getInitialShareType() {
        // The binder is reached through the active session, so null here means no session or a
        // session not yet bound.
        SosBinder binder = getBinder();
        if (binder == null) {
            return null;
        } else {
            return binder.getInitialShareType();
        }
    }
    /**
     * Start a new session with the given options
     * @param options Options to configure the session with
     * @return session builder
     */
    public static SessionBuilder session(SosOptions options) {
        return new SessionBuilder(options);
    }

    /**
     * Collects options and an optional configuration; nothing is validated or created until start
     * is called.
     */
    public static class SessionBuilder {
        private final SosOptions mOptions;
        /**
         * Used when configuration() is never called.
         */
        private SosConfiguration mSosConfiguration = SosConfiguration.DEFAULT_CONFIGURATION;

        private SessionBuilder(SosOptions options) {
            mOptions = options;
        }

        /**
         * When starting the session, if set, the configuration given will be used.
         * @param configuration Configuration to set up the session with
         */
        public SessionBuilder configuration(SosConfiguration configuration) {
            // Passing null here makes validate throw a NullPointerException at start, before any
            // session is created.
            mSosConfiguration = configuration;
            return this;
        }

        /**
         * Start this session
         * @param context an activity
         */
        public void start(Activity context) throws IllegalArgumentException, SessionExistsException {
            // Only one session may exist at a time; a second start fails before any state is
            // touched.
            if (sActiveSession != null) {
                throw new SessionExistsException("There is an SOS Session already running");
            }

            // Validation runs before the session is assigned, so a rejected configuration leaves
            // sActiveSession null and a later start can try again.
            validate(mOptions, mSosConfiguration);
            // Null options are rejected here by the generated provider factory with a
            // NullPointerException, leaving sActiveSession unset.
            sActiveSession = DaggerSos_SosComponent.builder().sosModule(new SosModule(mOptions, mSosConfiguration)).build()
                    .getSession();

            // Do not start the session until tracking the activity
            ActivityTracker.getInstance().startTracking(context);

            // Binding comes last, so the tracker already knows the activity by the time the
            // session starts.
            sActiveSession.bind(context);

        }
    }

    /**
     * Supplies the builder's options and configuration to the generated component; both must be
     * non-null.
     */
    @dagger2.Module
    static class SosModule {

        private final SosOptions mOptions;
        private final SosConfiguration mConfig;

        public SosModule(SosOptions apiKey, SosConfiguration configuration) {
            mOptions = apiKey;
            mConfig = configuration;
        }

        @Provides
        SosOptions provideSosOptions() {
            return mOptions;
        }

        @Provides
        SosConfiguration provideSosConfiguration() {
            return mConfig;
        }
    }

    /**
     * Built once per start call, so each session gets a new object graph.
     */
    @Component(modules = SosModule.class)
    interface SosComponent {
        SosSession getSession();
    }

    /**
     * @return True if There is a session that has not been ended
     */
    public static boolean isSessionActive() {
        return sActiveSession != null;
    }

    private static SosSession getActiveSession() {
        return sActiveSession;
    }

    /**
     * Get hold information for an active session
     * @return current hold information of the session
     */
    public static SosHoldState getHoldState() {
        SosBinder binder = getBinder();
        if (binder == null) {
            return null;
        }
        return binder.getHoldState();
    }

    /**
     * End the current active session if there is one.
     * @param graceful if true, this will attempt to end the session gracefully.
     */
    public static void endSession(boolean graceful) {
        // Ending with no session, or before the binder exists, does nothing and reports nothing to
        // the caller.
        if (!isSessionActive()) {
            return;
        }

        SosBinder binder = getBinder();
        if (binder == null) {
            return;
        }

        // The graceful path posts an event for the session to handle, while stopSos stops it
        // directly.
        if (graceful) {
            binder.post(new ApiEvent.EndSession());
        } else {
            binder.stopSos();
        }
    }

    /**
     * Enable local audio only.
     * @param enabled true enables local audio, false disables local audio
     */
    public static void setAudioEnabled(boolean enabled) {
        // Like every postWithBinder call, this is silently dropped when no bound session exists.
        postWithBinder(new ApiEvent.AudioToggled(enabled));
    }

    /**
     * Pauses the session
     * @param enabled true will pause the session, false will unpause the session
     */
    public static void setSessionPaused(boolean enabled) {
        postWithBinder(new ApiEvent.SessionPauseToggled(enabled));
    }

    /**
     * Enable local two-way video functionality.
     * @param enabled true enables local two-way video, false disables it
     */
    public static void setTwoWayVideoEnabled(boolean enabled) {
        postWithBinder(new ApiEvent.CameraToggled(enabled));
    }

    /**
     * Pause or resume screen sharing service during the session
     *
     * @param screenSharingEnabled true enables screen sharing, false disables it
     */
    public static void setScreenSharingEnabled(boolean screenSharingEnabled) {
        // The local flag and share type listeners are updated even without a session; only the
        // posted event needs one.
        mScreenSharingEnabled = screenSharingEnabled;
        postWithBinder(new ApiEvent.ScreenSharingToggled(screenSharingEnabled));
        screenSharingToggled(screenSharingEnabled);
    }

    /**
     * Returns whether screen sharing has been enabled or disabled
     *
     * @return true if screen sharing has been enabled, false if disabled
     */
    public static boolean isScreenSharingEnabled() { return mScreenSharingEnabled; }

    /**
     * Sync the position between the current screen and the web app.
     */
    public static void setPosition(int width, int height) {
        postWithBinder(new ApiEvent.PositionChange(Coordinate.create(width, height)));
    }

    /**
     * Capture a {@link android.widget.Toast} to be displayed in the web app.
     */
    public static void captureExtra(Toast toast) {
        // Null is logged and ignored instead of throwing, so a missing toast never stops the host
        // app.
        if (toast == null) {
            log.warn("Null toast passed to #captureExtra(toast).\nThis toast will be ignored.");
            return;
        }

        SosBinder binder = getBinder();
        if (binder != null) {
            binder.capture(toast);
        }
    }

    /**
     * Capture a {@link android.app.Dialog} to be displayed in the web app.
     */
    public static void captureExtra(Dialog dialog) {
        // Null is logged and ignored instead of throwing, just as for toasts.
        if (dialog == null) {
            log.warn("Null dialog passed to #captureExtra(dialog).\nThis dialog will be ignored.");
            return;
        }

        SosBinder binder = getBinder();
        if (binder != null) {
            binder.capture(dialog);
        }
    }

    /**
     * Shows the keyboard in the web-app
     * @param inputBox bounds of the input box
     */
    public static void showKeyboard(Rect inputBox) {
        SosBinder binder = Sos.getBinder();
        if (binder != null) {
            binder.showKeyboard(inputBox);
        }
    }

    /**
     * Hides the keyboard in the web-app
     */
    public static void hideKeyboard() {
        SosBinder binder = Sos.getBinder();
        if (binder != null) {
            binder.hideKeyboard();
        }
    }

    public static void setShareType(SosShareType type) {
        SosBinder binder = Sos.getBinder();
        if (binder != null) {
            binder.setShareType(type);
        }
    }

    public static boolean addMaskingListener(SosMaskingListener listener) {
        return sMaskingListeners.add(listener);
    }

    public static boolean removeMaskingListener(SosMaskingListener listener) {
        return sMaskingListeners.remove(listener);
    }

    /**
     * Add an AV listener
     * @param av listener
     * @return true if the listener was added
     */
    public static boolean addAVListener(SosAVListener av) {
        return sStatusListeners.add(av);
    }

    /**
     * Remove an AV listener
     * @param av listener
     * @return true if the listener was removed
     */
    public static boolean removeAVListener(SosAVListener av) {
        return sStatusListeners.remove(av);
    }

    /**
     * Add a Hold listener
     * @param holdListener hold listener
     * @return true if the listener was added
     */
    public static boolean addHoldListener(SosHoldListener holdListener) {
        return sHoldListeners.add(holdListener);
    }

    /**
     * Remove a Hold listener
     * @param holdListener hold listener
     * @return true if the listener was removed
     */
    public static boolean removeHoldListener(SosHoldListener holdListener) {
        return sHoldListeners.remove(holdListener);
    }

    /**
     * Add a Network Test listener
     * @param networkListener network listener
     * @return true if the listener was added
     */
    public static boolean addNetworkTestListener(SosNetworkTestListener networkListener) {
        return sNetworkTestListeners.add(networkListener);
    }

    /**
     * Remove a Network Test Listener
     * @param networkListener network listener
     * @return true if the listener was Removed
     */
    public static boolean removeNetworkTestListener(SosNetworkTestListener networkListener) {
        return sNetworkTestListeners.remove(networkListener);
    }

    /**
     * Add a Share type listener
     * @param shareTypeListener share type listener
     * @return true if the listener was added
     */
    public static boolean addShareTypeListener(SosShareTypeListener shareTypeListener) {
        return sShareTypeListeners.add(shareTypeListener);
    }

    /**
     * Remove a Share type listener
     * @param shareTypeListener share type listener
     * @return true if the listener was removed
     */
    public static boolean removeShareTypeListener(SosShareTypeListener shareTypeListener) {
        return sShareTypeListeners.remove(shareTypeListener);
    }

    /**
     * Add a Connection listener
     * @param connectionListener connection listener
     * @return true if the listener was added
     */
    public static boolean addConnectionListener(SosConnectionListener connectionListener) {
        return sConnectionListeners.add(connectionListener);
    }

    /**
     * Remove a Connection Listener
     * @param connectionListener connection listener
     * @return true if the listener was removed
     */
    public static boolean removeConnectionListener(SosConnectionListener connectionListener) {
        return sConnectionListeners.remove(connectionListener);
    }

    /**
     * Add an global session listener
     * @param listener listener
     */
    public static boolean addListener(SosListener listener) {
        return sListeners.add(listener);
    }

    /**
     * Remove a global session listener
     * @param listener listener
     */
    public static boolean removeListener(SosListener listener) {
        return sListeners.remove(listener);
    }

    /**
     * Add Network Status listener.
     * @param listener network status listener
     * @return true if the listener was added
     */
    public static boolean addNetworkStatsListener(SosNetworkStatsListener listener) {
        return sQosListeners.add(listener);
    }

    /**
     * Remove Network Status listener.
     * @param listener network status listener
     * @return true if the listener was removed
     */
    public static boolean removeNetworkStatsListener(SosNetworkStatsListener listener) {
        return sQosListeners.remove(listener);
    }

    /**
     * Clear Active session. This will be called after a session is destroyed.
     */
    /* package */ static void clearActiveSession() {
        sActiveSession = null;
    }

    /**
     * Clear listeners. This will be called after a session is destroyed.
     */
    /* package */ static void clearListeners() {
        // Only the global session listeners are cleared; every other listener set survives to the
        // next session.
        sListeners.clear();
    }

    /**
     * Signifies the agent's audio has been toggled
     * @param session who triggered the event
     * @param enabled if the audio is enabled
     */
    /* package */ static void agentAudioToggled(SosSession session, boolean enabled) {
        for (SosAVListener listener : sStatusListeners) {
            listener.onAgentAudioToggled(enabled);
        }
    }

    /**
     * Signifies the local audio has been toggled
     * @param session who triggered the event
     * @param enabled if the audio is enabled
     */
    /* package */ static void audioToggled(SosSession session, boolean enabled) {
        for (SosAVListener listener : sStatusListeners) {
            listener.onLocalAudioToggled(enabled);
        }
    }

    static void audioLevel(SosSession session, float decibels) {
        for (SosAVListener listener : sStatusListeners) {
            listener.onAudioLevel(decibels);
        }
    }

    /**
     * Signifies the video has been toggled
     * @param session who triggered the event
     * @param enabled if the video is enabled
     */
    /* package */ static void videoToggled(SosSession session, boolean enabled) {
        for (SosAVListener listener : sStatusListeners) {
            listener.onVideoToggled(enabled);
        }
    }

    static void holdStateChanged(SosSession session, SosHoldState previousState, SosHoldState newState) {
        for (SosHoldListener listener : sHoldListeners) {
            listener.onHoldStateChanged(previousState, newState);
        }
    }

    static void sessionCreated(SosSession session) {
        for (SosListener listener : sListeners) {
            listener.onSessionCreated();
        }
    }

    /**
     * Tracking stops before listeners are told, so a listener that starts a new session gets a
     * tracker that is no longer tracking.
     */
    static void sessionEnded(SosSession session, SosEndReason endReason) {
        // Stop tracking activity
        ActivityTracker.getInstance().stopTracking();
        for (SosListener listener : sListeners) {
            listener.onSessionEnded(endReason);
        }
    }

    static void sessionStateChange(SosSession session, SosState previous, SosState current) {
        for (SosListener listener : sListeners) {
            listener.onSessionStateChange(previous, current);
        }
    }

    /**
     * Signifies that the field masking display has changed.
     */
    /* package */ static void fieldMaskingChanged(SosSession session, boolean showExposed) {
        for (SosMaskingListener listener : sMaskingListeners) {
            if (showExposed) {
                listener.onMaskedFieldsExposed();
            } else {
                listener.onMaskedFieldsHidden();
            }
        }
    }

    /**
     * Network test started
     */
    /* package */ static void networkTestStarted(){
        for (SosNetworkTestListener listener : sNetworkTestListeners) {
            listener.onNetworkTestStarted();
        }
    }

    static void networkTestProgress(int roundTripAverage, int downlinkAverage) {
        for (SosNetworkTestListener listener : sNetworkTestListeners) {
            listener.onNetworkTestProgress(roundTripAverage, downlinkAverage);
        }
    }

    /**
     * Network Test completed.
     *
     * @param hasCamera True if the session has camera enabled
     */
    /* package */ static void networkTestComplete(boolean hasCamera, boolean showMarquee){
        for (SosNetworkTestListener listener : sNetworkTestListeners) {
            listener.onNetworkTestEnded(hasCamera, showMarquee);
        }
    }

    /**
     * Notifies share type listeners of a new share type.
     * @param shareType the new share type
     */
    /* package */ static void shareTypeChanged(SosShareType shareType) {
        for (SosShareTypeListener listener : sShareTypeListeners) {
            listener.onShareTypeChange(shareType);
        }
    }

    /**
     * Toggled Screen Sharing.
     * @param show - If screen sharing is enabled or disabled
     */
    /*package*/ static void screenSharingToggled(boolean show) {
        for(SosShareTypeListener listener: sShareTypeListeners)
        {
            listener.onScreenSharingToggled(show);
        }
    }

    static void connectionStrengthChange(int strength) {
        for (SosConnectionListener listener : sConnectionListeners) {
            listener.onConnectionStrengthChange(strength);
        }
    }

    /* package */ static void audioQosUpdated(AudioStats audio) {
        for (SosNetworkStatsListener listener : sQosListeners) {
            listener.onAudioStatsChanged(audio);
        }
    }

    /* package */ static void videoQosUpdated(VideoStats video) {
        for (SosNetworkStatsListener listener : sQosListeners) {
            listener.onVideoStatsChanged(video);
        }
    }
    /* package */ static void clearNetworkStatsListeners() {
        // Only network stats listeners are cleared here; the other sets are kept.
        sQosListeners.clear();
    }

    /**
     * Rejects unsupported configuration combinations.
     * @throws IllegalArgumentException if the configuration is invalid
     */
    private static void validate(SosOptions options, SosConfiguration configuration)
            throws IllegalArgumentException {

        // True when either flag is set, so two-way video always counts as allowed when its own
        // flag is set.
        boolean twoWayVideoEnabled = configuration.isTwoWayVideoEnabled() || configuration.isFieldServicesEnabled();

        // Since twoWayVideoEnabled already includes isTwoWayVideoEnabled, this condition can never
        // be true.
        if (!twoWayVideoEnabled && configuration.isTwoWayVideoEnabled()) {
            throw new IllegalArgumentException("Two-way video is only available when using Halo UI or Field Services feature.");
        }

        // A camera default share type needs two-way video or field services enabled.
        if (!twoWayVideoEnabled && configuration.getDefaultShareType().isCamera()) {
            throw new IllegalArgumentException("Two-way video must be enabled in order to use a camera as the default share type.");
        }

        // Once two-way video is on, at least one camera must be enabled.
        if (twoWayVideoEnabled && !(configuration.isFrontFacingCameraEnabled() || configuration.isBackFacingCameraEnabled())) {
            throw new IllegalArgumentException("Two-way video requires at least one camera to be enabled.");
        }

        // Up to 6 layouts are accepted; 7 throws. An empty array passes.
        if (configuration.getOnboardingCardLayouts().length > 6) {
            throw new IllegalArgumentException("SosConfiguration contains too many Onboarding Card Layout IDs. " +
                    "Please provide no more than 6.");
        }
    }

    /**
     * Events sent while no session is bound are dropped.
     */
    private static void postWithBinder(Object object) {
        SosBinder binder = Sos.getBinder();
        if (binder != null) {
            binder.post(object);
        }
    }

    private static SosBinder getBinder() {
        return isSessionActive() ? getActiveSession().getBinder() : null;
    }

    public static String getVersion() {
        // Fixed at build time; it is not read from the session.
        return "4.0.9+android";
    }

    /**
     * This exception is thrown when there is already a session running
     */
    public static class SessionExistsException extends RuntimeException {
        SessionExistsException(String msg) {
            super(msg);
        }
    }
}
