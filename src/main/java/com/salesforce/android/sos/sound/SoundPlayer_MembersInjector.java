/*
 * Assigns SoundPlayer's three injected fields, the Android context, the configuration and the
 * MediaPlayer, from Dagger providers. Every injectMembers call asks each provider again, so
 * sharing of the MediaPlayer depends on how its provider is scoped. SoundPlayer_Factory calls it
 * right after construction, before setup or play can touch the player.
 */
package com.salesforce.android.sos.sound;

import android.content.Context;
import android.media.MediaPlayer;

import com.salesforce.android.sos.api.SosConfiguration;

import dagger2.MembersInjector;

import javax.inject.Provider;

public final class SoundPlayer_MembersInjector implements MembersInjector<SoundPlayer> {
  private final Provider<Context> mContextProvider;
  private final Provider<SosConfiguration> mConfigurationProvider;
  private final Provider<MediaPlayer> mMediaPlayerProvider;

  public SoundPlayer_MembersInjector(
      Provider<Context> mContextProvider,
      Provider<SosConfiguration> mConfigurationProvider,
      Provider<MediaPlayer> mMediaPlayerProvider) {
    this.mContextProvider = mContextProvider;
    this.mConfigurationProvider = mConfigurationProvider;
    this.mMediaPlayerProvider = mMediaPlayerProvider;
  }

  @Override
  public void injectMembers(SoundPlayer instance) {
    // A null target fails at once, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mContext = mContextProvider.get();
    instance.mConfiguration = mConfigurationProvider.get();
    // Direct assignment relies on SoundPlayer keeping these fields non-private.
    instance.mMediaPlayer = mMediaPlayerProvider.get();
  }

  public static MembersInjector<SoundPlayer> create(
      Provider<Context> mContextProvider,
      Provider<SosConfiguration> mConfigurationProvider,
      Provider<MediaPlayer> mMediaPlayerProvider) {
    return new SoundPlayer_MembersInjector(mContextProvider, mConfigurationProvider, mMediaPlayerProvider);
  }
}
