/*
 * Binds the item_health_goal_daily_progress layout, a ConstraintLayout with a day label, a plain
 * line view and a PointsIndicator. Either inflate overload ends in bind, which resolves day, line
 * and points_indicator in that order. It throws naming the first one missing, so a returned
 * binding always has all three.
 */
package life.league.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import life.league.genesis.widget.PointsIndicator;
import life.league.health.R;

public final class ItemHealthGoalDailyProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView day;

  /**
   * Typed as plain View, so a view of any type with R.id.line satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final PointsIndicator pointsIndicator;

  private ItemHealthGoalDailyProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView day, @NonNull View line, @NonNull PointsIndicator pointsIndicator) {
    this.rootView = rootView;
    this.day = day;
    this.line = line;
    this.pointsIndicator = pointsIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHealthGoalDailyProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHealthGoalDailyProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false at the inflater. A request to attach is honoured separately
    // with addView, so that bind gets the layout root.
    View root = inflater.inflate(R.layout.item_health_goal_daily_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHealthGoalDailyProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If both day and points_indicator were absent, the error would report day, because it is
      // checked first.
      id = R.id.day;
      TextView day = rootView.findViewById(id);
      if (day == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.points_indicator;
      PointsIndicator pointsIndicator = rootView.findViewById(id);
      if (pointsIndicator == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a ConstraintLayout.
      return new ItemHealthGoalDailyProgressBinding((ConstraintLayout) rootView, day, line,
          pointsIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
