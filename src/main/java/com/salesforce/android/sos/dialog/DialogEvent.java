/*
 * Holds bus events for dialogs; SelectionMade, posted by DialogController.onSelectionMade, carries
 * the dialog type that was answered and whether the answer was affirmative, which isPositive
 * reports.
 */
package com.salesforce.android.sos.dialog;

public class DialogEvent {

    public static class SelectionMade extends DialogEvent {
        private final SosDialogPresenter.Type mType;
        private final boolean mAffirmative;

        public SelectionMade(SosDialogPresenter.Type type, boolean affirmative) {
            mType = type;
            mAffirmative = affirmative;
        }

        public SosDialogPresenter.Type getType() {
            return mType;
        }

        public boolean isPositive() {
            return mAffirmative;
        }
    }

}
