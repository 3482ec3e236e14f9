/*
 * Builds a new SosDrawView on each get from a Context and a Path taken from the given providers.
 * It then runs the members injector on the view before returning it.
 */
package com.salesforce.android.sos.drawing;

import android.content.Context;
import android.graphics.Path;

import dagger2.MembersInjector;
import dagger2.internal.Factory;

import javax.inject.Provider;

public final class SosDrawView_Factory implements Factory<SosDrawView> {
  private final MembersInjector<SosDrawView> membersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<Path> pathProvider;

  public SosDrawView_Factory(MembersInjector<SosDrawView> membersInjector,
      Provider<Context> contextProvider, Provider<Path> pathProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
    this.pathProvider = pathProvider;
  }

  @Override
  public SosDrawView get() {
    SosDrawView instance = new SosDrawView(contextProvider.get(), pathProvider.get());
    // Injection happens only after the constructor returns, so the constructor cannot rely on any
    // injected field.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SosDrawView> create(MembersInjector<SosDrawView> membersInjector,
      Provider<Context> contextProvider, Provider<Path> pathProvider) {
    return new SosDrawView_Factory(membersInjector, contextProvider, pathProvider);
  }
}
