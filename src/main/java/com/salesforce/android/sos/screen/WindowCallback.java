/*
 * Wraps an Android Window's existing callback. Building one records the window's current
 * Window.Callback, then installs the wrapper as both the window's callback and the decor view's
 * system UI visibility listener. Each Window.Callback method forwards to the recorded parent when
 * there is one. Attribute changes and system UI visibility changes are also reported, with the
 * window, to one optional OnWindowAttributesChangedListener. The wrapping is undone by setting
 * getParentWindowCallback() back on the window.
 */
package com.salesforce.android.sos.screen;

import android.os.Build;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

/**
 * {@link #onSystemUiVisibilityChange(int)} and {@link #onWindowAttributesChanged(WindowManager.LayoutParams)} are the only callbacks we're using
 * outside of simply passing the callback to the parent.
 */
class WindowCallback implements Window.Callback, View.OnSystemUiVisibilityChangeListener {
    /**
     * The wrapped window; it is passed to the listener so the listener can read that window's
     * state.
     */
    private final Window mParentWindow;
    /**
     * The callback the window had before wrapping, and it may be null. In that case the boolean
     * dispatches return false and the object-returning ones return null.
     */
    private final Window.Callback mParentWindowCallback;
    /**
     * Set only after construction, so visibility or attribute changes that arrive before
     * setOnWindowAttributesChangedListener reach no one but the parent.
     */
    private OnWindowAttributesChangedListener mOnWindowAttributesChangedListener;

    /**
     * Lets the owner undo the wrapping by putting this callback back on the window.
     */
    public Window.Callback getParentWindowCallback() {
        return mParentWindowCallback;
    }

    /**
     * Easy access to what Android's {@link Window.Callback} normally has.
     */
    interface OnWindowAttributesChangedListener {
        void onWindowAttributesChanged(Window window, WindowManager.LayoutParams windowLayoutParams);

        void onSystemUiVisibilityChanged(Window window, int visible);
    }

    /**
     * Replaces any earlier listener. Passing null stops the notifications but leaves this wrapper
     * installed on the window.
     */
    public void setOnWindowAttributesChangedListener(OnWindowAttributesChangedListener onWindowAttributesChangedListener) {
        this.mOnWindowAttributesChangedListener = onWindowAttributesChangedListener;
    }

    /**
     * The only way to get an instance, and construction itself hooks the window. Calling this
     * twice on the same window nests the first wrapper inside the second.
     */
    static WindowCallback create(Window parentWindow) {
        return new WindowCallback(parentWindow);
    }

    private WindowCallback(Window parentWindow) {
        mParentWindow = parentWindow;
        // Must be read before setCallback(this) below. In the other order the parent would be this
        // object, and every forwarded call would recurse into itself.
        mParentWindowCallback = parentWindow.getCallback();
        // A view holds a single such listener, so this displaces any listener the decor view
        // already had.
        parentWindow.getDecorView().setOnSystemUiVisibilityChangeListener(this);
        parentWindow.setCallback(this);
    }

    @Override
    public void onSystemUiVisibilityChange(int visible) {
        if (mOnWindowAttributesChangedListener != null) {
            mOnWindowAttributesChangedListener.onSystemUiVisibilityChanged(mParentWindow, visible);
        }
    }

    @Override
    public boolean dispatchGenericMotionEvent(MotionEvent event) {
        // With no parent this returns false, so the event is treated as not handled; the other
        // boolean dispatches below follow the same rule.
        return mParentWindowCallback != null && mParentWindowCallback.dispatchGenericMotionEvent(event);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return mParentWindowCallback != null && mParentWindowCallback.dispatchKeyEvent(event);
    }

    @Override
    public boolean dispatchKeyShortcutEvent(KeyEvent event) {
        return mParentWindowCallback != null && mParentWindowCallback.dispatchKeyShortcutEvent(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return mParentWindowCallback != null && mParentWindowCallback.dispatchTouchEvent(event);
    }

    @Override
    public boolean dispatchTrackballEvent(MotionEvent event) {
        return mParentWindowCallback != null && mParentWindowCallback.dispatchTrackballEvent(event);
    }

    @Override
    public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
        return mParentWindowCallback != null && mParentWindowCallback.dispatchPopulateAccessibilityEvent(event);
    }

    @Override
    public View onCreatePanelView(int featureId) {
        return mParentWindowCallback != null ? mParentWindowCallback.onCreatePanelView(featureId) : null;
    }

    @Override
    public boolean onCreatePanelMenu(int featureId, Menu menu) {
        return mParentWindowCallback != null && mParentWindowCallback.onCreatePanelMenu(featureId, menu);
    }

    @Override
    public boolean onPreparePanel(int featureId, View view, Menu menu) {
        return mParentWindowCallback != null && mParentWindowCallback.onPreparePanel(featureId, view, menu);
    }

    @Override
    public boolean onMenuOpened(int featureId, Menu menu) {
        return mParentWindowCallback != null && mParentWindowCallback.onMenuOpened(featureId, menu);
    }

    @Override
    public boolean onMenuItemSelected(int featureId, MenuItem item) {
        return mParentWindowCallback != null && mParentWindowCallback.onMenuItemSelected(featureId, item);
    }

    @Override
    public void onWindowAttributesChanged(WindowManager.LayoutParams windowLayoutParams) {
        // The parent is told first, then the listener, so the parent's handling runs before any
        // re-measuring the listener does.
        if (mParentWindowCallback != null) {
            mParentWindowCallback.onWindowAttributesChanged(windowLayoutParams);
        }
        if (mOnWindowAttributesChangedListener != null) {
            mOnWindowAttributesChangedListener.onWindowAttributesChanged(mParentWindow, windowLayoutParams);
        }
    }

    @Override
    public void onContentChanged() {
        if (mParentWindowCallback != null) {
            mParentWindowCallback.onContentChanged();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (mParentWindowCallback != null) {
            mParentWindowCallback.onWindowFocusChanged(hasFocus);
        }
    }

    @Override
    public void onAttachedToWindow() {
        if (mParentWindowCallback != null) {
            mParentWindowCallback.onAttachedToWindow();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        if (mParentWindowCallback != null) {
            mParentWindowCallback.onDetachedFromWindow();
        }
    }

    @Override
    public void onPanelClosed(int featureId, Menu menu) {
        if (mParentWindowCallback != null) {
            mParentWindowCallback.onPanelClosed(featureId, menu);
        }
    }

    @Override
    public boolean onSearchRequested() {
        return mParentWindowCallback != null && mParentWindowCallback.onSearchRequested();
    }

    @Override
    public boolean onSearchRequested(SearchEvent searchEvent) {
        // The API level check comes first, so the parent's SearchEvent overload is only called on
        // Android M (API 23) and later. Below that this returns false.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && mParentWindowCallback != null && mParentWindowCallback.onSearchRequested(searchEvent);
    }

    @Override
    public ActionMode onWindowStartingActionMode(ActionMode.Callback callback) {
        return mParentWindowCallback != null ? mParentWindowCallback.onWindowStartingActionMode(callback) : null;
    }

    @Override
    public ActionMode onWindowStartingActionMode(ActionMode.Callback callback, int type) {
        // The same gate as above: below API 23 this returns null and starts no action mode, even
        // when a parent exists.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && mParentWindowCallback != null ? mParentWindowCallback.onWindowStartingActionMode(callback, type) : null;
    }

    @Override
    public void onActionModeStarted(ActionMode mode) {
        if (mParentWindowCallback != null) {
            mParentWindowCallback.onActionModeStarted(mode);
        }
    }

    @Override
    public void onActionModeFinished(ActionMode mode) {
        if (mParentWindowCallback != null) {
            mParentWindowCallback.onActionModeFinished(mode);
        }
    }
}
