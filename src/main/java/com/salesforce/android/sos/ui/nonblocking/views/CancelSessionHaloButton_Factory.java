/*
 * Creates CancelSessionHaloButton instances for dagger2. Each get() builds the button with a
 * context from the provider and then runs the members injector, so injected fields are filled only
 * after the constructor returns.
 */
package com.salesforce.android.sos.ui.nonblocking.views;

import android.content.Context;

import dagger2.MembersInjector;
import dagger2.internal.Factory;

import javax.inject.Provider;

public final class CancelSessionHaloButton_Factory implements Factory<CancelSessionHaloButton> {
  private final MembersInjector<CancelSessionHaloButton> membersInjector;

  private final Provider<Context> contextProvider;

  public CancelSessionHaloButton_Factory(
      MembersInjector<CancelSessionHaloButton> membersInjector,
      Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public CancelSessionHaloButton get() {
    CancelSessionHaloButton instance = new CancelSessionHaloButton(contextProvider.get());
    // Injection follows construction, so the button's constructor cannot rely on injected fields.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CancelSessionHaloButton> create(
      MembersInjector<CancelSessionHaloButton> membersInjector,
      Provider<Context> contextProvider) {
    // Static shorthand for the constructor, taking the same two providers.
    return new CancelSessionHaloButton_Factory(membersInjector, contextProvider);
  }
}
