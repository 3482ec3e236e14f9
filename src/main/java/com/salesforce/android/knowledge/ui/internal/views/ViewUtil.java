/*
 * Static helpers for the views package: a generic view lookup and toolbar tinting that colors the
 * navigation icon and each menu icon that has one.
 */
package com.salesforce.android.knowledge.ui.internal.views;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.Toolbar;

class ViewUtil {
    /**
     * T is inferred from the caller's target type, so a view of another type fails with a
     * ClassCastException at the call site.
     */
    public static <T extends View> T findById(View parent, int id) {
        return parent.findViewById(id);
    }

    public static void tintToolbarIcons(Toolbar toolbar, int color) {
        // Navigation icon
        final Drawable navIcon = toolbar.getNavigationIcon();
        if (navIcon != null) {
            tintDrawable(navIcon, color);
        }
        final Menu menu = toolbar.getMenu();
        // Tint each menu item icon.
        for (int i = 0; i < menu.size(); i++) {
            final Drawable menuIcon = menu.getItem(i).getIcon();
            if (menuIcon != null) {
                tintDrawable(menuIcon, color);
            }
        }
    }

    public static void tintDrawable(Drawable drawable, @ColorInt int color) {
        // mutate() gives this drawable its own state, so other drawables loaded from the same
        // resource keep their color; SRC_IN keeps the icon's shape and fills it with the color.
        drawable.mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }
}
