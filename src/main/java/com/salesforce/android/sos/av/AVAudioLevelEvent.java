package com.salesforce.android.sos.av;

import com.salesforce.android.sos.provider.AVSubscriber;

/**
 * <p/>
 * An instance of this class gets set on the event bus when the audio levels from a given subscriber
 * change.
 *
 */
public class AVAudioLevelEvent {
    private final AVSubscriber mSubscriber;
    /**
     * When AVAudioLevelListener posts it, this is the mean of the samples since its previous post.
     */
    private final float mLevel;

    public AVAudioLevelEvent(AVSubscriber subscriber, float level) {
        mSubscriber = subscriber;
        mLevel = level;
    }

    public AVSubscriber getSubscriber() {
        return mSubscriber;
    }

    public float getLevel() {
        return mLevel;
    }
}
