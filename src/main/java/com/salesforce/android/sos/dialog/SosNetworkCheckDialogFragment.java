/*
 * Shows a horizontal progress dialog for the network test and keeps its bar in step with the
 * test's progress. onCreateDialog builds the dialog, restores any saved progress and max, and
 * registers the fragment with Sos as a network test listener. onDestroy removes that registration,
 * so progress callbacks reach the dialog only between those two points. onSaveInstanceState stores
 * the current progress and max so a recreated dialog resumes at the same fill. The single negative
 * button reports NETWORK_TEST to the listener given to newInstance.
 */
package com.salesforce.android.sos.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;

import com.salesforce.android.sos.api.Sos;
import com.salesforce.android.sos.api.SosNetworkTestListener;

/**
 * Network check dialog
 */
public class SosNetworkCheckDialogFragment extends SosDialogFragment implements SosNetworkTestListener {

    /**
     * Set in onCreateDialog; setMessage, the progress callback and onSaveInstanceState all use it,
     * so they rely on the dialog having been created first.
     */
    ProgressDialog mDialog;

    public static SosNetworkCheckDialogFragment newInstance(SosDialogPresenter.OnSelectionListener onSelectionListener) {
        SosNetworkCheckDialogFragment args = new SosNetworkCheckDialogFragment();

        Bundle bundle = new Bundle();
        // The listener travels in the arguments bundle, so it must be Serializable, and
        // onCreateDialog reads it back from there after recreation too.
        bundle.putSerializable("onSelectionListener", onSelectionListener);
        args.setArguments(bundle);

        return args;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Activity activity = getActivity();

        final SosDialogPresenter.Type type = SosDialogPresenter.Type.NETWORK_TEST;

        final SosDialogPresenter.OnSelectionListener onSelectionListener = (SosDialogPresenter.OnSelectionListener)getArguments().get("onSelectionListener");

        final DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Only a negative button is set below, so this is false for every press of this
                // dialog.
                boolean positive = (which == Dialog.BUTTON_POSITIVE);
                onSelectionListener.onSelectionMade(type, positive, activity);
            }
        };

        mDialog = new ProgressDialog(activity);
        mDialog.setTitle(type.getTitle(activity));
        mDialog.setMessage(type.getMessage(activity));
        mDialog.setButton(Dialog.BUTTON_NEGATIVE, type.getNegativeMessage(activity), dialogClickListener);
        mDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setProgressNumberFormat(""); //otherwise it will display a ratio like '1/2345'

        // Non-null only when the fragment is being recreated; getInt returns 0 for a missing key.
        if (savedInstanceState != null) {
            mDialog.setProgress(savedInstanceState.getInt("progress"));
            mDialog.setMax(savedInstanceState.getInt("max"));
        }
        Sos.addNetworkTestListener(this);
        return mDialog;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Sos.removeNetworkTestListener(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putInt("progress", mDialog.getProgress());
        outState.putInt("max", mDialog.getMax());
        super.onSaveInstanceState(outState);
    }

    @Override
    public void setMessage(String message) {
        mDialog.setMessage(message);
    }

    @Override
    public void onNetworkTestStarted() {
    }

    @Override
    public void onNetworkTestProgress(int current, int max) {
        // Each callback sets both values, so the bar follows a max that may change between calls;
        // for example, current 500 of max 2000 fills a quarter.
        mDialog.setProgress(current);
        mDialog.setMax(max);
    }

    @Override
    public void onNetworkTestEnded(boolean success, boolean cancelled) {
    }

}
