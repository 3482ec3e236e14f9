/*
 * Adapts CaptureModule.provideHandler to the Factory interface. Each get() asks the module for a
 * new Handler bound to the main looper and rejects null with NullPointerException.
 */
package com.salesforce.android.sos.capturer;

import android.os.Handler;

import dagger2.internal.Factory;

import java.util.Objects;

public final class CaptureModule_ProvideHandlerFactory implements Factory<Handler> {

    private final CaptureModule module;

    public CaptureModule_ProvideHandlerFactory(CaptureModule module) {
        this.module = module;
    }

    @Override
    public Handler get() {
        return Objects.requireNonNull(
                module.provideHandler(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Only wraps the module; handlers are created per get().
     */
    public static Factory<Handler> create(CaptureModule module) {
        return new CaptureModule_ProvideHandlerFactory(module);
    }
}
