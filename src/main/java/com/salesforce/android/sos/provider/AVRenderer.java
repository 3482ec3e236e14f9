package com.salesforce.android.sos.provider;

import android.view.View;

import com.salesforce.android.sos.util.Size;

import java.nio.ByteBuffer;

/**
 * Renders a subscribed stream; the drawing is done by a RenderController.
 */
public interface AVRenderer {

    /**
     * Draws the frames given to onFrame into the view from getView. onPause and onResume follow
     * the host.
     */
    interface RenderController {
        void onFrame(Frame frame);

        /**
         * 1 to fill the view, 2 to fit into it.
         */
        void setScaleStyle(int style);

        void onVideoPropertiesChanged(boolean shouldRender);

        View getView();

        void onPause();

        void onResume();
    }

    interface Frame {
        void recycle();

        ByteBuffer getBuffer();

        Size getSize();

        boolean isMirroredX();
    }
}
