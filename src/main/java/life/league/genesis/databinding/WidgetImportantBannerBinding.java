/*
 * Wraps the widget_important_banner layout, whose root is a ConstraintLayout, and exposes its icon
 * and four text views. Both inflate overloads build the tree and defer to bind. bind finds the
 * five views by id, throws a NullPointerException naming the first absent id, and otherwise builds
 * the binding around the root.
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

public final class WidgetImportantBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView action;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView overline;

  @NonNull
  public final TextView title;

  private WidgetImportantBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView action, @NonNull TextView description, @NonNull ImageView icon,
      @NonNull TextView overline, @NonNull TextView title) {
    this.rootView = rootView;
    this.action = action;
    this.description = description;
    this.icon = icon;
    this.overline = overline;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetImportantBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetImportantBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. Attaching happens once, through addView,
    // and only when attachToParent is true and parent is non-null.
    View root = inflater.inflate(R.layout.widget_important_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order is action, description, icon, overline, title. If icon and title are both
   * missing, the message names icon.
   */
  @NonNull
  public static WidgetImportantBannerBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.action;
      TextView action = rootView.findViewById(id);
      if (action == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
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

      // The cast assumes a ConstraintLayout root and throws a ClassCastException for any other
      // type.
      return new WidgetImportantBannerBinding((ConstraintLayout) rootView, action, description,
          icon, overline, title);
    }
    // getResourceName maps the failing numeric id back to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
