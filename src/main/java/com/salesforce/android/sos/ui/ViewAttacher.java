/*
 * Adds a single view to an activity's window manager as a panel and later removes it. The manager
 * last used is kept so detach can undo the addition.
 */
package com.salesforce.android.sos.ui;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

/**
 * Attaches one view to an activity's window as a floating panel, and detaches it again.
 */
public class ViewAttacher {

    private final View mView;
    private WindowManager mWindowManager;

    public ViewAttacher(View view) {
        mView = view;
    }

    public void attachTo(Activity activity, WindowManager.LayoutParams layoutParams) {
        // Removes any earlier attachment first, so attaching again never adds the same view twice.
        detach();
        // Uses the activity's decor-view window token to tie the panel to that activity's window.
        layoutParams.token = activity.getWindow().getDecorView().getWindowToken();
        mWindowManager = activity.getWindowManager();
        mWindowManager.addView(mView, layoutParams);
    }

    public void detach() {
        // Removes only when a manager was recorded and the view still has a parent. The manager is
        // forgotten either way.
        if (mWindowManager != null && mView.getParent() != null) {
            mWindowManager.removeViewImmediate(mView);
        }
        mWindowManager = null;
    }
}
