/*
 * Runs the runtime-permission step and answers permission questions for other code. On a
 * PERMISSION_CHECK state on Android 6.0 or later it starts SosPermissionsDialog, injects it on
 * creation and holds it as the activity to check against. When that dialog is destroyed it posts
 * PermissionsGranted or Cancelled to the bus. Checks use the held dialog, or else the foreground
 * activity, and all pass below Android 6.0. Denials are saved in SharedPreferences so a later
 * session can tell a permanent refusal, and the denied alert ends the session when it is
 * dismissed.
 */
package com.salesforce.android.sos.onboarding;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;

import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;
import com.salesforce.android.sos.R;
import com.salesforce.android.sos.api.Sos;
import com.salesforce.android.sos.component.Component;
import com.salesforce.android.sos.lifecycle.LifecycleEvent;
import com.salesforce.android.sos.lifecycle.LifecycleState;
import com.salesforce.android.sos.service.Injector;
import com.salesforce.android.sos.tracker.ActivityEvent;
import com.salesforce.android.sos.tracker.ActivitySource;

import de.greenrobot.event.EventBus;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

/**
 * A component that is responsible for showing the SOS Permissions dialog.
 * This component is reponsible for abstracting the API levels for checking and requesting permission.
 */
@Singleton
public class PermissionsManager implements Component, Permissions, SosPermissionsDialog.Listener {
    private static final ServiceLogger log = ServiceLogging.getLogger(PermissionsManager.class);

    /**
     * Key of a string set of denied permissions. The shown code only adds to it and never removes
     * entries.
     */
    public static final String DENIED_PERMISSIONS_SET_KEY = "com.salesforce.android.sos.PREFERENCE_DENIED_PERMISSION_SET";

    @Inject
    Context mContext;

    @Inject
    EventBus mBus;

    @Inject
    SharedPreferences mSharedPreferences;

    @Inject
    Injector mInjector;

    @Inject
    ActivitySource mActivitySource;

    @Inject
    @Named("initialPermissions")
    Set<String> mInitialPermissions;

    /**
     * It is never reset to null, so the alert is built and shown at most once for each manager.
     */
    private AlertDialog mPermissionsDeniedDialog;
    /**
     * The live permissions dialog. It is set on its Create event and nulled on its Destroy or on
     * any other lifecycle state, and while it is null, checks fall back to the foreground
     * activity.
     */
    private Activity mSosPermissionsDialog;
    /**
     * Consulted only when permissions are still missing at Destroy, where it decides whether
     * Cancelled is posted.
     */
    private boolean mPermissionsAborted;
    /**
     * Fixed in the constructor, and every permission method short-circuits on it.
     */
    boolean mIsDeviceMarshmallowOrLater;

    @Inject
    public PermissionsManager() {
        // Check if we're running on Android 6.0 (Marshmallow) or later and requires run time permissions.
        mIsDeviceMarshmallowOrLater = isDeviceMarshmallowOrLater();
    }

    @Override
    public void setup() {
        mBus.register(this);
    }

    @Override
    public void teardown() {
        mBus.unregister(this);
    }

    /**
     * Below Android 6.0 every permission counts as granted. Otherwise, with no usable activity,
     * the result is false rather than an exception.
     */
    @Override
    public boolean isPermissionGranted(String permission) {
        final Activity usableActivity = getUsableActivity();
        return !mIsDeviceMarshmallowOrLater
            || (usableActivity != null && usableActivity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED);
    }

    @Override
    public void setPermissionDenied(String permission) {
        // Copy the stored set; the instance returned by SharedPreferences must not be modified.
        Set<String> permissions = new HashSet<>(mSharedPreferences.getStringSet(DENIED_PERMISSIONS_SET_KEY, new HashSet<String>()));
        permissions.add(permission);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so an immediate isPermissionExplicitlyDenied already sees the new entry.
        mSharedPreferences.edit().putStringSet(DENIED_PERMISSIONS_SET_KEY, permissions).apply();
    }

    /**
     * True only on Android 6.0 or later with a usable activity, when a denial was recorded
     * earlier, no rationale would be shown, and the permission is still not granted. This
     * combination is the usual sign the user chose not to be asked again.
     */
    @Override
    public boolean isPermissionExplicitlyDenied(String permission) {
        final Activity usableActivity = getUsableActivity();
        return mIsDeviceMarshmallowOrLater
                && usableActivity != null
                && mSharedPreferences.getStringSet(DENIED_PERMISSIONS_SET_KEY, new HashSet<String>()).contains(permission)
                && !usableActivity.shouldShowRequestPermissionRationale(permission)
                && !isPermissionGranted(permission);
    }

    /**
     * An empty initial set yields true, and the first missing permission ends the loop with false.
     */
    @Override
    public boolean isAllPermissionsGranted() {
        if (!mIsDeviceMarshmallowOrLater) { return true; }
        for (String permission : mInitialPermissions) {
            if (!isPermissionGranted(permission)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Does nothing without a usable activity or once the alert exists. The alert can't be
     * cancelled, so it closes only through its button. Dismissing it finishes a held permissions
     * dialog and ends the session with Sos.endSession(false).
     */
    @Override
    public void showPermissionDeniedAlert() {
        final Activity usableActivity = getUsableActivity();
        if (usableActivity != null && mPermissionsDeniedDialog == null) {
            mPermissionsDeniedDialog = new AlertDialog.Builder(usableActivity, R.style.SosDialogTheme)
                    .setCancelable(false)
                    .setMessage(R.string.sos_permissions_denied_message)
                    .setPositiveButton(R.string.sos_permissions_denied_button_label, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            // dismiss() triggers the OnDismissListener below, which does the
                            // actual cleanup.
                            mPermissionsDeniedDialog.dismiss();
                        }
                    })
                    .setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            // When user dismisses this dialog, finish the SOS Permissions dialog.
                            if (mSosPermissionsDialog != null) {
                                mSosPermissionsDialog.finish();
                            }
                            Sos.endSession(false);
                        }
                    })
                    .create();
            mPermissionsDeniedDialog.show();
        }
    }

    /**
     * Monitors lifecycle changes and will launch the permissions dialog activity if required.
     *
     * @param newState The new lifecycle state
     */
    public void onEvent(LifecycleEvent.NewState newState) {
        LifecycleState lifecycleState = newState.getState();
        // Below Android 6.0, PERMISSION_CHECK starts no dialog. Any other state, including
        // PERMISSION_CHECK on older devices, finishes a held dialog.
        if (lifecycleState == LifecycleState.PERMISSION_CHECK && mIsDeviceMarshmallowOrLater) {
            log.debug("Showing the SOS Permissions dialog.");
            mContext.startActivity(getActivityStartIntent(SosPermissionsDialog.class));
        } else if (mSosPermissionsDialog != null) {
            final Activity activity = mSosPermissionsDialog;
            // The field is nulled before finish(), so the Destroy handler no longer matches this
            // activity and posts no event for a dialog closed by a state change.
            mSosPermissionsDialog = null;
            activity.finish();
        }
    }

    /**
     * Android constructs the activity, so it is injected here. Holding it makes it the target of
     * permission checks until it is destroyed.
     */
    public void onEvent(ActivityEvent.Create create) {
        Activity activity = create.getActivity();
        if (activity != null && activity instanceof SosPermissionsDialog) {
            // Inject the dialog's dependencies from the service component
            mInjector.getServiceComponent().inject((SosPermissionsDialog) activity);
            mSosPermissionsDialog = activity;
        }
    }

    /**
     * Example: with all initial permissions granted it posts PermissionsGranted, even after an
     * abort. With one missing it posts Cancelled only if permissionsAborted was called, and
     * otherwise nothing. The check runs before the field is nulled, so it still uses the dialog.
     */
    public void onEvent(ActivityEvent.Destroy destroy) {
        Activity activity = destroy.getActivity();
        if (activity != null && mSosPermissionsDialog == activity) {
            // Check if permissions were granted when dismissing the permissions request dialog.
            if (isAllPermissionsGranted()) {
                mBus.post(new OnboardingEvent.PermissionsGranted());
            } else if (mPermissionsAborted){
                mBus.post(new OnboardingEvent.Cancelled());
            }

            mSosPermissionsDialog = null;
        }
    }

    @Override
    public void permissionsAborted() {
        // Records that the user backed out of the dialog so that its Destroy event can post
        // Cancelled.
        mPermissionsAborted = true;
    }

    /**
     * @return usable activity to perform actions against.
     */
    private Activity getUsableActivity() {
        // Prefers the held dialog. Callers treat a null result as meaning no check can be made.
        return mSosPermissionsDialog == null
                ? mActivitySource.getForegroundActivity()
                : mSosPermissionsDialog;
    }

    /**
     * Retrieve the {@link Intent} used for starting an Activity.
     *
     * @param activity activity that will be started
     * @return the intent to use for starting a new Activity.
     */
    private Intent getActivityStartIntent(Class<?> activity) {
        Intent intent = new Intent(mContext, activity);
        // FLAG_ACTIVITY_NEW_TASK allows starting the dialog from mContext even when it is not an
        // Activity.
        int flags = Intent.FLAG_FROM_BACKGROUND | Intent.FLAG_ACTIVITY_NEW_TASK;
        intent.addFlags(flags);
        return intent;
    }

    private boolean isDeviceMarshmallowOrLater() {
        // VERSION_CODES.M is API level 23, the first with runtime permission requests.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }
}
