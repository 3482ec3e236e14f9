/*
 * Binds the item_health_goal_detail_daily_progress layout, a ConstraintLayout root with top and
 * bottom line views, a day label, a goal LinearLayout, a goal name label and a PointsIndicator.
 * The inflate overloads create the tree and call bind, which looks up the six children in
 * alphabetical field order and stops at the first one not found. In that case the exception names
 * the resource ID. Otherwise, the private constructor stores all six references along with the
 * root.
 */
package life.league.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import life.league.genesis.widget.PointsIndicator;
import life.league.health.R;

public final class ItemHealthGoalDetailDailyProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bottomLine and topLine are typed as plain View, so their lookups accept any view class with
   * those IDs.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView day;

  @NonNull
  public final LinearLayout goalLayout;

  @NonNull
  public final TextView goalName;

  @NonNull
  public final PointsIndicator pointsIndicator;

  @NonNull
  public final View topLine;

  private ItemHealthGoalDetailDailyProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLine, @NonNull TextView day, @NonNull LinearLayout goalLayout,
      @NonNull TextView goalName, @NonNull PointsIndicator pointsIndicator,
      @NonNull View topLine) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.day = day;
    this.goalLayout = goalLayout;
    this.goalName = goalName;
    this.pointsIndicator = pointsIndicator;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHealthGoalDetailDailyProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHealthGoalDetailDailyProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the parent's layout params. The optional
    // attach follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_health_goal_detail_daily_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHealthGoalDetailDailyProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.day;
      TextView day = rootView.findViewById(id);
      if (day == null) {
        break missingId;
      }

      id = R.id.goal_layout;
      // findViewById is generic, so this assignment casts. A goal_layout view of another type
      // throws ClassCastException here instead of being reported as missing.
      LinearLayout goalLayout = rootView.findViewById(id);
      if (goalLayout == null) {
        break missingId;
      }

      id = R.id.goal_name;
      TextView goalName = rootView.findViewById(id);
      if (goalName == null) {
        break missingId;
      }

      id = R.id.points_indicator;
      PointsIndicator pointsIndicator = rootView.findViewById(id);
      if (pointsIndicator == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      return new ItemHealthGoalDetailDailyProgressBinding((ConstraintLayout) rootView, bottomLine,
          day, goalLayout, goalName, pointsIndicator, topLine);
    }
    // Reached after any break above. For example, when top_line alone is missing, id equals
    // R.id.top_line and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
