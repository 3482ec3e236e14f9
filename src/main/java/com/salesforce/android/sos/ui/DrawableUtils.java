/*
 * Gives a drawable resource its own copy tinted with a colour resource, so one icon can appear in
 * different colours.
 */
package com.salesforce.android.sos.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

/**
 * Icons tinted with a colour of the theme.
 */
public final class DrawableUtils {

    private DrawableUtils() {
    }

    public static Drawable getColoredIcon(Context context, int drawableRes, int colorRes) {
        // mutate() gives this drawable its own state, so the tint does not spread to other users
        // of the same resource.
        Drawable drawable = DrawableCompat.wrap(ContextCompat.getDrawable(context, drawableRes).mutate());
        DrawableCompat.setTint(drawable, ContextCompat.getColor(context, colorRes));
        return drawable;
    }
}
