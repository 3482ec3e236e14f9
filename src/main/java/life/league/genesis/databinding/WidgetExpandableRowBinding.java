/*
 * Binds an expandable row in a ConstraintLayout with a header, a description, a chevron image and
 * a divider. Each inflate overload creates a detached root and hands it to bind. bind requires all
 * four children, checked in a fixed order, before it constructs the binding, and the binding keeps
 * them in final fields.
 */
package life.league.genesis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import life.league.genesis.R;

public final class WidgetExpandableRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final TextView description;

  @NonNull
  public final View divider;

  /**
   * header is a TextView found by id inside this row; it is a different type from the Header
   * widget used in other bindings.
   */
  @NonNull
  public final TextView header;

  private WidgetExpandableRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView chevron, @NonNull TextView description, @NonNull View divider,
      @NonNull TextView header) {
    this.rootView = rootView;
    this.chevron = chevron;
    this.description = description;
    this.divider = divider;
    this.header = header;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetExpandableRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attach false, so the row comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetExpandableRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout parameters; passing true for attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.widget_expandable_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetExpandableRowBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run chevron, description, divider, header, and the first null ends the block
    // with id set to that view's identifier.
    missingId: {
      id = R.id.chevron;
      ImageView chevron = rootView.findViewById(id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      // This cast expects the inflated layout's top element to be a ConstraintLayout; otherwise it
      // throws ClassCastException.
      return new WidgetExpandableRowBinding((ConstraintLayout) rootView, chevron, description,
          divider, header);
    }
    // For example, with the chevron and description found but the divider absent, the message
    // names divider and the header is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
