/*
 * Single-instance injection factory; every get call returns a new SosRequestFactory.
 */
package com.salesforce.android.sos.liveagent.request;

import dagger2.internal.Factory;

public enum SosRequestFactory_Factory implements Factory<SosRequestFactory> {
  INSTANCE;

  @Override
  public SosRequestFactory get() {
    return new SosRequestFactory();
  }

  public static Factory<SosRequestFactory> create() {
    return INSTANCE;
  }
}
