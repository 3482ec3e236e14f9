/*
 * Holds typed references to the caption, error, help and entry views of the widget_text_input_row
 * layout, which is always inflated straight into a parent the caller supplies. There is no
 * parentless inflate, because the parent itself becomes the root. bind searches that root for four
 * children in a fixed order and throws with the resource name of the first one missing.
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

public final class WidgetTextInputRowBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or whatever view was given to bind, not a view created by
   * this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView caption;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView helpText;

  @NonNull
  public final EditText value;

  private WidgetTextInputRowBinding(@NonNull View rootView, @NonNull TextView caption,
      @NonNull TextView errorText, @NonNull TextView helpText, @NonNull EditText value) {
    this.rootView = rootView;
    this.caption = caption;
    this.errorText = errorText;
    this.helpText = helpText;
    this.value = value;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTextInputRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is checked first because the layout's children are added into it and it also
    // serves as the root; a null parent fails here with the message "parent".
    Objects.requireNonNull(parent, "parent");
    // Passing a non-null parent without an attach flag attaches the inflated children to it, so
    // the lookups in bind must search parent itself.
    inflater.inflate(R.layout.widget_text_input_row, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetTextInputRowBinding bind(@NonNull View rootView) {
    int id;
    // id always names the lookup in progress, so after a break the code below reports exactly the
    // view that was missing; for example, a missing help_text leaves id at R.id.help_text.
    missingId: {
      id = R.id.caption;
      TextView caption = rootView.findViewById(id);
      if (caption == null) {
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

      id = R.id.value;
      EditText value = rootView.findViewById(id);
      if (value == null) {
        break missingId;
      }

      return new WidgetTextInputRowBinding(rootView, caption, errorText, helpText, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
