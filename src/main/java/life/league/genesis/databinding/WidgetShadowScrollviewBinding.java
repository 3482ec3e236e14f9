/*
 * Binds the widget_shadow_scrollview layout into a required parent: a FrameLayout, a ScrollView
 * and an ImageView are looked up by ID and stored in final fields. inflate adds the layout to
 * parent and binds against parent itself, so getRoot returns the caller's container, not a view
 * created here.
 */
package life.league.genesis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import life.league.genesis.R;

public final class WidgetShadowScrollviewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final FrameLayout layout_2;

    @NonNull
    public final ScrollView scrollview;

    @NonNull
    public final ImageView shadow;

    private WidgetShadowScrollviewBinding(@NonNull View rootView, @NonNull FrameLayout layout,
            @NonNull ScrollView scrollview, @NonNull ImageView shadow) {
        this.rootView = rootView;
        // The view found under R.id.layout is stored in the field layout_2, and callers reach it
        // by that field name.
        this.layout_2 = layout;
        this.scrollview = scrollview;
        this.shadow = shadow;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetShadowScrollviewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        // Parent is required because this inflate call attaches to it and returns it. bind then
        // searches the whole of parent, not only the views just added.
        inflater.inflate(R.layout.widget_shadow_scrollview, parent);
        return bind(parent);
    }

    @NonNull
    public static WidgetShadowScrollviewBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run layout, scrollview, shadow, and the first null stops the chain. For example,
        // a missing scrollview throws before shadow is ever searched for.
        missingId: {
            FrameLayout layout = rootView.findViewById(R.id.layout);
            if (layout == null) {
                id = R.id.layout;
                break missingId;
            }
            ScrollView scrollview = rootView.findViewById(R.id.scrollview);
            if (scrollview == null) {
                id = R.id.scrollview;
                break missingId;
            }
            ImageView shadow = rootView.findViewById(R.id.shadow);
            if (shadow == null) {
                id = R.id.shadow;
                break missingId;
            }
            return new WidgetShadowScrollviewBinding(rootView, layout, scrollview, shadow);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
