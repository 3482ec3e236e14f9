/*
 * Fills the four @Inject fields of an OnboardingManager from the providers given at creation. Each
 * injectMembers call asks every provider for a value once. Whether those values are shared
 * instances depends on the providers passed in, not on this class. The static create method and
 * the constructor are interchangeable ways to build it.
 */
package com.salesforce.android.sos.onboarding;

import android.content.Context;
import android.content.SharedPreferences;

import com.salesforce.android.sos.service.Injector;

import dagger2.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class OnboardingManager_MembersInjector implements MembersInjector<OnboardingManager> {
  private final Provider<EventBus> mBusProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<Injector> mInjectorProvider;

  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  public OnboardingManager_MembersInjector(
      Provider<EventBus> mBusProvider,
      Provider<Context> mContextProvider,
      Provider<Injector> mInjectorProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider) {
    this.mBusProvider = mBusProvider;
    this.mContextProvider = mContextProvider;
    this.mInjectorProvider = mInjectorProvider;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
  }

  @Override
  public void injectMembers(OnboardingManager instance) {
    // A null target fails at once with a message naming the cause, instead of failing at the first
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field is assigned independently, and none is read during injection, so their order does
    // not matter.
    instance.mBus = mBusProvider.get();
    instance.mContext = mContextProvider.get();
    instance.mInjector = mInjectorProvider.get();
    instance.mSharedPreferences = mSharedPreferencesProvider.get();
  }

  // Equivalent to calling the constructor with the same four providers.
  public static MembersInjector<OnboardingManager> create(
      Provider<EventBus> mBusProvider,
      Provider<Context> mContextProvider,
      Provider<Injector> mInjectorProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider) {
    return new OnboardingManager_MembersInjector(
        mBusProvider, mContextProvider, mInjectorProvider, mSharedPreferencesProvider);
  }
}
