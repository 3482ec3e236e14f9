/*
 * Binds the activity_builder_exit layout: a LinearLayout with cancel and exit buttons, an image,
 * title and description text, and a points text inside two frames. Either inflate method reads the
 * layout and hands its root to bind. bind resolves eight children by id and builds the instance
 * only if all of them are found; otherwise it throws naming the first missing id.
 */
package life.league.health.databinding;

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

import life.league.genesis.widget.button.Button;
import life.league.health.R;

public final class ActivityBuilderExitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final TextView description;

  @NonNull
  public final Button exit;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView points;

  /**
   * pointsFrame and pointsLayout are both FrameLayouts found by separate ids, points_frame and
   * points_layout, so each field refers to its own view.
   */
  @NonNull
  public final FrameLayout pointsFrame;

  @NonNull
  public final FrameLayout pointsLayout;

  @NonNull
  public final TextView title;

  /**
   * Several parameters share a type, such as two Buttons, two FrameLayouts and three TextViews.
   * The argument order in bind must keep matching this list.
   */
  private ActivityBuilderExitBinding(@NonNull LinearLayout rootView, @NonNull Button cancel,
      @NonNull TextView description, @NonNull Button exit, @NonNull ImageView image,
      @NonNull TextView points, @NonNull FrameLayout pointsFrame,
      @NonNull FrameLayout pointsLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.description = description;
    this.exit = exit;
    this.image = image;
    this.points = points;
    this.pointsFrame = pointsFrame;
    this.pointsLayout = pointsLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuilderExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuilderExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so a non-null parent provides layout parameters without
    // receiving the view yet.
    View root = inflater.inflate(R.layout.activity_builder_exit, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuilderExitBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Every null check jumps out of this block to the throw below, so the constructor is reached
    // only when all eight views exist.
    missingId: {
      // Lookup order is cancel, description, exit, image, points, points_frame, points_layout,
      // title. The first missing id in that order is the one reported.
      id = R.id.cancel;
      Button cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.exit;
      Button exit = rootView.findViewById(id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.points;
      TextView points = rootView.findViewById(id);
      if (points == null) {
        break missingId;
      }

      id = R.id.points_frame;
      FrameLayout pointsFrame = rootView.findViewById(id);
      if (pointsFrame == null) {
        break missingId;
      }

      id = R.id.points_layout;
      FrameLayout pointsLayout = rootView.findViewById(id);
      if (pointsLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type fails here with
      // ClassCastException.
      return new ActivityBuilderExitBinding((LinearLayout) rootView, cancel, description, exit,
          image, points, pointsFrame, pointsLayout, title);
    }
    // For example, if points_frame is absent, cancel through points succeed, id equals
    // R.id.points_frame, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
