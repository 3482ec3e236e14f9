/*
 * Gives typed access to the views of the widget_logo_cta_header layout: two Buttons, two TextViews
 * and two ImageViews under a LinearLayout root. The inflate methods create the tree and call bind,
 * which looks up the six children by ID and builds the binding. bind can also be used on a root
 * inflated elsewhere.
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
import life.league.genesis.widget.button.Button;

/**
 * Holds the views of widget_logo_cta_header.
 */
public final class WidgetLogoCtaHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final Button points;

  @NonNull
  public final TextView title;

  private WidgetLogoCtaHeaderBinding(@NonNull LinearLayout rootView, @NonNull Button button, @NonNull TextView description, @NonNull ImageView image, @NonNull ImageView logo, @NonNull Button points, @NonNull TextView title) {
    this.rootView = rootView;
    this.button = button;
    this.description = description;
    this.image = image;
    this.logo = logo;
    this.points = points;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLogoCtaHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // A detached inflate with no parent, so to show it the caller adds getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetLogoCtaHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps the layout params built for
    // parent. Whether to attach is left to attachToParent.
    View root = inflater.inflate(R.layout.widget_logo_cta_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetLogoCtaHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order button, description, image, logo, points, title. The first null
    // breaks out with id still set to that view's ID.
    missingId: {
      id = R.id.button;
      Button button = rootView.findViewById(id);
      if (button == null) {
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

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.points;
      Button points = rootView.findViewById(id);
      if (points == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Casting to LinearLayout matches the type getRoot returns.
      return new WidgetLogoCtaHeaderBinding((LinearLayout) rootView, button, description, image, logo, points, title);
    }
    // Turns the missing ID into its resource name for the message, then throws
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
