/*
 * Gives typed access to the activity_goal_complete layout, whose root is a LinearLayout, through
 * seven final fields: five TextViews, a keep-going Button and a GenesisToolbar. Both inflate
 * overloads delegate to bind, which resolves the seven ids in a fixed order and returns an
 * instance only when every one is present. Because all fields are final and assigned only in the
 * private constructor, a binding never holds a partial set of views.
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

public final class ActivityGoalCompleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  /**
   * Private so instances come only from bind, after every lookup has succeeded.
   */
  private ActivityGoalCompleteBinding(@NonNull LinearLayout rootView, @NonNull TextView comeBack,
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
  public static ActivityGoalCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoalCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; parent only shapes the root's layout params, and the
    // optional attach happens on the following lines.
    View root = inflater.inflate(R.layout.activity_goal_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoalCompleteBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report the id looked up last.
    int id;
    // With seven lookups, a layout missing both description and toolbar reports only description,
    // because the break happens at the first null and later ids are never searched.
    missingId: {
      id = R.id.come_back;
      TextView comeBack = (TextView) rootView.findViewById(id);
      if (comeBack == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = (TextView) rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.goal_name;
      TextView goalName = (TextView) rootView.findViewById(id);
      if (goalName == null) {
        break missingId;
      }

      id = R.id.keep_going_button;
      Button keepGoingButton = (Button) rootView.findViewById(id);
      if (keepGoingButton == null) {
        break missingId;
      }

      id = R.id.points_label;
      TextView pointsLabel = (TextView) rootView.findViewById(id);
      if (pointsLabel == null) {
        break missingId;
      }

      id = R.id.points_value;
      TextView pointsValue = (TextView) rootView.findViewById(id);
      if (pointsValue == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GenesisToolbar toolbar = (GenesisToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast to LinearLayout fails with ClassCastException if the root view is some other
      // type.
      return new ActivityGoalCompleteBinding((LinearLayout) rootView, comeBack, description,
          goalName, keepGoingButton, pointsLabel, pointsValue, toolbar);
    }
    // The numeric id is converted to its full resource name so the error is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
