/*
 * Forwards the session's stream callbacks to the EventBus: a change in audio presence becomes
 * AudioState, a change in video presence becomes VideoState, and a change in dimensions becomes
 * VideoSize, each carrying the session and stream. AVSessionManager attaches a new one whenever it
 * creates a session.
 */
package com.salesforce.android.sos.av;

import com.salesforce.android.sos.provider.AVSession;
import com.salesforce.android.sos.provider.AVStream;

import de.greenrobot.event.EventBus;

public class AVStreamListener implements AVSession.StreamListener {
    private final EventBus mBus;

    AVStreamListener(EventBus bus) {
        mBus = bus;
    }

    @Override
    public void onStreamHasAudioChanged(final AVSession session, final AVStream stream, final boolean hasAudio) {
        mBus.post(new AVStreamEvent.AudioState(session, stream, hasAudio));
    }

    @Override
    public void onStreamHasVideoChanged(final AVSession session, final AVStream stream, final boolean hasVideo) {
        mBus.post(new AVStreamEvent.VideoState(session, stream, hasVideo));
    }

    @Override
    public void onStreamVideoDimensionsChanged(final AVSession session, final AVStream stream, final int width, final int height) {
        mBus.post(new AVStreamEvent.VideoSize(session, stream, width, height));
    }
}
