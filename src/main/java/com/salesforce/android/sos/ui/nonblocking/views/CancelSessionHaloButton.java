/*
 * Single halo button whose click, after the base handling, ends the session through
 * Sos.endSession(true); unlike EndSessionHaloButton, it leaves its checked flag as it is.
 */
package com.salesforce.android.sos.ui.nonblocking.views;

import android.content.Context;

import com.salesforce.android.sos.R;
import com.salesforce.android.sos.api.Sos;

import javax.inject.Inject;

public class CancelSessionHaloButton extends HaloButton {

    @Inject
    public CancelSessionHaloButton(Context context) {
        super(context, R.drawable.sos_ic_action_end_session, R.color.salesforce_feedback_primary, R.color.salesforce_feedback_primary);
        setId(R.id.sos_halo_cancel_session);
    }

    @Override
    void handleClick(float x, float y) {
        super.handleClick(x, y);
        Sos.endSession(true);
    }
}
