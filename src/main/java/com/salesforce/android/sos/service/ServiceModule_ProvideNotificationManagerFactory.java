/*
 * Hands out the NotificationManager by getting a Context from its provider and passing it to
 * ServiceModule.provideNotificationManager, which wraps it with
 * SalesforceNotificationManager.from. The context is fetched again on every get.
 */
package com.salesforce.android.sos.service;

import android.content.Context;

import com.salesforce.android.service.common.utilities.internal.android.notification.NotificationManager;

import dagger2.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

public final class ServiceModule_ProvideNotificationManagerFactory implements Factory<NotificationManager> {
  private final ServiceModule module;

  @SuppressWarnings("NullableProblems")
  private final Provider<Context> contextProvider;

  public ServiceModule_ProvideNotificationManagerFactory(ServiceModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationManager get() {
    // The Context provider is read before the module method runs. A null manager throws
    // NullPointerException with the message shown instead of reaching the injection site.
    return Objects.requireNonNull(
        module.provideNotificationManager(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NotificationManager> create(ServiceModule module, Provider<Context> contextProvider) {
    return new ServiceModule_ProvideNotificationManagerFactory(module, contextProvider);
  }
}
