package com.salesforce.android.knowledge.ui.internal.models;

import androidx.annotation.ColorInt;

import com.salesforce.android.knowledge.core.model.DataCategorySummary;
import com.salesforce.android.knowledge.ui.KnowledgeImageProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns core models into the UI's models.
 */
public final class Models {

    /**
     * Holds only static helpers and is never instantiated.
     */
    private Models() {
    }

    /**
     * @return one info per category, in order, coloured by position
     */
    public static List<DataCategoryInfo> dataCategoriesFrom(List<DataCategorySummary> categories,
                                                            ColorSource colors,
                                                            KnowledgeImageProvider imageProvider) {
        List<DataCategoryInfo> infos = new ArrayList<>(categories.size());
        for (int i = 0; i < categories.size(); i++) {
            // The colour comes from the index, so reordering the categories changes their colours.
            infos.add(new DataCategoryInfo(categories.get(i), colors.getColor(i), imageProvider));
        }
        return infos;
    }

    /**
     * @return a colour source giving the same colour at every position
     */
    public static ColorSource constantColor(@ColorInt final int color) {
        // Ignores the position, so every category gets the same colour.
        return new ColorSource() {
            @Override
            public int getColor(int position) {
                return color;
            }
        };
    }
}
