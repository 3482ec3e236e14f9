/*
 * Exposes the views of the activity_goal_details layout, a LinearLayout root, as final typed
 * fields: three genesis Buttons, an EpoxyRecyclerView and a GenesisToolbar. inflate builds the
 * view tree and passes its root to bind, which finds each child by id in the order
 * check_back_button, complete_goal_button, recycler_view, skip_goal_button, toolbar and constructs
 * the binding only when all five are found.
 */
package life.league.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

import life.league.genesis.widget.GenesisToolbar;
import life.league.genesis.widget.button.Button;
import life.league.health.R;

public final class ActivityGoalDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button checkBackButton;

  @NonNull
  public final Button completeGoalButton;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final Button skipGoalButton;

  @NonNull
  public final GenesisToolbar toolbar;

  private ActivityGoalDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull Button checkBackButton, @NonNull Button completeGoalButton,
      @NonNull EpoxyRecyclerView recyclerView, @NonNull Button skipGoalButton,
      @NonNull GenesisToolbar toolbar) {
    this.rootView = rootView;
    this.checkBackButton = checkBackButton;
    this.completeGoalButton = completeGoalButton;
    this.recyclerView = recyclerView;
    this.skipGoalButton = skipGoalButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the result is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_goal_details, parent, false);
    // parent must be non-null whenever this is true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoalDetailsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report the id looked up last.
    int id;
    // Example: if only skip_goal_button is absent, the first three lookups succeed, id becomes
    // R.id.skip_goal_button, the break skips the toolbar lookup and the constructor, and the
    // exception names skip_goal_button.
    missingId: {
      id = R.id.check_back_button;
      Button checkBackButton = (Button) rootView.findViewById(id);
      if (checkBackButton == null) {
        break missingId;
      }

      id = R.id.complete_goal_button;
      Button completeGoalButton = (Button) rootView.findViewById(id);
      if (completeGoalButton == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // The found view must be an EpoxyRecyclerView; a plain RecyclerView with this id would fail
      // the cast rather than report a missing view.
      EpoxyRecyclerView recyclerView = (EpoxyRecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.skip_goal_button;
      Button skipGoalButton = (Button) rootView.findViewById(id);
      if (skipGoalButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GenesisToolbar toolbar = (GenesisToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reaching this return means all five lookups were non-null, so every @NonNull field holds.
      return new ActivityGoalDetailsBinding((LinearLayout) rootView, checkBackButton,
          completeGoalButton, recyclerView, skipGoalButton, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
