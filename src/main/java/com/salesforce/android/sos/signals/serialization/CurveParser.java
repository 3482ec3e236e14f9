package com.salesforce.android.sos.signals.serialization;

import com.salesforce.android.sos.drawing.Curve;

/**
 * A curve as JSON: its start point "s" and its segments "l", each with control points "a", "b"
 * and end point "p" ({"x": 1.5, "y": 2.0}).
 */
public class CurveParser extends JsonSignalParser {

    public CurveParser() {
        // JSON objects are read into, and written from, Curve instances.
        super(Curve.class);
    }
}
