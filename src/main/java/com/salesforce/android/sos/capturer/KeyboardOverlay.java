/*
 * Holds the area where a keyboard image belongs and paints the injected bitmap onto a canvas,
 * scaled to that area. Callers set or clear the area. draw() does nothing unless a bitmap exists
 * and the area has positive height.
 */
package com.salesforce.android.sos.capturer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

/**
 * Draws the keyboard bitmap over a capture once the keyboard dimensions are known.
 */
@Singleton
public class KeyboardOverlay {
    private Rect mDimensions;

    @Inject
    @Named("keyboardBitmap")
    Bitmap mKeyboardBitmap;

    @Inject
    KeyboardOverlay() {}

    public void setKeyboardDimensions(Rect dimensions){
        mDimensions = dimensions;
    }

    public void unsetKeyboardDimensions(){
        mDimensions = null;
    }

    public boolean isKeyboardOverlayReady() {
        // A zero-height rect such as (0, 500, 720, 500) has height 500 - 500 = 0, so it counts as
        // not ready and nothing is drawn.
        return mKeyboardBitmap != null && mDimensions != null && mDimensions.height() > 0;
    }


    void draw(Canvas c) {
        if(mKeyboardBitmap != null && isKeyboardOverlayReady()) {
            // The source rect covers the whole bitmap, so drawBitmap stretches it to fill
            // mDimensions.
            Rect src = new Rect(0, 0, mKeyboardBitmap.getWidth(), mKeyboardBitmap.getHeight());
            c.drawBitmap(mKeyboardBitmap, src, mDimensions, null);
        }
    }
}
