/*
 * Immutable float point with value equality; it has no arithmetic or conversion of its own.
 */
package com.salesforce.android.sos.util;

/**
 * Immutable point with float values, as the agent sends drawing points.
 */
public final class CoordinateF {

    private final float x;
    private final float y;

    private CoordinateF(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public static CoordinateF create(float x, float y) {
        return new CoordinateF(x, y);
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CoordinateF)) {
            return false;
        }
        CoordinateF other = (CoordinateF) o;
        // Float.compare instead of ==, so NaN equals NaN and 0.0f differs from -0.0f. This keeps
        // equals in line with the floatToIntBits hash below.
        return Float.compare(x, other.x) == 0 && Float.compare(y, other.y) == 0;
    }

    @Override
    public int hashCode() {
        return 31 * Float.floatToIntBits(x) + Float.floatToIntBits(y);
    }
}
