/*
 * Adapts OpenTok publisher callbacks to the app's AVPublisher.PublisherListener, so code above the
 * provider layer never handles OpenTok publisher or stream objects. Each callback passes the
 * PublisherKit and the Stream through the OTProvider's wrapper methods and forwards the results.
 */
package com.salesforce.android.sos.provider.opentok;

import com.opentok.android.OpentokError;
import com.opentok.android.PublisherKit;
import com.opentok.android.Stream;
import com.salesforce.android.sos.provider.AVPublisher;

import java.util.Objects;

class OTPublisherListener implements PublisherKit.PublisherListener {

    private final AVPublisher.PublisherListener mListener;
    private final OTProvider mProvider;

    /**
     * Both arguments are required. A null one throws NullPointerException here rather than later,
     * on the first callback.
     */
    OTPublisherListener(AVPublisher.PublisherListener listener,
                        OTProvider provider) {
        mListener = Objects.requireNonNull(listener, "mListener");
        mProvider = Objects.requireNonNull(provider, "mProvider");
    }

    @Override
    public void onStreamCreated(PublisherKit publisherKit, Stream stream) {
        mListener.onStreamCreated(mProvider.wrapper(publisherKit), mProvider.wrapper(stream));
    }

    @Override
    public void onStreamDestroyed(PublisherKit publisherKit, Stream stream) {
        mListener.onStreamDestroyed(mProvider.wrapper(publisherKit), mProvider.wrapper(stream));
    }

    @Override
    public void onError(PublisherKit publisherKit, OpentokError opentokError) {
        // The OpentokError is forwarded as is. Only the publisher is wrapped.
        mListener.onError(mProvider.wrapper(publisherKit), opentokError);
    }
}
