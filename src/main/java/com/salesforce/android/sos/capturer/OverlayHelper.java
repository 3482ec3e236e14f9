package com.salesforce.android.sos.capturer;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;

import java.util.Iterator;

/**
 * Helper for applying overlays to the screen capture
 */
class OverlayHelper {

    private static final ServiceLogger log = ServiceLogging.getLogger(OverlayHelper.class);

    /**
     * Renders a {@link android.view.View} to a {@link android.graphics.Canvas}
     *
     * @param canvas    The canvas to render to
     * @param view      The view to render
     * @param xy        The position to render the view to
     * @param forceSize Whether it needs to set the View's size
     */
    private static void withExtraView(Canvas canvas, View view, int[] xy, boolean forceSize) {
        // Toast views are not laid out by this code, so they are measured unconstrained and laid
        // out at their natural size before drawing. Dialog decor views are already laid out and
        // skip this.
        if (forceSize) {
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }

        // The drawing cache is built, drawn at the view's screen position and then destroyed, so
        // no cache outlives a single frame.
        view.buildDrawingCache();
        Bitmap cache = view.getDrawingCache();
        canvas.drawBitmap(cache, xy[0], xy[1], null);
        view.destroyDrawingCache();
    }

    /**
     * Draws at most one toast per call. Toasts that have no view or have left the screen are
     * removed from the extras as they are met.
     */
    static void withToasts(Extras extras, Canvas canvas) {
        // Destination for getLocationOnScreen()
        int xy[] = new int[2];

        Iterator<Toast> iter = extras.toasts().iterator();
        while (iter.hasNext()) {
            Toast toast = iter.next();
            View view = toast.getView();
            if (view == null) {
                log.warn("Toast cannot be shown to agent.  Was the Toast passed to #captureExtra(Toast) too early?");
                iter.remove();
            } else {
                view.getLocationOnScreen(xy);

                // A (0, 0) location is treated as detached from the visible window
                if (xy[0] == 0 && xy[1] == 0) {
                    iter.remove();
                } else {
                    // Only the first toast is rendered
                    try {
                        withExtraView(canvas, view, xy, true);
                    } catch (Exception e) {
                        // Unable to complete the render.  Don't continue to try rendering
                        log.warn("Could not render toast to capture output: {}", e);
                        iter.remove();
                    }
                    // The loop stops after the first toast that can be placed, whether or not its
                    // render succeeded.
                    break;
                }
            }
        }
    }

    /**
     * Unlike toasts, every dialog that is showing is drawn, in iteration order, so later dialogs
     * paint over earlier ones.
     */
    static void withDialogs(Extras extras, Canvas canvas) {
        // Destination for getLocationOnScreen()
        int xy[] = new int[2];

        Iterator<Dialog> iter = extras.dialogs().iterator();
        while (iter.hasNext()) {
            Dialog dialog = iter.next();
            Window dialogWindow = dialog.getWindow();
            if (dialogWindow == null || dialogWindow.getDecorView() == null) {
                log.warn("Dialog cannot be shown to agent.  Was the dialog passed to #captureExtra(Dialog) too early?");
                iter.remove();
            } else {
                // Render the dialog's decor view
                View view = dialog.getWindow().getDecorView();
                view.getLocationOnScreen(xy);

                // Dialogs that are no longer showing are dropped for good, so a dialog shown again
                // must be passed in once more.
                if (!dialog.isShowing()) {
                    iter.remove();
                } else {
                    try {
                        withExtraView(canvas, view, xy, false);
                    } catch (Exception e) {
                        // Unable to complete the render.  Don't continue to try rendering
                        log.warn("Could not render dialog to capture output: {}", e);
                        iter.remove();
                    }
                }
            }
        }
    }
}
