/*
 * Holds typed references to the three TextViews of the widget_table_row layout, whose root is a
 * GridLayout. Both inflate overloads end in bind, which looks up each child by ID in a fixed
 * order. bind either builds the holder or throws, naming the first ID it could not find.
 */
package life.league.genesis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import life.league.genesis.R;

public final class WidgetTableRowBinding implements ViewBinding {
  @NonNull
  private final GridLayout rootView;

  @NonNull
  public final TextView action;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView value;

  private WidgetTableRowBinding(@NonNull GridLayout rootView, @NonNull TextView action,
      @NonNull TextView label, @NonNull TextView value) {
    this.rootView = rootView;
    this.action = action;
    this.label = label;
    this.value = value;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTableRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTableRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes root the layout's own top view rather than parent,
    // which is what bind must receive; attaching is done by hand below.
    View root = inflater.inflate(R.layout.widget_table_row, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTableRowBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup. A break therefore leaves id holding the
    // first ID that was not found; for example, if label is absent, id is R.id.label when the
    // block exits.
    missingId: {
      id = R.id.action;
      TextView action = rootView.findViewById(id);
      if (action == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = rootView.findViewById(id);
      if (value == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a GridLayout, and only
      // after all three children were found.
      return new WidgetTableRowBinding((GridLayout) rootView, action, label, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
