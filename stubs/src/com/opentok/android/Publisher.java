// Stand-in for OpenTok's Publisher.
package com.opentok.android;

import android.content.Context;

public class Publisher extends PublisherKit {

    /**
     * Captures no camera by itself, unlike the real Publisher.
     */
    public Publisher(Context context, String name) {
        super(context, name);
    }
}
