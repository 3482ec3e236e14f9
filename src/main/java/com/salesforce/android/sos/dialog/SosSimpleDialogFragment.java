/*
 * Builds a dialog for the SosDialogPresenter.Type in its arguments and lets callers replace its
 * message at any time. onCreateDialog reads the Type and the selection listener, then picks the
 * message: the Type's default unless setMessage or saved state supplied one. It builds a
 * ProgressDialog for CONNECTING_STATUS and a themed AlertDialog for every other Type. Both
 * builders add positive and negative buttons only where the Type gives a label, and each press
 * reports the Type and whether it was positive. mMessage is kept in the saved state so a replaced
 * message survives recreation.
 */
package com.salesforce.android.sos.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.ContextThemeWrapper;

import com.salesforce.android.sos.R;

public class SosSimpleDialogFragment extends SosDialogFragment {

    private SosDialogPresenter.Type mType;
    /**
     * Null until setMessage is called or saved state restores it; while it is null, the Type's
     * default message is shown.
     */
    private String mMessage;
    private AlertDialog mDialog;

    public static SosSimpleDialogFragment newInstance(SosDialogPresenter.Type type, SosDialogPresenter.OnSelectionListener onSelectionListener) {
        SosSimpleDialogFragment args = new SosSimpleDialogFragment();

        Bundle bundle=new Bundle();
        bundle.putSerializable("type", type);
        bundle.putSerializable("onSelectionListener", onSelectionListener);
        args.setArguments(bundle);

        return args;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves null when no message was set, which keeps the Type's default after restore.
        outState.putString("message", mMessage);
        super.onSaveInstanceState(outState);
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        mType = (SosDialogPresenter.Type)getArguments().get("type");
        final SosDialogPresenter.OnSelectionListener onSelectionListener = (SosDialogPresenter.OnSelectionListener)getArguments().get("onSelectionListener");
        final Activity activity = getActivity();
        final DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                boolean positive = (which == Dialog.BUTTON_POSITIVE);
                onSelectionListener.onSelectionMade(mType, positive, activity);
            }
        };

        String message = mType.getMessage(activity);
        if (savedInstanceState != null) {
            // On recreation the saved value replaces whatever mMessage holds, null included,
            // before the check below picks the text.
            mMessage = savedInstanceState.getString("message");
        }
        // A message set through setMessage, before creation or before recreation, replaces the
        // Type's default.
        if (mMessage != null)
            message = mMessage;

        // CONNECTING_STATUS is the only Type shown as a ProgressDialog; since ProgressDialog
        // extends AlertDialog, mDialog can hold either kind.
        switch (mType) {
            case CONNECTING_STATUS:
                mDialog = showProgress(mType, message, activity, dialogClickListener);
                break;
            default:
                mDialog = showAlert(mType, message, activity, dialogClickListener);
        }

        return mDialog;
    }

    @Override
    public void setMessage(String message) {
        mMessage = message;
        // Before onCreateDialog runs, the message is only stored, and onCreateDialog picks it up
        // from mMessage.
        if (mDialog != null) {
            mDialog.setMessage(message);
        }
    }

    private AlertDialog showAlert(SosDialogPresenter.Type type, String message, Activity activity, DialogInterface.OnClickListener dialogClickListener) {
        ContextThemeWrapper dialogContext = new ContextThemeWrapper(activity, R.style.SosDialogTheme);

        AlertDialog.Builder builder = new AlertDialog.Builder(dialogContext).setTitle(type.getTitle(activity)).setMessage(message);
        // A Type with a null label gets no such button; for example, a Type with only a negative
        // label shows a single button.
        if (type.getPositiveMessage(activity) != null) {
            builder.setPositiveButton(type.getPositiveMessage(activity), dialogClickListener);
        }
        if (type.getNegativeMessage(activity) != null) {
            builder.setNegativeButton(type.getNegativeMessage(activity), dialogClickListener);
        }
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    private AlertDialog showProgress(SosDialogPresenter.Type type, String message, Activity activity, DialogInterface.OnClickListener dialogClickListener) {
        // Unlike showAlert, this uses the activity directly, without the SosDialogTheme wrapper.
        ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setTitle(type.getTitle(activity));
        dialog.setMessage(message);
        if (type.getPositiveMessage(activity) != null) {
            dialog.setButton(Dialog.BUTTON_POSITIVE, type.getPositiveMessage(activity), dialogClickListener);
        }
        if (type.getNegativeMessage(activity) != null) {
            dialog.setButton(Dialog.BUTTON_NEGATIVE, type.getNegativeMessage(activity), dialogClickListener);
        }
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

}
