/*
 * Gives typed access to the card layout: overline, title, description, caption and action texts
 * plus an image, under a LinearLayout root. inflate creates the tree and passes it to bind. bind
 * checks the six children one after another and builds the binding only when all are present,
 * otherwise throwing with the first missing id's resource name.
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

public final class WidgetCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView action;

  @NonNull
  public final TextView caption;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView overline;

  @NonNull
  public final TextView title;

  /**
   * Private, so every field is known non-null, because bind is the only caller.
   */
  private WidgetCardBinding(@NonNull LinearLayout rootView, @NonNull TextView action,
      @NonNull TextView caption, @NonNull TextView description, @NonNull ImageView image,
      @NonNull TextView overline, @NonNull TextView title) {
    this.rootView = rootView;
    this.action = action;
    this.caption = caption;
    this.description = description;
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
  public static WidgetCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given with attach false so layout params come from it, and the add is done
    // separately below. Passing attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCardBinding bind(@NonNull View rootView) {
    int id;
    // The check order is alphabetical by id (action, caption, description, image, overline,
    // title), not visual order. For example, a tree missing both description and title reports
    // description.
    missingId: {
      id = R.id.action;
      TextView action = rootView.findViewById(id);
      if (action == null) {
        break missingId;
      }

      id = R.id.caption;
      TextView caption = rootView.findViewById(id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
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

      // The LinearLayout cast of the root is the last check, after all six lookups.
      return new WidgetCardBinding((LinearLayout) rootView, action, caption, description, image,
          overline, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
