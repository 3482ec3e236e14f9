/*
 * Exposes HttpModule.provideJobQueue as a Factory. The module method builds a JobQueue with its
 * own new thread pool, so each get here creates another pool, and a null result raises a
 * NullPointerException.
 */
package com.salesforce.android.sos.http;

import com.salesforce.android.service.common.utilities.threading.JobQueue;

import dagger2.internal.Factory;

public final class HttpModule_ProvideJobQueueFactory implements Factory<JobQueue> {
  private final HttpModule module;

  public HttpModule_ProvideJobQueueFactory(HttpModule module) {
    this.module = module;
  }

  @Override
  public JobQueue get() {
    JobQueue provided = module.provideJobQueue();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<JobQueue> create(HttpModule module) {
    return new HttpModule_ProvideJobQueueFactory(module);
  }
}
