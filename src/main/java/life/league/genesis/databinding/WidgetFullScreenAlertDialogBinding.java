/*
 * Wraps the widget_full_screen_alert_dialog layout, whose root is a ScrollView. inflate builds the
 * tree, optionally under a parent, and passes its root to bind. bind resolves button_container,
 * caption, description, image, tagline and title by id in that order and keeps them beside the
 * root. The first absent id stops the search and is named in a NullPointerException.
 */
package life.league.genesis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import life.league.genesis.R;

public final class WidgetFullScreenAlertDialogBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Exposed as a LinearLayout. bind only checks that it exists, not what it contains.
   */
  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final TextView caption;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tagline;

  @NonNull
  public final TextView title;

  private WidgetFullScreenAlertDialogBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout buttonContainer, @NonNull TextView caption,
      @NonNull TextView description, @NonNull ImageView image, @NonNull TextView tagline,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.caption = caption;
    this.description = description;
    this.image = image;
    this.tagline = tagline;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetFullScreenAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the ScrollView root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetFullScreenAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflater. Attaching happens below when
    // attachToParent is true, which requires a non-null parent, so the returned binding always
    // wraps the ScrollView itself.
    View root = inflater.inflate(R.layout.widget_full_screen_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetFullScreenAlertDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_container;
      LinearLayout buttonContainer = rootView.findViewById(id);
      if (buttonContainer == null) {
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

      id = R.id.tagline;
      TextView tagline = rootView.findViewById(id);
      if (tagline == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // A root of any type other than ScrollView passes every lookup but fails at this cast with
      // ClassCastException.
      return new WidgetFullScreenAlertDialogBinding((ScrollView) rootView, buttonContainer, caption,
          description, image, tagline, title);
    }
    // Only reached through a break, so id names the first view that was not found, for example
    // package:id/tagline.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
