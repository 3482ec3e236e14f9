/*
 * Binds the widget_single_action_bottom_sheet_dialog layout: a LinearLayout root holding a Button,
 * description and title TextViews, and close, image and placeHolder ImageViews. Either inflate
 * overload inflates detached, optionally adds the root to a parent and hands it to bind. bind
 * looks up all six views by ID and throws on the first one not found. Only after all six are found
 * does it cast the root and build the binding, so an instance has every field set.
 */
package life.league.genesis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import life.league.genesis.R;
import life.league.genesis.widget.button.Button;

public final class WidgetSingleActionBottomSheetDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as the Button class from the widget.button package, not android.widget.Button. The
     * view under R.id.button must be that type, or the assignment in bind fails with
     * ClassCastException.
     */
    @NonNull
    public final Button button;

    @NonNull
    public final ImageView close;

    @NonNull
    public final TextView description;

    @NonNull
    public final ImageView image;

    @NonNull
    public final ImageView placeHolder;

    @NonNull
    public final TextView title;

    private WidgetSingleActionBottomSheetDialogBinding(@NonNull LinearLayout rootView,
            @NonNull Button button, @NonNull ImageView close, @NonNull TextView description,
            @NonNull ImageView image, @NonNull ImageView placeHolder, @NonNull TextView title) {
        this.rootView = rootView;
        this.button = button;
        this.close = close;
        this.description = description;
        this.image = image;
        this.placeHolder = placeHolder;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetSingleActionBottomSheetDialogBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent: the root gets no layout params from a parent and
        // is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetSingleActionBottomSheetDialogBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.widget_single_action_bottom_sheet_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetSingleActionBottomSheetDialogBinding bind(@NonNull View rootView) {
        int id;
        // Six lookups run in a fixed order: button, close, description, image, place_holder,
        // title. For example, a layout lacking both image and title reports image, since the break
        // happens at the first null.
        missingId: {
            Button button = rootView.findViewById(R.id.button);
            if (button == null) {
                id = R.id.button;
                break missingId;
            }
            ImageView close = rootView.findViewById(R.id.close);
            if (close == null) {
                id = R.id.close;
                break missingId;
            }
            TextView description = rootView.findViewById(R.id.description);
            if (description == null) {
                id = R.id.description;
                break missingId;
            }
            ImageView image = rootView.findViewById(R.id.image);
            if (image == null) {
                id = R.id.image;
                break missingId;
            }
            // The resource ID is place_holder while the field is placeHolder, so a layout rename
            // must change the lookup, the reported ID and possibly the field together.
            ImageView placeHolder = rootView.findViewById(R.id.place_holder);
            if (placeHolder == null) {
                id = R.id.place_holder;
                break missingId;
            }
            TextView title = rootView.findViewById(R.id.title);
            if (title == null) {
                id = R.id.title;
                break missingId;
            }
            return new WidgetSingleActionBottomSheetDialogBinding((LinearLayout) rootView, button,
                    close, description, image, placeHolder, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
