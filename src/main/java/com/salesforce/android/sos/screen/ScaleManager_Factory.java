/*
 * Builds ScaleManager instances: get() draws a display size source, window size source and
 * orientation source from their providers and runs the constructor, which at once reads display
 * size, orientation, window size and offsets from them, and then injects the event bus. Because of
 * that order the sources must be able to answer during construction, while the bus exists only
 * afterwards, so registering on it has to wait for setup(). Each get() call builds a new instance.
 */
package com.salesforce.android.sos.screen;

import dagger2.MembersInjector;
import dagger2.internal.Factory;

import javax.inject.Provider;

public final class ScaleManager_Factory implements Factory<ScaleManager> {
  private final MembersInjector<ScaleManager> membersInjector;
  private final Provider<DisplaySizeSource> displaySizeSourceProvider;
  private final Provider<WindowSizeSource> windowSizeSourceProvider;
  private final Provider<OrientationSource> orientationSourceProvider;

  public ScaleManager_Factory(MembersInjector<ScaleManager> membersInjector, Provider<DisplaySizeSource> displaySizeSourceProvider, Provider<WindowSizeSource> windowSizeSourceProvider, Provider<OrientationSource> orientationSourceProvider) {  
    this.membersInjector = membersInjector;
    this.displaySizeSourceProvider = displaySizeSourceProvider;
    this.windowSizeSourceProvider = windowSizeSourceProvider;
    this.orientationSourceProvider = orientationSourceProvider;
  }

  @Override
  public ScaleManager get() {    ScaleManager instance =
        new ScaleManager(displaySizeSourceProvider.get(), windowSizeSourceProvider.get(), orientationSourceProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ScaleManager> create(MembersInjector<ScaleManager> membersInjector, Provider<DisplaySizeSource> displaySizeSourceProvider, Provider<WindowSizeSource> windowSizeSourceProvider, Provider<OrientationSource> orientationSourceProvider) {    return new ScaleManager_Factory(membersInjector, displaySizeSourceProvider, windowSizeSourceProvider, orientationSourceProvider);
  }
}
