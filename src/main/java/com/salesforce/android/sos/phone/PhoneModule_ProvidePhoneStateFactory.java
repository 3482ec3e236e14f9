/*
 * Supplies PhoneState by taking a PhoneListener from its provider and passing it through the
 * module's provides method.
 */
package com.salesforce.android.sos.phone;

import dagger2.internal.Factory;

import javax.inject.Provider;

public final class PhoneModule_ProvidePhoneStateFactory implements Factory<PhoneState> {
  private final PhoneModule module;
  private final Provider<PhoneListener> phoneListenerProvider;

  public PhoneModule_ProvidePhoneStateFactory(
      PhoneModule module, Provider<PhoneListener> phoneListenerProvider) {
    this.module = module;
    this.phoneListenerProvider = phoneListenerProvider;
  }

  @Override
  public PhoneState get() {
    PhoneState provided = module.providePhoneState(phoneListenerProvider.get());
    // The provides method is not marked nullable, so a null result is rejected here with a
    // NullPointerException instead of being handed to callers.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<PhoneState> create(
      PhoneModule module, Provider<PhoneListener> phoneListenerProvider) {
    return new PhoneModule_ProvidePhoneStateFactory(module, phoneListenerProvider);
  }
}
