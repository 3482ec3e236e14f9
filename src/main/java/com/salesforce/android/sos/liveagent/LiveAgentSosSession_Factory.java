/*
 * Supplies LiveAgentSosSession objects to dependency injection. Each get call takes a fresh value
 * from all eight constructor providers and passes them to the constructor. It then runs member
 * injection on the new object before returning it. The static create method builds the factory
 * from the same nine arguments. The factory caches no session and holds only providers, so whether
 * two get calls share collaborators depends on what those providers return.
 */
package com.salesforce.android.sos.liveagent;

import com.salesforce.android.service.common.liveagentclient.LiveAgentClient;
import com.salesforce.android.service.common.liveagentclient.LiveAgentSession;
import com.salesforce.android.service.common.liveagentclient.integrity.LiveAgentQueue;
import com.salesforce.android.service.common.liveagentclient.interceptor.AffinityTokenInterceptor;
import com.salesforce.android.sos.api.SosOptions;
import com.salesforce.android.sos.client.VersionInformation;
import com.salesforce.android.sos.liveagent.request.SosRequestFactory;

import dagger2.MembersInjector;
import dagger2.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class LiveAgentSosSession_Factory implements Factory<LiveAgentSosSession> {
  /**
   * Fills the injectable members of a session after the constructor has run; get relies on it to
   * finish each instance.
   */
  private final MembersInjector<LiveAgentSosSession> membersInjector;

  private final Provider<SosOptions> sosOptionsProvider;

  private final Provider<VersionInformation> versionInformationProvider;

  private final Provider<LiveAgentClient.Builder> liveAgentClientBuilderProvider;

  private final Provider<LiveAgentSession.Builder> liveAgentSessionBuilderProvider;

  private final Provider<LiveAgentQueue.Builder> liveAgentQueueBuilderProvider;

  private final Provider<AffinityTokenInterceptor> affinityTokenInterceptorProvider;

  private final Provider<SosRequestFactory> sosRequestFactoryProvider;

  private final Provider<EventBus> busProvider;

  /**
   * Only stores the providers; none is called here, so nothing is resolved until get runs.
   */
  public LiveAgentSosSession_Factory(
      MembersInjector<LiveAgentSosSession> membersInjector,
      Provider<SosOptions> sosOptionsProvider,
      Provider<VersionInformation> versionInformationProvider,
      Provider<LiveAgentClient.Builder> liveAgentClientBuilderProvider,
      Provider<LiveAgentSession.Builder> liveAgentSessionBuilderProvider,
      Provider<LiveAgentQueue.Builder> liveAgentQueueBuilderProvider,
      Provider<AffinityTokenInterceptor> affinityTokenInterceptorProvider,
      Provider<SosRequestFactory> sosRequestFactoryProvider,
      Provider<EventBus> busProvider) {
    this.membersInjector = membersInjector;
    this.sosOptionsProvider = sosOptionsProvider;
    this.versionInformationProvider = versionInformationProvider;
    this.liveAgentClientBuilderProvider = liveAgentClientBuilderProvider;
    this.liveAgentSessionBuilderProvider = liveAgentSessionBuilderProvider;
    this.liveAgentQueueBuilderProvider = liveAgentQueueBuilderProvider;
    this.affinityTokenInterceptorProvider = affinityTokenInterceptorProvider;
    this.sosRequestFactoryProvider = sosRequestFactoryProvider;
    this.busProvider = busProvider;
  }

  @Override
  public LiveAgentSosSession get() {
    // Java evaluates arguments left to right, so the providers are called in this order, once each
    // per get call.
    LiveAgentSosSession instance =
        new LiveAgentSosSession(
            sosOptionsProvider.get(),
            versionInformationProvider.get(),
            liveAgentClientBuilderProvider.get(),
            liveAgentSessionBuilderProvider.get(),
            liveAgentQueueBuilderProvider.get(),
            affinityTokenInterceptorProvider.get(),
            sosRequestFactoryProvider.get(),
            busProvider.get());
    // Member injection runs after construction, so injected members are set on an object whose
    // constructor has already run; any value the constructor gave such a member is overwritten.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point with the same parameter order as the constructor; it adds no checks or
   * caching.
   */
  public static Factory<LiveAgentSosSession> create(
      MembersInjector<LiveAgentSosSession> membersInjector,
      Provider<SosOptions> sosOptionsProvider,
      Provider<VersionInformation> versionInformationProvider,
      Provider<LiveAgentClient.Builder> liveAgentClientBuilderProvider,
      Provider<LiveAgentSession.Builder> liveAgentSessionBuilderProvider,
      Provider<LiveAgentQueue.Builder> liveAgentQueueBuilderProvider,
      Provider<AffinityTokenInterceptor> affinityTokenInterceptorProvider,
      Provider<SosRequestFactory> sosRequestFactoryProvider,
      Provider<EventBus> busProvider) {
    return new LiveAgentSosSession_Factory(
        membersInjector,
        sosOptionsProvider,
        versionInformationProvider,
        liveAgentClientBuilderProvider,
        liveAgentSessionBuilderProvider,
        liveAgentQueueBuilderProvider,
        affinityTokenInterceptorProvider,
        sosRequestFactoryProvider,
        busProvider);
  }
}
