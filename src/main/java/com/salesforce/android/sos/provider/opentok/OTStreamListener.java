/*
 * Translates OpenTok stream property changes into calls on the app's AVSession.StreamListener.
 * Audio on/off changes, video on/off changes and new video dimensions are forwarded, with session
 * and stream wrapped by the OTProvider. Video type change is the one OpenTok callback here with no
 * counterpart on the app listener.
 */
package com.salesforce.android.sos.provider.opentok;

import com.opentok.android.Session;
import com.opentok.android.Stream;
import com.salesforce.android.sos.provider.AVSession;

import java.util.Objects;

class OTStreamListener implements Session.StreamPropertiesListener {

    private final AVSession.StreamListener mListener;
    private final OTProvider mProvider;

    OTStreamListener(AVSession.StreamListener listener, OTProvider provider) {
        mListener = Objects.requireNonNull(listener, "mListener");
        mProvider = Objects.requireNonNull(provider, "mProvider");
    }

    @Override
    public void onStreamHasAudioChanged(Session session, Stream stream, boolean hasAudio) {
        mListener.onStreamHasAudioChanged(mProvider.wrapper(session), mProvider.wrapper(stream),
                hasAudio);
    }

    @Override
    public void onStreamHasVideoChanged(Session session, Stream stream, boolean hasVideo) {
        mListener.onStreamHasVideoChanged(mProvider.wrapper(session), mProvider.wrapper(stream),
                hasVideo);
    }

    @Override
    public void onStreamVideoTypeChanged(Session session, Stream stream,
                                         Stream.StreamVideoType streamVideoType) {
        // Not forwarded.
    }

    @Override
    public void onStreamVideoDimensionsChanged(Session session, Stream stream, int width, int
            height) {
        // Width and height are passed as two separate ints rather than a Size, carrying the new
        // values OpenTok reported for that stream.
        mListener.onStreamVideoDimensionsChanged(mProvider.wrapper(session),
                mProvider.wrapper(stream),
                width, height);
    }
}
