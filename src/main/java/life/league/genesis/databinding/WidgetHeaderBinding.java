/*
 * Binds the widget_header layout by inflating its views directly into a caller's container and
 * then treating that container as the root. bind looks up seven views by id under that root and
 * throws a NullPointerException naming the first one missing. Otherwise it returns a binding that
 * holds all seven. Inflation here always needs a parent, so there is no parentless overload.
 */
package life.league.genesis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import life.league.genesis.R;

public final class WidgetHeaderBinding implements ViewBinding {
  /**
   * Typed as View because the root is whatever container the caller passed in, not a view from the
   * layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout headerActionButton;

  @NonNull
  public final ImageView headerActionIcon;

  @NonNull
  public final TextView headerActionText;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView image;

  /**
   * This ConstraintLayout is found by id like the other children; it is not taken from the root.
   */
  @NonNull
  public final ConstraintLayout layout;

  private WidgetHeaderBinding(@NonNull View rootView, @NonNull TextView description,
      @NonNull LinearLayout headerActionButton, @NonNull ImageView headerActionIcon,
      @NonNull TextView headerActionText, @NonNull TextView headerText, @NonNull ImageView image,
      @NonNull ConstraintLayout layout) {
    this.rootView = rootView;
    this.description = description;
    this.headerActionButton = headerActionButton;
    this.headerActionIcon = headerActionIcon;
    this.headerActionText = headerActionText;
    this.headerText = headerText;
    this.image = image;
    this.layout = layout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails early, with "parent" as the exception message, before the inflater is reached.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent. That is why bind is given
    // parent rather than the view that inflate returns.
    inflater.inflate(R.layout.widget_header, parent);
    return bind(parent);
  }

  /**
   * The lookups search the whole root, so when the root is a caller's container they also see that
   * container's other descendants. For each id, the first matching view found is the one kept.
   */
  @NonNull
  public static WidgetHeaderBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.header_action_button;
      LinearLayout headerActionButton = rootView.findViewById(id);
      if (headerActionButton == null) {
        break missingId;
      }

      id = R.id.header_action_icon;
      ImageView headerActionIcon = rootView.findViewById(id);
      if (headerActionIcon == null) {
        break missingId;
      }

      id = R.id.header_action_text;
      TextView headerActionText = rootView.findViewById(id);
      if (headerActionText == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = rootView.findViewById(id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      return new WidgetHeaderBinding(rootView, description, headerActionButton, headerActionIcon,
          headerActionText, headerText, image, layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
