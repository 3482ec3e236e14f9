/*
 * Holds direct references to the views of the widget_goal_details layout, whose root is a
 * LinearLayout, so callers do not have to look them up again. Both inflate overloads build the
 * view tree and pass its root to bind. bind finds every required child by id and throws a
 * NullPointerException naming the first one it cannot find. Otherwise it builds the binding
 * through the private constructor, and the final fields keep that binding tied to the one tree it
 * was bound to.
 */
package life.league.genesis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import life.league.genesis.R;
import life.league.genesis.widget.ExpandableTextView;
import life.league.genesis.widget.PointsIndicator;

public final class WidgetGoalDetailsBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value getRoot returns; the same object is also exposed through
   * the layout field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableTextView description;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView goalName;

  @NonNull
  public final TextView heading;

  /**
   * This is the root LinearLayout itself, not a child found by id; bind fills it by casting
   * rootView.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final PointsIndicator pointsIndicator;

  @NonNull
  public final TextView programName;

  @NonNull
  public final TextView shortGoalDescription;

  private WidgetGoalDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableTextView description, @NonNull View divider, @NonNull TextView goalName,
      @NonNull TextView heading, @NonNull LinearLayout layout,
      @NonNull PointsIndicator pointsIndicator, @NonNull TextView programName,
      @NonNull TextView shortGoalDescription) {
    this.rootView = rootView;
    this.description = description;
    this.divider = divider;
    this.goalName = goalName;
    this.heading = heading;
    this.layout = layout;
    this.pointsIndicator = pointsIndicator;
    this.programName = programName;
    this.shortGoalDescription = shortGoalDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetGoalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetGoalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for that
    // parent and leaves attaching to the check below. Attaching needs a non-null parent, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.widget_goal_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in field order, so when several views are absent the reported id is the
   * earliest one. For example, a tree missing both divider and heading reports divider, and
   * heading is never searched.
   */
  @NonNull
  public static WidgetGoalDetailsBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.description;
      ExpandableTextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.goal_name;
      TextView goalName = rootView.findViewById(id);
      if (goalName == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = rootView.findViewById(id);
      if (heading == null) {
        break missingId;
      }

      // This view comes from a cast, not a lookup, so it cannot break out of the block. A root
      // that is not a LinearLayout fails here with a ClassCastException instead of the
      // missing-view message.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.points_indicator;
      PointsIndicator pointsIndicator = rootView.findViewById(id);
      if (pointsIndicator == null) {
        break missingId;
      }

      id = R.id.program_name;
      TextView programName = rootView.findViewById(id);
      if (programName == null) {
        break missingId;
      }

      id = R.id.short_goal_description;
      TextView shortGoalDescription = rootView.findViewById(id);
      if (shortGoalDescription == null) {
        break missingId;
      }

      return new WidgetGoalDetailsBinding((LinearLayout) rootView, description, divider, goalName,
          heading, layout, pointsIndicator, programName, shortGoalDescription);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a resource name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
