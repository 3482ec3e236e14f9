// Stand-in for OpenTok's Subscriber.
package com.opentok.android;

import android.content.Context;

public class Subscriber extends SubscriberKit {

    /**
     * Sets no default renderer, unlike the real Subscriber, which draws the video itself.
     */
    public Subscriber(Context context, Stream stream) {
        super(context, stream);
    }
}
