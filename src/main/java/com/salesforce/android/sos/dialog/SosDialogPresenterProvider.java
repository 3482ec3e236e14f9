/*
 * Picks the presenter for each dialog action from the Activity that is in the foreground at the
 * moment of the call.
 */
package com.salesforce.android.sos.dialog;

import android.app.Activity;

import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.tracker.ActivitySource;
import com.salesforce.android.sos.ui.nonblocking.HaloDialogPresenter;
import com.salesforce.android.sos.video.VideoActivity;

import javax.inject.Inject;

public class SosDialogPresenterProvider {

    @Inject SosConfiguration mConfiguration;
    @Inject ActivitySource mActivitySource;

    @Inject
    public SosDialogPresenterProvider() {}

    public SosDialogPresenter getActivePresenter() {
        Activity activity = mActivitySource.getForegroundActivity();
        // Only a VideoActivity gets SosDefaultDialogPresenter; a null Activity or any other
        // Activity gets the shared HaloDialogPresenter instance.
        boolean useDefault = (activity == null || !(activity instanceof VideoActivity));
        return useDefault ? HaloDialogPresenter.DEFAULT_PRESENTER : SosDefaultDialogPresenter.DEFAULT_PRESENTER;
    }
}
