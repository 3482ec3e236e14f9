/*
 * Shows a reconnect prompt whose message counts down the seconds until the session ends. onCreate
 * starts a DialogCountdownTimer before onCreateDialog builds the AlertDialog, so the dialog's
 * first text can read the timer. Each tick rewrites the message through setMessage. The remaining
 * time and the wall-clock save time go into the saved state, and on recreation the time spent away
 * is subtracted, so the countdown continues instead of restarting. Dismissing the dialog cancels
 * the timer, and the single negative button reports RECONNECT_PROMPT to the listener from
 * newInstance.
 */
package com.salesforce.android.sos.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.ContextThemeWrapper;

import com.salesforce.android.sos.R;
import com.salesforce.android.sos.api.Sos;
import com.salesforce.android.sos.api.SosConfiguration;

public class SosReconnectDialogFragment extends SosDialogFragment {

    private AlertDialog mDialog;
    /**
     * Created in onCreate, so onCreateDialog, onDismiss and onSaveInstanceState all assume it
     * exists.
     */
    private DialogCountdownTimer mCountdownTimer;

    public static SosReconnectDialogFragment newInstance(SosDialogPresenter.OnSelectionListener onSelectionListener) {
        SosReconnectDialogFragment args = new SosReconnectDialogFragment();

        Bundle bundle = new Bundle();
        bundle.putSerializable("onSelectionListener", onSelectionListener);
        args.setArguments(bundle);

        return args;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final SosDialogPresenter.Type type = SosDialogPresenter.Type.RECONNECT_PROMPT;

        // Get the current disconnect timeout or just set a default
        long timeoutMillis = 30000;
        long now = System.currentTimeMillis();
        // Worked example: if the state was saved with 12000 ms left and the fragment is recreated
        // 3000 ms later, the timer starts at 9000 ms.
        if(savedInstanceState != null) {
            long millisRemaining = savedInstanceState.getLong("time_remaining");
            long lastSave = savedInstanceState.getLong("saved_at");
            long timePassed = now - lastSave;
            timeoutMillis = millisRemaining - timePassed;
        } else {
            // Without saved state the configured end-session timeout is used; when Sos has no
            // configuration, the 30000 ms default stays.
            SosConfiguration config = Sos.getConfiguration();
            if (config != null) {
                timeoutMillis = config.getEndSessionTimeout();
            }
        }
        // Ticks every 500 ms; each tick reformats the Type's message with the whole seconds left.
        mCountdownTimer = new DialogCountdownTimer(timeoutMillis, 500, type.getMessage(getActivity()));
        mCountdownTimer.start();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Activity activity = getActivity();
        final SosDialogPresenter.Type type = SosDialogPresenter.Type.RECONNECT_PROMPT;

        final SosDialogPresenter.OnSelectionListener onSelectionListener = (SosDialogPresenter.OnSelectionListener)getArguments().get("onSelectionListener");

        final DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                boolean positive = (which == Dialog.BUTTON_POSITIVE);
                onSelectionListener.onSelectionMade(type, positive, activity);
            }
        };

        // This is the text shown before the first tick, formatted with the value the timer holds
        // at creation.
        String message = String.format(type.getMessage(getActivity()), mCountdownTimer.getMillisRemaining());
        ContextThemeWrapper dialogContext = new ContextThemeWrapper(activity, R.style.SosDialogTheme);

        AlertDialog.Builder builder = new AlertDialog.Builder(dialogContext).setTitle(type.getTitle(activity)).setMessage(message);
        builder.setNegativeButton(type.getNegativeMessage(activity), dialogClickListener);
        mDialog = builder.create();
        mDialog.setCanceledOnTouchOutside(false);
        return mDialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Stops the ticks so the timer no longer calls setMessage after the dialog is dismissed.
        mCountdownTimer.cancel();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saved together with the save time so that onCreate can subtract the time that passed
        // before recreation.
        outState.putLong("time_remaining", mCountdownTimer.getMillisRemaining());
        outState.putLong("saved_at", System.currentTimeMillis());
        super.onSaveInstanceState(outState);
    }

    @Override
    public void setMessage(String message) {
        // Called from every onTick; mDialog is set in onCreateDialog.
        mDialog.setMessage(message);
    }

    class DialogCountdownTimer extends CountDownTimer {
        private long mMillisRemaining;
        private final String mCountdownMessage;

        public DialogCountdownTimer(long millisInFuture,
                long countDownInterval, String countdownMessage) {
            super(millisInFuture, countDownInterval);
            mCountdownMessage = countdownMessage;
            mMillisRemaining = millisInFuture;
        }

        public long getMillisRemaining() { return mMillisRemaining; }

        @Override
        public void onTick(long millisUntilFinished) {
            // Stored so onSaveInstanceState can save the latest remaining time.
            mMillisRemaining = millisUntilFinished;
            // Integer division plus one rounds up. For example, 9400 ms gives 9 + 1 = 10 seconds,
            // and 400 ms gives 0 + 1 = 1, so the last partial second still shows 1.
            int seconds = (int) Math.floor(millisUntilFinished / 1000) + 1;
            setMessage(String.format(mCountdownMessage, seconds));
        }

        @Override
        public void onFinish() {

        }

    }

}
