/*
 * Injects OrientationReceiver's bus and context fields after construction. injectMembers first
 * rejects a null instance, then lets the supertype injector handle any BroadcastReceiver-level
 * members, and only then writes the two own fields, so superclass members are filled before
 * subclass ones. Each call asks both providers again, so the bus and context are whatever those
 * providers return at injection time.
 */
package com.salesforce.android.sos.screen;

import android.content.BroadcastReceiver;
import android.content.Context;

import dagger2.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class OrientationReceiver_MembersInjector implements MembersInjector<OrientationReceiver> {
  private final MembersInjector<BroadcastReceiver> supertypeInjector;
  private final Provider<EventBus> mBusProvider;
  private final Provider<Context> mContextProvider;

  public OrientationReceiver_MembersInjector(MembersInjector<BroadcastReceiver> supertypeInjector, Provider<EventBus> mBusProvider, Provider<Context> mContextProvider) {  
    this.supertypeInjector = supertypeInjector;
    this.mBusProvider = mBusProvider;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public void injectMembers(OrientationReceiver instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mBus = mBusProvider.get();
    instance.mContext = mContextProvider.get();
  }

  public static MembersInjector<OrientationReceiver> create(MembersInjector<BroadcastReceiver> supertypeInjector, Provider<EventBus> mBusProvider, Provider<Context> mContextProvider) {    return new OrientationReceiver_MembersInjector(supertypeInjector, mBusProvider, mContextProvider);
  }
}
