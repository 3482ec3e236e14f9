/*
 * Dagger factory that delegates to SoundModule.provideMediaPlayer and rejects a null result with a
 * NullPointerException. It keeps no cache of its own, and since that method constructs a player,
 * each get call yields a new MediaPlayer.
 */
package com.salesforce.android.sos.sound;

import android.media.MediaPlayer;

import dagger2.internal.Factory;

import java.util.Objects;

public final class SoundModule_ProvideMediaPlayerFactory implements Factory<MediaPlayer> {
  private final SoundModule module;

  public SoundModule_ProvideMediaPlayerFactory(SoundModule module) {
    this.module = module;
  }

  @Override
  public MediaPlayer get() {
    return Objects.requireNonNull(module.provideMediaPlayer(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MediaPlayer> create(SoundModule module) {
    return new SoundModule_ProvideMediaPlayerFactory(module);
  }
}
