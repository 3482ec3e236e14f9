/*
 * Adapts CaptureModule.provideKeyboardOverlayBitmap to the Factory interface. Each get() fetches a
 * Context from its provider and has the module decode the keyboard drawable. Any null the module
 * returns, including its result after a decoding exception, raises NullPointerException here.
 */
package com.salesforce.android.sos.capturer;

import android.content.Context;
import android.graphics.Bitmap;

import dagger2.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

public final class CaptureModule_ProvideKeyboardOverlayBitmapFactory implements Factory<Bitmap> {

    private final CaptureModule module;
    private final Provider<Context> contextProvider;

    public CaptureModule_ProvideKeyboardOverlayBitmapFactory(
            CaptureModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public Bitmap get() {
        return Objects.requireNonNull(
                module.provideKeyboardOverlayBitmap(contextProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Only stores its arguments; decoding happens on each get().
     */
    public static Factory<Bitmap> create(CaptureModule module, Provider<Context> contextProvider) {
        return new CaptureModule_ProvideKeyboardOverlayBitmapFactory(module, contextProvider);
    }
}
