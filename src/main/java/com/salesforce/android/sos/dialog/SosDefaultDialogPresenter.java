/*
 * Shows, updates and dismisses dialog fragments on an Activity's FragmentManager, one per dialog
 * type, each found again by a tag built from the type name. show skips a type already present,
 * setMessage and dismiss do nothing when the type is absent, and dismissAll calls dismiss for each
 * type. One shared instance is exposed for the presenter provider to hand out.
 */
package com.salesforce.android.sos.dialog;

import android.app.Activity;

import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;

class SosDefaultDialogPresenter implements SosDialogPresenter {

    private static final ServiceLogger log = ServiceLogging.getLogger(SosDefaultDialogPresenter.class);

    public static final SosDefaultDialogPresenter DEFAULT_PRESENTER = new SosDefaultDialogPresenter();

    @Override
    public void show(Type type, Activity activity, OnSelectionListener selectionListener) {
        log.trace("Showing {} on {}", type, activity.getClass().getSimpleName());

        // Duplicate shows are ignored, so repeated lifecycle events cannot stack two copies of one
        // type.
        if (findFragment(type, activity) != null) {
            log.trace("{} is already shown on {}. Ignoring.", type, activity.getClass().getSimpleName());
            return;
        }

        SosDialogFragment dialogFragment;

        // Reconnect and network-test dialogs have their own fragment classes; every other type
        // uses the simple fragment built from the type.
        switch (type) {
            case RECONNECT_PROMPT:
                dialogFragment = SosReconnectDialogFragment.newInstance(selectionListener);
                break;
            case NETWORK_TEST:
                dialogFragment = SosNetworkCheckDialogFragment.newInstance(selectionListener);
                break;
            default:
                dialogFragment = SosSimpleDialogFragment.newInstance(type, selectionListener);
        }

        dialogFragment.show(activity.getFragmentManager(), fragmentTag(type));
        // Running the transaction now puts the fragment in the manager at once, so an immediate
        // setMessage or duplicate check finds it by tag.
        activity.getFragmentManager().executePendingTransactions();
    }

    @Override
    public void setMessage(Type type, Activity activity, int messageRes) {
        log.trace("Setting Message for {} on {} to {}", type, activity.getClass().getSimpleName(), activity.getResources().getString(messageRes));

        SosDialogFragment dialogFragment = findFragment(type, activity);
        if (dialogFragment == null) {
            log.trace("{} not found on {}", type, activity.getClass().getSimpleName());
            return;
        }
        dialogFragment.setMessage(activity.getResources().getString(messageRes));
    }

    @Override
    public void dismiss(Type type, Activity activity) {
        log.trace("Dismissing {} on {}", type, activity.getClass().getSimpleName());

        SosDialogFragment dialogFragment = findFragment(type, activity);
        if (dialogFragment == null) {
            log.trace("{} not found on {}", type, activity.getClass().getSimpleName());
            return;
        }
        dialogFragment.dismiss();
        // Executed at once so a following show of the same type does not still find the old
        // fragment and skip.
        activity.getFragmentManager().executePendingTransactions();
    }

    @Override
    public void dismissAll(Activity activity) {
        for (Type type : Type.values()) {
            dismiss(type, activity);
        }
    }

    private SosDialogFragment findFragment(SosDialogPresenter.Type type, Activity activity) {
        return (SosDialogFragment) activity.getFragmentManager().findFragmentByTag(fragmentTag(type));
    }

    private String fragmentTag(SosDialogPresenter.Type type) {
        // Example: CONNECT_PROMPT maps to the fragment class name followed by ":CONNECT_PROMPT",
        // so each type gets its own tag within one Activity.
        return SosDialogFragment.class.getName() + ":" + type.name();
    }
}
