/*
 * Wraps a TextureView that registers itself as its own surface texture listener. It turns the
 * texture becoming available or being destroyed into start and stop calls on one optional
 * PreviewListener, and ignores size changes and frame updates.
 */
package com.salesforce.android.sos.camera;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.TextureView;

/**
 * Preview surface for displaying the camera capture preview frames.
 */
public class PreviewSurface extends TextureView implements TextureView.SurfaceTextureListener {

    private PreviewListener mPreviewListener;

    public void setPreviewListener(PreviewListener previewListener) {
        mPreviewListener = previewListener;
    }

    public interface PreviewListener {
        void onPreviewStarted(SurfaceTexture texture);
        void onPreviewStopped();
    }

    public PreviewSurface(Context context) {
        super(context);
        // Until setPreviewListener is called, the null checks below silently drop these callbacks.
        setSurfaceTextureListener(this);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        if (mPreviewListener != null) {
            mPreviewListener.onPreviewStarted(surface);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        // intentionally empty
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        if (mPreviewListener != null) {
            mPreviewListener.onPreviewStopped();
        }

        // Returning true lets TextureView release the surface texture after this callback, so the
        // listener must stop using the texture it was given in onPreviewStarted.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
        // intentionally empty
    }

}
