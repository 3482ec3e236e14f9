/*
 * Groups the immutable payloads passed over the bus; Lombok's @Data gives each a constructor for
 * its final fields plus getters, equals, hashCode and toString. WindowSizeChanged carries device
 * pixels, ScaledWindowSizeChanged the agent-unit values ScaleManager posts in reply, and
 * OrientationChange the orientation OrientationReceiver reports.
 */
package com.salesforce.android.sos.screen;

import com.salesforce.android.sos.client.Meta;
import com.salesforce.android.sos.util.Scale;
import com.salesforce.android.sos.util.Size;

import lombok.Data;

public abstract class ScreenEvent {
    @Data public static class WindowSizeChanged {
        private final Size mWindowSize;
        private final int mTopOffset;
        private final int mLeftOffset;
    }

    @Data public static class ScaledWindowSizeChanged {
        private final Scale mScale;
        private final Size mScaledWindowSize;
        private final int mScaledTopOffset;
        private final int mScaledLeftOffset;
    }

    @Data public static class OrientationChange {
        private final Meta.Viewport.Orientation mOrientation;
    }
}
