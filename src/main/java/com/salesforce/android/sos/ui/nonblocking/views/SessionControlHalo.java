/*
 * Halo of the running session. initializeButtonLayout asks CameraValidator whether two-way video
 * is usable and builds either the four-button or the three-button layout. setup runs the base
 * setup first and then builds that layout, and sizes depend only on state and parent size.
 */
package com.salesforce.android.sos.ui.nonblocking.views;

import android.content.Context;

import com.salesforce.android.sos.R;
import com.salesforce.android.sos.camera.CameraValidator;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Halo of the running session: pause, end and mute, plus two-way video where the camera allows it.
 */
public class SessionControlHalo extends Halo {

    @Inject
    EventBus mEventBus;
    /**
     * Consulted each time a layout is built, so the number of buttons follows the camera check
     * made at that moment.
     */
    @Inject
    CameraValidator mCameraValidator;
    @Inject
    Provider<SessionControlThreeLayout> mSessionControlThreeLayout;
    @Inject
    Provider<SessionControlFourLayout> mSessionControlFourLayout;

    @Inject
    public SessionControlHalo(Context context) {
        super(context, true);
        setId(R.id.sos_view_session_control_halo);
    }

    @Override
    protected void initializeButtonLayout() {
        // For example, a usable two-way video gives four quarter-ring buttons, and otherwise the
        // halo gets three buttons of a third each.
        mButtonLayout = mCameraValidator.isTwoWayVideoUsable()
                ? mSessionControlFourLayout.get()
                : mSessionControlThreeLayout.get();
        mButtonLayout.setup();
        // The owner halo is set after setup, so buildLayout runs while the layout has no owner.
        mButtonLayout.setOwnerHalo(this);
    }

    @Override
    protected int getSizeForState(int state) {
        int parentSize = getParentSize();
        switch (state) {
            case 0:
            case 1:
                // States 0 and 1 use the small ratio and any other state uses the max ratio. The
                // int cast truncates the product toward zero.
                return (int) (parentSize * Agent.SMALL_HALO_WIDTH_RATIO);
            default:
                return (int) (parentSize * Agent.MAX_HALO_WIDTH_RATIO);
        }
    }

    @Override
    public void setup() {
        super.setup();
        initializeButtonLayout();
    }
}
