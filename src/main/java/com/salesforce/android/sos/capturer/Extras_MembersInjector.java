/*
 * Fills the injected handler field of Extras from a provider. injectMembers rejects a null target
 * with NullPointerException, then assigns whatever the provider returns, replacing any earlier
 * value on each call.
 */
package com.salesforce.android.sos.capturer;

import android.os.Handler;

import dagger2.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class Extras_MembersInjector implements MembersInjector<Extras> {
    private final Provider<Handler> mHandlerProvider;

    public Extras_MembersInjector(Provider<Handler> mHandlerProvider) {
        this.mHandlerProvider = mHandlerProvider;
    }

    @Override
    public void injectMembers(Extras instance) {
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        instance.mHandler = mHandlerProvider.get();
    }

    public static MembersInjector<Extras> create(Provider<Handler> mHandlerProvider) {
        return new Extras_MembersInjector(mHandlerProvider);
    }
}
