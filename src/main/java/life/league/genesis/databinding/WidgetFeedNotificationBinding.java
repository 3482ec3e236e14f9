/*
 * Wraps the widget_feed_notification layout. inflate creates the tree, with an optional parent,
 * and passes its root to bind. bind resolves description, remove, title and view_all by id in that
 * order and keeps them with the ConstraintLayout root. The first id not found ends the lookups and
 * is named in the thrown NullPointerException, so a layout missing two of these views reports only
 * the earlier one.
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

public final class WidgetFeedNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView remove;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView viewAll;

  private WidgetFeedNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull ImageView remove, @NonNull TextView title,
      @NonNull TextView viewAll) {
    this.rootView = rootView;
    this.description = description;
    this.remove = remove;
    this.title = title;
    this.viewAll = viewAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetFeedNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root with no parent layout params; the caller must add getRoot() to a
    // view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetFeedNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_feed_notification, parent, false);
    // Attaching here, instead of through the inflater, keeps root as the inflated layout root. A
    // null parent with attachToParent set to true throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetFeedNotificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.remove;
      ImageView remove = rootView.findViewById(id);
      if (remove == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_all;
      TextView viewAll = rootView.findViewById(id);
      if (viewAll == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds. A root that is not a ConstraintLayout
      // fails here with ClassCastException.
      return new WidgetFeedNotificationBinding((ConstraintLayout) rootView, description, remove,
          title, viewAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
