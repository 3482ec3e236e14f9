/*
 * Dagger factory that gets a manager from its provider and passes it through the module, so
 * FieldMasking requests resolve to that manager instance.
 */
package com.salesforce.android.sos.mask;

import dagger2.internal.Factory;

import javax.inject.Provider;

public final class FieldMaskingModule_ProvideFieldMaskingFactory implements Factory<FieldMasking> {
  private final FieldMaskingModule module;
  private final Provider<FieldMaskingManager> fieldMaskingManagerProvider;

  public FieldMaskingModule_ProvideFieldMaskingFactory(
      FieldMaskingModule module, Provider<FieldMaskingManager> fieldMaskingManagerProvider) {
    this.module = module;
    this.fieldMaskingManagerProvider = fieldMaskingManagerProvider;
  }

  @Override
  public FieldMasking get() {
    // The manager provider is queried on every get call.
    FieldMasking provided =
        module.provideFieldMasking(fieldMaskingManagerProvider.get());
    // A Provides method not marked nullable must not return null, so a null result raises a
    // NullPointerException instead of being injected.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<FieldMasking> create(
      FieldMaskingModule module, Provider<FieldMaskingManager> fieldMaskingManagerProvider) {
    return new FieldMaskingModule_ProvideFieldMaskingFactory(
        module, fieldMaskingManagerProvider);
  }
}
