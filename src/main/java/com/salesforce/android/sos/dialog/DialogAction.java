package com.salesforce.android.sos.dialog;

import android.app.Activity;

/**
 * Queued command object: an action is built when a lifecycle event arrives but may run later,
 * against whatever presenter and activity are current at that time.
 */
public abstract class DialogAction {

    /**
     * Represents an action intended for the presenter to perform to the dialog displaying.
     *
     * @return An operation for the presenter to show a dialog
     */
    public static DialogAction show(SosDialogPresenter.Type type) {
        return new DialogAction.Show(type);
    }

    /**
     * Represents an action intended for the presenter to perform to the dialog displaying.
     *
     * @return An operation for the presenter to dismiss a type of dialog
     */
    public static DialogAction dismiss(SosDialogPresenter.Type type) {
        return new DialogAction.Dismiss(type);
    }

    /**
     * Represents an action intended for the presenter to perform to the dialog displaying.
     *
     * @return An operation for the presenter to dismiss multiple type of dialog
     */
    public static DialogAction dismissAny(SosDialogPresenter.Type ...type) {
        // An empty varargs call yields an action that dismisses nothing.
        return new DialogAction.DismissAny(type);
    }

    /**
     * Represents an action intended for the presenter to perform to the dialog displaying.
     *
     * @return An operation for the presenter to dismiss all dialogs currently displaying
     */
    public static DialogAction dismissAll() {
        return new DialogAction.DismissAll();
    }

    /**
     * Represents an action intended for the presenter to perform to the dialog displaying.
     *
     * @return An operation for the presenter to update existing message dialog
     */
    public static DialogAction setMessage(SosDialogPresenter.Type type, int messageRes) {
        return new DialogAction.SetMessage(type, messageRes);
    }

    /**
     * Package-private so that only the dialog package can run actions; callers outside it can only
     * create them.
     */
    abstract void execute(SosDialogPresenter presenter, Activity activity);

    public static class Show extends DialogAction {
        private final SosDialogPresenter.Type mType;

        public Show(SosDialogPresenter.Type type) {
            mType = type;
        }

        public SosDialogPresenter.Type getType() {
            return mType;
        }

        @Override
        void execute(SosDialogPresenter presenter, Activity activity) {
            // Each show gets a fresh adapter, which forwards selections to whichever controller is
            // registered when the user answers, not the one that queued the action.
            presenter.show(mType, activity, new DialogAdapter());
        }
    }

    public static class Dismiss extends DialogAction {
        private final SosDialogPresenter.Type mType;

        public Dismiss(SosDialogPresenter.Type type) {
            mType = type;
        }

        @Override
        void execute(SosDialogPresenter presenter, Activity activity) {
            presenter.dismiss(mType, activity);
        }
    }

    public static class DismissAny extends DialogAction {
        private final SosDialogPresenter.Type[] mTypes;

        public DismissAny(SosDialogPresenter.Type[] types) {
            mTypes = types;
        }

        @Override
        void execute(SosDialogPresenter presenter, Activity activity) {
            // Dismissals run in array order; a type with no dialog shown is left to the presenter
            // to ignore.
            for (SosDialogPresenter.Type type : mTypes) {
                presenter.dismiss(type, activity);
            }
        }
    }

    public static class DismissAll extends DialogAction {
        @Override
        void execute(SosDialogPresenter presenter, Activity activity) {
            presenter.dismissAll(activity);
        }
    }

    public static class SetMessage extends DialogAction {
        private final SosDialogPresenter.Type mType;
        private final int mResourceId;

        public SetMessage(SosDialogPresenter.Type type, int resourceId) {
            mType = type;
            mResourceId = resourceId;
        }

        @Override
        void execute(SosDialogPresenter presenter, Activity activity) {
            // The dialog must already be shown for the message change to apply; the default
            // presenter logs and returns otherwise.
            presenter.setMessage(mType, activity, mResourceId);
        }
    }

}
