/*
 * Supplies the halo graph's Context, ScaleManager and CameraValidator as passed to the
 * constructor, plus an EventBus and a Handler built on demand. Only the Handler method lacks
 * @Singleton, and the component leaves it unscoped.
 */
package com.salesforce.android.sos.ui.nonblocking;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.salesforce.android.sos.camera.CameraValidator;
import com.salesforce.android.sos.screen.ScaleManager;

import dagger2.Provides;

import de.greenrobot.event.EventBus;

import javax.inject.Singleton;

/**
 * The dagger module for UI specific components
 */
@dagger2.Module
public class HaloModule {

    private Context mContext;
    private CameraValidator mCameraValidator;
    private ScaleManager mScaleManager;

    /**
     * No null checks here. A null argument surfaces as a NullPointerException from the matching
     * factory's get() the first time it is requested.
     */
    public HaloModule(Context context, ScaleManager scaleManager, CameraValidator cameraValidator) {
        mContext = context;
        mScaleManager = scaleManager;
        mCameraValidator = cameraValidator;
    }

    @Provides
    Handler provideHandler() {
        // Uses the looper of the thread calling this method, not the main looper.
        return new Handler(Looper.myLooper());
    }

    @Provides
    @Singleton
    EventBus provideUxEventBus() {
        // With both flags off, posting an event nobody subscribes to neither posts a
        // NoSubscriberEvent nor logs a message.
        return EventBus.builder()
                .sendNoSubscriberEvent(false)
                .logNoSubscriberMessages(false)
                .build();
    }

    @Provides
    @Singleton
    Context provideContext() {
        return mContext;
    }

    @Provides
    @Singleton
    ScaleManager provideScaleManager() {
        return mScaleManager;
    }

    @Provides
    @Singleton
    CameraValidator provideCameraValidator() {
        return mCameraValidator;
    }

}
