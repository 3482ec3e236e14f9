/*
 * Exposes HttpModule.provideHttpClient as a Factory. Each get builds a new client through the
 * module and fails with a NullPointerException rather than return null. This class does no caching
 * of its own.
 */
package com.salesforce.android.sos.http;

import com.salesforce.android.service.common.http.HttpClient;

import dagger2.internal.Factory;

public final class HttpModule_ProvideHttpClientFactory implements Factory<HttpClient> {
  private final HttpModule module;

  public HttpModule_ProvideHttpClientFactory(HttpModule module) {
    this.module = module;
  }

  @Override
  public HttpClient get() {
    HttpClient provided = module.provideHttpClient();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<HttpClient> create(HttpModule module) {
    return new HttpModule_ProvideHttpClientFactory(module);
  }
}
