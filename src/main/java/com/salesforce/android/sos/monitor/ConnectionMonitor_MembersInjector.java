/*
 * Fills the nine injected fields of a ConnectionMonitor from providers held since construction,
 * asking each provider once per injectMembers call. It runs after the constructor, so the
 * monitor's collaborators, including the event bus, the UI-thread handler and the stats plumbing,
 * become usable only once it returns.
 */
package com.salesforce.android.sos.monitor;

import android.content.Context;
import android.os.Handler;

import com.salesforce.android.sos.av.AVPublisherManager;
import com.salesforce.android.sos.lifecycle.Lifecycle;
import com.salesforce.android.sos.provider.AVProvider;

import dagger2.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class ConnectionMonitor_MembersInjector implements MembersInjector<ConnectionMonitor> {
  /**
   * One provider per injected field, named after the field it feeds; mProvider feeds the AV
   * provider field of the same name.
   */
  private final Provider<EventBus> mBusProvider;

  private final Provider<AVPublisherManager> mPublisherManagerProvider;

  private final Provider<AVProvider> mProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<VideoStatsAggregator> mAggregatorProvider;

  private final Provider<Lifecycle> mLifecycleProvider;

  private final Provider<StatsListener> mStatsListenerProvider;

  private final Provider<QosMonitor> mQosMonitorProvider;

  /**
   * Supplies the handler the monitor uses for periodic emission.
   */
  private final Provider<Handler> mHandlerProvider;

  /**
   * Stores the providers without calling them; nothing is resolved until injectMembers runs.
   */
  public ConnectionMonitor_MembersInjector(
      Provider<EventBus> mBusProvider, 
      Provider<AVPublisherManager> mPublisherManagerProvider, 
      Provider<AVProvider> mProvider, 
      Provider<Context> mContextProvider, 
      Provider<VideoStatsAggregator> mAggregatorProvider, 
      Provider<Lifecycle> mLifecycleProvider, 
      Provider<StatsListener> mStatsListenerProvider, 
      Provider<QosMonitor> mQosMonitorProvider, 
      Provider<Handler> mHandlerProvider) {  
    this.mBusProvider = mBusProvider;
    this.mPublisherManagerProvider = mPublisherManagerProvider;
    this.mProvider = mProvider;
    this.mContextProvider = mContextProvider;
    this.mAggregatorProvider = mAggregatorProvider;
    this.mLifecycleProvider = mLifecycleProvider;
    this.mStatsListenerProvider = mStatsListenerProvider;
    this.mQosMonitorProvider = mQosMonitorProvider;
    this.mHandlerProvider = mHandlerProvider;
  }

  @Override
  public void injectMembers(ConnectionMonitor instance) {
    // A null target is rejected with a message before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned one by one in declaration order. If a provider throws, the fields before
    // it stay set and the rest stay null.
    instance.mBus = mBusProvider.get();
    instance.mPublisherManager = mPublisherManagerProvider.get();
    instance.mProvider = mProvider.get();
    instance.mContext = mContextProvider.get();
    instance.mAggregator = mAggregatorProvider.get();
    instance.mLifecycle = mLifecycleProvider.get();
    instance.mStatsListener = mStatsListenerProvider.get();
    instance.mQosMonitor = mQosMonitorProvider.get();
    instance.mHandler = mHandlerProvider.get();
  }

  /**
   * Same as the constructor, exposed as a static method returning the MembersInjector interface.
   */
  public static MembersInjector<ConnectionMonitor> create(
      Provider<EventBus> mBusProvider, 
      Provider<AVPublisherManager> mPublisherManagerProvider, 
      Provider<AVProvider> mProvider, 
      Provider<Context> mContextProvider, 
      Provider<VideoStatsAggregator> mAggregatorProvider, 
      Provider<Lifecycle> mLifecycleProvider, 
      Provider<StatsListener> mStatsListenerProvider, 
      Provider<QosMonitor> mQosMonitorProvider, 
      Provider<Handler> mHandlerProvider) {
      return new ConnectionMonitor_MembersInjector(mBusProvider, mPublisherManagerProvider, mProvider, mContextProvider, mAggregatorProvider, mLifecycleProvider, mStatsListenerProvider, mQosMonitorProvider, mHandlerProvider);
  }
}
