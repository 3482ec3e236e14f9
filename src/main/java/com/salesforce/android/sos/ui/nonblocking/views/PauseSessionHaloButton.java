/*
 * Halo button for the user's hold. A click passes isChecked() to Sos.setSessionPaused. Each
 * UserLifecycleEvent from the UX bus then re-reads Sos.getHoldState, so the button is checked only
 * for HoldUser or HoldBoth.
 */
package com.salesforce.android.sos.ui.nonblocking.views;

import android.content.Context;

import com.salesforce.android.sos.R;
import com.salesforce.android.sos.api.Sos;
import com.salesforce.android.sos.api.SosHoldState;
import com.salesforce.android.sos.ui.nonblocking.UserLifecycleEvent;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

/**
 * Puts the session on hold, or takes it off hold, for the user.
 */
public class PauseSessionHaloButton extends HaloButton {

    @Inject
    EventBus mUxBus;

    @Inject
    public PauseSessionHaloButton(Context context) {
        super(context, R.drawable.sos_ic_action_pause, R.color.salesforce_brand_secondary, R.color.salesforce_feedback_secondary);
        setId(R.id.sos_halo_pause);
    }

    @Override
    void initialize(float startAngle, float sweepAngle) {
        super.initialize(startAngle, sweepAngle);
        // The guard keeps a repeated initialize from registering this button on the bus a second
        // time.
        if (!mUxBus.isRegistered(this)) {
            mUxBus.register(this);
        }
    }

    @Override
    void handleClick(float x, float y) {
        super.handleClick(x, y);
        // The checked state is read after the base class has handled the click. Checked true
        // requests a pause and false a resume.
        Sos.setSessionPaused(isChecked());
    }

    /**
     * Follows the hold the user set, however it was set.
     */
    public void onEvent(UserLifecycleEvent event) {
        SosHoldState holdState = Sos.getHoldState();
        // Every other hold state leaves the button unchecked, so a hold the user did not set never
        // shows as checked.
        setChecked(holdState == SosHoldState.HoldUser || holdState == SosHoldState.HoldBoth);
    }
}
