/*
 * Halo button for a negative answer. On each click HaloButton handles the tap first, then a
 * UserResponseEvent carrying false is posted on the injected UX event bus for its subscribers.
 */
package com.salesforce.android.sos.ui.nonblocking.views;

import android.content.Context;

import com.salesforce.android.sos.R;
import com.salesforce.android.sos.ui.nonblocking.UserResponseEvent;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

/**
 * Answers the halo's question with no.
 */
public class UserResponseNoHaloButton extends HaloButton {

    /**
     * Set by field injection after the constructor returns, so it is still null inside the
     * constructor and must not be used there.
     */
    @Inject
    EventBus mUxBus;

    @Inject
    public UserResponseNoHaloButton(Context context) {
        super(context, R.drawable.sos_ic_action_decline, R.color.salesforce_feedback_primary, R.color.salesforce_feedback_primary);
        setId(R.id.sos_halo_response_no);
    }

    @Override
    void handleClick(float x, float y) {
        super.handleClick(x, y);
        mUxBus.post(new UserResponseEvent(false));
    }
}
