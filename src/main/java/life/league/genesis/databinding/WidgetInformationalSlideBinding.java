/*
 * Wraps the widget_informational_slide layout, whose root is a ScrollView, and exposes an image, a
 * link button and three text views. Both inflate overloads build the tree and defer to bind. bind
 * finds five children by id and takes the root itself as layout. If a child is absent, it throws a
 * NullPointerException naming the first missing id.
 */
package life.league.genesis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import life.league.genesis.R;
import life.league.genesis.widget.button.LinkButton;

public final class WidgetInformationalSlideBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  /**
   * This is the root ScrollView itself, the same object as rootView; bind gets it by cast, not by
   * lookup.
   */
  @NonNull
  public final ScrollView layout;

  @NonNull
  public final LinkButton link;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private WidgetInformationalSlideBinding(@NonNull ScrollView rootView,
      @NonNull TextView description, @NonNull ImageView image, @NonNull ScrollView layout,
      @NonNull LinkButton link, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.image = image;
    this.layout = layout;
    this.link = link;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetInformationalSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetInformationalSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while attaching is left to addView, which runs only when
    // attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_informational_slide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, with the root cast placed between image and link. A tree lacking
   * both link and title reports link.
   */
  @NonNull
  public static WidgetInformationalSlideBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out with its id for the error message.
    int id;
    missingId: {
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

      // This cast cannot break out of the block; a root that is not a ScrollView fails here with a
      // ClassCastException instead of the missing-view message.
      ScrollView layout = (ScrollView) rootView;

      id = R.id.link;
      LinkButton link = rootView.findViewById(id);
      if (link == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, so it appears twice in the binding, as
      // rootView and as layout.
      return new WidgetInformationalSlideBinding((ScrollView) rootView, description, image, layout,
          link, subtitle, title);
    }
    // getResourceName turns the failing id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
