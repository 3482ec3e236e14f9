/*
 * Supplies a MediaPlayer to Dagger, and the @Singleton scope marks it as one shared instance per
 * component.
 */
package com.salesforce.android.sos.sound;

import android.media.MediaPlayer;

import dagger2.Provides;

import javax.inject.Singleton;

@dagger2.Module
public class SoundModule {

    @Provides
    @Singleton
    MediaPlayer provideMediaPlayer() {
        return new MediaPlayer();
    }
}
