/*
 * ImageView that shows each agent frame it is given and records that frame's size, so callers can
 * read the source frame size through VideoSurface.
 */
package com.salesforce.android.sos.video.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.salesforce.android.sos.util.Size;
import com.salesforce.android.sos.video.VideoSurface;

/**
 * Shows the agent's video frames.
 */
public class AgentVideoSurface extends ImageView implements VideoSurface {

    /**
     * Reports 0x0 until the first showFrame call, and is never null.
     */
    private Size mSourceFrameSize = Size.create(0, 0);

    public AgentVideoSurface(Context context) {
        super(context);
        setScaleType(ScaleType.CENTER_CROP);
    }

    public void showFrame(Bitmap frame) {
        // The size is taken from each bitmap, so it follows any change in frame size from one
        // frame to the next.
        mSourceFrameSize = Size.create(frame.getWidth(), frame.getHeight());
        setImageBitmap(frame);
    }

    /**
     * 1 fills the view, 2 fits the frame into it.
     */
    public void setScaleStyle(int style) {
        // Any value other than 2, including 1, falls back to center crop.
        setScaleType(style == 2 ? ScaleType.FIT_CENTER : ScaleType.CENTER_CROP);
    }

    @Override
    public View asView() {
        return this;
    }

    @Override
    public Size getSourceFrameSize() {
        return mSourceFrameSize;
    }
}
