/*
 * Turns each video frame from the renderer into a bitmap and shows it on one AgentVideoSurface
 * built at construction. Frame data is copied off the calling thread and drawn on the main thread.
 * The pause flag drops frames until resume, and visibility follows the renderer's properties
 * callback.
 */
package com.salesforce.android.sos.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.salesforce.android.sos.provider.AVRenderer;
import com.salesforce.android.sos.util.Size;
import com.salesforce.android.sos.video.views.AgentVideoSurface;

import java.nio.ByteBuffer;

import javax.inject.Inject;

/**
 * Renders the agent's video: each ARGB frame becomes a bitmap shown by an AgentVideoSurface.
 */
public class RenderManager implements AVRenderer.RenderController {

    private final AgentVideoSurface mSurface;
    /**
     * Bound to the main looper, so posted work touches the surface on the UI thread whichever
     * thread delivers frames.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * While true, incoming frames are recycled unused.
     */
    private boolean mPaused;

    @Inject
    public RenderManager(Context context) {
        mSurface = new AgentVideoSurface(context);
    }

    @Override
    public void onFrame(AVRenderer.Frame frame) {
        final Size size = frame.getSize();
        ByteBuffer buffer = frame.getBuffer();
        // Drops the frame when paused, when either side is zero or less, or when fewer than
        // width*height*4 bytes remain. A 640x480 frame needs 1,228,800 bytes, so the int copy
        // below has enough data.
        if (mPaused || size.getWidth() <= 0 || size.getHeight() <= 0
                || buffer.remaining() < size.getWidth() * size.getHeight() * 4) {
            frame.recycle();
            return;
        }
        final int[] pixels = new int[size.getWidth() * size.getHeight()];
        buffer.asIntBuffer().get(pixels);
        // The pixels are already copied into the array, so the frame is handed back before the
        // bitmap is built.
        frame.recycle();
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = Bitmap.createBitmap(pixels, size.getWidth(), size.getHeight(), Bitmap.Config.ARGB_8888);
                mSurface.showFrame(bitmap);
            }
        });
    }

    @Override
    public void setScaleStyle(int style) {
        mSurface.setScaleStyle(style);
    }

    @Override
    public void onVideoPropertiesChanged(boolean shouldRender) {
        // INVISIBLE hides the video but keeps its space in the layout.
        mSurface.setVisibility(shouldRender ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public View getView() {
        return mSurface;
    }

    @Override
    public void onPause() {
        mPaused = true;
    }

    @Override
    public void onResume() {
        mPaused = false;
    }
}
