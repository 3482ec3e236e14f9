/*
 * Creates AVSubscriberManager in two steps. get() first calls its constructor with an AVProvider
 * and a RenderManager from their providers. It then runs the member injector to set the bus,
 * configuration, lifecycle, context and the three listeners.
 */
package com.salesforce.android.sos.av;

import com.salesforce.android.sos.provider.AVProvider;
import com.salesforce.android.sos.ui.RenderManager;

import dagger2.MembersInjector;
import dagger2.internal.Factory;

import javax.inject.Provider;

public final class AVSubscriberManager_Factory implements Factory<AVSubscriberManager> {
  private final MembersInjector<AVSubscriberManager> membersInjector;
  private final Provider<AVProvider> providerProvider;
  private final Provider<RenderManager> renderManagerProvider;

  public AVSubscriberManager_Factory(
      MembersInjector<AVSubscriberManager> membersInjector,
      Provider<AVProvider> providerProvider,
      Provider<RenderManager> renderManagerProvider) {
    this.membersInjector = membersInjector;
    this.providerProvider = providerProvider;
    this.renderManagerProvider = renderManagerProvider;
  }

  @Override
  public AVSubscriberManager get() {
    // The constructor only uses the provider and render manager to build the renderer. The bus and
    // other injected fields are still null here, so nothing that needs them may run before
    // injectMembers.
    AVSubscriberManager manager =
        new AVSubscriberManager(providerProvider.get(), renderManagerProvider.get());
    membersInjector.injectMembers(manager);
    return manager;
  }

  public static Factory<AVSubscriberManager> create(
      MembersInjector<AVSubscriberManager> membersInjector,
      Provider<AVProvider> providerProvider,
      Provider<RenderManager> renderManagerProvider) {
    return new AVSubscriberManager_Factory(membersInjector, providerProvider, renderManagerProvider);
  }
}
