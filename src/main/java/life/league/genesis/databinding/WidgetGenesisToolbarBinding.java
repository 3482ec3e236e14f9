/*
 * Wraps the widget_genesis_toolbar layout: a LinearLayout root with a FrameLayout for bar buttons,
 * a title text and a title image. inflate builds the tree with an optional parent and passes its
 * root to bind. bind resolves the three children by id in that order and throws a
 * NullPointerException naming the first one missing.
 */
package life.league.genesis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import life.league.genesis.R;

public final class WidgetGenesisToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Exposed as a FrameLayout. bind only requires that it exists, so it may have no children.
   */
  @NonNull
  public final FrameLayout barButtonContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView titleImage;

  private WidgetGenesisToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout barButtonContainer, @NonNull TextView title,
      @NonNull ImageView titleImage) {
    this.rootView = rootView;
    this.barButtonContainer = barButtonContainer;
    this.title = title;
    this.titleImage = titleImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetGenesisToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetGenesisToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. Attaching happens below when attachToParent is true, and
    // then parent must not be null.
    View root = inflater.inflate(R.layout.widget_genesis_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetGenesisToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bar_button_container;
      FrameLayout barButtonContainer = rootView.findViewById(id);
      if (barButtonContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_image;
      ImageView titleImage = rootView.findViewById(id);
      if (titleImage == null) {
        break missingId;
      }

      // The cast runs only after all three lookups succeed. A root that is not a LinearLayout
      // throws ClassCastException.
      return new WidgetGenesisToolbarBinding((LinearLayout) rootView, barButtonContainer, title,
          titleImage);
    }
    // Only reached through a break, so id holds the first view not found, for example
    // package:id/title_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
