/*
 * Pairs each capture format with an Android image format code and a second integer returned by
 * toAVFormat. It maps Android codes back to entries by a linear search over all values.
 */
package com.salesforce.android.sos.capturer;

import android.graphics.ImageFormat;

/**
 * Represents available video formats.
 */
public enum VideoFormat {
    ARGB(5, 2),
    NV21(ImageFormat.NV21, 1)
    ;

    public int getAndroidVideoFormat() {
        return mAndroidVideoFormat;
    }

    private final int mAndroidVideoFormat;
    private final int mAVFormat;

    VideoFormat(int androidVideoFormat, int avFormat) {
        mAndroidVideoFormat = androidVideoFormat;
        mAVFormat = avFormat;
    }

    public int toAVFormat() {
        return mAVFormat;
    }

    /**
     * Returns the first entry whose Android code matches, or null for any code with no match, so
     * callers must handle null.
     */
    public static VideoFormat getFormatFromAndroid(int androidFormat) {
        for(VideoFormat format : values()) {
            if(format.getAndroidVideoFormat() == androidFormat) {
                return format;
            }
        }
        return null;
    }
}
