/*
 * Routes SOS dialog requests to whatever Agent view Agent.getAgent() returns at call time, instead
 * of opening platform dialogs. show, setMessage and dismiss each log the request, look up the
 * agent, then pass on the same arguments. When no agent exists, they log a warning and return
 * instead. dismissAll does the same lookup but stays silent when there is no agent.
 */
package com.salesforce.android.sos.ui.nonblocking;

import android.app.Activity;

import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;
import com.salesforce.android.sos.dialog.SosDialogPresenter;
import com.salesforce.android.sos.ui.nonblocking.views.Agent;

/**
 * {@link SosDialogPresenter} that shows popups through the agent UI
 */
public class HaloDialogPresenter implements SosDialogPresenter {

    /**
     * Shared instance; the class keeps no per-instance state, so one presenter can serve every
     * caller.
     */
    public static final HaloDialogPresenter DEFAULT_PRESENTER = new HaloDialogPresenter();

    private static final ServiceLogger log = ServiceLogging.getLogger(HaloDialogPresenter.class);

    @Override
    public void show(SosDialogPresenter.Type type, Activity activity, SosDialogPresenter.OnSelectionListener listener) {
        log.debug("-+-> Show {} message: {}", type.name(), type.getMessage(activity));
        // Looked up on each call rather than stored, so the presenter follows whichever agent is
        // current.
        final Agent agent = Agent.getAgent();
        if (agent == null) {
            // We have no agent UI to view a popup?
            log.warn("Expected agent UI to exist when attempting to show dialog {}", type.name());
            // The listener is not called on this path, so a caller waiting for a selection gets no
            // answer.
            return;
        }
        agent.show(type, activity, listener);
    }

    @Override
    public void setMessage(SosDialogPresenter.Type type, Activity activity, int messageStringResourceId) {
        log.debug("-+-> Set {} message: {}", type.name(), type.getMessage(activity));
        final Agent agent = Agent.getAgent();
        if (agent == null) {
            // We have no agent UI to view a popup?
            log.warn("Expected agent UI to exist when attempting to set dialog message {}", type.name());
            return;
        }
        agent.setMessage(type, activity, messageStringResourceId);
    }

    @Override
    public void dismiss(SosDialogPresenter.Type type, Activity currentActivity) {
        log.debug("-+-> Dismiss {} message: {}", type.name(), type.getMessage(currentActivity));
        final Agent agent = Agent.getAgent();
        if (agent == null) {
            // We have no agent UI to view a popup?
            log.warn("Expected agent UI to exist when attempting to dismiss dialog {}", type.name());
            return;
        }
        agent.dismiss(type, currentActivity);
    }

    @Override
    public void dismissAll(Activity currentActivity) {
        final Agent agent = Agent.getAgent();
        if (agent != null) {
            // With no agent, nothing can be showing, so nothing is dismissed and no warning is
            // logged.
            agent.dismissAll(currentActivity);
        }
    }
}
