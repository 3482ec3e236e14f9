/*
 * Binds the widget_sticky_rounded_footer layout, whose LinearLayout root doubles as the container
 * field and holds description and title TextViews and a primaryButton. inflate creates the tree
 * detached, optionally adds it to parent and calls bind. bind checks the three child IDs in order
 * and throws naming the first absent one.
 */
package life.league.genesis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import life.league.genesis.R;
import life.league.genesis.widget.button.Button;

public final class WidgetStickyRoundedFooterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView: bind fills it from the root itself, so getRoot() and container are
     * interchangeable.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView description;

    @NonNull
    public final Button primaryButton;

    @NonNull
    public final TextView title;

    private WidgetStickyRoundedFooterBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout container, @NonNull TextView description,
            @NonNull Button primaryButton, @NonNull TextView title) {
        this.rootView = rootView;
        this.container = container;
        this.description = description;
        this.primaryButton = primaryButton;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetStickyRoundedFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetStickyRoundedFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the returned view is the footer root that bind casts to
        // LinearLayout. attachToParent true needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.widget_sticky_rounded_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetStickyRoundedFooterBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root is cast before the lookups, so a root that is not a LinearLayout throws
            // ClassCastException ahead of any missing-view check. No ID lookup is made for
            // container.
            LinearLayout container = (LinearLayout) rootView;
            TextView description = rootView.findViewById(R.id.description);
            if (description == null) {
                id = R.id.description;
                break missingId;
            }
            Button primaryButton = rootView.findViewById(R.id.primaryButton);
            if (primaryButton == null) {
                id = R.id.primaryButton;
                break missingId;
            }
            TextView title = rootView.findViewById(R.id.title);
            if (title == null) {
                id = R.id.title;
                break missingId;
            }
            return new WidgetStickyRoundedFooterBinding((LinearLayout) rootView, container,
                    description, primaryButton, title);
        }
        // Reached only through a break. id holds the first missing of description, primaryButton
        // and title, for example R.id.primaryButton when description exists but the button does
        // not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
