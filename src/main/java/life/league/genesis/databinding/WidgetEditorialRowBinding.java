/*
 * Binds an editorial row in a LinearLayout that holds an overline, a title, a description, an
 * image and a divider. Both inflate overloads produce a detached root and hand it to bind. bind
 * checks all five children before the private constructor stores them, so every public field is
 * non-null once a binding exists.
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

public final class WidgetEditorialRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView overline;

  @NonNull
  public final TextView title;

  private WidgetEditorialRowBinding(@NonNull LinearLayout rootView, @NonNull TextView description,
      @NonNull View divider, @NonNull ImageView image, @NonNull TextView overline,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.divider = divider;
    this.image = image;
    this.overline = overline;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetEditorialRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the caller receives a row that is not yet in any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetEditorialRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; attachment happens only through the explicit addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_editorial_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetEditorialRowBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run description, divider, image, overline, title. The first null ends the block,
    // so later views are never checked.
    missingId: {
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

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.overline;
      TextView overline = rootView.findViewById(id);
      if (overline == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast expects a LinearLayout as the layout's top element; any other type throws
      // ClassCastException.
      return new WidgetEditorialRowBinding((LinearLayout) rootView, description, divider, image,
          overline, title);
    }
    // The message carries the resource name of the failed lookup rather than its raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
