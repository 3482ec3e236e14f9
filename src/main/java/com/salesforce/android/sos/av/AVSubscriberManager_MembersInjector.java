/*
 * Sets the seven injected fields of an AVSubscriberManager, one provider per field, after the
 * factory has constructed it. The AVProvider and renderer passed to the constructor are not
 * touched here.
 */
package com.salesforce.android.sos.av;

import android.content.Context;

import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.lifecycle.Lifecycle;

import dagger2.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class AVSubscriberManager_MembersInjector
    implements MembersInjector<AVSubscriberManager> {
  /**
   * Each provider backs the field whose name matches it without the Provider suffix.
   */
  private final Provider<EventBus> mBusProvider;
  private final Provider<SosConfiguration> mConfigurationProvider;
  private final Provider<Context> mContextProvider;
  private final Provider<Lifecycle> mLifecycleProvider;
  private final Provider<AVAudioLevelListener> mAudioLevelListenerProvider;
  private final Provider<AVSubscriberListener> mSubscriberListenerProvider;
  private final Provider<AVVideoListener> mVideoListenerProvider;

  public AVSubscriberManager_MembersInjector(
      Provider<EventBus> mBusProvider,
      Provider<SosConfiguration> mConfigurationProvider,
      Provider<Context> mContextProvider,
      Provider<Lifecycle> mLifecycleProvider,
      Provider<AVAudioLevelListener> mAudioLevelListenerProvider,
      Provider<AVSubscriberListener> mSubscriberListenerProvider,
      Provider<AVVideoListener> mVideoListenerProvider) {
    this.mBusProvider = mBusProvider;
    this.mConfigurationProvider = mConfigurationProvider;
    this.mContextProvider = mContextProvider;
    this.mLifecycleProvider = mLifecycleProvider;
    this.mAudioLevelListenerProvider = mAudioLevelListenerProvider;
    this.mSubscriberListenerProvider = mSubscriberListenerProvider;
    this.mVideoListenerProvider = mVideoListenerProvider;
  }

  @Override
  public void injectMembers(AVSubscriberManager instance) {
    // A null target fails at once with an explicit message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // These are plain field writes with no calls into the manager, so their order has no effect.
    // The manager first uses mBus in setup, which must therefore come after this method.
    instance.mBus = mBusProvider.get();
    instance.mConfiguration = mConfigurationProvider.get();
    instance.mContext = mContextProvider.get();
    instance.mLifecycle = mLifecycleProvider.get();
    // The three listeners set here are the ones each new subscriber is wired to when the manager
    // handles a received stream. Events from every subscriber therefore flow back through the same
    // listener objects.
    instance.mAudioLevelListener = mAudioLevelListenerProvider.get();
    instance.mSubscriberListener = mSubscriberListenerProvider.get();
    instance.mVideoListener = mVideoListenerProvider.get();
  }

  /**
   * Static helper that wraps the seven providers in a new injector, passing them through in
   * constructor order.
   */
  public static MembersInjector<AVSubscriberManager> create(
      Provider<EventBus> mBusProvider,
      Provider<SosConfiguration> mConfigurationProvider,
      Provider<Context> mContextProvider,
      Provider<Lifecycle> mLifecycleProvider,
      Provider<AVAudioLevelListener> mAudioLevelListenerProvider,
      Provider<AVSubscriberListener> mSubscriberListenerProvider,
      Provider<AVVideoListener> mVideoListenerProvider) {
    return new AVSubscriberManager_MembersInjector(
        mBusProvider,
        mConfigurationProvider,
        mContextProvider,
        mLifecycleProvider,
        mAudioLevelListenerProvider,
        mSubscriberListenerProvider,
        mVideoListenerProvider);
  }
}
