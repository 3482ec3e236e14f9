/*
 * Supplies EndSessionHaloButton to dagger2. Each get() constructs the button with a context from
 * the provider, then runs the members injector on it before returning it.
 */
package com.salesforce.android.sos.ui.nonblocking.views;

import android.content.Context;

import dagger2.MembersInjector;
import dagger2.internal.Factory;

import javax.inject.Provider;

public final class EndSessionHaloButton_Factory implements Factory<EndSessionHaloButton> {
  private final MembersInjector<EndSessionHaloButton> membersInjector;

  private final Provider<Context> contextProvider;

  public EndSessionHaloButton_Factory(
      MembersInjector<EndSessionHaloButton> membersInjector,
      Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public EndSessionHaloButton get() {
    EndSessionHaloButton instance = new EndSessionHaloButton(contextProvider.get());
    // Injection follows construction, so anything the constructor sets, such as the view id, is
    // already in place here.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<EndSessionHaloButton> create(
      MembersInjector<EndSessionHaloButton> membersInjector,
      Provider<Context> contextProvider) {
    return new EndSessionHaloButton_Factory(membersInjector, contextProvider);
  }
}
