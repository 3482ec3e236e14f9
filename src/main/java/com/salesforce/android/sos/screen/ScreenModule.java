/*
 * Supplies screen bindings to the dependency graph: the default Display comes from the context's
 * window manager, and each source interface is bound to its concrete tracker or receiver, so
 * consumers asking for OrientationSource, DisplaySizeSource or WindowSizeSource receive that
 * implementation.
 */
package com.salesforce.android.sos.screen;

import android.content.Context;
import android.view.Display;
import android.view.WindowManager;

import dagger2.Provides;

@dagger2.Module
public class ScreenModule {
    
    @Provides
    Display provideDefaultDisplay(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        return windowManager.getDefaultDisplay();
    }

    @Provides
    OrientationSource provideOrientationSource(OrientationReceiver impl) {
        return impl;
    }

    @Provides
    DisplaySizeSource provideDisplaySizeSource(DisplaySizeTracker impl) {
        return impl;
    }

    @Provides
    WindowSizeSource provideWindowSizeSource(WindowSizeTracker impl) {
        return impl;
    }
}
