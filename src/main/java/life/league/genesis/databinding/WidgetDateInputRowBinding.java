/*
 * Gives typed access to widget_date_input_row: a caption, an EditDate, an error text and a help
 * text. Those views are inflated directly into a ViewGroup the caller supplies, not under a root
 * of their own. inflate then calls bind on that parent, so the binding's root is the caller's
 * parent. bind finds the four children in order and reports the first one missing.
 */
package life.league.genesis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import life.league.genesis.R;
import life.league.genesis.widget.EditDate;

public final class WidgetDateInputRowBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView caption;

  @NonNull
  public final EditDate editDate;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView helpText;

  private WidgetDateInputRowBinding(@NonNull View rootView, @NonNull TextView caption,
      @NonNull EditDate editDate, @NonNull TextView errorText, @NonNull TextView helpText) {
    this.rootView = rootView;
    this.caption = caption;
    this.editDate = editDate;
    this.errorText = errorText;
    this.helpText = helpText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDateInputRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout has no root of its own to return, so a parent is required; without one this
    // throws NullPointerException labelled "parent" before inflating.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the layout's views straight to parent, where they become
    // its direct children.
    inflater.inflate(R.layout.widget_date_input_row, parent);
    // Binding against parent searches its whole subtree. If parent already contains a view with
    // one of these ids, that view may be found instead of the newly inflated one.
    return bind(parent);
  }

  @NonNull
  public static WidgetDateInputRowBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.caption;
      TextView caption = rootView.findViewById(id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.edit_date;
      EditDate editDate = rootView.findViewById(id);
      if (editDate == null) {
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

      // rootView is the caller's parent and is kept uncast, so no particular ViewGroup type is
      // required.
      return new WidgetDateInputRowBinding(rootView, caption, editDate, errorText, helpText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
