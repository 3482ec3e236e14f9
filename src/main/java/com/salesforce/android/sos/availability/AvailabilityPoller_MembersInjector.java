/*
 * Fills the four injected fields of an availability poller from providers given at construction.
 * Each injectMembers call asks every provider again, so whether two pollers share an HttpClient or
 * job queue depends on the providers passed in. A null poller is rejected with a
 * NullPointerException before any field is set.
 */
package com.salesforce.android.sos.availability;

import android.os.Handler;

import com.google.gson.Gson;
import com.salesforce.android.service.common.http.HttpClient;
import com.salesforce.android.service.common.utilities.threading.JobQueue;

import dagger2.MembersInjector;

import javax.inject.Provider;

public final class AvailabilityPoller_MembersInjector implements MembersInjector<AvailabilityPoller> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<HttpClient> mHttpClientProvider;
  private final Provider<Handler> mHandlerProvider;
  private final Provider<JobQueue> mJobQueueProvider;

  public AvailabilityPoller_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<HttpClient> mHttpClientProvider,
      Provider<Handler> mHandlerProvider,
      Provider<JobQueue> mJobQueueProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mHttpClientProvider = mHttpClientProvider;
    this.mHandlerProvider = mHandlerProvider;
    this.mJobQueueProvider = mJobQueueProvider;
  }

  @Override
  public void injectMembers(AvailabilityPoller instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set directly rather than through setters, so they must stay non-private for this
    // class in the same package to reach them.
    instance.mGson = mGsonProvider.get();
    instance.mHttpClient = mHttpClientProvider.get();
    instance.mHandler = mHandlerProvider.get();
    instance.mJobQueue = mJobQueueProvider.get();
  }

  public static MembersInjector<AvailabilityPoller> create(
      Provider<Gson> mGsonProvider,
      Provider<HttpClient> mHttpClientProvider,
      Provider<Handler> mHandlerProvider,
      Provider<JobQueue> mJobQueueProvider) {
    return new AvailabilityPoller_MembersInjector(
        mGsonProvider, mHttpClientProvider, mHandlerProvider, mJobQueueProvider);
  }
}
