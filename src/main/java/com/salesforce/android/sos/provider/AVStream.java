package com.salesforce.android.sos.provider;

import com.salesforce.android.sos.util.Size;

/**
 * A published stream of a session.
 */
public interface AVStream {

    String getStreamId();

    String getName();

    /**
     * The size can change during the session; StreamListener reports each change.
     */
    Size getVideoSize();
}
