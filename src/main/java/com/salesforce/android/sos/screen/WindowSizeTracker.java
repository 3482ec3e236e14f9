package com.salesforce.android.sos.screen;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.salesforce.android.sos.component.Component;
import com.salesforce.android.sos.tracker.ActivityEvent;
import com.salesforce.android.sos.tracker.ActivitySource;
import com.salesforce.android.sos.util.Size;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Tracks and provides the {@link Size} of the Activity's Window. Additionally provides a {@link #getTopOffset()} used when there is a notification bar taking
 * up space at the top of the window.
 */
@Singleton
public class WindowSizeTracker implements Component, WindowSizeSource, WindowCallback.OnWindowAttributesChangedListener {

    private static final float NOTIFICATION_BAR_HEIGHT_THRESHOLD = 0.1f;
    private Size mWindowSize;
    /**
     * Zero whenever the window sits low in multi-window mode or no notification bar is visible.
     */
    private int mTopOffset;
    private int mLeftOffset;
    private boolean mIsBottomNotificationBar;
    /**
     * Kept once a positive height is found and reused afterwards, even when later measurements
     * give 0.
     */
    int mNotificationBarHeight;
    @Inject EventBus mBus;
    @Inject ActivitySource mActivitySource;

    @Override
    public Size getWindowSize() {
        return mWindowSize;
    }

    @Override
    public int getTopOffset() {
        return mTopOffset;
    }

    @Override
    public int getLeftOffset() {
        return mLeftOffset;
    }

    @Inject
    WindowSizeTracker(Resources resources, ActivitySource activitySource) {
        // Runs before member injection, so mBus is still null and the first size is stored without
        // posting an event.
        setWindowSize(activitySource.getForegroundActivity());
        mIsBottomNotificationBar = isBottomNotificationBar(resources);
    }

    @Override
    public void setup() {
        mBus.register(this);
    }

    @Override
    public void teardown() {
        // Unregisters first so no further activity events attach a listener after the current one
        // is removed.
        mBus.unregister(this);
        final Activity foregroundActivity = mActivitySource.getForegroundActivity();
        if (foregroundActivity != null) {
            detachWindowListener(foregroundActivity.getWindow());
        }
    }

    void setWindowSize(Activity activity) {
        if (activity != null && activity.getWindow() != null) {
            setWindowSize(activity.getWindow());
        }
    }

    void setWindowSize(Window window) {
        final Rect windowRect = getWindowRectangle(window);
        final boolean isNotificationBarVisible = isNotificationBarVisible(window);
        final int notificationHeight = getNotificationBarHeight(windowRect, isNotificationBarVisible);
        // Only a positive height replaces the stored one, so hiding the bar keeps the last known
        // height for later use.
        if (notificationHeight > 0) {
            mNotificationBarHeight = notificationHeight;
        }
        setWindowSize(windowRect, mNotificationBarHeight, isNotificationBarVisible);
    }

    /**
     * Creates a new instance of {@link Size} and sets the Window Size to that instance as well as the {@link #mTopOffset}.
     *
     * @param windowSize Used for the width and height of the new {@link Size}.
     * @param notificationBarHeight The height of the notification bar that could be at the top of the window.
     * @param isNotificationVisible If the notification bar is visible or not.
     */
    void setWindowSize(Rect windowSize, int notificationBarHeight, boolean isNotificationVisible) {
        final Size size = Size.create(windowSize.width(), windowSize.height());
        // Example: a rect with top 60 and height 1860 sits at 60 > 0.1 * 1920 = 192? No, so with
        // the bar visible the offset is the bar height.
        final int topOffset = isWindowOnBottomInMultiWindow(windowSize) || !isNotificationVisible ? 0 : notificationBarHeight;
        final int leftOffset = windowSize.left;

        // An event is posted only when size or an offset actually changes, so repeated layout
        // callbacks stay silent.
        if (!size.equals(mWindowSize) || mTopOffset != topOffset || mLeftOffset != leftOffset) {
            mWindowSize = size;
            mTopOffset = topOffset;
            mLeftOffset = leftOffset;

            // mBus is null during construction, before member injection.
            if (mBus != null) {
                mBus.post(new ScreenEvent.WindowSizeChanged(size, topOffset, leftOffset));
            }
        }
    }

    Rect getWindowRectangle(Window window) {
        final Rect windowSize = RectCompat.createNew();
        window.getDecorView().getWindowVisibleDisplayFrame(windowSize);
        return windowSize;
    }

    boolean isWindowFullScreen(Window window) {
        return window != null && ((window.getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0
                || (window.getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_FULLSCREEN) != 0);
    }

    /**
     * Determines if the current window is on the bottom of the screen.
     * Considered on the bottom if the window's top point lies more than 1/10 of the way down the screen.
     *
     * @param windowRect The current window size.
     * @return True if the window is running on the bottom part of the screen.
     */
    boolean isWindowOnBottomInMultiWindow(Rect windowRect) {
        // Example: top 1000, height 920 gives 1000 > 0.1 * 1920 = 192, so the window counts as the
        // lower one.
        return (windowRect.top) > ((windowRect.height() + windowRect.top) * NOTIFICATION_BAR_HEIGHT_THRESHOLD);
    }

    /**
     * Determines the height of the notification bar.
     * @param windowRect Is used when we don't have {@link #mNotificationBarHeight} already.
     * @param isNotificationBarVisible If the notification bar is visible.
     * @return The height of the notification bar.
     */
    int getNotificationBarHeight(Rect windowRect, boolean isNotificationBarVisible) {
        int result = 0;
        final int multiWindowScreenSize = windowRect.height() + windowRect.top;
        // Measures the bar only until a height is stored; after that, 0 is returned and the stored
        // value is kept.
        if (mNotificationBarHeight == 0) {
            // A large top inset means a window lower on the screen in multi-window mode, not a notification bar
            if (isNotificationBarVisible && windowRect.top <= (multiWindowScreenSize * NOTIFICATION_BAR_HEIGHT_THRESHOLD)) {
                // The window's top inset is taken as the bar height, e.g. top 63 on a 1920-pixel
                // screen passes since 63 <= 192.
                result = windowRect.top;
            }
        }

        return result;
    }

    boolean isNotificationBarVisible(Window window) {
        return !isWindowFullScreen(window) && !mIsBottomNotificationBar;
    }

    /**
     * Determines if the device is at least 600dp in both dimensions and runs API level 16 or earlier.
     * @param resources {@link Resources} used for getting the display metrics used to determine the screen size.
     * @return True if both conditions hold.
     */
    boolean isBottomNotificationBar(Resources resources) {
        final DisplayMetrics displayMetrics = resources.getDisplayMetrics();

        final float dpHeight = displayMetrics.heightPixels / displayMetrics.density;
        final float dpWidth = displayMetrics.widthPixels / displayMetrics.density;
        // True only when both sides are at least 600dp; example: 1200x1920 pixels at density 2.0
        // is 600x960dp.
        final boolean isSmallDevice = dpHeight >= 600 && dpWidth >= 600;
        // Compares with JELLY_BEAN, i.e. API level 16 or lower.
        final boolean isOnOsBelowNougat = Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN;
        return isSmallDevice && isOnOsBelowNougat;
    }

    void attachWindowListener(Window window) {
        if (window != null) {
            // Skips wrapping when the window already carries a WindowCallback, so repeated Start
            // events do not stack wrappers.
            if (!(window.getCallback() instanceof WindowCallback)) {
                final WindowCallback windowCallback = WindowCallback.create(window);
                windowCallback.setOnWindowAttributesChangedListener(this);
            }
        }
    }

    void detachWindowListener(Window window) {
        if (window == null) {
            return;
        }
        final Window.Callback windowCallback = window.getCallback();
        // Only a WindowCallback is unwrapped; any other callback is left untouched.
        if (windowCallback != null && windowCallback instanceof WindowCallback) {
            window.setCallback(((WindowCallback) windowCallback).getParentWindowCallback());
        }
    }

    /**
     * Start attaches the window hook, Resume measures, and Stop removes the hook, pairing each
     * attach with a detach.
     */
    public void onEvent(ActivityEvent.Start event) {
        final Activity newActivity = event.getActivity();
        if (newActivity != null) {
            attachWindowListener(newActivity.getWindow());
        }
    }

    public void onEvent(ActivityEvent.Resume event) {
        setWindowSize(event.getActivity());
    }

    public void onEvent(ActivityEvent.Stop event) {
        final Activity oldActivity = event.getActivity();
        if (oldActivity != null) {
            detachWindowListener(oldActivity.getWindow());
        }
    }

    public void onEvent(ScreenEvent.OrientationChange event) {
        setWindowSize(mActivitySource.getForegroundActivity());
    }

    @Override
    public void onWindowAttributesChanged(Window window, WindowManager.LayoutParams windowLayoutParams) {
        if (window != null) {
            setWindowSize(window);
        }
    }

    @Override
    public void onSystemUiVisibilityChanged(Window window, int visible) {
        if (window != null) {
            setWindowSize(window);
        }
    }
}
