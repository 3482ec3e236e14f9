/*
 * Immutable integer point with value semantics: plus returns a new instance and never changes this
 * one, and equals and hashCode compare both axes, so equal points can serve as map keys. It
 * converts from and to android.graphics.Point.
 */
package com.salesforce.android.sos.util;

import android.graphics.Point;

/**
 * Immutable integer point.
 */
public final class Coordinate {

    private final int x;
    private final int y;

    private Coordinate(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public static Coordinate create(int x, int y) {
        return new Coordinate(x, y);
    }

    public static Coordinate create(Point point) {
        return new Coordinate(point.x, point.y);
    }

    public Coordinate plus(int dx, int dy) {
        // Plain int addition; sums past the int range wrap around.
        return new Coordinate(x + dx, y + dy);
    }

    public Point toPoint() {
        return new Point(x, y);
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Coordinate)) {
            return false;
        }
        Coordinate other = (Coordinate) o;
        return x == other.x && y == other.y;
    }

    @Override
    public int hashCode() {
        // Example: (2, 3) hashes to 31*2+3 = 65. (1, 34) also hashes to 65, and equals still tells
        // the two apart.
        return 31 * x + y;
    }

    @Override
    public String toString() {
        return "(" + x + ", " + y + ")";
    }
}
