/*
 * Wraps the fragment_goal_complete layout, exposing five text views, a button and a toolbar as
 * final fields under a LinearLayout root. Callers either inflate through one of two inflate
 * overloads or bind an already inflated view. Both paths end in bind, which checks the seven ids
 * in order and refuses to build a partial object.
 */
package life.league.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import life.league.genesis.widget.GenesisToolbar;
import life.league.genesis.widget.button.Button;
import life.league.health.R;

public final class FragmentGoalCompleteBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to LinearLayout before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is set once by the constructor and, since bind only constructs after all
   * lookups succeed, none is ever null.
   */
  @NonNull
  public final TextView comeBack;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView goalName;

  @NonNull
  public final Button keepGoingButton;

  @NonNull
  public final TextView pointsLabel;

  @NonNull
  public final TextView pointsValue;

  @NonNull
  public final GenesisToolbar toolbar;

  private FragmentGoalCompleteBinding(@NonNull LinearLayout rootView, @NonNull TextView comeBack,
      @NonNull TextView description, @NonNull TextView goalName, @NonNull Button keepGoingButton,
      @NonNull TextView pointsLabel, @NonNull TextView pointsValue,
      @NonNull GenesisToolbar toolbar) {
    this.rootView = rootView;
    this.comeBack = comeBack;
    this.description = description;
    this.goalName = goalName;
    this.keepGoingButton = keepGoingButton;
    this.pointsLabel = pointsLabel;
    this.pointsValue = pointsValue;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoalCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoalCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false and the view is added to parent by hand instead; bind runs
    // on the inflated root in both cases.
    View root = inflater.inflate(R.layout.fragment_goal_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoalCompleteBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups go come_back, description, goal_name, keep_going_button, points_label, points_value,
    // toolbar; the first null stops the scan, so later ids are not checked.
    missingId: {
      id = R.id.come_back;
      TextView comeBack = rootView.findViewById(id);
      if (comeBack == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.goal_name;
      TextView goalName = rootView.findViewById(id);
      if (goalName == null) {
        break missingId;
      }

      id = R.id.keep_going_button;
      Button keepGoingButton = rootView.findViewById(id);
      if (keepGoingButton == null) {
        break missingId;
      }

      id = R.id.points_label;
      TextView pointsLabel = rootView.findViewById(id);
      if (pointsLabel == null) {
        break missingId;
      }

      id = R.id.points_value;
      TextView pointsValue = rootView.findViewById(id);
      if (pointsValue == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GenesisToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // All seven views were found under rootView, so the constructor receives only non-null
      // references.
      return new FragmentGoalCompleteBinding((LinearLayout) rootView, comeBack, description,
          goalName, keepGoingButton, pointsLabel, pointsValue, toolbar);
    }
    // Example: if come_back is found but description is not, id was last set to R.id.description,
    // and that name is what the NullPointerException reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
