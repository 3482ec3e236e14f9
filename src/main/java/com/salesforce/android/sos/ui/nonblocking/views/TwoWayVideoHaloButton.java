/*
 * Halo button whose checked state drives two-way video. On each click HaloButton handles the tap
 * first, then the resulting checked state goes to Sos.setTwoWayVideoEnabled.
 */
package com.salesforce.android.sos.ui.nonblocking.views;

import android.content.Context;

import com.salesforce.android.sos.R;
import com.salesforce.android.sos.api.Sos;

import javax.inject.Inject;

/**
 * Switches two-way video (the user's camera shown to the agent) on and off.
 */
public class TwoWayVideoHaloButton extends HaloButton {

    @Inject
    public TwoWayVideoHaloButton(Context context) {
        super(context, R.drawable.sos_ic_action_camera, R.color.salesforce_brand_secondary, R.color.salesforce_feedback_tertiary);
        setId(R.id.sos_halo_two_way_video);
    }

    @Override
    void handleClick(float x, float y) {
        // Runs before the Sos call, so isChecked() reads the state as it stands after the base
        // class has handled this tap.
        super.handleClick(x, y);
        Sos.setTwoWayVideoEnabled(isChecked());
    }
}
