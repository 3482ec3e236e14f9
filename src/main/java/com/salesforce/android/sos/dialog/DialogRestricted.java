package com.salesforce.android.sos.dialog;

/**
 * Implemented by an activity that shows only some of the session's dialogs.
 */
public interface DialogRestricted {

    /**
     * False means this activity does not show dialogs for that action.
     */
    boolean isDialogActionSupported(DialogAction action);
}
