/*
 * Dagger factory for TwoWayVideoHaloButton. Each get() builds a new button from the context
 * provider and then passes it to the members injector, so every call returns a separate, fully
 * injected instance.
 */
package com.salesforce.android.sos.ui.nonblocking.views;

import android.content.Context;
import dagger2.MembersInjector;
import dagger2.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a TwoWayVideoHaloButton and fills its injected fields.
 */
public final class TwoWayVideoHaloButton_Factory implements Factory<TwoWayVideoHaloButton> {
  private final MembersInjector<TwoWayVideoHaloButton> membersInjector;

  private final Provider<Context> contextProvider;

  public TwoWayVideoHaloButton_Factory(MembersInjector<TwoWayVideoHaloButton> membersInjector, Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public TwoWayVideoHaloButton get() {
    // Constructor injection comes first; field injection needs an existing object, so these two
    // steps can't be swapped.
    TwoWayVideoHaloButton instance = new TwoWayVideoHaloButton(contextProvider.get());
    // Fills fields declared by the button and by its supertypes.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<TwoWayVideoHaloButton> create(MembersInjector<TwoWayVideoHaloButton> membersInjector, Provider<Context> contextProvider) {
    return new TwoWayVideoHaloButton_Factory(membersInjector, contextProvider);
  }
}
