/*
 * Binds the widget_sticky_button_footer layout into a required parent: a container LinearLayout, a
 * description TextView and a primaryButton of the widget.button Button class. inflate adds the
 * layout to parent and binds against parent, so getRoot returns the caller's view and every lookup
 * searches under it.
 */
package life.league.genesis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import life.league.genesis.R;
import life.league.genesis.widget.button.Button;

public final class WidgetStickyButtonFooterBinding implements ViewBinding {
    /**
     * Typed as plain View because it is whatever view was passed to bind; through inflate, that is
     * the caller's parent.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView description;

    @NonNull
    public final Button primaryButton;

    private WidgetStickyButtonFooterBinding(@NonNull View rootView,
            @NonNull LinearLayout container, @NonNull TextView description,
            @NonNull Button primaryButton) {
        this.rootView = rootView;
        this.container = container;
        this.description = description;
        this.primaryButton = primaryButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetStickyButtonFooterBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        // This overload attaches to parent and returns it, which is why parent is checked for null
        // first and then used as the root.
        inflater.inflate(R.layout.widget_sticky_button_footer, parent);
        return bind(parent);
    }

    @NonNull
    public static WidgetStickyButtonFooterBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            LinearLayout container = rootView.findViewById(R.id.container);
            if (container == null) {
                id = R.id.container;
                break missingId;
            }
            TextView description = rootView.findViewById(R.id.description);
            if (description == null) {
                id = R.id.description;
                break missingId;
            }
            // Uses the camel-case ID primaryButton, so the lookup and the reported ID must change
            // together if the layout renames it.
            Button primaryButton = rootView.findViewById(R.id.primaryButton);
            if (primaryButton == null) {
                id = R.id.primaryButton;
                break missingId;
            }
            return new WidgetStickyButtonFooterBinding(rootView, container, description,
                    primaryButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
