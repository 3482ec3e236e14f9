/*
 * Exposes HttpModule.provideGson as a Factory. It calls the module on every get and turns a null
 * result into a NullPointerException, and since the module builds a new Gson each time, each get
 * yields a fresh one.
 */
package com.salesforce.android.sos.http;

import com.google.gson.Gson;

import dagger2.internal.Factory;

public final class HttpModule_ProvideGsonFactory implements Factory<Gson> {
  private final HttpModule module;

  public HttpModule_ProvideGsonFactory(HttpModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    Gson provided = module.provideGson();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Gson> create(HttpModule module) {
    return new HttpModule_ProvideGsonFactory(module);
  }
}
