/*
 * Holds one freehand stroke as a start point plus a list of cubic segments, each made of two
 * control points and an end point, which Gson serializes under the short keys given in
 * SerializedName. addSegment appends to the list. isValid checks that the start point, the list
 * and every point of every segment are present and that the list isn't empty, so callers can
 * reject partial data before drawing. equals and hashCode compare the start point and segment list
 * by value, with a canEqual check against the other object, and Segment does the same over its
 * three points.
 */
package com.salesforce.android.sos.drawing;

import com.google.gson.annotations.SerializedName;
import com.salesforce.android.sos.util.CoordinateF;

import java.util.LinkedList;
import java.util.List;

/**
 * A curve is defined by an initial starting point and N number of line segments.
 * Each line segment is defined by three points :
 *  controlPointA
 *  controlPointB
 *  drawPoint
 */
public class Curve {

    /**
     * The segments that comprise the curve.
     */
    @SerializedName("l")
    private List<Segment> mSegments = new LinkedList<>();

    /**
     * The start coordinate of this curve, should be forwarded to the moveTo command.
     */
    @SerializedName("s")
    private final CoordinateF mInitialPoint;

    /**
     * The start point is fixed for the curve's life; segments can still be added or replaced.
     */
    public Curve(CoordinateF initialPoint) {
        mInitialPoint = initialPoint;
    }

    /**
     * Lets a subclass refuse equality with a plain Curve; equals calls it on the other object, so
     * both sides must accept each other.
     */
    protected boolean canEqual(Object other) {
        return other instanceof Curve;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Curve)) {
            return false;
        }
        Curve other = (Curve) o;
        // Together with the instanceof check above, this keeps equals symmetric when one side is a
        // subclass that overrides canEqual.
        if (!other.canEqual(this)) {
            return false;
        }
        CoordinateF initialPoint = getInitialPoint();
        CoordinateF otherInitialPoint = other.getInitialPoint();
        // Null-safe comparison: two null start points count as equal.
        if (initialPoint == null ? otherInitialPoint != null : !initialPoint.equals(otherInitialPoint)) {
            return false;
        }
        List<Segment> segments = getSegments();
        List<Segment> otherSegments = other.getSegments();
        // List.equals compares element by element in order using Segment.equals, so the same
        // segments in a different order make a different curve.
        if (segments == null ? otherSegments != null : !segments.equals(otherSegments)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        CoordinateF initialPoint = getInitialPoint();
        // Null fields hash as 43. Worked example: new Curve(null) with its empty list gives (43 +
        // 59) * 59 + 1 = 6019, because an empty list hashes to 1.
        int result = (initialPoint == null ? 43 : initialPoint.hashCode()) + 59;
        List<Segment> segments = getSegments();
        return result * 59 + (segments != null ? segments.hashCode() : 43);
    }

    public void setSegments(List<Segment> segments) {
        // The given list is stored as is rather than copied, so later changes to it show in this
        // curve; a null list makes isValid return false.
        mSegments = segments;
    }

    @Override
    public String toString() {
        return "Curve(mInitialPoint=" + getInitialPoint() + ", mSegments=" + getSegments() + ")";
    }

    /**
     * @return the initial starting point of this curve. Should be forwarded to moveTo
     */
    public CoordinateF getInitialPoint() {
        return mInitialPoint;
    }

    /**
     * @return list of each of the curve segments
     */
    public List<Segment> getSegments() {
        return mSegments;
    }

    public void addSegment(CoordinateF controlPointA, CoordinateF controlPointB, CoordinateF destinationPoint) {
        // Appends at the end, so segments keep the order in which they were added.
        mSegments.add(new Segment(controlPointA, controlPointB, destinationPoint));
    }


    public boolean isValid() {
        // An empty list fails too, so a valid curve always has at least one segment.
        if (mInitialPoint == null || mSegments == null || mSegments.isEmpty()) {
            return false;
        }
        // A single incomplete segment invalidates the whole curve.
        for (Segment s : mSegments) {
            if (!s.isValid()) {
                return false;
            }
        }

        return true;
    }

    /**
     * Each segment contains a couple points. Both controlPoints are used to perturb the line
     * to build the curve. The draw point is used to actually connect the segments.
     */
    public static class Segment {
        @SerializedName("a")
        private CoordinateF mControlPointA;

        @SerializedName("b")
        private CoordinateF mControlPointB;

        @SerializedName("p")
        private CoordinateF mDrawPoint;

        public Segment(CoordinateF controlPointA, CoordinateF controlPointB, CoordinateF drawPoint) {
            mControlPointA = controlPointA;
            mControlPointB = controlPointB;
            mDrawPoint = drawPoint;
        }

        /**
         * Plays the same role for segments as Curve.canEqual does for curves.
         */
        protected boolean canEqual(Object other) {
            return other instanceof Segment;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof Segment)) {
                return false;
            }
            Segment other = (Segment) o;
            if (!other.canEqual(this)) {
                return false;
            }
            CoordinateF controlPointA = getControlPointA();
            CoordinateF otherControlPointA = other.getControlPointA();
            if (controlPointA == null ? otherControlPointA != null : !controlPointA.equals(otherControlPointA)) {
                return false;
            }
            CoordinateF controlPointB = getControlPointB();
            CoordinateF otherControlPointB = other.getControlPointB();
            if (controlPointB == null ? otherControlPointB != null : !controlPointB.equals(otherControlPointB)) {
                return false;
            }
            CoordinateF drawPoint = getDrawPoint();
            CoordinateF otherDrawPoint = other.getDrawPoint();
            if (drawPoint == null ? otherDrawPoint != null : !drawPoint.equals(otherDrawPoint)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            CoordinateF controlPointA = getControlPointA();
            // Worked example with all three points null: 43 + 59 = 102, then 102 * 59 + 43 = 6061,
            // then 6061 * 59 + 43 = 357642.
            int result = (controlPointA == null ? 43 : controlPointA.hashCode()) + 59;
            CoordinateF controlPointB = getControlPointB();
            result = result * 59 + (controlPointB == null ? 43 : controlPointB.hashCode());
            CoordinateF drawPoint = getDrawPoint();
            return result * 59 + (drawPoint != null ? drawPoint.hashCode() : 43);
        }

        public void setControlPointA(CoordinateF controlPointA) {
            mControlPointA = controlPointA;
        }

        public void setControlPointB(CoordinateF controlPointB) {
            mControlPointB = controlPointB;
        }

        public void setDrawPoint(CoordinateF drawPoint) {
            mDrawPoint = drawPoint;
        }

        @Override
        public String toString() {
            return "Curve.Segment(mControlPointA=" + getControlPointA() + ", mControlPointB=" + getControlPointB()
                    + ", mDrawPoint=" + getDrawPoint() + ")";
        }

        public CoordinateF getControlPointA() {
            return mControlPointA;
        }

        public CoordinateF getControlPointB() {
            return mControlPointB;
        }

        public CoordinateF getDrawPoint() {
            return mDrawPoint;
        }

        public boolean isValid() {
            // All three points are required; the setters accept any value, so validity is checked
            // when the segment is used rather than at construction.
            return mControlPointA != null && mControlPointB != null && mDrawPoint != null;
        }
    }
}
