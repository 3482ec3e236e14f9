/*
 * Fills a PhoneListener's injected fields. It runs the PhoneStateListener supertype injector
 * first, then assigns the event bus and context, asking each provider for a value on every
 * injection.
 */
package com.salesforce.android.sos.phone;

import android.content.Context;
import android.telephony.PhoneStateListener;

import dagger2.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class PhoneListener_MembersInjector implements MembersInjector<PhoneListener> {
  private final MembersInjector<PhoneStateListener> supertypeInjector;
  private final Provider<EventBus> mBusProvider;
  private final Provider<Context> mContextProvider;

  public PhoneListener_MembersInjector(
      MembersInjector<PhoneStateListener> supertypeInjector,
      Provider<EventBus> mBusProvider,
      Provider<Context> mContextProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mBusProvider = mBusProvider;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public void injectMembers(PhoneListener instance) {
    // A null target fails fast with a NullPointerException before any injector or provider is
    // called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype is handled first, so the subclass field assignments always come after it.
    supertypeInjector.injectMembers(instance);
    // The fields are assigned directly, which works because they are package-visible and this
    // class is in the same package.
    instance.mBus = mBusProvider.get();
    instance.mContext = mContextProvider.get();
  }

  public static MembersInjector<PhoneListener> create(
      MembersInjector<PhoneStateListener> supertypeInjector,
      Provider<EventBus> mBusProvider,
      Provider<Context> mContextProvider) {
    return new PhoneListener_MembersInjector(supertypeInjector, mBusProvider, mContextProvider);
  }
}
