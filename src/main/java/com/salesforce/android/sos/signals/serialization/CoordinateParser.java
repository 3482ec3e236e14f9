package com.salesforce.android.sos.signals.serialization;

import com.salesforce.android.sos.util.Coordinate;

/**
 * A point as JSON: {"x": 10, "y": 20}.
 */
public class CoordinateParser extends JsonSignalParser {

    public CoordinateParser() {
        // JSON objects are read into, and written from, Coordinate instances.
        super(Coordinate.class);
    }
}
