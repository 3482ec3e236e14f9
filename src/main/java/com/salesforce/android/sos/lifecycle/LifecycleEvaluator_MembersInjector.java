/*
 * Fills the six @Inject fields of a LifecycleEvaluator from six Providers held since construction.
 * Each injectMembers call asks every Provider for a fresh value, so whether objects are shared
 * depends on the Providers, not on this class. The create method only forwards to the constructor.
 */
package com.salesforce.android.sos.lifecycle;

import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.onboarding.Permissions;
import com.salesforce.android.sos.phone.PhoneState;
import com.salesforce.android.sos.state.BackgroundTracker;

import dagger2.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class LifecycleEvaluator_MembersInjector implements MembersInjector<LifecycleEvaluator> {
  private final Provider<EventBus> mBusProvider;
  private final Provider<BackgroundTracker> mBackgroundTrackerProvider;
  private final Provider<PhoneState> mPhoneStateProvider;
  private final Provider<SosConfiguration> mConfigurationProvider;
  private final Provider<Permissions> mPermissionsProvider;
  private final Provider<MetricWatcher> mMetricWatcherProvider;

  /**
   * These asserts only run when the JVM enables assertions; otherwise a null Provider is stored
   * and fails later, at injectMembers.
   */
  public LifecycleEvaluator_MembersInjector(Provider<EventBus> mBusProvider, Provider<BackgroundTracker> mBackgroundTrackerProvider, Provider<PhoneState> mPhoneStateProvider, Provider<SosConfiguration> mConfigurationProvider, Provider<Permissions> mPermissionsProvider, Provider<MetricWatcher> mMetricWatcherProvider) {  
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
    assert mBackgroundTrackerProvider != null;
    this.mBackgroundTrackerProvider = mBackgroundTrackerProvider;
    assert mPhoneStateProvider != null;
    this.mPhoneStateProvider = mPhoneStateProvider;
    assert mConfigurationProvider != null;
    this.mConfigurationProvider = mConfigurationProvider;
    assert mPermissionsProvider != null;
    this.mPermissionsProvider = mPermissionsProvider;
    assert mMetricWatcherProvider != null;
    this.mMetricWatcherProvider = mMetricWatcherProvider;
  }

  @Override
  public void injectMembers(LifecycleEvaluator instance) {
    // A null target is rejected with a clear message before any Provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // All six fields must be set before the evaluator's methods run: setup() uses mBus, teardown()
    // uses mMetricWatcher, and setInitialMetrics reads mBackgroundTracker, mPhoneState,
    // mConfiguration and mPermissions. Calling injectMembers again replaces every field with new
    // Provider values.
    instance.mBus = mBusProvider.get();
    instance.mBackgroundTracker = mBackgroundTrackerProvider.get();
    instance.mPhoneState = mPhoneStateProvider.get();
    instance.mConfiguration = mConfigurationProvider.get();
    instance.mPermissions = mPermissionsProvider.get();
    instance.mMetricWatcher = mMetricWatcherProvider.get();
  }

  public static MembersInjector<LifecycleEvaluator> create(
      Provider<EventBus> mBusProvider, 
      Provider<BackgroundTracker> mBackgroundTrackerProvider, 
      Provider<PhoneState> mPhoneStateProvider, 
      Provider<SosConfiguration> mConfigurationProvider, 
      Provider<Permissions> mPermissionsProvider, 
      Provider<MetricWatcher> mMetricWatcherProvider) {  
      return new LifecycleEvaluator_MembersInjector(
          mBusProvider, 
          mBackgroundTrackerProvider, 
          mPhoneStateProvider, 
          mConfigurationProvider, 
          mPermissionsProvider, 
          mMetricWatcherProvider);
  }
}
