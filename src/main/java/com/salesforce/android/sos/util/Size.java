/*
 * Immutable pixel dimensions with value equality. plus, rotate and scale each return a new Size,
 * and scale rounds each axis to the nearest integer.
 */
package com.salesforce.android.sos.util;

import android.graphics.Rect;

/**
 * Immutable width and height in pixels.
 */
public final class Size {

    private final int width;
    private final int height;

    private Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static Size create(int width, int height) {
        return new Size(width, height);
    }

    public static Size create(Rect rect) {
        return new Size(rect.width(), rect.height());
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public Size plus(int dx, int dy) {
        return new Size(width + dx, height + dy);
    }

    public Size rotate() {
        // Swaps the axes for a quarter turn: 640x480 becomes 480x640.
        return new Size(height, width);
    }

    public Size scale(Scale scale) {
        // Example: 101x50 scaled by 0.5 gives 50.5, rounded to 51, and 25, so 51x25.
        return new Size(Math.round(width * scale.getXScale()), Math.round(height * scale.getYScale()));
    }

    public boolean isHorizontal() {
        // A square size counts as horizontal.
        return width >= height;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Size)) {
            return false;
        }
        Size other = (Size) o;
        return width == other.width && height == other.height;
    }

    @Override
    public int hashCode() {
        return 31 * width + height;
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
