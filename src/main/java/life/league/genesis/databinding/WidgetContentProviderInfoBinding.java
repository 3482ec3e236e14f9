/*
 * Gives typed access to widget_content_provider_info, a NestedScrollView that holds a Barrier, two
 * TextViews and two ImageViews. inflate builds the tree, optionally attaches it and then calls
 * bind. bind looks up the five children by id in field order. The first one not found stops the
 * lookup, and its resource name goes into a NullPointerException.
 */
package life.league.genesis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import life.league.genesis.R;

public final class WidgetContentProviderInfoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * A Barrier is a ConstraintLayout helper with no content of its own, yet it is found by id and
   * required like any other view.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView descriptionHeading;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView logotype;

  private WidgetContentProviderInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull Barrier barrier, @NonNull TextView description,
      @NonNull TextView descriptionHeading, @NonNull ImageView image,
      @NonNull ImageView logotype) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.description = description;
    this.descriptionHeading = descriptionHeading;
    this.image = image;
    this.logotype = logotype;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetContentProviderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetContentProviderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params for the root only; the root is added to it below, and only
    // when requested.
    View root = inflater.inflate(R.layout.widget_content_provider_info, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetContentProviderInfoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // Five lookups run in order: barrier, description, description_heading, image, logotype. For
      // example, if description and image are both missing, only description is reported, because
      // the search stops at the first miss.
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.description_heading;
      TextView descriptionHeading = rootView.findViewById(id);
      if (descriptionHeading == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.logotype;
      ImageView logotype = rootView.findViewById(id);
      if (logotype == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, or the cast throws ClassCastException after all five
      // children were found.
      return new WidgetContentProviderInfoBinding((NestedScrollView) rootView, barrier, description,
          descriptionHeading, image, logotype);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
