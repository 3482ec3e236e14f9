/*
 * Turns local bus events into remote toast signals for the agent. Each handler maps an event's
 * state to a toast id and sends it through SignalSender under the single key showToastById.
 * Handlers run only between setup, which registers this object on the bus, and teardown, which
 * unregisters it. SignalSender buffers by key while no session and connection exist, so only the
 * latest toast queued during that time is delivered.
 */
package com.salesforce.android.sos.signals;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.salesforce.android.sos.capturer.CaptureEvent;
import com.salesforce.android.sos.capturer.ShareType;
import com.salesforce.android.sos.component.Component;
import com.salesforce.android.sos.monitor.ConnectionStrengthEvent;
import com.salesforce.android.sos.phone.PhoneEvent;
import com.salesforce.android.sos.state.MuteStateEvent;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

public class AgentToaster implements Component {

    /**
     * Every toast uses this one signal key, so toasts differ only in the data string, which
     * carries one of the ids below.
     */
    public static final String SIGNAL_KEY_SHOW_REMOTE_TOAST = "showToastById";

    public static final String REMOTE_TOAST_POOR_NETWORK = "SDK.poorNetwork";
    public static final String REMOTE_TOAST_ENABLED_VIDEO = "SDK.customerEnabledAgentVideo";
    public static final String REMOTE_TOAST_DISABLED_VIDEO = "SDK.customerDisabledAgentVideo";
    public static final String REMOTE_TOAST_SHARING_SCREEEN = "SDK.sharingScreen";
    public static final String REMOTE_TOAST_SHARING_FRONT_CAMERA = "SDK.sharingFrontCamera";
    public static final String REMOTE_TOAST_SHARING_BACK_CAMERA = "SDK.sharingBackCamera";
    public static final String REMOTE_TOAST_CHANGED_ORIENTATION = "SDK.customerChangedOrientation";
    public static final String REMOTE_TOAST_ENABLED_MUTE = "SDK.customerEnabledMute";
    public static final String REMOTE_TOAST_DISABED_MUTE = "SDK.customerDisabledMute";
    public static final String REMOTE_TOAST_AUDIO_INTERRUPT_STARTED = "SDK.audioInterruptStarted";
    public static final String REMOTE_TOAST_AUDIO_INTERRUPT_ENDED = "SDK.audioInterruptEnded";

    @Inject
    EventBus mBus;

    @Inject
    Context mContext;

    @Inject
    ShareType mShareType;

    @Inject
    SignalSender mSignalSender;

    @Inject
    AgentToaster() {
    }

    /**
     * Delegates to SignalSender, which sends at once or replaces any earlier pending toast.
     * Example: a mute toast followed by a camera toast, both queued before a connection exists,
     * delivers only the camera toast.
     */
    private void sendToast(String toastId) {
        mSignalSender.sendSignal(SIGNAL_KEY_SHOW_REMOTE_TOAST, toastId);
    }

    @Override
    public void setup() {
        mBus.register(this);
    }

    @Override
    public void teardown() {
        mBus.unregister(this);
    }

    public void onEvent(CaptureEvent.ShareTypeChange event) {
        // Only the three sharing types below produce a toast; any other share type sends nothing.
        switch (event.getCurrentShareType()) {
            case FrontFacingCamera:
                sendToast(REMOTE_TOAST_SHARING_FRONT_CAMERA);
                break;
            case BackFacingCamera:
                sendToast(REMOTE_TOAST_SHARING_BACK_CAMERA);
                break;
            case ScreenSharing:
                sendToast(REMOTE_TOAST_SHARING_SCREEEN);
                break;
        }
    }

    /**
     * Sends one toast per event, chosen by the mute flag, so repeated events with the same state
     * repeat the toast.
     */
    public void onEvent(MuteStateEvent.LocalAudio event) {
        if (event.isMuted()) {
            sendToast(REMOTE_TOAST_ENABLED_MUTE);
        } else {
            sendToast(REMOTE_TOAST_DISABED_MUTE);
        }
    }

    public void onEvent(PhoneEvent event) {
        // Idle means the interruption ended; off-hook or ringing means it started; any other state
        // value is ignored.
        switch (event.getState()) {
            case TelephonyManager.CALL_STATE_IDLE:
                sendToast(REMOTE_TOAST_AUDIO_INTERRUPT_ENDED);
                break;
            case TelephonyManager.CALL_STATE_OFFHOOK:
            case TelephonyManager.CALL_STATE_RINGING:
                sendToast(REMOTE_TOAST_AUDIO_INTERRUPT_STARTED);
                break;
        }
    }

    public void onEvent(ConnectionStrengthEvent event) {
        // Strength 2 is reported as a poor network to the agent
        if (event.getSnapshot().getStrength() == 2) {
            sendToast(REMOTE_TOAST_POOR_NETWORK);
        }
    }
}
