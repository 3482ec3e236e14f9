package com.salesforce.android.sos.capturer;

import com.salesforce.android.sos.util.Orientation;
import com.salesforce.android.sos.util.Size;

import lombok.Data;

/**
 * Contains captured data together with its format, dimensions and orientation shift.
 */
@Data
public class CaptureData<T> {
    private T mData;
    private VideoFormat mFormat;
    private Size mDimensions;
    private Orientation mOrientationShift;

    /**
     * Creates capture data with an identity ({@link Orientation#NORTH}) orientation shift.
     */
    public CaptureData(T data,
                       VideoFormat format,
                       Size dimensions) {
        // Delegates with NORTH so that callers with no rotation get an identity shift rather than
        // a null one.
        this(data, format, dimensions, Orientation.NORTH);
    }
    /**
     * Stores the references as given, so a caller that reuses the data object sees later writes to
     * it through this instance.
     */
    public CaptureData(T data,
                       VideoFormat format,
                       Size dimensions,
                       Orientation orientation) {
        mData = data;
        mFormat = format;
        mDimensions = dimensions;
        mOrientationShift = orientation;
    }
}
