/*
 * Fills the six injected fields of a ToastManager from the providers captured at construction.
 * create and the constructor only store the providers, and nothing is resolved until injectMembers
 * runs. injectMembers calls get on each provider once per injection and writes the result straight
 * into the matching package-private field. Whether repeated injections share a dependency depends
 * on what each provider returns.
 */
package com.salesforce.android.sos.toaster;

import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.capturer.ShareType;
import com.salesforce.android.sos.lifecycle.Lifecycle;
import com.salesforce.android.sos.mask.FieldMasking;

import dagger2.MembersInjector;

import de.greenrobot.event.EventBus;

import java.util.Objects;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for classes with {@code @Inject} members.
 */
public final class ToastManager_MembersInjector implements MembersInjector<ToastManager> {
    private final Provider<EventBus> mBusProvider;
    private final Provider<Toaster> mToasterProvider;
    private final Provider<FieldMasking> mFieldMaskingProvider;
    private final Provider<SosConfiguration> mSosConfigurationProvider;
    private final Provider<Lifecycle> mLifecycleProvider;
    private final Provider<ShareType> mShareTypeProvider;

    public ToastManager_MembersInjector(final Provider<EventBus> mBusProvider,
            final Provider<Toaster> mToasterProvider,
            final Provider<FieldMasking> mFieldMaskingProvider,
            final Provider<SosConfiguration> mSosConfigurationProvider,
            final Provider<Lifecycle> mLifecycleProvider,
            final Provider<ShareType> mShareTypeProvider) {
        this.mBusProvider = mBusProvider;
        this.mToasterProvider = mToasterProvider;
        this.mFieldMaskingProvider = mFieldMaskingProvider;
        this.mSosConfigurationProvider = mSosConfigurationProvider;
        this.mLifecycleProvider = mLifecycleProvider;
        this.mShareTypeProvider = mShareTypeProvider;
    }

    @Override
    public void injectMembers(final ToastManager instance) {
        // A null target fails fast with a NullPointerException carrying this message, before any
        // provider is asked for a value.
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        // Each assignment resolves its provider at this moment and they run in this order, so a
        // provider that throws leaves the fields after it unset.
        instance.mBus = mBusProvider.get();
        instance.mToaster = mToasterProvider.get();
        instance.mFieldMasking = mFieldMaskingProvider.get();
        instance.mSosConfiguration = mSosConfigurationProvider.get();
        instance.mLifecycle = mLifecycleProvider.get();
        instance.mShareType = mShareTypeProvider.get();
    }

    /**
     * Static entry point for wiring the graph; it only wraps the providers and resolves none of
     * them.
     */
    public static MembersInjector<ToastManager> create(final Provider<EventBus> mBusProvider,
            final Provider<Toaster> mToasterProvider,
            final Provider<FieldMasking> mFieldMaskingProvider,
            final Provider<SosConfiguration> mSosConfigurationProvider,
            final Provider<Lifecycle> mLifecycleProvider,
            final Provider<ShareType> mShareTypeProvider) {
        return new ToastManager_MembersInjector(mBusProvider, mToasterProvider,
                mFieldMaskingProvider, mSosConfigurationProvider, mLifecycleProvider,
                mShareTypeProvider);
    }
}
