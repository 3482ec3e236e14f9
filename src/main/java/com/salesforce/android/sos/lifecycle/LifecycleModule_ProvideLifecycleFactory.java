/*
 * Supplies Lifecycle by taking a LifecycleEvaluator from its Provider and passing it through
 * LifecycleModule.provideLifecycle, which returns it unchanged.
 */
package com.salesforce.android.sos.lifecycle;

import dagger2.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

public final class LifecycleModule_ProvideLifecycleFactory implements Factory<Lifecycle> {
  private final LifecycleModule module;
  private final Provider<LifecycleEvaluator> evaluatorProvider;

  public LifecycleModule_ProvideLifecycleFactory(
      LifecycleModule module, Provider<LifecycleEvaluator> evaluatorProvider) {  
    assert module != null;
    this.module = module;
    assert evaluatorProvider != null;
    this.evaluatorProvider = evaluatorProvider;
  }

  @Override
  public Lifecycle get() {  
    // A null result throws NullPointerException with this message instead of reaching a consumer;
    // each get call asks the Provider again.
    return Objects.requireNonNull(
        module.provideLifecycle(evaluatorProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Lifecycle> create(
      LifecycleModule module, Provider<LifecycleEvaluator> evaluatorProvider) {  
    return new LifecycleModule_ProvideLifecycleFactory(module, evaluatorProvider);
  }
}
