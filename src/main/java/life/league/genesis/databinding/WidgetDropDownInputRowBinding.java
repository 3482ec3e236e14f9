/*
 * Gives access to the caption, dropdown, error text and help text of an input row whose layout is
 * merged into a caller's parent ViewGroup. inflate attaches the children to that parent and then
 * binds the parent, so getRoot returns the caller's own view. Calling bind on a view the layout
 * was never inflated into fails at the caption lookup, the first of the four.
 */
package life.league.genesis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import life.league.genesis.R;
import life.league.genesis.widget.DropDown;

public final class WidgetDropDownInputRowBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView caption;

  @NonNull
  public final DropDown dropdown;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView helpText;

  private WidgetDropDownInputRowBinding(@NonNull View rootView, @NonNull TextView caption,
      @NonNull DropDown dropdown, @NonNull TextView errorText, @NonNull TextView helpText) {
    this.rootView = rootView;
    this.caption = caption;
    this.dropdown = dropdown;
    this.errorText = errorText;
    this.helpText = helpText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDropDownInputRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Null is rejected up front, with the argument's name, because the parent is both the attach
    // target and the root that bind searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // When given a root, the two-argument inflate attaches to it, so the children are inside
    // parent before bind searches it.
    inflater.inflate(R.layout.widget_drop_down_input_row, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetDropDownInputRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.caption;
      TextView caption = rootView.findViewById(id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.dropdown;
      DropDown dropdown = rootView.findViewById(id);
      if (dropdown == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = rootView.findViewById(id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.help_text;
      TextView helpText = rootView.findViewById(id);
      if (helpText == null) {
        break missingId;
      }

      return new WidgetDropDownInputRowBinding(rootView, caption, dropdown, errorText, helpText);
    }
    // getResourceName turns the numeric id into its resource name for the message. For example, if
    // only the help text is absent, the first three lookups succeed and the message names
    // help_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
