/*
 * Fills the bus and handler fields of an already-created MetricWatcher from two providers. Each
 * injectMembers call asks both providers again. Whether the watcher shares its bus or handler with
 * other objects therefore depends on how those providers are scoped.
 */
package com.salesforce.android.sos.lifecycle;

import android.os.Handler;

import dagger2.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class MetricWatcher_MembersInjector implements MembersInjector<MetricWatcher> {
  private final Provider<EventBus> mBusProvider;

  private final Provider<Handler> mHandlerProvider;

  public MetricWatcher_MembersInjector(
      Provider<EventBus> mBusProvider, Provider<Handler> mHandlerProvider) {
    this.mBusProvider = mBusProvider;
    this.mHandlerProvider = mHandlerProvider;
  }

  @Override
  public void injectMembers(MetricWatcher instance) {
    // A null target fails at once instead of leaving a watcher with unset fields.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBus = mBusProvider.get();
    instance.mHandler = mHandlerProvider.get();
  }

  public static MembersInjector<MetricWatcher> create(
      Provider<EventBus> mBusProvider, Provider<Handler> mHandlerProvider) {
    return new MetricWatcher_MembersInjector(mBusProvider, mHandlerProvider);
  }
}
