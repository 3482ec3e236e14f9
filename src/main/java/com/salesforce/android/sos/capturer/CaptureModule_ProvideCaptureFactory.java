/*
 * Adapts CaptureModule.provideCapture to the Factory interface. Each get() takes a
 * CaptureCoordinator from its provider, passes it through the module and returns it typed as
 * FrameHandler. A null result raises NullPointerException.
 */
package com.salesforce.android.sos.capturer;

import dagger2.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

public final class CaptureModule_ProvideCaptureFactory implements Factory<FrameHandler> {

    private final CaptureModule module;
    private final Provider<CaptureCoordinator> captureCoordinatorProvider;

    public CaptureModule_ProvideCaptureFactory(
            CaptureModule module, Provider<CaptureCoordinator> captureCoordinatorProvider) {
        this.module = module;
        this.captureCoordinatorProvider = captureCoordinatorProvider;
    }

    @Override
    public FrameHandler get() {
        return Objects.requireNonNull(
                module.provideCapture(captureCoordinatorProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Only stores its arguments; the coordinator is resolved lazily on each get().
     */
    public static Factory<FrameHandler> create(
            CaptureModule module, Provider<CaptureCoordinator> captureCoordinatorProvider) {
        return new CaptureModule_ProvideCaptureFactory(module, captureCoordinatorProvider);
    }
}
