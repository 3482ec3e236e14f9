/*
 * Gives typed access to the CheckBox of widget_checkbox_input_row. The views of that layout are
 * inflated directly into a parent the caller supplies, not under a root of their own. inflate
 * therefore calls bind on that parent, so the binding's root is the caller's ViewGroup and the
 * checkbox is found somewhere beneath it.
 */
package life.league.genesis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import life.league.genesis.R;

public final class WidgetCheckboxInputRowBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CheckBox checkbox;

  private WidgetCheckboxInputRowBinding(@NonNull View rootView, @NonNull CheckBox checkbox) {
    this.rootView = rootView;
    this.checkbox = checkbox;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCheckboxInputRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the new views to parent, so they become its children and
    // there is no separate root to return.
    inflater.inflate(R.layout.widget_checkbox_input_row, parent);
    // If parent already held a view with the checkbox id, the lookup may return that view instead
    // of the one just inflated.
    return bind(parent);
  }

  @NonNull
  public static WidgetCheckboxInputRowBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      return new WidgetCheckboxInputRowBinding(rootView, checkbox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
