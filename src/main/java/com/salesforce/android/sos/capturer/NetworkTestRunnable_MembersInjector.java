/*
 * Fills the injected AV provider field of NetworkTestRunnable from a provider. A null target
 * raises NullPointerException. Each call reassigns the field with whatever the provider returns,
 * which setup() later uses to obtain capture settings.
 */
package com.salesforce.android.sos.capturer;

import com.salesforce.android.sos.provider.AVProvider;

import dagger2.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class NetworkTestRunnable_MembersInjector
        implements MembersInjector<NetworkTestRunnable> {
    private final Provider<AVProvider> mAVProvider;

    public NetworkTestRunnable_MembersInjector(Provider<AVProvider> mAVProvider) {
        this.mAVProvider = mAVProvider;
    }

    @Override
    public void injectMembers(NetworkTestRunnable instance) {
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        instance.mAVProvider = mAVProvider.get();
    }

    public static MembersInjector<NetworkTestRunnable> create(Provider<AVProvider> mAVProvider) {
        return new NetworkTestRunnable_MembersInjector(mAVProvider);
    }
}
