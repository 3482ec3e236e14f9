/*
 * Fills the four injected fields of an AgentController from providers, calling each provider's
 * get() once per injectMembers call: bus, agent, activity source, then scale manager. Instances
 * are built with create or the constructor and hold the providers, so one injector can serve
 * repeated injections.
 */
package com.salesforce.android.sos.ui.nonblocking;

import com.salesforce.android.sos.screen.ScaleManager;
import com.salesforce.android.sos.tracker.ActivitySource;
import com.salesforce.android.sos.ui.nonblocking.views.Agent;

import dagger2.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class AgentController_MembersInjector implements MembersInjector<AgentController> {
  private final Provider<EventBus> mUxBusProvider;
  private final Provider<Agent> mAgentProvider;
  private final Provider<ActivitySource> mActivitySourceProvider;
  private final Provider<ScaleManager> mScaleManagerProvider;

  public AgentController_MembersInjector(
      Provider<EventBus> mUxBusProvider,
      Provider<Agent> mAgentProvider,
      Provider<ActivitySource> mActivitySourceProvider,
      Provider<ScaleManager> mScaleManagerProvider) {  
    this.mUxBusProvider = mUxBusProvider;
    this.mAgentProvider = mAgentProvider;
    this.mActivitySourceProvider = mActivitySourceProvider;
    this.mScaleManagerProvider = mScaleManagerProvider;
  }

  @Override
  public void injectMembers(AgentController instance) {  
    // A null instance fails before any provider is called, so no provider work is wasted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The target fields are package-private, so this class must stay in the same package as
    // AgentController.
    instance.mUxBus = mUxBusProvider.get();
    instance.mAgent = mAgentProvider.get();
    instance.mActivitySource = mActivitySourceProvider.get();
    instance.mScaleManager = mScaleManagerProvider.get();
  }

  public static MembersInjector<AgentController> create(
      Provider<EventBus> mUxBusProvider,
      Provider<Agent> mAgentProvider,
      Provider<ActivitySource> mActivitySourceProvider,
      Provider<ScaleManager> mScaleManagerProvider) {  
      return new AgentController_MembersInjector(
          mUxBusProvider, mAgentProvider, mActivitySourceProvider, mScaleManagerProvider);
  }
}
