/*
 * Turns session, camera and field-masking events from the EventBus into user-visible toasts. setup
 * registers the instance with the bus and teardown unregisters it, so the onEvent handlers fire
 * only between those two calls. Each handler picks an SosToast and routes it through showToast or
 * showCenteredToast. Those drop the toast unless isToastingApplicable passes and the configuration
 * has not disabled that toast, and otherwise hand it to Toaster. A lifecycle change into a
 * post-session state also cancels whatever toast Toaster last showed.
 */
package com.salesforce.android.sos.toaster;

import com.salesforce.android.sos.api.Sos;
import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.api.SosToast;
import com.salesforce.android.sos.camera.CameraEvent;
import com.salesforce.android.sos.capturer.ShareType;
import com.salesforce.android.sos.component.Component;
import com.salesforce.android.sos.lifecycle.Lifecycle;
import com.salesforce.android.sos.lifecycle.LifecycleEvent;
import com.salesforce.android.sos.lifecycle.LifecycleState;
import com.salesforce.android.sos.mask.FieldMasking;
import com.salesforce.android.sos.mask.FieldMaskingEvent;
import com.salesforce.android.sos.service.ShutdownEvent;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Manages the display of any toasts
 */
@Singleton
public class ToastManager implements Component {

    @Inject
    EventBus mBus;

    @Inject
    Toaster mToaster;

    @Inject
    FieldMasking mFieldMasking;

    @Inject
    SosConfiguration mSosConfiguration;

    @Inject
    Lifecycle mLifecycle;

    @Inject
    ShareType mShareType;

    private long mLastShownPoorNetwork = 0;

    @Inject
    ToastManager() {
    }

    @Override
    public void setup() {
        mBus.register(this);
    }

    @Override
    public void teardown() {
        mBus.unregister(this);
    }

    private void showToast(SosToast toast) {
        // Both gates must pass: the lifecycle and share-type check, and the per-toast disable flag
        // in SosConfiguration. If either fails, the toast is silently dropped.
        if (isToastingApplicable(toast) && !mSosConfiguration.isToastDisabled(toast)) {
            mToaster.showToast(toast);
        }
    }

    private void showCenteredToast(SosToast toast) {
        if (isToastingApplicable(toast) && !mSosConfiguration.isToastDisabled(toast)) {
            mToaster.showCenteredToast(toast);
        }
    }

    private boolean isToastingApplicable(SosToast toast) {
        LifecycleState state = mLifecycle.getCurrentState();
        // This is true in three cases: the session has reached INITIALIZING or later and the
        // current share is not the camera; the state is post-session; or the toast is an error
        // toast. For example, a non-error toast during a camera share in CONNECTED is suppressed,
        // while any toast still passes once the state is post-session.
        return (state.isAtLeast(LifecycleState.INITIALIZING) && !mShareType.getCurrentShareType().isCamera()) || state.isPostSession() || toast.isErrorToast();
    }

    @SuppressWarnings("UnusedDeclaration")
    public void onEvent(FieldMaskingEvent event) {
        // Masking toasts are shown only while screen sharing is enabled; otherwise the event is
        // ignored.
        if (!Sos.isScreenSharingEnabled()) {
            return;
        }
        if (event.isExposed()) {
            showCenteredToast(SosToast.MASKED_FIELDS_EXPOSED);
        } else {
            showCenteredToast(SosToast.MASKED_FIELDS_HIDDEN);
        }
    }

    @SuppressWarnings("UnusedDeclaration")
    public void onEvent(ShutdownEvent event) {
        SosToast toast;
        // Several audio/video failure reasons collapse into the same END_SESSION_ERROR toast, and
        // any reason not listed falls to END_SESSION_UNKNOWN.
        switch (event.getReason()) {
            case Timeout:
                toast = SosToast.END_SESSION_TIMEOUT;
                break;
            case ConnectionTimeout:
                toast = SosToast.END_SESSION_CONNECTION_TIMEOUT;
                break;
            case Local:
                toast = SosToast.END_SESSION_LOCAL;
                break;
            case Remote:
                toast = SosToast.END_SESSION_REMOTE;
                break;
            case NoAgent:
                toast = SosToast.END_SESSION_NO_AGENTS;
                break;
            case AvError:
            case AvDisconnect:
            case AvSubscriberLost:
            case AvPublisherLost:
            case Error:
                toast = SosToast.END_SESSION_ERROR;
                break;
            case InsufficientNetwork:
                toast = SosToast.END_SESSION_INSUFFICIENT_NETWORK;
                break;
            case NetworkLost:
                toast = SosToast.END_SESSION_NETWORK_LOST;
                break;
            default:
                toast = SosToast.END_SESSION_UNKNOWN;
                break;
        }
        showToast(toast);
    }

    @SuppressWarnings("UnusedDeclaration")
    public void onEvent(CameraEvent.PreviewFailed event) {
        showToast(SosToast.UNEXPECTED_CAMERA_ERROR);
    }

    @SuppressWarnings("UnusedDeclaration")
    public void onEvent(LifecycleEvent.NewState event) {
        final LifecycleState newState = event.getState();
        final LifecycleState lastState = event.getOldState();
        switch (newState) {
            case HOLD:
                showToast(SosToast.SESSION_ON_HOLD);
                break;
            case PAUSED:
                // Masked field toasts only apply to screen sharing sessions.
                if (!Sos.isScreenSharingEnabled()) {
                    // This break leaves the whole switch, so with screen sharing off a PAUSED
                    // state also skips the off-hold check below.
                    break;
                }

                if (mFieldMasking.isExposed()) {
                    // Skip when coming directly from the connected state
                    if (lastState != LifecycleState.CONNECTED) {
                        showCenteredToast(SosToast.MASKED_FIELDS_EXPOSED);
                    }
                }
                // Falls through to the hold check below
            case CONNECTED:
                // This is reached for CONNECTED and by fall-through from PAUSED, so leaving HOLD
                // for either state shows the off-hold toast.
                if (lastState == LifecycleState.HOLD) {
                    showToast(SosToast.SESSION_OFF_HOLD);
                }
                break;
            default:
                break;
        }

        // This runs after the switch for every new state, so a toast still on screen is cancelled
        // once the session is over.
        if (newState.isPostSession()) {
            mToaster.cancelToast();
        }
    }
}
