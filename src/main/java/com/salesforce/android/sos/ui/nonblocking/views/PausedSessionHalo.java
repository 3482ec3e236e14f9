/*
 * Halo shown while the user holds the session. setup runs the base Halo setup and then builds a
 * PausedSessionLayout from the injected provider, so injection must be complete before setup is
 * called.
 */
package com.salesforce.android.sos.ui.nonblocking.views;

import android.content.Context;

import com.salesforce.android.sos.R;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Halo shown while the user holds the session.
 */
public class PausedSessionHalo extends Halo {

    @Inject
    Provider<PausedSessionLayout> mPausedSessionLayout;

    @Inject
    public PausedSessionHalo(Context context) {
        super(context, true);
        setId(R.id.sos_view_paused_halo);
    }

    @Override
    protected void initializeButtonLayout() {
        mButtonLayout = mPausedSessionLayout.get();
        // The buttons are built and initialized before the owner halo is set.
        mButtonLayout.setup();
        mButtonLayout.setOwnerHalo(this);
    }

    @Override
    protected int getSizeForState(int state) {
        int parentSize = getParentSize();
        switch (state) {
            case 0:
            case 1:
                // States 0 and 1 use the small ratio and every other state uses the max ratio. The
                // int cast truncates, so a parent size of 1000 with a ratio of 0.25 gives 250.
                return (int) (parentSize * Agent.SMALL_HALO_WIDTH_RATIO);
            default:
                return (int) (parentSize * Agent.MAX_HALO_WIDTH_RATIO);
        }
    }

    @Override
    public void setup() {
        super.setup();
        // The layout is built only after the base setup has finished.
        initializeButtonLayout();
    }
}
