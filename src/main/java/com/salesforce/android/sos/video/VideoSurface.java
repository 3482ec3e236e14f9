package com.salesforce.android.sos.video;

import android.view.View;

import com.salesforce.android.sos.util.Size;

/**
 * A view showing a video, with the size of the frames it shows.
 */
public interface VideoSurface {

    View asView();

    /**
     * Before the first frame this may be 0x0 or null, depending on the implementation.
     */
    Size getSourceFrameSize();
}
