/*
 * Creates a ConnectionMonitor for the dependency graph. It passes the provided configuration to
 * the constructor, then runs the members injector over the new instance.
 */
package com.salesforce.android.sos.monitor;

import com.salesforce.android.sos.api.SosConfiguration;

import dagger2.MembersInjector;
import dagger2.internal.Factory;

import javax.inject.Provider;

public final class ConnectionMonitor_Factory  implements Factory<ConnectionMonitor> {
  private final MembersInjector<ConnectionMonitor> membersInjector;

  private final Provider<SosConfiguration> configurationProvider;

  public ConnectionMonitor_Factory(
      MembersInjector<ConnectionMonitor> membersInjector, 
      Provider<SosConfiguration> configurationProvider) {
    this.membersInjector = membersInjector;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public ConnectionMonitor get() {
    // Order matters: the constructor reads thresholds from the configuration before any injected
    // field is set. Each get() builds a fresh instance and asks the configuration provider again.
    ConnectionMonitor instance = new ConnectionMonitor(configurationProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ConnectionMonitor> create(
      MembersInjector<ConnectionMonitor> membersInjector, 
      Provider<SosConfiguration> configurationProvider) {
    return new ConnectionMonitor_Factory(membersInjector, configurationProvider);
  }
}
