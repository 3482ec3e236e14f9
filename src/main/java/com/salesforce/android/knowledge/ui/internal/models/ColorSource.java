package com.salesforce.android.knowledge.ui.internal.models;

import androidx.annotation.ColorInt;

/**
 * Gives the colour of the category at a position of a list.
 */
public interface ColorSource {
    /**
     * Position is the category's index in its list, starting at 0.
     */
    @ColorInt
    int getColor(int position);
}
