/*
 * Adapts CaptureModule.provideShareType to the Factory interface. Each get() takes a
 * ShareTypeManager from its provider, passes it through the module and returns it typed as
 * ShareType. A null result raises NullPointerException.
 */
package com.salesforce.android.sos.capturer;

import dagger2.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

public final class CaptureModule_ProvideShareTypeFactory implements Factory<ShareType> {

    private final CaptureModule module;
    private final Provider<ShareTypeManager> shareTypeManagerProvider;

    public CaptureModule_ProvideShareTypeFactory(
            CaptureModule module, Provider<ShareTypeManager> shareTypeManagerProvider) {
        this.module = module;
        this.shareTypeManagerProvider = shareTypeManagerProvider;
    }

    @Override
    public ShareType get() {
        return Objects.requireNonNull(
                module.provideShareType(shareTypeManagerProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Only stores its arguments; the manager is resolved on each get().
     */
    public static Factory<ShareType> create(
            CaptureModule module, Provider<ShareTypeManager> shareTypeManagerProvider) {
        return new CaptureModule_ProvideShareTypeFactory(module, shareTypeManagerProvider);
    }
}
