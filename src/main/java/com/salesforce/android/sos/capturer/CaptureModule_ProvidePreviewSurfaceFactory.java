/*
 * Adapts CaptureModule.providePreviewSurface to the Factory interface. Each get() fetches a
 * Context from its provider, has the module build a PreviewSurface from it and returns that
 * surface. A null result raises NullPointerException.
 */
package com.salesforce.android.sos.capturer;

import android.content.Context;

import com.salesforce.android.sos.camera.PreviewSurface;

import dagger2.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

public final class CaptureModule_ProvidePreviewSurfaceFactory implements Factory<PreviewSurface> {

    private final CaptureModule module;
    private final Provider<Context> contextProvider;

    public CaptureModule_ProvidePreviewSurfaceFactory(
            CaptureModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public PreviewSurface get() {
        return Objects.requireNonNull(
                module.providePreviewSurface(contextProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Only stores its arguments; nothing is built until get() is called.
     */
    public static Factory<PreviewSurface> create(
            CaptureModule module, Provider<Context> contextProvider) {
        return new CaptureModule_ProvidePreviewSurfaceFactory(module, contextProvider);
    }
}
