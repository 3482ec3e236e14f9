/*
 * Provides ConnectingAnimatedHaloView to dagger2. Each get() constructs the view with the provided
 * context, which already sets up its paint and animator, and then passes it through the members
 * injector.
 */
package com.salesforce.android.sos.ui.nonblocking.views;

import android.content.Context;

import dagger2.MembersInjector;
import dagger2.internal.Factory;

import javax.inject.Provider;

public final class ConnectingAnimatedHaloView_Factory implements Factory<ConnectingAnimatedHaloView> {
  private final MembersInjector<ConnectingAnimatedHaloView> membersInjector;

  private final Provider<Context> contextProvider;

  public ConnectingAnimatedHaloView_Factory(
      MembersInjector<ConnectingAnimatedHaloView> membersInjector,
      Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectingAnimatedHaloView get() {
    ConnectingAnimatedHaloView instance = new ConnectingAnimatedHaloView(contextProvider.get());
    // Runs after construction, so the paint and animator already exist when injection happens.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ConnectingAnimatedHaloView> create(
      MembersInjector<ConnectingAnimatedHaloView> membersInjector,
      Provider<Context> contextProvider) {
    return new ConnectingAnimatedHaloView_Factory(membersInjector, contextProvider);
  }
}
