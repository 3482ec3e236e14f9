/*
 * Adapts an OpenTok PublisherKit to AVPublisher. Most calls are forwarded directly, while
 * listeners, sessions and streams are routed through the provider so they return as the shared
 * cached wrappers.
 */
package com.salesforce.android.sos.provider.opentok;

import com.opentok.android.PublisherKit;
import com.salesforce.android.sos.provider.AVCapturer;
import com.salesforce.android.sos.provider.AVPublisher;
import com.salesforce.android.sos.provider.AVSession;
import com.salesforce.android.sos.provider.AVStream;

class OTPublisher implements AVPublisher {
    private final PublisherKit mPublisherKit;
    private final OTProvider mProvider;
    /**
     * Last name passed to setName; it stays null until then, even if the kit was named some other
     * way.
     */
    private String mName;

    PublisherKit getPublisherKit() {
        return mPublisherKit;
    }

    OTPublisher(PublisherKit publisherKit, OTProvider provider) {
        mPublisherKit = publisherKit;
        mProvider = provider;
    }

    @Override
    public void destroy() {
        mPublisherKit.destroy();
    }

    @Override
    public String getName() {
        return mName;
    }

    @Override
    public void setName(String name) {
        mPublisherKit.setName(name);
        mName = name;
    }

    @Override
    public void setPublisherListener(AVPublisher.PublisherListener publisherListener) {
        // The app listener is swapped for its cached adapter, so setting the same listener again
        // reuses that adapter, and null passes through as null.
        mPublisherKit.setPublisherListener(mProvider.wrapper(publisherListener));
    }

    @Override
    public void setCapturer(AVCapturer capturer) {
        // Only capturers from OTProvider.capturer work here; any other AVCapturer type throws
        // ClassCastException.
        mPublisherKit.setCapturer((OTCapturer) capturer);
    }

    @Override
    public void setPublishAudio(boolean enabled) {
        mPublisherKit.setPublishAudio(enabled);
    }

    @Override
    public void setPublishVideo(boolean enabled) {
        mPublisherKit.setPublishVideo(enabled);
    }

    @Override
    public void setPublisherVideoType(int videoType) {
        // 1 selects the camera, 2 the screen; other values are ignored.
        if (videoType == 1) {
            mPublisherKit.setPublisherVideoType(PublisherKit.PublisherKitVideoType.PublisherKitVideoTypeCamera);

        } else if (videoType == 2) {
            mPublisherKit.setPublisherVideoType(PublisherKit.PublisherKitVideoType.PublisherKitVideoTypeScreen);
        }
    }

    @Override
    public void setAudioFallbackEnabled(boolean enabled) {
        mPublisherKit.setAudioFallbackEnabled(enabled);
    }

    @Override
    public AVSession getSession() {
        // Looked up through the provider, so a null from the kit returns null and a known Session
        // returns its existing wrapper.
        return mProvider.wrapper(mPublisherKit.getSession());
    }

    @Override
    public AVStream getStream() {
        return mProvider.wrapper(mPublisherKit.getStream());
    }
}
