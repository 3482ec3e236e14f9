/*
 * Halo button that, after the base click handling, ends the session with Sos.endSession(true) and
 * then unchecks itself so it does not stay selected.
 */
package com.salesforce.android.sos.ui.nonblocking.views;

import android.content.Context;

import com.salesforce.android.sos.R;
import com.salesforce.android.sos.api.Sos;

import javax.inject.Inject;

public class EndSessionHaloButton extends HaloButton {

    @Inject
    public EndSessionHaloButton(Context context) {
        // Uses the same icon and colors as CancelSessionHaloButton; only the view id differs.
        super(context, R.drawable.sos_ic_action_end_session, R.color.salesforce_feedback_primary, R.color.salesforce_feedback_primary);
        setId(R.id.sos_halo_end_session);
    }

    @Override
    void handleClick(float x,float y) {
        super.handleClick(x, y);
        Sos.endSession(true);
        setChecked(false);
    }
}
