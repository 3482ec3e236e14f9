package com.salesforce.android.sos.onboarding;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.salesforce.android.sos.R;
import com.salesforce.android.sos.api.Sos;
import com.salesforce.android.sos.ui.DrawableUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * An Activity within the SDK that manages the business logic for attaining any missing permissions.
 */
public class SosPermissionsDialog extends AppCompatActivity {

    @Inject
    Listener mListener;
    @Inject
    Typeface mTypeface;
    @Inject
    Permissions mPermissions;
    @Inject
    @Named("permissionRequestCode")
    int mPermissionRequestCode;
    @Inject
    @Named("initialPermissions")
    Set<String> mInitialPermissions;
    /**
     * Maps each shown permission to its button; it also defines which permissions this screen asks
     * for and reacts to.
     */
    private Map<String, TextView> mPermissionButtonMap = new HashMap<>();

    interface Listener {
        void permissionsAborted();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Closes at once when no session is running, before any layout is set or any view is
        // looked up.
        if (!Sos.isSessionActive()) {
            finish();
            return;
        }

        setContentView(R.layout.sos_permissions_dialog);

        // Do not allow user interaction outside of the confines of the activity.
        setFinishOnTouchOutside(false);

        setFont();
        setPermissionsButtons();

        final ImageView cancelImageView = (ImageView) findViewById(R.id.sos_onboarding_cancel_button_image);
        final Drawable coloredImageDrawable = DrawableUtils.getColoredIcon(this, R.drawable.sos_ic_action_cancel_permissions, R.color.salesforce_contrast_primary);
        cancelImageView.setImageDrawable(coloredImageDrawable);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // finish() does not return here, so the listeners and button state below are still set up
        // on an activity that is already closing.
        if (mPermissions.isAllPermissionsGranted()) {
            finish();
        }

        setClickListeners();
        setInitialButtonState();

        // Shows at most one denied alert per resume, even when several initial permissions were
        // explicitly denied.
        for (String permission : mInitialPermissions) {
            if (mPermissions.isPermissionExplicitlyDenied(permission)) {
                mPermissions.showPermissionDeniedAlert();
                break;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // Results sent with any other request code are ignored.
        if (requestCode != mPermissionRequestCode)
            return;

        for (int index = 0; index < permissions.length; index++) {
            String permission = permissions[index];

            // The equals check always holds, because permission was just read from the same index;
            // only the map lookup filters anything out.
            if (permissions[index].equals(permission) && mPermissionButtonMap.containsKey(permission)) {
                // A denial is recorded only the first time; once a permission is marked as
                // explicitly denied, later results drop to the else branch.
                if (grantResults[index] != PackageManager.PERMISSION_GRANTED
                        && !mPermissions.isPermissionExplicitlyDenied(permission)) {
                    // Record the denial so that it can be tracked.
                    mPermissions.setPermissionDenied(permission);
                } else {
                    // Returns at once, so the results at later indexes in the same callback are
                    // not processed.
                    if (mPermissions.isPermissionExplicitlyDenied(permission)) {
                        mPermissions.showPermissionDeniedAlert();
                        return;
                    }
                    if (mPermissions.isPermissionGranted(permission)) {
                        final TextView permissionButton = mPermissionButtonMap.get(permission);
                        selectButton(permissionButton);
                        // After each newly granted permission the activity checks whether all are
                        // granted and closes itself when they are.
                        checkAllPermissionsGranted();
                    }
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Fall back to the default behaviour when no listener has been injected.
        if (mListener == null) {
            super.onBackPressed();
        }
        else {
            mListener.permissionsAborted();
            finish();
        }
    }

    /**
     * Sets the typeface of various views throughout the activity.
     */
    public void setFont() {
        final TextView[] childTextViews = getChildTextViews();
        for (TextView view: childTextViews) {
            view.setTypeface(mTypeface);
        }
    }

    /**
     * @return all of the child TextViews contained in this activity.
     */
    public TextView[] getChildTextViews() {
        final TextView[] textViews = {
                (TextView) findViewById(R.id.sos_onboarding_header_label),
                (TextView) findViewById(R.id.sos_permissions_message),
                (TextView) findViewById(R.id.sos_permissions_microphone),
                (TextView) findViewById(R.id.sos_permissions_camera),
        };

        return textViews;
    }

    /**
     * Sets the icons for the permission button views and maps them to their permissions.
     */
    public void setPermissionsButtons() {
        final TextView microphoneButton = (TextView) findViewById(R.id.sos_permissions_microphone);
        microphoneButton.setCompoundDrawablesWithIntrinsicBounds(DrawableUtils.getColoredIcon(this, R.drawable.sos_ic_action_microphone_permission, R.color.salesforce_brand_secondary), null, null, null);
        // The microphone button is always mapped, whether or not RECORD_AUDIO is in the initial
        // set.
        mPermissionButtonMap.put(Manifest.permission.RECORD_AUDIO, microphoneButton);

        // The camera button is mapped and made visible only when CAMERA is in the initial set; if
        // it is absent, camera results are ignored.
        if (mInitialPermissions.contains(Manifest.permission.CAMERA)) {
            final TextView cameraButton = (TextView) findViewById(R.id.sos_permissions_camera);
            cameraButton.setVisibility(View.VISIBLE);
            cameraButton.setCompoundDrawablesWithIntrinsicBounds(DrawableUtils.getColoredIcon(this, R.drawable.sos_ic_action_camera_permission, R.color.salesforce_brand_secondary), null, null, null);
            mPermissionButtonMap.put(Manifest.permission.CAMERA, cameraButton);
        }
    }

    /**
     * Sets the onClickListeners for the various buttons in the activity.
     */
    public void setClickListeners() {
        final View cancel = findViewById(R.id.sos_onboarding_cancel_button);
        cancel.setOnClickListener(getCancelButtonClickListener());

        // Needs setPermissionsButtons to have filled the map first; onCreate runs before onResume,
        // which guarantees that order.
        for (final View button : mPermissionButtonMap.values()) {
            button.setOnClickListener(getPermissionButtonClickListener());
        }
    }

    /**
     * Selects any permissions that have already been granted.
     */
    public void setInitialButtonState() {
        for (final String permission : mPermissionButtonMap.keySet()) {
            if (mPermissions.isPermissionGranted(permission)) {
                selectButton(mPermissionButtonMap.get(permission));
            }
        }
    }

    /**
     * @return A callback listener for the cancel button click.
     */
    public View.OnClickListener getCancelButtonClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.permissionsAborted();
                finish();
            }
        };
    }

    /**
     * @return A callback listener for the permission button clicks.
     */
    public View.OnClickListener getPermissionButtonClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finds the permission whose button was clicked; a permission that is already
                // granted leads to no request at all.
                for (String permission : mPermissionButtonMap.keySet()) {
                    // If we found the button clicked, request permission if it hasn't been granted.
                    if (mPermissionButtonMap.get(permission).equals(v)) {
                        if (mPermissions.isPermissionGranted(permission)) {
                            return;
                        }
                        // Show the system dialog asking for the user's permission.
                        requestPermissions(new String[]{permission},
                                mPermissionRequestCode);
                    }
                }
            }
        };
    }

    /**
     * Visually indicates that the permission button has been selected, or in this case that the permission has been accepted.
     */
    public void selectButton(TextView button) {
        // The selected state, the contrast text colour and the check icon together mark the
        // permission as granted; nothing here ever clears them.
        button.setSelected(true);
        button.setTextColor(ContextCompat.getColor(this, R.color.salesforce_brand_contrast));
        Drawable coloredCheckDrawable = DrawableUtils.getColoredIcon(this, R.drawable.sos_ic_permission_granted, R.color.salesforce_brand_contrast);
        button.setCompoundDrawablesWithIntrinsicBounds(coloredCheckDrawable, null, null, null);
    }

    /**
     * Finishes the activity if all initial permissions have been granted.
     */
    public void checkAllPermissionsGranted() {
        if (mPermissions.isAllPermissionsGranted()) {
            finish();
        }
    }
}
