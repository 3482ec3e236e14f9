package com.salesforce.android.sos.ui.nonblocking;

import android.app.Activity;
import android.content.Context;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;
import android.view.WindowManager;

import com.salesforce.android.sos.api.ContainerPosition;
import com.salesforce.android.sos.tracker.ActivityTracker;
import com.salesforce.android.sos.util.Coordinate;

/**
 * Helper to generate various positions in the parent container for the halo view
 */
public abstract class PositionHelper {

    /**
     * Margin, in dp, by which the window bounds are extended when placing flick control points.
     */
    public static final int FLICK_BOUNDS_MODIFIER = 60;

    /**
     * {@link Rect} Constructor that accepts a {@link View}
     *
     * @param view Used to generate the bounds
     * @return bounds The bounds of the {@link View}
     */
    public static Rect boundsForView(View view) {

        final int location[] = new int[2];
        view.getLocationOnScreen(location);
        final int toolbarOffset = notificationOffset();
        // Both the top and the bottom are shifted up by the status bar offset, so the height
        // matches the view height.
        return new Rect(location[0], location[1] - toolbarOffset,
                        location[0] + view.getWidth(),
                        location[1] - toolbarOffset + view.getHeight());
    }

    /**
     * Get the bounds of the visible content area or screen, will not include the bounds of the
     * status bar, navigation bar, or ToolBar.
     *
     * @param view Used to generate the bounds
     * @return bounds Of the visible area
     */
    public static Rect boundsForWindow(View view) {
        final Rect bounds = new Rect();
        // With a foreground activity, the visible display frame is used. Without one, the full
        // display size is used, with the top-left corner at 0,0.
        final Activity activity = ActivityTracker.getInstance().getForegroundActivity();

        if (activity != null) {
            activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(bounds);
            final int offset = notificationOffset();
            // Both edges are shifted by the same offset, so the height stays the same and the
            // frame lines up with the shifted view bounds.
            bounds.top -= offset;
            bounds.bottom -= offset;
        } else {
            final WindowManager wm = (WindowManager) view.getContext()
                .getSystemService(Context.WINDOW_SERVICE);
            final Point size = new Point();
            wm.getDefaultDisplay().getSize(size);
            bounds.bottom = size.y;
            bounds.right = size.x;

            // Here the offset is always 0, because no foreground activity means notificationOffset
            // returns 0.
            bounds.bottom -= notificationOffset();
        }

        return bounds;
    }

    /**
     * The top offset should be less than or equal to the height of a notification, even if the
     * app is in full screen or immersive mode so that the window's visible display frame is
     * calculated correctly.
     *
     * @return Offset from the top of the window
     */
    private static int notificationOffset() {
        final Activity activity = ActivityTracker.getInstance().getForegroundActivity();

        if (activity == null) {
            return 0;
        }

        // In a fullscreen window the status bar is hidden, so there is nothing to offset.
        final boolean fullscreen = (activity.getWindow().getAttributes().flags
            & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;

        final Rect rect = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);

        // If the activity is fullscreen then use 0 height else use the top of the
        // visible display frame to decide how far to offset
        return fullscreen ? 0 : rect.top;
    }

    /**
     * Position at which the view sits flush in the given corner of the window
     *
     * @param corner One of the four corners
     * @param viewBounds
     * @param windowBounds
     * @return position Position of the new container
     */
    public static Point positionForViewInCorner(int corner, Rect viewBounds, Rect windowBounds) {
        // If the corner is not 0 to 3, the result is 0,0.
        final Point position = new Point();

        switch (corner) {
        case 0: // top left
            position.x = windowBounds.left;
            position.y = windowBounds.top;
            break;

        case 1: // top right
            // The view's width is subtracted so the right edge of the view, not its top-left
            // corner, meets the window's edge.
            position.x = windowBounds.right - viewBounds.width();
            position.y = windowBounds.top;
            break;

        case 2: // bottom left
            position.x = windowBounds.left;
            position.y = windowBounds.bottom - viewBounds.height();
            break;

        case 3: // bottom right
            position.x = windowBounds.right - viewBounds.width();
            position.y = windowBounds.bottom - viewBounds.height();
            break;
        }

        return position;
    }

    /**
     * Creates a curved path to determine the frames for halo to be animated through based on the
     * velocity of the fling.
     *
     * @param view
     * @param velocityX Velocity of gesture start of the velocity tracker
     * @param velocityY Y velocity of gesture
     */
    public static AnimationPath buildFlickPath(View view, float velocityX, float velocityY) {
        final Rect viewBounds = boundsForView(view);
        final Rect windowBounds = boundsForWindow(view);

        final int corner = getCornerForVelocity(viewBounds, windowBounds, velocityX, velocityY);

        // The flick starts at the view's current top-left corner, while the corner is chosen from
        // the view's center.
        final Point start = new Point(viewBounds.left, viewBounds.top);
        final Point end = positionForViewInCorner(corner, viewBounds, windowBounds);

        final Point endControl = controlPoint(view.getContext(), viewBounds, windowBounds,
            velocityX, velocityY);

        // The first control point sits midway to the overshoot point, which makes the curve bend
        // smoothly toward the flick direction.
        final Point startControl = halfPoint(start, endControl);

        final Path path = cubicPath(start, end, startControl, endControl);
        return new AnimationPath(start, end, path);
    }

    /**
     * Generates a rect determined by the bounds of the control plus the distance of the velocity
     *
     * @param context Context of the application
     * @param windowBounds The bounds of the visible window
     * @param viewBounds Of the view of the halo
     * @return bounds Bounds of the path
     */
    public static Rect boundsForControl(Context context, Rect windowBounds, Rect viewBounds) {
        final float density = context.getResources().getDisplayMetrics().density;
        // Converts dp to pixels. For example, 60 dp at density 2.0 gives 120 px.
        final int flickOffset = Math.round(FLICK_BOUNDS_MODIFIER * density);
        final Rect controlBounds = new Rect(windowBounds);
        controlBounds.top -= flickOffset;
        controlBounds.left -= flickOffset;
        // The right and bottom edges are pulled in by the view size because the bounds limit the
        // view's top-left corner. For example, a window right edge of 1080, an offset of 120 and a
        // view width of 200 give 1000.
        controlBounds.right += flickOffset - viewBounds.width();
        controlBounds.bottom += flickOffset - viewBounds.height();
        return controlBounds;
    }

    /**
     * Finds a point on the outer bounds rectangle that is the approximate extension of the
     * velocity vector.
     *
     * @param context Context of the application
     * @param viewBounds Of the view of the halo
     * @param windowBounds The bounds of the visible window
     * @param velocityX Velocity of halo start of the velocity tracker
     * @param velocityY Y velocity of halo
     * @return point Point along the bounds rectangle that is the intersection
     */
    public static Point controlPoint(Context context, Rect viewBounds, Rect windowBounds,
        float velocityX, float velocityY) {
        final Rect controlBounds = boundsForControl(context, windowBounds, viewBounds);

        final int left = controlBounds.left;
        final int right = controlBounds.right;
        final int top = controlBounds.top;
        final int bottom = controlBounds.bottom;
        final int vx = viewBounds.left;
        final int vy = viewBounds.top;
        double intersection;
        final Point point;

        // Axis-aligned velocities are handled first, so the division by zero below never happens.
        if (velocityX == 0) {
            return new Point(vx, (velocityY > 0) ? bottom : top);
        }

        if (velocityY == 0) {
            return new Point((velocityX > 0) ? right : left, vy);
        }

        final double mag = Math.sqrt(velocityX * velocityX + velocityY * velocityY);
        final double uX = velocityX / mag;
        final double uY = velocityY / mag;

        // we calculate intersections with top, left, right, and bottom rectangle bounds
        // then use the shortest matching collision
        double[] intersections = {
            (top - vy) / uY, // top
            (left - vx) / uX, // left
            (right - vx) / uX, // right
            (bottom - vy) / uY // bottom
        };

        // Only positive distances count, so edges behind the direction of motion are ignored. If
        // all distances are 0 or less, MAX_VALUE would remain, and the clamp below forces the
        // point back into bounds.
        intersection = Double.MAX_VALUE;
        for (double i : intersections) {
            // find nearest collision with bounds rect
            if (i > 0 && i < intersection) {
                intersection = i;
            }
        }
        point = new Point((int) (vx + uX * intersection), (int) (vy + uY * intersection));
        // keep intersection point bounded because non-axis aligned rays / floating point
        // precision can cause intersection to be slightly out of find bounds
        point.x = Math.max(Math.min(point.x, right), left);
        point.y = Math.max(Math.min(point.y, bottom), top);
        return point;
    }

    /**
     * Generates a path between two points along a curve, starting at an initialPoint, and ending
     * at a finalPoint.
     *
     * @param initialPoint Starting point for the curve
     * @param finalPoint Ending point for the curve
     * @param initialControl Control point near the initial point, location is used to determine
     *            the velocity of the arc.
     * @param finalControl Control point near the final location, used to determine the arc triangle
     *            of the animation.
     * @return path The underlying curve for the bounds
     */
    public static Path cubicPath(final Point initialPoint, final Point finalPoint,
        Point initialControl, Point finalControl) {

        final Path path = new Path();
        path.moveTo(initialPoint.x, initialPoint.y);
        path.cubicTo(initialControl.x, initialControl.y, finalControl.x, finalControl.y,
            finalPoint.x, finalPoint.y);
        return path;
    }

    /**
     * Path between two points
     *
     * @param startPosition Starting position of the container
     * @param endPosition End position of the container
     * @return path Path between two points
     */
    public static Path linearPath(Point startPosition, Point endPosition) {
        final Path path = new Path();
        path.moveTo(startPosition.x, startPosition.y);
        path.lineTo(endPosition.x, endPosition.y);
        return path;
    }

    /**
     * Returns the point that lies on the line defined by the input points exactly halfway between
     * them.
     *
     * @param start Point to use as one end of the line
     * @param end Point to use as one end of the line
     * @return middle Coordinate that is halfway between the two input points
     */
    public static Point halfPoint(Point start, Point end) {
        // Integer division truncates toward zero. For example, start 0 and end 5 gives 2.
        return new Point((end.x - start.x) / 2 + start.x, (end.y - start.y) / 2 + start.y);
    }

    /**
     * Returns the corner id for a given direction based on angular proximity.
     *
     * @param viewBounds Used to generate the bounds of the velocity
     * @param windowBounds The bounds of the visible window
     * @param velocityX Velocity of halo start of the velocity tracker
     * @param velocityY Y velocity of halo
     * @return int The corner that is angularly closest to the requested direction
     */
    public static int getCornerForVelocity(final Rect viewBounds, final Rect windowBounds,
        float velocityX, float velocityY) {

        // Screen y grows downward, so an upward fling gives a negative angle.
        final double thetaV = Math.atan2(velocityY, velocityX);

        // Stays null only if cornerValues is empty, in which case unboxing on return throws.
        Integer closestCorner = null;
        double minDelta = Double.MAX_VALUE;

        for (final int corner : ContainerPosition.cornerValues()) {
            double theta = getThetaToCorner(corner, viewBounds, windowBounds);
            double delta = theta - thetaV;
            // The difference is wrapped so angles on either side of pi count as close. For
            // example, 3.1 and -3.1 differ by about 0.08, not 6.2.
            delta = Math.min(2 * Math.PI - Math.abs(delta), Math.abs(delta));
            if (delta < minDelta) {
                minDelta = delta;
                closestCorner = corner;
            }

        }
        return closestCorner;
    }

    /**
     * Returns the angle from the current position to the given corner in radians, with the
     * x-axis being 0. Angles go clockwise but are negative due to y-axis being inverted.
     *
     * @param corner Corner used to determine the rotation
     * @param viewBounds Bounds of the {@link View}
     * @param windowBounds The bounds of the visible window
     * @return theta Angle in radians to given corner
     */
    public static double getThetaToCorner(int corner,
        final Rect viewBounds, final Rect windowBounds) {
        int cornerX = 0;
        int cornerY = 0;
        switch (corner) {
        case 0: // top left
            cornerX = windowBounds.left;
            cornerY = windowBounds.top;
            break;
        case 1: // top right
            cornerX = windowBounds.right;
            cornerY = windowBounds.top;
            break;
        case 3: // bottom right
            cornerX = windowBounds.right;
            cornerY = windowBounds.bottom;
            break;
        case 2: // bottom left
            cornerX = windowBounds.left;
            cornerY = windowBounds.bottom;
            break;
        }
        // The angle is measured from the view's center to the window corner itself, not to where
        // the view would sit.
        return Math.atan2(cornerY - viewBounds.centerY(), cornerX - viewBounds.centerX());
    }

    /**
     * Returns the center of the view when its top left corner is placed at the given position
     *
     * @param view Used to generate the bounds
     * @param pos Top left position of the view
     * @return position Point of the view
     */
    public static Point adjustToCenter(View view, Point pos) {
        // Halving uses integer division, so an odd size rounds the center down.
        final Coordinate imageCenter = Coordinate.create(pos.x + view.getWidth() / 2,
            pos.y + view.getHeight() / 2);
        return new Point(imageCenter.getX(), imageCenter.getY());
    }
}
