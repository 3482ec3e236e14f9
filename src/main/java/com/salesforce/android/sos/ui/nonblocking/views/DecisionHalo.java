/*
 * Halo offering a yes/no choice. setup builds the two-button layout, registers on the bus in
 * mUxBus and clears state. initialize then records the dialog type, activity and listener, and
 * each UserResponseEvent from the bus is passed to the listener. teardown unregisters and drops
 * the activity, so every setup call needs a matching teardown call.
 */
package com.salesforce.android.sos.ui.nonblocking.views;

import android.app.Activity;
import android.content.Context;

import com.salesforce.android.sos.R;
import com.salesforce.android.sos.dialog.SosDialogPresenter;
import com.salesforce.android.sos.ui.nonblocking.UserResponseEvent;
import com.salesforce.android.sos.util.ActivityReference;

import javax.inject.Inject;
import javax.inject.Provider;

public class DecisionHalo extends Halo {

    /**
     * Starts as ActivityReference.none() so that onEvent can call get() before any initialize.
     */
    private ActivityReference mActivity = ActivityReference.none();
    private SosDialogPresenter.OnSelectionListener mOnSelectionListener;
    private SosDialogPresenter.Type mType;

    @Inject
    Provider<DecisionLayout> mSessionTwoButtonLayout;

    @Inject
    public DecisionHalo(Context context) {
        super(context, false);
        setId(R.id.sos_view_decision_halo);
    }

    @Override
    protected void initializeButtonLayout() {
        mButtonLayout = mSessionTwoButtonLayout.get();
        mButtonLayout.setup();
        mButtonLayout.setOwnerHalo(this);
    }

    /**
     * setup calls this with all nulls, so onEvent forwards nothing until a later call supplies
     * real values.
     */
    void initialize(SosDialogPresenter.Type type, Activity activity, SosDialogPresenter.OnSelectionListener onSelectionListener) {
        mType = type;
        mActivity = ActivityReference.create(activity);
        mOnSelectionListener = onSelectionListener;

        // Reset the checked state of the buttons
        if (null != mButtonLayout) {
            for (HaloButton haloButton : mButtonLayout.mButtons) {
                haloButton.setChecked(false);
            }
        }
    }

    // Forwards the user's answer only while a type, listener and activity are all present
    public void onEvent(UserResponseEvent event) {
        Activity activity = mActivity.get();
        if (mOnSelectionListener != null && mType != null && activity != null) {
            mOnSelectionListener.onSelectionMade(mType, event.isAccepted(), activity);
        }
    }

    @Override
    protected int getSizeForState(int state) {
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
    public boolean isVisible() {
        return (getVisibility() == VISIBLE && (isAnimating() || getCurrentState() == 2));
    }

    @Override public void setup() {
        super.setup();
        initializeButtonLayout();
        // teardown must undo this registration, or the bus keeps delivering events to this halo.
        mUxBus.register(this);

        initialize(null, null, null);
    }

    @Override public void teardown() {
        super.teardown();
        mUxBus.unregister(this);
        // Clearing the reference keeps the halo from holding on to the activity after teardown.
        mActivity.clear();
    }
}
