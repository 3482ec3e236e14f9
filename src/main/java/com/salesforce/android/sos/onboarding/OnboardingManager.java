/*
 * Drives the onboarding dialog from bus events. When the lifecycle reaches ONBOARDING it starts
 * SosOnboardingDialog, and any other state finishes a dialog it still holds. When that dialog is
 * created it is injected and remembered in an ActivityReference. The dialog reports the user's
 * choice back through the Listener callbacks, which set two flags. When that same activity is
 * destroyed, a Cancelled or Complete event is posted only if a choice was recorded. Events arrive
 * only between setup, which registers with the bus, and teardown, which unregisters and drops the
 * reference.
 */
package com.salesforce.android.sos.onboarding;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;
import com.salesforce.android.sos.component.Component;
import com.salesforce.android.sos.lifecycle.LifecycleEvent;
import com.salesforce.android.sos.lifecycle.LifecycleState;
import com.salesforce.android.sos.service.Injector;
import com.salesforce.android.sos.tracker.ActivityEvent;
import com.salesforce.android.sos.util.ActivityReference;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * A {@link Component} that is reponsible to managing and showing the Onboarding dialog.
 */
@Singleton
public class OnboardingManager implements Component, SosOnboardingDialog.Listener {
    private static final ServiceLogger log = ServiceLogging.getLogger(OnboardingManager.class);

    @Inject
    EventBus mBus;

    @Inject
    Context mContext;

    @Inject
    Injector mInjector;

    @Inject
    SharedPreferences mSharedPreferences;

    /**
     * Holds the live onboarding dialog. It starts as none(), is set on its Create event, and is
     * cleared on its Destroy, on any non-ONBOARDING state, and in teardown.
     */
    ActivityReference mSosOnboardingDialog = ActivityReference.none();

    /**
     * Set by either listener callback. It gates whether Destroy posts anything, so closing the
     * dialog without a choice posts no event.
     */
    private boolean mUserDecided;
    /**
     * Set only by onboardingAborted, and it makes Destroy post Cancelled instead of Complete.
     */
    private boolean mOnboardingCancelled;

    @Inject
    public OnboardingManager() {
    }

    @Override
    public void setup() {
        mBus.register(this);
    }

    @Override
    public void teardown() {
        mBus.unregister(this);
        mSosOnboardingDialog.clear();
    }

    /**
     * The reference is cleared before finish(), so the later Destroy event fails the identity
     * check against it and posts no result for a dialog closed by a state change.
     */
    public void onEvent(LifecycleEvent.NewState newState) {
        LifecycleState lifecycleState = newState.getState();
        final Activity onboardingDialog = mSosOnboardingDialog.get();
        if (lifecycleState == LifecycleState.ONBOARDING) {
            log.debug("Showing the SOS Onboarding dialog.");
            mContext.startActivity(getActivityStartIntent(SosOnboardingDialog.class));
        } else if (onboardingDialog != null) {
            mSosOnboardingDialog.clear();
            onboardingDialog.finish();
        }
    }

    /**
     * Android constructs the activity itself, so its fields are injected here. Storing the
     * reference lets later state and Destroy events find this dialog.
     */
    public void onEvent(ActivityEvent.Create create) {
        Activity activity = create.getActivity();
        if (activity != null && activity instanceof SosOnboardingDialog) {
            // Inject the dialog's dependencies from the service component
            mInjector.getServiceComponent().inject((SosOnboardingDialog) activity);
            mSosOnboardingDialog = ActivityReference.create(activity);
        }
    }

    /**
     * Only the tracked dialog's destruction counts. Example: accepted then closed posts Complete,
     * aborted posts Cancelled, and closed with neither callback posts nothing.
     */
    public void onEvent(ActivityEvent.Destroy destroy) {
        Activity activity = destroy.getActivity();
        if (activity != null && activity == mSosOnboardingDialog.get()) {
            mSosOnboardingDialog.clear();

            // If the user made a decision about SOS Onboarding, post the result to the bus.
            if (mUserDecided) {
                OnboardingEvent onboarding;
                if (mOnboardingCancelled) {
                    onboarding = new OnboardingEvent.Cancelled();
                } else {
                    onboarding = new OnboardingEvent.Complete();
                }
                mBus.post(onboarding);
            }
        }
    }

    @Override
    public void onboardingAccepted() {
        log.debug("Onboarding has been acknowledged by the user.");
        mUserDecided = true;
    }

    @Override
    public void onboardingAborted() {
        log.debug("Onboarding has been aborted");
        mUserDecided = true;
        mOnboardingCancelled = true;
    }

    /**
     * Retrieve the {@link Intent} used for starting an Activity.
     *
     * @param activity activity that will be started
     * @return the intent to use for starting a new Activity.
     */
    public Intent getActivityStartIntent(Class<?> activity) {
        Intent intent = new Intent(mContext, activity);
        // FLAG_ACTIVITY_NEW_TASK lets the start succeed from mContext even when it is not an
        // Activity, which Android requires for non-Activity contexts.
        int flags = Intent.FLAG_FROM_BACKGROUND | Intent.FLAG_ACTIVITY_NEW_TASK;
        intent.addFlags(flags);
        return intent;
    }
}
