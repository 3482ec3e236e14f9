/*
 * Plays sounds through one injected MediaPlayer, using either a configured raw resource or a
 * configured URI as the data source. Call setup first to reset the player, then play. The first
 * play registers this object as the completion listener, and onCompletion resets the player so the
 * next play can set a new data source. teardown releases the player, after which MediaPlayer calls
 * on it are no longer valid.
 */
package com.salesforce.android.sos.sound;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.net.Uri;

import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;
import com.salesforce.android.sos.api.SosConfiguration;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Handles sound playback.
 */
@Singleton
public class SoundPlayer implements MediaPlayer.OnCompletionListener {

    private static final ServiceLogger log = ServiceLogging.getLogger(SoundPlayer.class);

    @Inject Context mContext;
    @Inject SosConfiguration mConfiguration;

    @Inject MediaPlayer mMediaPlayer;
    /**
     * Makes setOnCompletionListener run on the first play only, not on every call.
     */
    private boolean mIsListenerRegistered = false;

    @Inject
    SoundPlayer() {
        // default constructor for dagger injection.
    }

    /**
     * Plays the specified sound by name.
     *
     * @param sound sound to play
     */
    public void play(Sound sound) {
        if (!mIsListenerRegistered) {
            mMediaPlayer.setOnCompletionListener(this);
            mIsListenerRegistered = true;

        }

        switch (sound) {
            case Connected: {
                Uri customSoundUri = mConfiguration.getAgentJoinSoundUri();
                // This value decides the source below: -1 plays the URI, and any other id is
                // opened as a raw resource.
                int customSoundId = mConfiguration.getAgentJoinSoundResourceId();
                play(customSoundUri, customSoundId);
                break;
            }
        }
    }

    public boolean isPlaying() {
        return mMediaPlayer.isPlaying();
    }

    public void setup() {
        mMediaPlayer.reset();
    }

    public void teardown() {
        mMediaPlayer.release();
    }

    private void play(Uri soundUri, int soundResourceId) {
        try {
            // A raw resource is stored inside the package file, so its descriptor is passed
            // together with its start offset and length.
            if (soundResourceId == -1) {
                mMediaPlayer.setDataSource(mContext, soundUri);
            } else {
                AssetFileDescriptor afd = mContext.getResources().openRawResourceFd(soundResourceId);
                mMediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                afd.close();
            }
        } catch (IOException e) {
            log.error("Unable to locate sound file by URI: {}", soundUri);
            return;
        } catch (Resources.NotFoundException e) {
            log.error("Unable to locate sound file by Resource ID: {}", soundResourceId);
            return;
        } catch (IllegalStateException e) {
            // setDataSource throws this when the player is not idle, for example while an earlier
            // sound is playing or before it has been reset, and the request is dropped.
            log.warn("IllegalStateException configuring media player. Attempted to play while MediaPlayer in use.");
            return;
        }

        // prepare is synchronous, so play blocks until the source is ready. Looping is turned off
        // so that playback ends and the completion callback fires.
        try {
            mMediaPlayer.prepare();
            mMediaPlayer.setLooping(false);
            mMediaPlayer.start();
        } catch (IOException e) {
            log.error("Unable to play sound. {}", e.getMessage());
        } catch (IllegalStateException e) {
            log.warn("IllegalStateException preparing/starting MediaPlayer. Attempted to play while MediaPlayer in use");
        }
    }

    /**
     * Resetting returns the player to idle, which setDataSource needs on the next play.
     */
    @Override
    public void onCompletion(MediaPlayer mp) {
        // Return to the idle state
        mp.reset();
    }

    /**
     * Connected is the only sound, and play maps it to the agent-join URI and resource id from the
     * configuration.
     */
    public enum Sound {
        Connected,
    }

}
