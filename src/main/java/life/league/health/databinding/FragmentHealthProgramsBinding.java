/*
 * Binds the fragment_health_programs layout under a FrameLayout root: an image, a ConstraintLayout
 * with two text views by name, a loading frame, a points indicator, a progress bar and a recycler
 * view. inflate creates the views and passes the root to bind. bind looks up eight ids in turn and
 * stops at the first absent one. A binding exists only when all eight views are present, so no
 * field needs a null check.
 */
package life.league.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

import life.league.genesis.widget.PointsIndicator;
import life.league.health.R;

public final class FragmentHealthProgramsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to FrameLayout, the same type as the
   * loadingFrame field but a different view.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Spelled cheveron in both the field and the id, and looked up by that exact name.
   */
  @NonNull
  public final ImageView cheveron;

  /**
   * A container found by id like the others; findViewById searches the whole tree under the root,
   * so goalDay and goalName are found whether or not they sit inside it.
   */
  @NonNull
  public final ConstraintLayout currentGoalTab;

  @NonNull
  public final TextView goalDay;

  @NonNull
  public final TextView goalName;

  @NonNull
  public final FrameLayout loadingFrame;

  /**
   * PointsIndicator comes from the genesis widget package; findViewById's cast requires the view
   * at points_indicator to be of that type.
   */
  @NonNull
  public final PointsIndicator pointsIndicator;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  private FragmentHealthProgramsBinding(@NonNull FrameLayout rootView, @NonNull ImageView cheveron,
      @NonNull ConstraintLayout currentGoalTab, @NonNull TextView goalDay,
      @NonNull TextView goalName, @NonNull FrameLayout loadingFrame,
      @NonNull PointsIndicator pointsIndicator, @NonNull ProgressBar progressBar2,
      @NonNull EpoxyRecyclerView recyclerView) {
    this.rootView = rootView;
    this.cheveron = cheveron;
    this.currentGoalTab = currentGoalTab;
    this.goalDay = goalDay;
    this.goalName = goalName;
    this.loadingFrame = loadingFrame;
    this.pointsIndicator = pointsIndicator;
    this.progressBar2 = progressBar2;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHealthProgramsBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHealthProgramsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; with attachToParent true it must be non-null, since
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_health_programs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHealthProgramsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run cheveron, current_goal_tab, goal_day, goal_name, loading_frame,
      // points_indicator, progressBar2, recycler_view; a null at any step skips the rest.
      id = R.id.cheveron;
      ImageView cheveron = rootView.findViewById(id);
      if (cheveron == null) {
        break missingId;
      }

      id = R.id.current_goal_tab;
      ConstraintLayout currentGoalTab = rootView.findViewById(id);
      if (currentGoalTab == null) {
        break missingId;
      }

      id = R.id.goal_day;
      TextView goalDay = rootView.findViewById(id);
      if (goalDay == null) {
        break missingId;
      }

      id = R.id.goal_name;
      TextView goalName = rootView.findViewById(id);
      if (goalName == null) {
        break missingId;
      }

      id = R.id.loading_frame;
      FrameLayout loadingFrame = rootView.findViewById(id);
      if (loadingFrame == null) {
        break missingId;
      }

      id = R.id.points_indicator;
      PointsIndicator pointsIndicator = rootView.findViewById(id);
      if (pointsIndicator == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      ProgressBar progressBar2 = rootView.findViewById(id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      EpoxyRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Eight found views are passed in constructor order; the TextView pair goalDay and goalName,
      // like the FrameLayout pair, would compile if swapped, so order matters.
      return new FragmentHealthProgramsBinding((FrameLayout) rootView, cheveron, currentGoalTab,
          goalDay, goalName, loadingFrame, pointsIndicator, progressBar2, recyclerView);
    }
    // Example: if every view through goal_name is found but loading_frame is not, the fifth
    // assignment left id at R.id.loading_frame, which is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
