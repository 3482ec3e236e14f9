/*
 * Gives typed access to widget_current_goal_card: an action, description and title TextView, a
 * PointsIndicator, and the ConstraintLayout root. inflate builds the tree, optionally attaches it
 * and then calls bind. bind finds the four children by id in order and reuses the root for the
 * layout field. A missing child ends in a NullPointerException naming its resource.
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
import life.league.genesis.widget.PointsIndicator;

/**
 * Holds the views of widget_current_goal_card; the field layout and the root are the same
 * ConstraintLayout.
 */
public final class WidgetCurrentGoalCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView action;

  @NonNull
  public final TextView description;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final PointsIndicator points;

  @NonNull
  public final TextView title;

  private WidgetCurrentGoalCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView action, @NonNull TextView description,
      @NonNull ConstraintLayout layout, @NonNull PointsIndicator points,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.action = action;
    this.description = description;
    this.layout = layout;
    this.points = points;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCurrentGoalCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCurrentGoalCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes only layout params at this point; the root is added to it after
    // inflation, and only if asked.
    View root = inflater.inflate(R.layout.widget_current_goal_card, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCurrentGoalCardBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // Children are checked in the order action, description, points, title. For example, if
      // points and title are both missing, the message names points.
      id = R.id.action;
      TextView action = rootView.findViewById(id);
      if (action == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      // The root is reused as layout rather than searched for, so no missing-id check applies to
      // it; a root of another type throws ClassCastException here.
      ConstraintLayout layout2 = (ConstraintLayout) rootView;

      id = R.id.points;
      // PointsIndicator is this app's own view class; a view with the points id but a different
      // class throws ClassCastException on this assignment.
      PointsIndicator points = rootView.findViewById(id);
      if (points == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast a second time here, so both getRoot and layout return the object cast
      // above.
      return new WidgetCurrentGoalCardBinding((ConstraintLayout) rootView, action, description,
          layout2, points, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
