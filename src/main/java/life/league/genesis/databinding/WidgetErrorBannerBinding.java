/*
 * Binds an error banner in a ConstraintLayout made of a title, a description and an action button
 * of the genesis Button type. Either inflate overload creates a detached root and passes it to
 * bind, which resolves the three children before building the binding.
 */
package life.league.genesis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import life.league.genesis.R;
import life.league.genesis.widget.button.Button;

public final class WidgetErrorBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field uses life.league.genesis.widget.button.Button, not android.widget.Button. A view of
   * an incompatible class under this id throws ClassCastException at the lookup.
   */
  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  private WidgetErrorBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button actionButton, @NonNull TextView description, @NonNull TextView title) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.description = description;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetErrorBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetErrorBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the root joins parent only through the addView below. That
    // call needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_error_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetErrorBannerBinding bind(@NonNull View rootView) {
    int id;
    // The action button is checked first, so a banner missing every child reports actionButton.
    missingId: {
      id = R.id.actionButton;
      Button actionButton = rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new WidgetErrorBannerBinding((ConstraintLayout) rootView, actionButton, description,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
