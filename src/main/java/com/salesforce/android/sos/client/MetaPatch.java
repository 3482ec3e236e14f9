/*
 * Builds small patch objects that each change one part of a session Meta: a static factory
 * captures the value, and applyTo later writes it into whichever Meta the caller passes. Patches
 * hold only final fields set at construction. Patches that target a nested section (the
 * annotations drawing, screen sharing, agent video position) create that section when it is
 * missing and then set one field, so other fields of an existing section are left as they were.
 * The other patches replace a top-level Meta value directly.
 */
package com.salesforce.android.sos.client;

import android.graphics.Color;

import com.salesforce.android.sos.api.SosShareType;
import com.salesforce.android.sos.util.Coordinate;
import com.salesforce.android.sos.util.Size;

public abstract class MetaPatch {

    /**
     * Writes the captured value into meta in place; every patch except the no-op one dereferences
     * meta, so callers must pass a non-null Meta.
     */
    public abstract void applyTo(Meta meta);

    public static MetaPatch backgroundStatus(boolean isBackgrounded) {
        return new BackgroundPatch(isBackgrounded);
    }

    public static MetaPatch agentSubscriptionInfo(Meta.AgentSubscriptionInfo info) {
        return new SubscribedToAgentPatch(info);
    }

    /**
     * Takes a boxed Boolean, so a null hold is passed to setDeviceHold unchanged.
     */
    public static MetaPatch deviceHold(Boolean hold){
        return new DeviceHoldPatch(hold);
    }

    /**
     * Also a boxed Boolean; null is forwarded to setAgentHold as is.
     */
    public static MetaPatch agentHold(Boolean hold){
        return new AgentHoldPatch(hold);
    }

    public static MetaPatch viewport(Meta.Viewport viewport) {
        return new ViewportPatch(viewport);
    }

    public static MetaPatch containerCoordinates(Coordinate coordinate) {
        return new ContainerPositionPatch(coordinate);
    }

    public static MetaPatch containerSize(Size size) {
        return new ContainerSizePatch(size);
    }

    public static MetaPatch agentPublish(boolean publish) {
        return new AgentPublishPatch(publish);
    }

    public static MetaPatch screenSharingActive(boolean isActive) {
        return new ScreenSharingActivePatch(isActive);
    }

    /**
     * The SosShareType is converted to its Meta form once, when the patch is built, not each time
     * it is applied.
     */
    public static MetaPatch shareType(SosShareType type) {
        return new ShareTypePatch(Meta.ShareType.fromSosShareType(type));
    }

    /**
     * color is a packed ARGB int as read by android.graphics.Color; width is stored without
     * conversion.
     */
    public static MetaPatch drawing(int color, int width) {
        return new DrawingPatch(color, width);
    }

    public static MetaPatch featureFlag(Meta.FeatureFlag.UI featureFlag) {
        return new FeatureFlagPatch(new Meta.FeatureFlag(featureFlag));
    }

    /**
     * applyTo does nothing, so the Meta passed to it is left untouched.
     */
    public static MetaPatch noOp() {
        return new NoOpPatch();
    }

    private static class NoOpPatch extends MetaPatch {

        @Override
        public void applyTo(Meta meta) {

        }
    }

    private static class FeatureFlagPatch extends MetaPatch {

        private final Meta.FeatureFlag mFeatureFlag;

        public FeatureFlagPatch(Meta.FeatureFlag featureFlag) {
            mFeatureFlag = featureFlag;
        }

        @Override
        public void applyTo(Meta meta) {
            meta.setFeatureFlag(mFeatureFlag);
        }
    }

    private static class DrawingPatch extends MetaPatch {

        private final int mColor;
        private final int mWidth;

        public DrawingPatch(int color, int width) {
            mColor = color;
            mWidth = width;
        }

        @Override
        public void applyTo(Meta meta) {
            // Create the annotations and drawing sections on first use so the patch works on an
            // empty Meta; when they exist they are reused, keeping their other fields.
            if(meta.getAnnotations() == null) {
                meta.setAnnotations(new Meta.Annotations());
            }
            if(meta.getAnnotations().getDrawing() == null) {
                meta.getAnnotations().setDrawing(new Meta.Annotations.Drawing());
            }
            Meta.Annotations.Drawing drawing = meta.getAnnotations().getDrawing();
            drawing.setWidth(mWidth);
            // Each channel is scaled to 0..1: for 0x80FF0000 this gives alpha 128/255 ≈ 0.502, red
            // 1.0, green 0.0, blue 0.0, passed in alpha, red, green, blue order.
            drawing.setColor(new Meta.Annotations.Drawing.Color(
                    Color.alpha(mColor) / 255f,
                    Color.red(mColor) / 255f,
                    Color.green(mColor) / 255f,
                    Color.blue(mColor) / 255f
            ));
        }
    }

    /**
     * Unlike the other patch classes this one is public, so callers can build it directly from a
     * Meta.ShareType.
     */
    public static class ShareTypePatch extends MetaPatch {

        private final Meta.ShareType mShareType;

        public ShareTypePatch(Meta.ShareType shareType) {
            mShareType = shareType;
        }

        @Override
        public void applyTo(Meta meta) {
            meta.setShareType(mShareType);
        }
    }

    private static class ScreenSharingActivePatch extends MetaPatch {

        private final boolean mActive;

        private ScreenSharingActivePatch(boolean active) {
            mActive = active;
        }

        @Override
        public void applyTo(Meta meta) {
            // Create the screen sharing section only when missing, so an existing section keeps
            // its other fields.
            if(meta.getScreenSharing() == null) {
                meta.setScreenSharing(new Meta.ScreenSharing());
            }
            meta.getScreenSharing().setActive(mActive);
        }
    }

    private static class AgentPublishPatch extends MetaPatch {

        private final boolean mEnabled;

        private AgentPublishPatch(boolean enabled) {
            mEnabled = enabled;
        }

        @Override
        public void applyTo(Meta meta) {
            meta.setAgentPublish(mEnabled);
        }
    }

    private static class ContainerSizePatch extends MetaPatch {

        private final Size mSize;

        private ContainerSizePatch(Size size) {
            mSize = size;
        }

        @Override
        public void applyTo(Meta meta) {
            // Writes through the top-level setAgentVideoSize, whereas the position patch writes
            // inside the AgentVideo section.
            meta.setAgentVideoSize(mSize);
        }
    }

    private static class ContainerPositionPatch extends MetaPatch {

        private final Coordinate mPosition;

        private ContainerPositionPatch(Coordinate position) {
            mPosition = position;
        }

        @Override
        public void applyTo(Meta meta) {
            // Create the AgentVideo section when missing so the position can always be stored.
            if(meta.getAgentVideo() == null) {
                meta.setAgentVideo(new Meta.AgentVideo());
            }
            meta.getAgentVideo().setPosition(mPosition);
        }
    }

    private static class ViewportPatch extends MetaPatch {

        private final Meta.Viewport mViewport;

        private ViewportPatch(Meta.Viewport viewport) {
            mViewport = viewport;
        }

        @Override
        public void applyTo(Meta meta) {
            meta.setViewport(mViewport);
        }
    }

    private static class BackgroundPatch extends MetaPatch {

        private final boolean mBackgrounded;

        private BackgroundPatch(boolean isBackgrounded) {
            mBackgrounded = isBackgrounded;
        }

        @Override
        public void applyTo(Meta meta) {
            meta.setBackgrounded(mBackgrounded);
        }
    }

    private static class AgentHoldPatch extends MetaPatch {

        private final Boolean mAgentHold;

        private AgentHoldPatch(Boolean agentHold) {
            mAgentHold = agentHold;
        }

        @Override
        public void applyTo(Meta meta) {
            meta.setAgentHold(mAgentHold);
        }
    }

    private static class DeviceHoldPatch extends MetaPatch {

        private final Boolean mDeviceHold;

        private DeviceHoldPatch(Boolean deviceHold) {
            mDeviceHold = deviceHold;
        }

        @Override
        public void applyTo(Meta meta) {
            meta.setDeviceHold(mDeviceHold);
        }
    }

    private static class SubscribedToAgentPatch extends MetaPatch {

        private final Meta.AgentSubscriptionInfo mSubscriptionInfo;

        private SubscribedToAgentPatch(Meta.AgentSubscriptionInfo subscriptionInfo) {
            mSubscriptionInfo = subscriptionInfo;
        }

        @Override
        public void applyTo(Meta meta) {
            meta.setAgentSubscriptionInfo(mSubscriptionInfo);
        }
    }
}
