/*
 * Builds a LifecycleEvaluator in two steps: its no-argument constructor sets no injected field, so
 * the MembersInjector must then fill them before the evaluator is used.
 */
package com.salesforce.android.sos.lifecycle;

import dagger2.MembersInjector;
import dagger2.internal.Factory;

public final class LifecycleEvaluator_Factory implements Factory<LifecycleEvaluator> {
  private final MembersInjector<LifecycleEvaluator> membersInjector;

  public LifecycleEvaluator_Factory(MembersInjector<LifecycleEvaluator> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public LifecycleEvaluator get() {
    LifecycleEvaluator instance = new LifecycleEvaluator();
    // Skipping this step leaves mBus null, so the evaluator's setup() would throw on register.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<LifecycleEvaluator> create(
      MembersInjector<LifecycleEvaluator> membersInjector) {
    return new LifecycleEvaluator_Factory(membersInjector);
  }
}
