/*
 * Displays Android toasts built from an SosToast's string resource, always with long duration and
 * optionally centred. It remembers the last toast shown, so that a new toast replaces it and
 * cancelToast can remove it.
 */
package com.salesforce.android.sos.toaster;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import com.salesforce.android.sos.api.SosToast;

import javax.inject.Inject;

class Toaster {

    @Inject
    Context mContext;

    /**
     * Holds the last toast shown; it is null until the first show, and cancelToast cancels it
     * without clearing the reference.
     */
    private Toast mCurrentToast;

    @Inject
    Toaster() {
    }

    public void showToast(SosToast toast) {
        showToast(toast, Toast.LENGTH_LONG, false);
    }

    public void showCenteredToast(SosToast toast) {
        showToast(toast, Toast.LENGTH_LONG, true);
    }

    public void cancelToast() {
        if (mCurrentToast != null) {
            mCurrentToast.cancel();
        }
    }

    private void showToast(SosToast toast, int duration, boolean center) {
        // Ensure we aren't leaking activity contexts
        final Context context = mContext.getApplicationContext();
        final int resourceId = toast.getResourceId();
        final Toast newToast = Toast.makeText(context, resourceId, duration);

        if (center) {
            newToast.setGravity(Gravity.CENTER, 0, 0);
        }

        // Cancelling the previous toast before showing the new one keeps at most one toast from
        // this instance on screen.
        cancelToast();
        newToast.show();
        mCurrentToast = newToast;
    }
}
