/*
 * Bridges OpenTok's renderer callbacks to a RenderController, which draws frames and supplies the
 * View. Each incoming frame is wrapped in an OTFrame, so the controller works only with
 * AVRenderer.Frame. Scale-style strings from OpenTok become the integer codes the controller uses,
 * and the two static helpers convert between those codes and OpenTok's style names.
 */
package com.salesforce.android.sos.provider.opentok;

import android.view.View;

import com.opentok.android.BaseVideoRenderer;
import com.salesforce.android.sos.provider.AVRenderer;
import com.salesforce.android.sos.util.Size;

import java.nio.ByteBuffer;
import java.util.Objects;

class OTRenderer extends BaseVideoRenderer implements AVRenderer {

    private final RenderController mAVRenderController;

    OTRenderer(RenderController renderController) {
        mAVRenderController = Objects.requireNonNull(renderController, "mAVRenderController");
    }

    @Override
    public void onFrame(BaseVideoRenderer.Frame frame) {
        mAVRenderController.onFrame(new OTFrame(frame));
    }

    @Override
    public void setStyle(String key, String value) {
        // The key is ignored, so every style call is read as a scale style. The value must be
        // non-null, because switching on a null String throws NullPointerException.
        mAVRenderController.setScaleStyle(fromOpenTokVideoScaleStyle(value));
    }

    @Override
    public void onVideoPropertiesChanged(boolean shouldRender) {
        mAVRenderController.onVideoPropertiesChanged(shouldRender);
    }

    @Override
    public View getView() {
        return mAVRenderController.getView();
    }

    @Override
    public void onPause() {
        mAVRenderController.onPause();
    }

    @Override
    public void onResume() {
        mAVRenderController.onResume();
    }

    // Scale style 2 is fit, anything else is treated as fill (1).
    public static int fromOpenTokVideoScaleStyle(String style) {
        switch (style) {
            case "STYLE_VIDEO_FILL": return 1;
            case "STYLE_VIDEO_FIT": return 2;
        }

        // Example: "STYLE_VIDEO_FIT" gives 2, and toOpenTokVideoScaleStyle(2) maps it back to the
        // same name. An unknown name gives 1, which maps back to "STYLE_VIDEO_FILL".
        return 1;
    }

    public static String toOpenTokVideoScaleStyle(int style) {
        switch (style) {
            case 2: return "STYLE_VIDEO_FIT";
            default: return "STYLE_VIDEO_FILL";
        }
    }

    /**
     * Thin view over an OpenTok frame. recycle passes straight through, and getSize builds a new
     * Size from the frame's width and height on every call.
     */
    public static class OTFrame implements AVRenderer.Frame {

        private final BaseVideoRenderer.Frame mFrame;

        OTFrame(BaseVideoRenderer.Frame frame) {
            mFrame = Objects.requireNonNull(frame, "mFrame");
        }

        @Override
        public void recycle() {
            mFrame.recycle();
        }

        @Override
        public ByteBuffer getBuffer() {
            return mFrame.getBuffer();
        }

        @Override
        public Size getSize() {
            return Size.create(mFrame.getWidth(), mFrame.getHeight());
        }

        @Override
        public boolean isMirroredX() {
            return mFrame.isMirroredX();
        }

    }

}
