/*
 * Connects an activity to a presenter that is available only after the CaseUI client has loaded.
 * onCreate asks for the client, and when it arrives the delegate gets the presenter for
 * presenterClass from the client's PresenterManager and passes it to onPresenterCreated. Until
 * then, presenter and presenterManager are null. For that reason, onSaveInstanceState and finish
 * do nothing before the client is ready.
 */
package com.salesforce.android.cases.ui.internal.features.shared;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.salesforce.android.cases.ui.CaseUI;
import com.salesforce.android.cases.ui.CaseUIClient;
import com.salesforce.android.cases.ui.internal.client.CaseUIClientImpl;
import com.salesforce.android.cases.ui.internal.features.shared.manager.PresenterManager;
import com.salesforce.android.service.common.utilities.control.Async;

public abstract class BaseActivityDelegate<A extends AppCompatActivity, P extends BasePresenter> implements ActivityDelegate {

    private final A activity;
    private final Class<P> presenterClass;

    /**
     * Null until onCaseUIClientReady runs, which may be after other lifecycle callbacks.
     */
    private P presenter;
    private PresenterManager presenterManager;

    public BaseActivityDelegate(@NonNull A activity, @NonNull Class<P> presenterClass) {
        this.activity = activity;
        this.presenterClass = presenterClass;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        CaseUI.with(activity)
                .uiClient()
                .onResult(new Async.ResultHandler<CaseUIClient>() {
                    @Override
                    public void handleResult(Async<?> resolvedAsync, CaseUIClient result) {
                        onCaseUIClientReady(result);
                    }
                });
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onSaveInstanceState(Bundle out) {
        if(presenter != null) {
            presenter.saveState();
        }
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void finish() {
        if(presenterManager != null) {
            // Tells the manager to destroy the presenter for this class when the activity
            // finishes.
            presenterManager.destroyPresenter(presenterClass);
        }
    }

    private void onCaseUIClientReady(CaseUIClient client) {
        // The client is cast to CaseUIClientImpl to reach its PresenterManager, which is not
        // available through the CaseUIClient type.
        CaseUIClientImpl saClient = (CaseUIClientImpl) client;
        presenterManager = saClient.getPresenterManager();
        presenter = presenterManager.getPresenter(saClient, presenterClass);
        onPresenterCreated(presenter);
    }

    protected abstract void onPresenterCreated(@NonNull P presenter);
}
