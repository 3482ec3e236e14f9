package com.salesforce.android.sos.av;

import com.salesforce.android.sos.provider.AVSubscriber;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

public class AVAudioLevelListener implements AVSubscriber.AudioLevelListener {
    private static final int AUDIO_LEVEL_INTERVAL = 250; // How often in milliseconds we post audio level events

    @Inject EventBus mBus;
    private float mCurrAudioLevel = 0;
    private float mNumSamples = 0;
    private long mLastSampleTime = 0;

    @Inject
    AVAudioLevelListener() {
    }

    @Override
    public void onAudioLevelUpdated(AVSubscriber subscriber, float level) {
        // Running mean: an average of 0.4 over 3 samples plus a new level of 0.8 gives
        // (0.4*3+0.8)/4 = 0.5.
        mCurrAudioLevel = (mCurrAudioLevel * mNumSamples + level) / (mNumSamples + 1);
        mNumSamples++;
        long currentTime = System.currentTimeMillis();
        // The first sample posts at once because mLastSampleTime starts at 0. After that, posts
        // come at most once per interval.
        if (currentTime > mLastSampleTime + AUDIO_LEVEL_INTERVAL) {
            // Post the averaged level on the event bus
            mBus.post(new AVAudioLevelEvent(subscriber, mCurrAudioLevel));
            // Reset the values to calculate the overall audio for the next 250ms
            mLastSampleTime = currentTime;
            mNumSamples = 0;
            mCurrAudioLevel = 0;
        }
    }
}
