/*
 * Wraps the widget_informational_banner layout, whose root is a ConstraintLayout, and exposes an
 * action text, an arrow image, a description and an icon. Both inflate overloads build the tree
 * and defer to bind. bind finds the four views by id, throws a NullPointerException naming the
 * first missing one, and otherwise returns a binding holding them.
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

public final class WidgetInformationalBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView action;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  private WidgetInformationalBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView action, @NonNull ImageView arrow, @NonNull TextView description,
      @NonNull ImageView icon) {
    this.rootView = rootView;
    this.action = action;
    this.arrow = arrow;
    this.description = description;
    this.icon = icon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetInformationalBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetInformationalBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; the addView below attaches the root, and
    // only when attachToParent is set and parent is non-null.
    View root = inflater.inflate(R.layout.widget_informational_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order is action, arrow, description, icon. A layout lacking only icon passes three
   * lookups and then reports icon.
   */
  @NonNull
  public static WidgetInformationalBannerBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.action;
      TextView action = rootView.findViewById(id);
      if (action == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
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

      // The cast assumes a ConstraintLayout root and throws a ClassCastException for any other
      // type.
      return new WidgetInformationalBannerBinding((ConstraintLayout) rootView, action, arrow,
          description, icon);
    }
    // Converts the failing numeric id into its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
