/*
 * Creates a MetricWatcher with its public constructor, then passes it to the MembersInjector to
 * fill its @Inject fields.
 */
package com.salesforce.android.sos.lifecycle;

import dagger2.MembersInjector;
import dagger2.internal.Factory;

public final class MetricWatcher_Factory implements Factory<MetricWatcher> {
  private final MembersInjector<MetricWatcher> membersInjector;

  public MetricWatcher_Factory(MembersInjector<MetricWatcher> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public MetricWatcher get() {
    // Nothing caches the result, so each get call yields a new watcher with its own stop flag.
    MetricWatcher instance = new MetricWatcher();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MetricWatcher> create(MembersInjector<MetricWatcher> membersInjector) {
    return new MetricWatcher_Factory(membersInjector);
  }
}
