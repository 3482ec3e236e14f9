/*
 * Supplies capture objects for dependency injection: a preview surface, a main-thread handler, the
 * keyboard overlay bitmap and a single-thread publisher executor. It also binds KitKatCamera as
 * BaseCamera, CaptureCoordinator as FrameHandler and ShareTypeManager as ShareType. Singleton
 * providers yield one instance per component. The handler and bitmap providers are unscoped, so
 * each injection gets a new Handler and a freshly decoded bitmap.
 */
package com.salesforce.android.sos.capturer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;
import com.salesforce.android.sos.R;
import com.salesforce.android.sos.camera.BaseCamera;
import com.salesforce.android.sos.camera.KitKatCamera;
import com.salesforce.android.sos.camera.PreviewSurface;

import dagger2.Module;
import dagger2.Provides;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.inject.Named;
import javax.inject.Singleton;

@Module
public class CaptureModule {
    private static final ServiceLogger log = ServiceLogging.getLogger(CaptureModule.class);

    @Singleton
    @Provides
    PreviewSurface providePreviewSurface(Context context) {
        return new PreviewSurface(context);
    }

    @Named("uiThreadHandler")
    @Provides
    Handler provideHandler() {
        return new Handler(Looper.getMainLooper());
    }

    @Named("keyboardBitmap")
    @Provides
    Bitmap provideKeyboardOverlayBitmap(Context context) {
        // Any exception from decoding is logged with its message, and null is returned instead of
        // the exception propagating.
        try {
            return BitmapFactory.decodeResource(context.getResources(), R.drawable.sos_keyboard);
        } catch (Exception exc) {
            // Degrade gracefully when the resource cannot be loaded.
            log.error("Could not load keyboard bitmap resource. {}", exc.getMessage());
            return null;
        }
    }

    @Singleton
    @Provides
    @Named("publisherExecutor")
    Executor provideExecutor() {
        // There is one worker thread, so tasks submitted to the publisher executor run one at a
        // time, in submission order.
        return Executors.newSingleThreadExecutor();
    }

    @Singleton
    @Provides
    BaseCamera provideCamera(KitKatCamera camera) {
        // Exposes the concrete camera through the BaseCamera type; the singleton scope makes every
        // BaseCamera injection share one instance.
        return camera;
    }

    @Provides
    @Singleton
    FrameHandler provideCapture(CaptureCoordinator captureCoordinator) {
        return captureCoordinator;
    }

    @Provides
    @Singleton
    ShareType provideShareType(ShareTypeManager shareTypeManager) {
        return shareTypeManager;
    }
}
