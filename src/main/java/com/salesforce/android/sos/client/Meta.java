/*
 * Maps the console meta to JSON with Gson, which takes the field names and the SerializedName
 * values as keys. Getters and setters cover only some fields, but Gson reads and writes every
 * field through reflection. Nested classes group related values: the viewport, the share type, the
 * feature flag, screen sharing, the annotation drawing, the agent video position and the agent's
 * subscription.
 */
package com.salesforce.android.sos.client;

import com.google.gson.annotations.SerializedName;
import com.salesforce.android.sos.api.SosShareType;
import com.salesforce.android.sos.util.Coordinate;
import com.salesforce.android.sos.util.Size;

/**
 * The console meta shared with the agent: each side patches the fields it owns, unset fields stay
 * null and are left out of the JSON.
 */
public class Meta {

    private String agentName;
    private Boolean agentHold;
    private Boolean deviceHold;
    private Boolean agentPublish;
    private Boolean agentStreamActive;
    private Boolean backgrounded;
    private Viewport viewport;
    private ShareType shareType;
    private FeatureFlag featureFlag;
    private ScreenSharing screenSharing;
    private Annotations annotations;
    private AgentVideo agentVideo;
    private Size agentVideoSize;
    private AgentSubscriptionInfo agentSubscriptionInfo;

    public String getAgentName() {
        return agentName;
    }

    public boolean isAgentHold() {
        // A null flag, meaning no value has been set, reads as not on hold.
        return agentHold != null && agentHold;
    }

    public void setAgentHold(Boolean agentHold) {
        this.agentHold = agentHold;
    }

    public void setDeviceHold(Boolean deviceHold) {
        this.deviceHold = deviceHold;
    }

    public void setAgentPublish(Boolean agentPublish) {
        this.agentPublish = agentPublish;
    }

    /**
     * Null while the agent has not said whether its video stream shows.
     */
    public Boolean isAgentStreamActive() {
        return agentStreamActive;
    }

    public void setBackgrounded(Boolean backgrounded) {
        this.backgrounded = backgrounded;
    }

    public void setViewport(Viewport viewport) {
        this.viewport = viewport;
    }

    public ShareType getShareType() {
        return shareType;
    }

    public void setShareType(ShareType shareType) {
        this.shareType = shareType;
    }

    public void setFeatureFlag(FeatureFlag featureFlag) {
        this.featureFlag = featureFlag;
    }

    public ScreenSharing getScreenSharing() {
        return screenSharing;
    }

    public void setScreenSharing(ScreenSharing screenSharing) {
        this.screenSharing = screenSharing;
    }

    public Annotations getAnnotations() {
        return annotations;
    }

    public void setAnnotations(Annotations annotations) {
        this.annotations = annotations;
    }

    public AgentVideo getAgentVideo() {
        return agentVideo;
    }

    public void setAgentVideo(AgentVideo agentVideo) {
        this.agentVideo = agentVideo;
    }

    public void setAgentVideoSize(Size agentVideoSize) {
        this.agentVideoSize = agentVideoSize;
    }

    public void setAgentSubscriptionInfo(AgentSubscriptionInfo agentSubscriptionInfo) {
        this.agentSubscriptionInfo = agentSubscriptionInfo;
    }

    public static class Viewport {

        public enum Orientation {
            @SerializedName("portrait") PORTRAIT,
            @SerializedName("landscape") LANDSCAPE
        }

        private Orientation orientation;
        private int width;
        private int height;

        /**
         * Width and height are stored as separate ints, so Gson writes them as flat width and
         * height keys beside the orientation.
         */
        public static Viewport create(Orientation orientation, Size size) {
            Viewport viewport = new Viewport();
            viewport.orientation = orientation;
            viewport.width = size.getWidth();
            viewport.height = size.getHeight();
            return viewport;
        }

        public Orientation getOrientation() {
            return orientation;
        }

        public Size getSize() {
            // Builds a new Size from the stored ints on each call.
            return Size.create(width, height);
        }
    }

    public enum ShareType {
        /**
         * The short SerializedName values are the JSON strings written and read for each share
         * type.
         */
        @SerializedName("ss") ScreenSharing,
        @SerializedName("ffc") FrontFacingCamera,
        @SerializedName("bfc") BackFacingCamera;

        public static ShareType fromSosShareType(SosShareType type) {
            switch (type) {
                case FrontFacingCamera:
                    return FrontFacingCamera;
                case BackFacingCamera:
                    return BackFacingCamera;
                // Every other SosShareType maps to ScreenSharing.
                default:
                    return ScreenSharing;
            }
        }
    }

    public static class FeatureFlag {

        public enum UI {
            @SerializedName("camera") Camera,
            @SerializedName("halo") Halo
        }

        /**
         * Gson writes this as camera or halo through the SerializedName values.
         */
        private UI ui;

        public FeatureFlag(UI ui) {
            this.ui = ui;
        }
    }

    public static class ScreenSharing {
        /**
         * Boxed, so an unset value stays null rather than false.
         */
        private Boolean active;

        public void setActive(Boolean active) {
            this.active = active;
        }
    }

    public static class Annotations {
        private Drawing drawing;

        public Drawing getDrawing() {
            return drawing;
        }

        public void setDrawing(Drawing drawing) {
            this.drawing = drawing;
        }

        public static class Drawing {
            /**
             * Boxed, so a drawing can leave its width unset while still carrying a colour.
             */
            private Integer width;
            private Color color;

            public Integer getWidth() {
                return width;
            }

            public void setWidth(Integer width) {
                this.width = width;
            }

            public Color getColor() {
                return color;
            }

            public void setColor(Color color) {
                this.color = color;
            }

            /**
             * Channels as fractions from 0 to 1.
             */
            public static class Color {
                /**
                 * Gson writes these channels under the keys a, r, g and b.
                 */
                private final float a;
                private final float r;
                private final float g;
                private final float b;

                public Color(float a, float r, float g, float b) {
                    this.a = a;
                    this.r = r;
                    this.g = g;
                    this.b = b;
                }
            }
        }
    }

    public static class AgentVideo {
        private Coordinate position;

        public Coordinate getPosition() {
            return position;
        }

        public void setPosition(Coordinate position) {
            this.position = position;
        }
    }

    public static class AgentSubscriptionInfo {
        /**
         * Only the stream id has a getter, but Gson still writes both fields.
         */
        private final String streamId;
        private final String subscriberId;

        public AgentSubscriptionInfo(String streamId, String subscriberId) {
            this.streamId = streamId;
            this.subscriberId = subscriberId;
        }

        public String getStreamId() {
            return streamId;
        }
    }
}
