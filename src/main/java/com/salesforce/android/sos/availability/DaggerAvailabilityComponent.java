/*
 * Builds the object graph for the poller: a Builder supplies both modules, initialize wires module
 * factories into providers, and getPoller returns a new, fully injected poller on every call. The
 * HttpClient and job queue providers are wrapped in ScopedProvider, so one instance of each is
 * shared by all pollers from this component. Gson and Handler are created anew for each poller.
 */
package com.salesforce.android.sos.availability;

import android.os.Handler;

import com.google.gson.Gson;
import com.salesforce.android.service.common.http.HttpClient;
import com.salesforce.android.service.common.utilities.threading.JobQueue;
import com.salesforce.android.sos.http.HttpModule;
import com.salesforce.android.sos.http.HttpModule_ProvideHttpClientFactory;
import com.salesforce.android.sos.http.HttpModule_ProvideJobQueueFactory;

import dagger2.MembersInjector;
import dagger2.internal.ScopedProvider;

import java.util.Objects;

import javax.inject.Provider;

public final class DaggerAvailabilityComponent implements AvailabilityComponent {
  private Provider<Gson> provideGsonProvider;
  private Provider<HttpClient> provideHttpClientProvider;
  private Provider<Handler> provideHandlerProvider;
  private Provider<JobQueue> provideJobQueueProvider;
  private MembersInjector<AvailabilityPoller> availabilityPollerMembersInjector;
  private Provider<AvailabilityPoller> availabilityPollerProvider;

  private DaggerAvailabilityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Same as builder().build(), with both modules defaulted.
   */
  public static AvailabilityComponent create() {
    return builder().build();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideGsonProvider = AvailabilityModule_ProvideGsonFactory.create(builder.availabilityModule);

    this.provideHttpClientProvider = ScopedProvider.create(HttpModule_ProvideHttpClientFactory.create(builder.httpModule));

    this.provideHandlerProvider = AvailabilityModule_ProvideHandlerFactory.create(builder.availabilityModule);

    this.provideJobQueueProvider = ScopedProvider.create(HttpModule_ProvideJobQueueFactory.create(builder.httpModule));

    // Must come after the four providers are assigned, since the injector captures those fields'
    // current values.
    this.availabilityPollerMembersInjector =
        AvailabilityPoller_MembersInjector.create(
            provideGsonProvider,
            provideHttpClientProvider,
            provideHandlerProvider,
            provideJobQueueProvider);

    // Unscoped, so the poller is not cached here; getInstance in the poller does the caching.
    this.availabilityPollerProvider = AvailabilityPoller_Factory.create(availabilityPollerMembersInjector);
  }

  @Override
  public AvailabilityPoller getPoller() {
    return availabilityPollerProvider.get();
  }

  public static final class Builder {
    private AvailabilityModule availabilityModule;
    private HttpModule httpModule;

    private Builder() {}

    /**
     * Any module left unset defaults to a new instance, so build() with no setters works.
     */
    public AvailabilityComponent build() {
      if (availabilityModule == null) {
        this.availabilityModule = new AvailabilityModule();
      }
      if (httpModule == null) {
        this.httpModule = new HttpModule();
      }
      return new DaggerAvailabilityComponent(this);
    }

    public Builder availabilityModule(AvailabilityModule availabilityModule) {
      // Null is rejected here instead of being silently replaced by the default in build().
      Objects.requireNonNull(availabilityModule, "availabilityModule");
      this.availabilityModule = availabilityModule;
      return this;
    }

    public Builder httpModule(HttpModule httpModule) {
      Objects.requireNonNull(httpModule, "httpModule");
      this.httpModule = httpModule;
      return this;
    }
  }
}
