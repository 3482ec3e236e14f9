/*
 * Turns bus events about the session lifecycle, session end, camera back presses and network
 * checks into DialogActions, and runs them on the presenter from SosDialogPresenterProvider
 * against the foreground Activity. An action is queued when it cannot run now, because there is no
 * foreground Activity or a DialogRestricted Activity rejects it, and it is replayed on the next
 * Activity resume. setup() registers on the bus and installs this controller in DialogAdapter,
 * which feeds user choices back into onSelectionMade. teardown() undoes both and cancels pending
 * continue-waiting prompts.
 */
package com.salesforce.android.sos.dialog;

import android.app.Activity;
import android.os.Handler;

import com.salesforce.android.sos.R;
import com.salesforce.android.sos.api.ApiEvent;
import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.camera.CameraEvent;
import com.salesforce.android.sos.component.Component;
import com.salesforce.android.sos.lifecycle.LifecycleEvent;
import com.salesforce.android.sos.lifecycle.LifecycleState;
import com.salesforce.android.sos.networkcheck.NetworkCheckEvent;
import com.salesforce.android.sos.tracker.ActivityEvent;
import com.salesforce.android.sos.tracker.ActivityTracker;
import com.salesforce.android.sos.util.ActivityReference;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DialogController implements Component {

    /**
     * Holds the Activity that dialogs are shown on; it starts from the tracker's foreground
     * Activity at construction, is replaced on resume, and is re-read when empty.
     */
    ActivityReference mActivity = ActivityReference.create(ActivityTracker.getInstance().getForegroundActivity());

    /**
     * Actions waiting for a usable Activity, kept in arrival order and replayed once by
     * flushActions.
     */
    List<DialogAction> mQueuedActions = new ArrayList<>();

    // Injected
    @Inject SosDialogPresenterProvider mPresenterProvider;
    @Inject EventBus mBus;
    @Inject Handler mHandler;
    @Inject SosConfiguration mConfiguration;

    @Inject
    DialogController() {}

    @Override
    public void setup() {
        mBus.register(this);
        DialogAdapter.setDialogController(this);
    }

    @Override
    public void teardown() {
        mBus.unregister(this);
        mActivity.clear();
        // Cancels pending Handler work so a scheduled continue-waiting prompt cannot fire after
        // teardown.
        clearTimeouts();
        DialogAdapter.setDialogController(null);
    }

    /**
     * After posting the choice on the bus, a yes to the continue-waiting prompt schedules the same
     * prompt again after the session retry time, so it repeats each interval until declined,
     * JOINING clears timeouts, or teardown.
     */
    void onSelectionMade(SosDialogPresenter.Type type, boolean affirmative) {
        mBus.post(new DialogEvent.SelectionMade(type, affirmative));
        if (type == SosDialogPresenter.Type.CONTINUE_WAITING_PROMPT && affirmative) {
            // Need to prompt later
            scheduleContinueWaitingPrompt(mConfiguration.getSessionRetryTime());
        }
    }

    public void onEvent(ActivityEvent.Resume event) {
        mActivity = ActivityReference.create(event.getActivity());
        // Queued actions run against the newly resumed Activity in their original order.
        flushActions();
    }

    public void onEvent(ActivityEvent.Pause event) {
        // Once cleared, getForegroundActivity re-reads the tracker on next use instead of keeping
        // the paused Activity.
        mActivity.clear();
    }

    public void onEvent(LifecycleEvent.NewState event) {

        // Returning here also skips the dismiss-all on cleanup and the network-test dismissals
        // below.
        if (mConfiguration.isFieldServicesEnabled()) {
            // No lifecycle dialogs when field services is enabled
            return;
        }

        LifecycleState state = event.getState();
        LifecycleState previousState = event.getOldState();

        switch (state) {
            case CUSTOM_INTERACTION:
                handleActionOrQueue(DialogAction.show(SosDialogPresenter.Type.CONNECT_PROMPT));
                break;
            case NETWORK_TEST:
                handleActionOrQueue(DialogAction.show(SosDialogPresenter.Type.NETWORK_TEST));
                break;
            case INITIALIZING:
                handleActionOrQueue(DialogAction.show(SosDialogPresenter.Type.CONNECTING_STATUS));
                break;
            case WAITING:
                handleActionOrQueue(DialogAction.setMessage(SosDialogPresenter.Type.CONNECTING_STATUS, R.string.sos_waiting_for_agent));
                scheduleContinueWaitingPrompt(mConfiguration.getSessionRetryTime());
                break;
            case JOINING:
                // If we're rejoining after being connected, let's show a reconnect dialog
                if (previousState.isAfter(LifecycleState.JOINING)) {
                    handleActionOrQueue(DialogAction.show(SosDialogPresenter.Type.RECONNECT_PROMPT));
                } else {
                    // On a first join: update the status text, drop any continue-waiting prompt
                    // and cancel its pending reschedule.
                    handleActionOrQueue(DialogAction.setMessage(SosDialogPresenter.Type.CONNECTING_STATUS, R.string.sos_agent_joining));
                    handleActionOrQueue(DialogAction.dismiss(SosDialogPresenter.Type.CONTINUE_WAITING_PROMPT));
                    clearTimeouts();
                }
                break;
            case HOLD:
            case PAUSED:
            case CONNECTED:
                // If we surpassed the joining, lets dismiss the dialogs
                if (!previousState.isAtLeast(LifecycleState.HOLD)) {
                    // The check on the previous state limits this to the first move into these
                    // states; for example, HOLD to CONNECTED leaves the dialogs alone.
                    handleActionOrQueue(DialogAction.dismissAny(SosDialogPresenter.Type.CONNECTING_STATUS, SosDialogPresenter.Type.CONTINUE_WAITING_PROMPT, SosDialogPresenter.Type.RECONNECT_PROMPT));
                }
                break;
            default:
                break;
        }

        // This runs after the switch, so on NETWORK_TEST to INITIALIZING the CONNECTING_STATUS
        // dialog is shown first and the two network-test dialogs are dismissed after it;
        // dismiss-all happens only on the transition into CLEANUP or later.
        if (state.isAtLeast(LifecycleState.CLEANUP) && !previousState.isAtLeast(LifecycleState.CLEANUP)) {
            // We're closing down, let's dismiss all of our dialogs
            handleActionOrQueue(DialogAction.dismissAll());
        } else {
            // Leaving the network test, dismiss its dialogs
            if (previousState == LifecycleState.NETWORK_TEST) {
                handleActionOrQueue(DialogAction.dismiss(SosDialogPresenter.Type.NETWORK_TEST));
                handleActionOrQueue(DialogAction.dismiss(SosDialogPresenter.Type.NETWORK_TEST_ERROR_PROMPT));
            }
        }
    }

    public void onEvent(ApiEvent.EndSession event) {
        handleActionOrQueue(DialogAction.show(SosDialogPresenter.Type.DISCONNECT_PROMPT));
    }

    public void onEvent(CameraEvent.BackButtonPressed event) {
        // We only intercept the back button press when field services is enabled
        if (mConfiguration.isFieldServicesEnabled()) {
            handleActionOrQueue(DialogAction.show(SosDialogPresenter.Type.DISCONNECT_PROMPT));
        }
    }

    public void onEvent(NetworkCheckEvent.Complete event) {
        // We only care to show dialog if there was an error
        if (event.isError()) {
            handleActionOrQueue(DialogAction.show(SosDialogPresenter.Type.NETWORK_TEST_ERROR_PROMPT));
        }
    }

    /**
     * Used only when flushing: an action still unsupported at that point is dropped, not queued
     * again, because flushActions clears the whole list afterwards.
     */
    private void handleAction(DialogAction action) {
        if (isActionSupported(action)) {
            action.execute(mPresenterProvider.getActivePresenter(), getForegroundActivity());
        }
    }

    private void handleActionOrQueue(final DialogAction action) {
        if (isActionSupported(action)) {
            action.execute(mPresenterProvider.getActivePresenter(), getForegroundActivity());
        } else {
            mQueuedActions.add(action);
        }
    }

    private void clearTimeouts() {
        // A null token matches every callback and message on this Handler, not only those posted
        // by this class.
        mHandler.removeCallbacksAndMessages(null);
    }

    private void flushActions() {
        // handleAction never adds to mQueuedActions, so iterating and then clearing cannot hit a
        // concurrent modification.
        for (DialogAction action : mQueuedActions) {
            handleAction(action);
        }
        mQueuedActions.clear();
    }

    private boolean isActionSupported(DialogAction action) {
        Activity activity = getForegroundActivity();
        // Requires a foreground Activity; if that Activity implements DialogRestricted, it must
        // also accept this action, otherwise any action is allowed.
        return activity != null && (!(activity instanceof DialogRestricted) || ((DialogRestricted) activity).isDialogActionSupported(action));
    }

    private Activity getForegroundActivity() {
        // An empty reference, as after pause or teardown, is refilled from the tracker, which may
        // itself report no Activity and yield null.
        if (mActivity.get() == null) {
            mActivity = ActivityReference.create(ActivityTracker.getInstance().getForegroundActivity());
        }
        return mActivity.get();
    }

    private void scheduleContinueWaitingPrompt(long delayInMillis) {
        // The prompt goes through the queue like any other action, so it waits for an Activity if
        // none is available when the delay ends.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                handleActionOrQueue(DialogAction.show(SosDialogPresenter.Type.CONTINUE_WAITING_PROMPT));
            }
        }, delayInMillis);
    }
}
