/*
 * Connects an app to SosService and passes the service's internal events on to Sos. bind() starts
 * and binds the service with the options and configuration as intent extras; once connected, the
 * nested EventListener is registered on the binder's event bus and Sos learns the session exists.
 * Each listener method turns one bus event into a Sos call, and a ShutdownEvent leads to
 * shutdown(), which reports the end reason, unregisters the listener, unbinds and clears the
 * active session. State starts as Idle and the id stays null until a ClientEvent.Created arrives.
 */
package com.salesforce.android.sos.api;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;
import com.salesforce.android.sos.av.AVAudioLevelEvent;
import com.salesforce.android.sos.capturer.CaptureEvent;
import com.salesforce.android.sos.client.ClientEvent;
import com.salesforce.android.sos.container.ContainerEvent;
import com.salesforce.android.sos.mask.FieldMaskingEvent;
import com.salesforce.android.sos.monitor.ConnectionStrengthEvent;
import com.salesforce.android.sos.monitor.QosAudioEvent;
import com.salesforce.android.sos.monitor.QosVideoEvent;
import com.salesforce.android.sos.networkcheck.NetworkCheckEvent;
import com.salesforce.android.sos.service.ShutdownEvent;
import com.salesforce.android.sos.service.SosBinder;
import com.salesforce.android.sos.service.SosService;
import com.salesforce.android.sos.state.MuteStateEvent;
import com.salesforce.android.sos.state.SosHoldStateEvent;
import com.salesforce.android.sos.state.SosStateEvent;

import javax.inject.Inject;

/**
 * Controls the interactions and states of SosService
 */
class SosSession {
    private static final ServiceLogger log = ServiceLogging.getLogger(SosSession.class);

    private final SosConfiguration mConfig;
    private final SosOptions mOptions;

    /**
     * Null until a ClientEvent.Created event supplies the internal id.
     */
    private String mId;
    private SosState mState;
    private SosBinder mBinder;

    private Context mContext;
    private ServiceConnection mConnection;
    /**
     * Created once with the session so the same reference passed to register() can later be passed
     * to unregister() in shutdown().
     */
    final EventListener mListener = new EventListener();


    public SosOptions getOptions() {
        return mOptions;
    }

    public SosConfiguration getConfig() {
        return mConfig;
    }

    public String getId() {
        return mId;
    }

    @Inject
    SosSession(SosOptions options, SosConfiguration config) {
        this.mState = SosState.Idle;
        this.mOptions = options;
        this.mConfig = config;
    }

    public SosState getState() {
        return mState;
    }

    public SosBinder getBinder() {
        return mBinder;
    }

    /**
     * Initializes SosService and sets up a Binding event system
     *
     * @param activity activity to bind session
     */
    void bind(Activity activity) {
        // The application context keeps the binding apart from the activity's lifetime, and it is
        // stored because unbindService must later be called on the same context.
        mContext = activity.getApplicationContext();

        mConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                log.trace("Session is bound to Service.");

                // A null binder is treated as a failed start and reported to Sos as an Error end.
                if (service != null) {
                    mBinder = (SosBinder)service;
                    // The event bus is reached only through the binder, so the listener can be
                    // registered only once the connection arrives.
                    mBinder.getEventBus().register(mListener);
                    Sos.sessionCreated(SosSession.this);

                    // Emit the initial screen share state
                    boolean screenSharePreference = Sos.isScreenSharingEnabled();
                    Sos.screenSharingToggled(screenSharePreference);
                    // Notify classes that aren't using the public API
                    mBinder.getEventBus().post(new ApiEvent.ScreenSharingToggled(screenSharePreference));
                } else {
                    Sos.sessionEnded(SosSession.this, SosEndReason.Error);
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                // Not used
            }
        };

        Intent intent = new Intent(mContext, SosService.class);
        intent.putExtra(SosOptions.INTENT_TAG, mOptions);
        intent.putExtra(SosConfiguration.INTENT_TAG, mConfig);

        // Start session and bind
        mContext.startService(intent);

        // BIND_AUTO_CREATE creates the service if needed; since startService ran first, the
        // service is also started, so unbinding alone does not stop it.
        final int SESSIONS_SET = Context.BIND_AUTO_CREATE;
        mContext.bindService(intent, mConnection, SESSIONS_SET);
    }

    /**
     * Clears the active connection between app and SosService
     *
     * @param event shutdown details with the reason
     */
    private void shutdown(ShutdownEvent event) {
        // The null checks let this run even if the connection never completed; the internal reason
        // is mapped to a public SosEndReason and reported before the binding is torn down.
        log.trace("Session is shutting down: {}", event.getReason().name());
        Sos.sessionEnded(SosSession.this, event.getReason().toPublicEndReason());

        if (null != mBinder) {
            mBinder.getEventBus().unregister(mListener);
            mBinder = null;
        }

        if (null != mContext) {
            if (null != mConnection) mContext.unbindService(mConnection);

            mConnection = null;
            mContext = null;
        }

        // Runs last, after the listener is unregistered and the connection released.
        Sos.clearActiveSession();
    }

    @SuppressWarnings("unused")
    public class EventListener {
        /**
         * Event for ending the Sos session
         *
         * @param event shutdown details with the reason
         */
        public void onEvent(ShutdownEvent event) {
            shutdown(event);
        }

        public void onEvent(ClientEvent.Created event) {
            mId = event.getSessionInfo().getInternalId();
        }

        public void onEvent(SosStateEvent event) {
            // The state is stored before Sos is notified, so getState() already returns the new
            // state during that callback.
            mState = event.getState();
            Sos.sessionStateChange(SosSession.this, event.getOldState(), event.getState());
        }

        public void onEvent(SosHoldStateEvent event) {
            Sos.holdStateChanged(SosSession.this, event.getPreviousHoldState(), event.getHoldState());
        }

        public void onEvent(MuteStateEvent.LocalAudio event) {
            // Sos takes an enabled flag, so the muted flag is inverted here and for agent audio
            // below; isMuted true reports audio off.
            Sos.audioToggled(SosSession.this, !event.isMuted());
        }

        public void onEvent(AVAudioLevelEvent event) {
            Sos.audioLevel(SosSession.this, event.getLevel());
        }

        public void onEvent(MuteStateEvent.AgentAudio event) {
            Sos.agentAudioToggled(SosSession.this, !event.isMuted());
        }

        public void onEvent(ContainerEvent.VideoToggledMeta event) {
            Sos.videoToggled(SosSession.this, event.isVideoEnabled());
        }

        public void onEvent(FieldMaskingEvent event) {
            Sos.fieldMaskingChanged(SosSession.this, event.isExposed());
        }

        public void onEvent(NetworkCheckEvent.Start event) {
            Sos.networkTestStarted();
        }

        public void onEvent(NetworkCheckEvent.Progress event) {
            Sos.networkTestProgress(event.getProgress(), event.getTotal());
        }

        public void onEvent(NetworkCheckEvent.Complete event) {
            // The first argument is success (no error), the second whether the test passed.
            Sos.networkTestComplete(!event.isError(), event.isPassed());
        }

        public void onEvent(CaptureEvent.ShareTypeChange event) {
            Sos.shareTypeChanged(event.getCurrentShareType());
        }

        public void onEvent(ConnectionStrengthEvent event) {
            // Only real strength changes are forwarded, so repeated snapshots at the same strength
            // cause no call.
            if (event.isStrengthChanged()) {
                Sos.connectionStrengthChange(event.getSnapshot().getStrength());
            }
        }

        public void onEvent(QosAudioEvent event) { Sos.audioQosUpdated(event); }

        public void onEvent(QosVideoEvent event) { Sos.videoQosUpdated(event); }
    }
}
