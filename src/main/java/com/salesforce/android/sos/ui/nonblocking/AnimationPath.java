/*
 * Holds a flick's start and end points and the Path between them. onFling sends the end point as
 * the remote position and passes the whole object to PositionAnimator. equals compares all three
 * fields null-safely and consults canEqual on the other object. hashCode mixes the fields with
 * multiplier 59 and uses 43 for each null.
 */
package com.salesforce.android.sos.ui.nonblocking;

import android.graphics.Path;
import android.graphics.Point;

public class AnimationPath {
    private final Point mStartPosition;
    private final Point mEndPosition;
    private final Path mPath;

    public AnimationPath(Point startPosition, Point endPosition, Path path) {
        mStartPosition = startPosition;
        mEndPosition = endPosition;
        mPath = path;
    }

    /**
     * Because equals checks the other object's canEqual, a subclass can override this to refuse
     * equality with plain instances, keeping equals symmetric.
     */
    protected boolean canEqual(Object o) {
        return o instanceof AnimationPath;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AnimationPath)) {
            return false;
        }
        AnimationPath other = (AnimationPath) o;
        if (!other.canEqual(this)) {
            return false;
        }
        Point startPosition = getStartPosition();
        Point otherStartPosition = other.getStartPosition();
        // Two null start points count as equal; a null and a non-null point do not.
        if (startPosition == null ? otherStartPosition != null : !startPosition.equals(otherStartPosition)) {
            return false;
        }
        Point endPosition = getEndPosition();
        Point otherEndPosition = other.getEndPosition();
        if (endPosition == null ? otherEndPosition != null : !endPosition.equals(otherEndPosition)) {
            return false;
        }
        Path path = getPath();
        Path otherPath = other.getPath();
        if (path == null ? otherPath != null : !path.equals(otherPath)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Point startPosition = getStartPosition();
        // Example with all fields null: 43 + 59 = 102, then 102 * 59 + 43 = 6061, then 6061 * 59 +
        // 43 = 357642.
        int result = (startPosition == null ? 43 : startPosition.hashCode()) + 59;
        Point endPosition = getEndPosition();
        result = result * 59 + (endPosition == null ? 43 : endPosition.hashCode());
        Path path = getPath();
        return result * 59 + (path != null ? path.hashCode() : 43);
    }

    @Override
    public String toString() {
        // Uses the getters, so a subclass overriding them changes the printed values.
        return "AnimationPath(mStartPosition=" + getStartPosition() + ", mEndPosition=" + getEndPosition() + ", mPath="
                + getPath() + ")";
    }

    public Point getStartPosition() {
        return mStartPosition;
    }

    public Point getEndPosition() {
        return mEndPosition;
    }

    public Path getPath() {
        return mPath;
    }
}
