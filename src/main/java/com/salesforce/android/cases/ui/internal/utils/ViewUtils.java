package com.salesforce.android.cases.ui.internal.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;

import com.google.android.material.R;
import com.google.android.material.snackbar.Snackbar;

/**
 * Static view utility methods
 */
public class ViewUtils {

    // Don't allow creation of this util class
    private ViewUtils() {
    }

    /**
     * Hide keyboard
     *
     * @param view Any view capable of, or associated with, an input to be sent to the keyboard.
     */
    public static void hideKeyboard(final View view) {
        // The manager is looked up now but used only inside the posted runnable, so the window
        // token is read after the view is attached and laid out.
        final InputMethodManager inputMethodManager = (InputMethodManager) view.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Posting defers the hide to the view's message queue; calling it directly can run before
        // the view has a window token.
        view.post(new Runnable() {
            @Override
            public void run() {
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        });
    }

    /**
     * Set view as visible by animating its alpha to 1.
     *
     * @param v View to set visible
     */
    public static void fadeIn(View v) {
        // Skips the animation when the view is already fully shown, so repeated calls do not
        // restart it from zero.
        if (v.getAlpha() != 1 || v.getVisibility() != View.VISIBLE) {
            v.setVisibility(View.VISIBLE);
            // Alpha is reset to 0 so a view that was GONE, or partly faded, always animates the
            // full range up to 1.
            v.setAlpha(0f);
            v.animate().alpha(1f).start();
        }
    }

    /**
     * Set view as invisible by animating its alpha to 0.
     *
     * @param v View to set invisible
     */
    public static void fadeOut(final View v) {
        // Returns early only when the view is both transparent and GONE; a transparent but still
        // laid-out view still gets hidden.
        if (v.getAlpha() != 0 || View.GONE != v.getVisibility()) {
            v
                .animate()
                .alpha(0f)
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        v.setVisibility(View.GONE);
                    }
                });
        }
    }

    /**
     * Posts a runnable callback to immediately attempt to focus the view.
     *
     * @param v View to request focus
     */
    public static void focus(final View v) {
        // Posting lets the focus request run after the current layout pass, when the view can
        // accept focus.
        v.post(new Runnable() {
            @Override
            public void run() {
                v.requestFocus();
            }
        });
    }

    /**
     * Styles a Snackbar text color, leaving the background unchanged.
     *
     * @param snackbar Snackbar to style
     * @param textColor Color to set text to
     */
    public static void styleSnackbar(Snackbar snackbar, int textColor) {
        // A background of 0 tells the overload to leave the background as it is.
        styleSnackbar(snackbar, 0, textColor);
    }

    /**
     * Styles a Snackbar background color and text color.
     *
     * @param snackbar Snackbar to style
     * @param backgroundColor Color to set background to
     * @param textColor Color to set text to
     */
    public static void styleSnackbar(Snackbar snackbar, @ColorInt int backgroundColor, @ColorInt int textColor) {
        View view = snackbar.getView();
        // 0 is the "unchanged" marker, so a fully transparent black background cannot be set
        // through this method.
        if (backgroundColor != 0) {
            view.setBackgroundColor(backgroundColor);
        }
        styleSnackbarTextColor(snackbar, textColor);
    }

    /**
     * Styles a Snackbar text color.
     *
     * @param snackbar Snackbar to style text color
     * @param textColor Color to set text to
     */
    public static void styleSnackbarTextColor(Snackbar snackbar, @ColorInt int textColor) {
        // The text view is looked up by the Material library's id; if it is not found the color is
        // silently not applied.
        TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
        if (null != textView) {
            textView.setTextColor(textColor);
        }
    }

    /**
     * Sets the {@link android.view.Window} statusbar color to the darkened
     * {@link com.salesforce.android.cases.R.attr#salesforceToolbarBackgroundColor} (or the darkened
     * brand primary color if not found)
     *
     * @param activity activity of which the statusbar color will be updated
     */
    public static void setStatusBarColor(Activity activity) {
        // Window.setStatusBarColor exists only from Lollipop on; older versions are left
        // unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            // Pull toolbarColor, or fallback to default sf brand color
            TypedArray typedArray = activity.getTheme().obtainStyledAttributes(new int[]{com.salesforce.android.cases.R.attr.salesforceToolbarBackgroundColor});
            // Index 0 is the single requested attribute; the brand primary color is used when the
            // theme does not define it.
            int statusBarColor = typedArray.getColor(0, ContextCompat.getColor(activity, com.salesforce.android.cases.R.color.salesforce_brand_primary));
            // The TypedArray must be recycled once the color is read, and before it is used any
            // further.
            typedArray.recycle();

            // Darken toolbarColor, and set it to statusbar color.
            statusBarColor = ColorUtils.darken(statusBarColor, 0.2f);
            activity.getWindow().setStatusBarColor(statusBarColor);
        }
    }
}
