/*
 * Immutable bus events that SignalReceiver posts after parsing agent drawing signals. Each wraps
 * the parsed coordinate or curve unchanged, and subscribers choose a subtype by their handler's
 * parameter type.
 */
package com.salesforce.android.sos.signals;

import com.salesforce.android.sos.drawing.Curve;
import com.salesforce.android.sos.util.Coordinate;

public abstract class SignalEvent {

    /**
     * Posted for AgentMouseDown signals; Draw below is posted for DrawCoordinate signals, although
     * both carry a single Coordinate.
     */
    public static class MouseDown extends SignalEvent {
        private final Coordinate mCoordinate;

        public MouseDown(Coordinate coordinate) {
            mCoordinate = coordinate;
        }

        public Coordinate getCoordinate() {
            return mCoordinate;
        }
    }

    public static class Draw extends SignalEvent {
        private final Coordinate mCoordinate;

        public Draw(Coordinate coordinate) {
            mCoordinate = coordinate;
        }

        public Coordinate getCoordinate() {
            return mCoordinate;
        }
    }

    public static class DrawCurve extends SignalEvent {
        private final Curve mCurve;

        public DrawCurve(Curve curve) {
            mCurve = curve;
        }

        public Curve getCurve() {
            return mCurve;
        }
    }
}
