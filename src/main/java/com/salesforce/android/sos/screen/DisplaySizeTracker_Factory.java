/*
 * Builds DisplaySizeTracker instances for the dependency graph: get() pulls a Display and an
 * OrientationSource from their providers, runs the constructor, then has the members injector fill
 * the bus field. The bus is absent during construction, so nothing in the constructor may touch
 * it. Each get() call builds a new instance and draws fresh values from both providers.
 */
package com.salesforce.android.sos.screen;

import android.view.Display;

import dagger2.MembersInjector;
import dagger2.internal.Factory;

import javax.inject.Provider;

public final class DisplaySizeTracker_Factory implements Factory<DisplaySizeTracker> {
  private final MembersInjector<DisplaySizeTracker> membersInjector;
  private final Provider<Display> defaultDisplayProvider;
  private final Provider<OrientationSource> orientationSourceProvider;

  public DisplaySizeTracker_Factory(MembersInjector<DisplaySizeTracker> membersInjector, Provider<Display> defaultDisplayProvider, Provider<OrientationSource> orientationSourceProvider) {  
    this.membersInjector = membersInjector;
    this.defaultDisplayProvider = defaultDisplayProvider;
    this.orientationSourceProvider = orientationSourceProvider;
  }

  @Override
  public DisplaySizeTracker get() {    DisplaySizeTracker instance =
        new DisplaySizeTracker(defaultDisplayProvider.get(), orientationSourceProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<DisplaySizeTracker> create(MembersInjector<DisplaySizeTracker> membersInjector, Provider<Display> defaultDisplayProvider, Provider<OrientationSource> orientationSourceProvider) {    return new DisplaySizeTracker_Factory(membersInjector, defaultDisplayProvider, orientationSourceProvider);
  }
}
