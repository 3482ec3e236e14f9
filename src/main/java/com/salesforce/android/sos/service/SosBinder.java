package com.salesforce.android.sos.service;

import android.app.Dialog;
import android.graphics.Rect;
import android.os.Binder;
import android.widget.Toast;

import com.salesforce.android.sos.api.SosHoldState;
import com.salesforce.android.sos.api.SosShareType;

import de.greenrobot.event.EventBus;

/**
 * The in-process binder the public API talks to: it posts to the service's bus and reaches the
 * parts of the session the API controls directly, once the service has started its session.
 */
public class SosBinder extends Binder {

    private final SosService mService;

    SosBinder(SosService service) {
        mService = service;
    }

    /**
     * Every method here reads fields the service fills in initialize. Before the service has been
     * started with an intent they are null, and these calls throw.
     */
    public EventBus getEventBus() {
        return mService.mBus;
    }

    public void post(Object event) {
        mService.mBus.post(event);
    }

    public void stopSos() {
        mService.stopSos();
    }

    /**
     * Toasts and dialogs handed to the binder are kept in the service's Extras.
     */
    public void capture(Toast toast) {
        mService.mExtras.add(toast);
    }

    public void capture(Dialog dialog) {
        mService.mExtras.add(dialog);
    }

    /**
     * The input box rectangle goes to the keyboard overlay, and hideKeyboard clears it again.
     */
    public void showKeyboard(Rect inputBox) {
        mService.mKeyboardOverlay.setKeyboardDimensions(inputBox);
    }

    public void hideKeyboard() {
        mService.mKeyboardOverlay.unsetKeyboardDimensions();
    }

    public void setShareType(SosShareType shareType) {
        mService.mShareTypeManager.setShareType(shareType);
    }

    public SosShareType getInitialShareType() {
        return mService.mShareTypeManager.getInitialShareType();
    }

    public SosHoldState getHoldState() {
        return mService.mHoldStateTracker.getHoldState();
    }
}
