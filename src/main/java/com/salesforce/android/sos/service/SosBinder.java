package com.salesforce.android.sos.service;

import android.app.Dialog;
import android.graphics.Rect;
import android.os.Binder;
import android.widget.Toast;

import com.salesforce.android.sos.api.SosHoldState;
import com.salesforce.android.sos.api.SosShareType;
import com.salesforce.android.sos.capturer.Extras;
import com.salesforce.android.sos.capturer.KeyboardOverlay;
import com.salesforce.android.sos.capturer.ShareTypeManager;
import com.salesforce.android.sos.state.HoldStateTracker;

import de.greenrobot.event.EventBus;

/**
 * The in-process binder the public API talks to: it posts to the service's bus and reaches the
 * parts of the session the API controls directly.
 */
public class SosBinder extends Binder {

    private final SosService mService;
    private final EventBus mBus;
    private final Extras mExtras;
    private final KeyboardOverlay mKeyboardOverlay;
    private final ShareTypeManager mShareTypeManager;
    private final HoldStateTracker mHoldStateTracker;

    SosBinder(SosService service, EventBus bus, Extras extras, KeyboardOverlay keyboardOverlay,
              ShareTypeManager shareTypeManager, HoldStateTracker holdStateTracker) {
        mService = service;
        mBus = bus;
        mExtras = extras;
        mKeyboardOverlay = keyboardOverlay;
        mShareTypeManager = shareTypeManager;
        mHoldStateTracker = holdStateTracker;
    }

    public EventBus getEventBus() {
        return mBus;
    }

    public void post(Object event) {
        mBus.post(event);
    }

    public void stopSos() {
        mService.stopSos();
    }

    public void capture(Toast toast) {
        mExtras.add(toast);
    }

    public void capture(Dialog dialog) {
        mExtras.add(dialog);
    }

    public void showKeyboard(Rect inputBox) {
        mKeyboardOverlay.setKeyboardDimensions(inputBox);
    }

    public void hideKeyboard() {
        mKeyboardOverlay.unsetKeyboardDimensions();
    }

    public void setShareType(SosShareType shareType) {
        mShareTypeManager.setShareType(shareType);
    }

    public SosShareType getInitialShareType() {
        return mShareTypeManager.getInitialShareType();
    }

    public SosHoldState getHoldState() {
        return mHoldStateTracker.getHoldState();
    }
}
