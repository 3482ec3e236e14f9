/*
 * Fills the six dependency fields of a PermissionsManager from providers that are stored once at
 * construction. Each injectMembers call asks every provider for a value and writes it straight
 * into the target's non-private fields, in this order: event bus, context, injector, activity
 * source, shared preferences, then the initial permission set. The static create method just
 * forwards to the constructor. Whether an injected value is shared or new depends on each
 * provider.
 */
package com.salesforce.android.sos.onboarding;

import android.content.Context;
import android.content.SharedPreferences;

import com.salesforce.android.sos.service.Injector;
import com.salesforce.android.sos.tracker.ActivitySource;

import dagger2.MembersInjector;

import de.greenrobot.event.EventBus;

import java.util.Set;

import javax.inject.Provider;

public final class PermissionsManager_MembersInjector
    implements MembersInjector<PermissionsManager> {
  private final Provider<EventBus> mBusProvider;
  private final Provider<Context> mContextProvider;
  private final Provider<Injector> mInjectorProvider;
  private final Provider<ActivitySource> mActivitySourceProvider;
  private final Provider<SharedPreferences> mSharedPreferencesProvider;
  private final Provider<Set<String>> mInitialPermissionsProvider;

  public PermissionsManager_MembersInjector(
      Provider<EventBus> mBusProvider,
      Provider<Context> mContextProvider,
      Provider<Injector> mInjectorProvider,
      Provider<ActivitySource> mActivitySourceProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<Set<String>> mInitialPermissionsProvider) {
    this.mBusProvider = mBusProvider;
    this.mContextProvider = mContextProvider;
    this.mInjectorProvider = mInjectorProvider;
    this.mActivitySourceProvider = mActivitySourceProvider;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
    this.mInitialPermissionsProvider = mInitialPermissionsProvider;
  }

  @Override
  public void injectMembers(PermissionsManager instance) {
    // A null target is rejected before any provider is called, so no provider work is done for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Values are fetched again on every call, so injecting the same instance twice overwrites all
    // six fields with whatever the providers return at that time.
    instance.mBus = mBusProvider.get();
    instance.mContext = mContextProvider.get();
    instance.mInjector = mInjectorProvider.get();
    instance.mActivitySource = mActivitySourceProvider.get();
    instance.mSharedPreferences = mSharedPreferencesProvider.get();
    instance.mInitialPermissions = mInitialPermissionsProvider.get();
  }

  public static MembersInjector<PermissionsManager> create(
      Provider<EventBus> mBusProvider,
      Provider<Context> mContextProvider,
      Provider<Injector> mInjectorProvider,
      Provider<ActivitySource> mActivitySourceProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<Set<String>> mInitialPermissionsProvider) {
    return new PermissionsManager_MembersInjector(
        mBusProvider,
        mContextProvider,
        mInjectorProvider,
        mActivitySourceProvider,
        mSharedPreferencesProvider,
        mInitialPermissionsProvider);
  }
}
