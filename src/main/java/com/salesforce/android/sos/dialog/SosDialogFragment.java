package com.salesforce.android.sos.dialog;

import android.app.DialogFragment;

/**
 * A dialog of the session whose message can change while it shows.
 */
public abstract class SosDialogFragment extends DialogFragment {

    /**
     * Lets the text change while the dialog is already showing.
     */
    public abstract void setMessage(String message);
}
