/*
 * Assigns SoundManager's three injected fields from Dagger providers: the event bus, the sound
 * player and the configuration. Each injectMembers call asks every provider again, so whether
 * instances are shared depends on how those providers are scoped. SoundManager_Factory calls it
 * right after construction, before setup can use the fields.
 */
package com.salesforce.android.sos.sound;

import com.salesforce.android.sos.api.SosConfiguration;

import dagger2.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class SoundManager_MembersInjector implements MembersInjector<SoundManager> {
  private final Provider<EventBus> mBusProvider;
  private final Provider<SoundPlayer> mSoundPlayerProvider;
  private final Provider<SosConfiguration> mConfigurationProvider;

  public SoundManager_MembersInjector(
      Provider<EventBus> mBusProvider,
      Provider<SoundPlayer> mSoundPlayerProvider,
      Provider<SosConfiguration> mConfigurationProvider) {
    this.mBusProvider = mBusProvider;
    this.mSoundPlayerProvider = mSoundPlayerProvider;
    this.mConfigurationProvider = mConfigurationProvider;
  }

  @Override
  public void injectMembers(SoundManager instance) {
    // A null target fails at once, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct assignment needs the fields to be non-private, as they are in SoundManager.
    instance.mBus = mBusProvider.get();
    instance.mSoundPlayer = mSoundPlayerProvider.get();
    instance.mConfiguration = mConfigurationProvider.get();
  }

  public static MembersInjector<SoundManager> create(
      Provider<EventBus> mBusProvider,
      Provider<SoundPlayer> mSoundPlayerProvider,
      Provider<SosConfiguration> mConfigurationProvider) {
    return new SoundManager_MembersInjector(mBusProvider, mSoundPlayerProvider, mConfigurationProvider);
  }
}
