/*
 * Sets a Toaster's Context field from the stored provider, resolving the provider on each
 * injectMembers call.
 */
package com.salesforce.android.sos.toaster;

import android.content.Context;

import dagger2.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for classes with {@code @Inject} members.
 */
public final class Toaster_MembersInjector implements MembersInjector<Toaster> {
    private final Provider<Context> mContextProvider;

    public Toaster_MembersInjector(Provider<Context> mContextProvider) {
        this.mContextProvider = mContextProvider;
    }

    @Override
    public void injectMembers(final Toaster instance) {
        // A null target throws NullPointerException with this message before the provider is
        // called.
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        instance.mContext = mContextProvider.get();
    }

    public static MembersInjector<Toaster> create(Provider<Context> mContextProvider) {
        return new Toaster_MembersInjector(mContextProvider);
    }
}
