/*
 * Adapts CaptureModule.provideExecutor to the Factory interface. Each get() calls the module,
 * which builds a new single-thread executor, and rejects a null result with NullPointerException.
 */
package com.salesforce.android.sos.capturer;

import dagger2.internal.Factory;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class CaptureModule_ProvideExecutorFactory implements Factory<Executor> {

    private final CaptureModule module;

    public CaptureModule_ProvideExecutorFactory(CaptureModule module) {
        this.module = module;
    }

    @Override
    public Executor get() {
        return Objects.requireNonNull(
                module.provideExecutor(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Creates the factory only; no executor exists until get().
     */
    public static Factory<Executor> create(CaptureModule module) {
        return new CaptureModule_ProvideExecutorFactory(module);
    }
}
