/*
 * Quarter-turn rotation with exactly four instances, all created here. wrap maps any angle onto
 * one of them, and plus, subtract and invert all go through wrap. Every result is therefore one of
 * the four constants, and since equals is not overridden, comparison is by identity.
 */
package com.salesforce.android.sos.util;

/**
 * A rotation in quarter turns, valued in degrees clockwise (0, 90, 180, 270).
 */
public final class Orientation {

    public static final Orientation NORTH = new Orientation(0);
    public static final Orientation EAST = new Orientation(90);
    public static final Orientation SOUTH = new Orientation(180);
    public static final Orientation WEST = new Orientation(270);

    public static final Orientation PORTRAIT = NORTH;
    public static final Orientation LANDSCAPE = EAST;

    private final int mDegrees;

    private Orientation(int degrees) {
        mDegrees = degrees;
    }

    /**
     * Any angle in degrees, folded to the nearest quarter turn.
     */
    public static Orientation wrap(int degrees) {
        // Brings the angle into 0..359, negatives included, then rounds to the nearest quarter; %
        // 4 folds the 315..359 range, which rounds to 4, back to NORTH. Example: -100 gives 260,
        // 260/90 = 2.89, rounded to 3, so WEST. A tie such as 45 (0.5) rounds up, to EAST.
        int quarter = Math.round((((degrees % 360) + 360) % 360) / 90f) % 4;
        switch (quarter) {
            case 1:
                return EAST;
            case 2:
                return SOUTH;
            case 3:
                return WEST;
            default:
                return NORTH;
        }
    }

    public int getValue() {
        return mDegrees;
    }

    public Orientation plus(Orientation other) {
        return wrap(mDegrees + other.mDegrees);
    }

    public Orientation subtract(Orientation other) {
        return wrap(mDegrees - other.mDegrees);
    }

    public Orientation invert() {
        // For NORTH this gives 360, which wrap folds back to NORTH; EAST gives 270, so WEST.
        return wrap(360 - mDegrees);
    }

    public boolean isPortrait() {
        // Only 0 and 180 count as portrait; 90 and 270 don't.
        return mDegrees == 0 || mDegrees == 180;
    }

    @Override
    public String toString() {
        return mDegrees + "°";
    }
}
