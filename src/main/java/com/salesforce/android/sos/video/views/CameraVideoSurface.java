/*
 * TextureView that registers itself as its own SurfaceTextureListener and forwards surface
 * availability and destruction to a single Listener. The frame size it reports comes from outside
 * through setSourceFrameSize, which also asks for a new layout. Until that is called,
 * getSourceFrameSize returns null.
 */
package com.salesforce.android.sos.video.views;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.TextureView;
import android.view.View;

import com.salesforce.android.sos.util.Size;
import com.salesforce.android.sos.video.VideoSurface;

/**
 * Shows the camera preview; tells its listener when the surface can take the preview and when
 * it goes away.
 */
public class CameraVideoSurface extends TextureView implements VideoSurface, TextureView.SurfaceTextureListener {

    public interface Listener {
        void onCameraSurfaceReady(SurfaceTexture texture);

        void onCameraSurfaceStopped();
    }

    private Listener mListener;
    private Size mSourceFrameSize;

    public CameraVideoSurface(Context context) {
        super(context);
        setSurfaceTextureListener(this);
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    public void setSourceFrameSize(Size size) {
        mSourceFrameSize = size;
        // Asks for a new measure and layout pass after the frame size changes.
        requestLayout();
    }

    @Override
    public Size getSourceFrameSize() {
        return mSourceFrameSize;
    }

    @Override
    public View asView() {
        return this;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // With no listener set, the available texture is not passed on; a listener set later hears
        // nothing until the texture is created again.
        if (mListener != null) {
            mListener.onCameraSurfaceReady(surface);
        }
    }

    /**
     * Size changes are not forwarded to the listener.
     */
    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        if (mListener != null) {
            mListener.onCameraSurfaceStopped();
        }
        // Returning true lets TextureView release the texture after this call, so the listener
        // must stop using it inside onCameraSurfaceStopped.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
