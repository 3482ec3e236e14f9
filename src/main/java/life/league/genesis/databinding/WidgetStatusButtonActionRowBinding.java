/*
 * Binds the widget_status_button_action_row layout, a ConstraintLayout root containing an
 * ActionRow, a Button and a DependentInviteStatusWidget badge. Both inflate overloads inflate
 * detached, add the root to parent only when asked and delegate to bind. bind requires all three
 * IDs and throws a NullPointerException naming the first absent one.
 */
package life.league.genesis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import life.league.genesis.R;
import life.league.genesis.widget.button.Button;
import life.league.genesis.widget.row.ActionRow;
import life.league.genesis.widget.sticker.DependentInviteStatusWidget;

public final class WidgetStatusButtonActionRowBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ActionRow actionRow;

    @NonNull
    public final Button button;

    /**
     * Found under R.id.status_badge; the view there must be a DependentInviteStatusWidget, or the
     * assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final DependentInviteStatusWidget statusBadge;

    private WidgetStatusButtonActionRowBinding(@NonNull ConstraintLayout rootView,
            @NonNull ActionRow actionRow, @NonNull Button button,
            @NonNull DependentInviteStatusWidget statusBadge) {
        this.rootView = rootView;
        this.actionRow = actionRow;
        this.button = button;
        this.statusBadge = statusBadge;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetStatusButtonActionRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetStatusButtonActionRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by hand after inflating so the method always binds the
        // layout's own root. When it is true, parent must not be null.
        View root = inflater.inflate(R.layout.widget_status_button_action_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetStatusButtonActionRowBinding bind(@NonNull View rootView) {
        int id;
        // The order action_row, button, status_badge fixes which ID the error names when several
        // are missing. For example, with only status_badge present the message names action_row.
        missingId: {
            ActionRow actionRow = rootView.findViewById(R.id.action_row);
            if (actionRow == null) {
                id = R.id.action_row;
                break missingId;
            }
            Button button = rootView.findViewById(R.id.button);
            if (button == null) {
                id = R.id.button;
                break missingId;
            }
            DependentInviteStatusWidget statusBadge = rootView.findViewById(R.id.status_badge);
            if (statusBadge == null) {
                id = R.id.status_badge;
                break missingId;
            }
            return new WidgetStatusButtonActionRowBinding((ConstraintLayout) rootView, actionRow,
                    button, statusBadge);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
