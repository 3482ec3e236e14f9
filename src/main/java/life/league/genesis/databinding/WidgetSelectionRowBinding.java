/*
 * Binds the widget_selection_row layout, whose single required view is a CheckedTextView label,
 * for use inside a parent the caller supplies.
 */
package life.league.genesis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import life.league.genesis.R;

public final class WidgetSelectionRowBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final CheckedTextView label;

    private WidgetSelectionRowBinding(@NonNull View rootView, @NonNull CheckedTextView label) {
        this.rootView = rootView;
        this.label = label;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetSelectionRowBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        // This two-argument inflate attaches the inflated layout to parent and returns parent, so
        // the binding's root is parent itself. That is why parent cannot be null, and why the
        // label search in bind covers all of parent, not only the views just added.
        inflater.inflate(R.layout.widget_selection_row, parent);
        return bind(parent);
    }

    @NonNull
    public static WidgetSelectionRowBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            CheckedTextView label = rootView.findViewById(R.id.label);
            if (label == null) {
                id = R.id.label;
                break missingId;
            }
            // rootView is kept uncast as a plain View, so bind accepts any view that holds a
            // label.
            return new WidgetSelectionRowBinding(rootView, label);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
