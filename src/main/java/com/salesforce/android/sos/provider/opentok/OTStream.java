/*
 * Exposes an OpenTok Stream as an AVStream, reading id, name and video size from it on each call
 * rather than caching them.
 */
package com.salesforce.android.sos.provider.opentok;

import com.opentok.android.Stream;
import com.salesforce.android.sos.provider.AVStream;
import com.salesforce.android.sos.util.Size;

import java.util.Objects;

class OTStream implements AVStream {

    private final Stream mStream;

    OTStream(Stream stream) {
        mStream = Objects.requireNonNull(stream, "mStream");
    }

    /**
     * Package-private route back to the raw Stream, for code in this provider that needs the
     * OpenTok object.
     */
    Stream getOpenTokStream() {
        return mStream;
    }

    @Override
    public String getStreamId() {
        return mStream.getStreamId();
    }

    @Override
    public String getName() {
        return mStream.getName();
    }

    @Override
    public Size getVideoSize() {
        return Size.create(mStream.getVideoWidth(), mStream.getVideoHeight());
    }
}
