/*
 * Gives typed access to the caption, help text and value views of the
 * widget_multiple_selection_input_row layout, whose views are inflated straight into a given
 * parent. inflate adds them to that parent and binds the parent itself, so getRoot() returns the
 * caller's view rather than a new one.
 */
package life.league.genesis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import life.league.genesis.R;

/**
 * Holds the views of widget_multiple_selection_input_row, which is a merge-style layout: the root is the parent the views are inflated into.
 */
public final class WidgetMultipleSelectionInputRowBinding implements ViewBinding {
  /**
   * A plain View, with no cast, because the root is whatever parent the caller supplied.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView caption;

  @NonNull
  public final TextView helpText;

  @NonNull
  public final EditText value;

  private WidgetMultipleSelectionInputRowBinding(@NonNull View rootView, @NonNull TextView caption, @NonNull TextView helpText, @NonNull EditText value) {
    this.rootView = rootView;
    this.caption = caption;
    this.helpText = helpText;
    this.value = value;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetMultipleSelectionInputRowBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The parent is required because the layout's views have to be added to something. A null
    // parent fails here with a message naming parent, before anything is inflated.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.widget_multiple_selection_input_row, parent);
    // Binding the parent means the lookups search everything under it, not only the views just
    // added.
    return bind(parent);
  }

  @NonNull
  public static WidgetMultipleSelectionInputRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.caption;
      TextView caption = rootView.findViewById(id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.help_text;
      TextView helpText = rootView.findViewById(id);
      if (helpText == null) {
        break missingId;
      }

      id = R.id.value;
      EditText value = rootView.findViewById(id);
      if (value == null) {
        break missingId;
      }

      return new WidgetMultipleSelectionInputRowBinding(rootView, caption, helpText, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
