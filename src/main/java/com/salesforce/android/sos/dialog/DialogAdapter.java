/*
 * Passes dialog button presses to the DialogController installed during setup, drops the Activity
 * argument, and ignores selections while no controller is set.
 */
package com.salesforce.android.sos.dialog;

import android.app.Activity;

class DialogAdapter implements SosDialogPresenter.OnSelectionListener {

    /**
     * The field is static, so every adapter instance, including a deserialized one, reaches the
     * current controller.
     */
    private static DialogController sDialogController;

    public static void setDialogController(DialogController dialogController) {
        sDialogController = dialogController;
    }

    @Override
    public void onSelectionMade(SosDialogPresenter.Type type, boolean affirmative, Activity activity) {
        DialogController dialogController = sDialogController;
        if (dialogController != null) {
            dialogController.onSelectionMade(type, affirmative);
        }
    }
}
