/*
 * Dagger factory that delegates to the module's method, which returns a new empty
 * SparseBooleanArray each time get is called.
 */
package com.salesforce.android.sos.mask;

import android.util.SparseBooleanArray;

import dagger2.internal.Factory;

public final class FieldMaskingModule_ProvideSparseBooleanArrayFactory
    implements Factory<SparseBooleanArray> {
  private final FieldMaskingModule module;

  public FieldMaskingModule_ProvideSparseBooleanArrayFactory(FieldMaskingModule module) {
    this.module = module;
  }

  @Override
  public SparseBooleanArray get() {
    SparseBooleanArray provided = module.provideSparseBooleanArray();
    // Enforces the non-nullable contract: a null from the module throws here instead of reaching
    // the injected field.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<SparseBooleanArray> create(FieldMaskingModule module) {
    return new FieldMaskingModule_ProvideSparseBooleanArrayFactory(module);
  }
}
