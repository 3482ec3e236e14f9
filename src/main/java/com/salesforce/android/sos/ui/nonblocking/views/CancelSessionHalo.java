/*
 * Halo variant with a single cancel button. After injection, setup builds the one-button layout
 * through the injected provider. A change to state 2 clears the button's checked flag before the
 * base class handles the change. Its sizes and its visibility rule match DecisionHalo's.
 */
package com.salesforce.android.sos.ui.nonblocking.views;

import android.content.Context;

import com.salesforce.android.sos.R;

import javax.inject.Inject;
import javax.inject.Provider;

public class CancelSessionHalo extends Halo {

    @Inject
    Provider<CancelSessionLayout> mCancelSessionOneButtonLayout;

    @Inject
    public CancelSessionHalo(Context context) {
        super(context, true);
        setId(R.id.sos_view_decision_halo);
    }

    /**
     * Reads the injected provider, so it can only run after member injection; setup is where it is
     * called.
     */
    @Override
    protected void initializeButtonLayout() {
        mButtonLayout = mCancelSessionOneButtonLayout.get();
        mButtonLayout.setup();
        mButtonLayout.setOwnerHalo(this);
    }

    @Override
    protected int getSizeForState(int state) {
        // States 0 and 1 give 61.56% of the parent size and any other state gives 95%; with a
        // 1000-pixel parent, state 1 gives 615 because the cast drops the fraction, and state 2
        // gives 950.
        int parentSize = getParentSize();

        switch (state) {
            case 0:
            case 1:
                return (int) (parentSize * 0.6156);
            default:
                return (int) (parentSize * 0.95); // 95% of the parent size.
        }
    }

    @Override
    public void setHaloState(int state) {
        // Unselect the cancel halo button when the panel opens
        if (state == 2 && mButtonLayout != null) {
            for (HaloButton haloButton : mButtonLayout.mButtons) {
                haloButton.setChecked(false);
            }
        }
        super.setHaloState(state);
    }

    @Override
    public boolean isVisible() {
        // Counts as visible only while shown and either animating or resting in state 2.
        return (getVisibility() == VISIBLE && (isAnimating() || getCurrentState() == 2));
    }

    @Override public void setup() {
        super.setup();
        initializeButtonLayout();
    }
}
