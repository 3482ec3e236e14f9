/*
 * Gives typed access to the fragment_goal_details layout: three buttons, a recycler view and a
 * toolbar under a LinearLayout root. inflate creates the views and delegates to bind. bind
 * resolves each id under the root in a fixed order and throws on the first that is absent. Calling
 * bind on a view from a different layout fails unless it happens to contain all five ids and has a
 * LinearLayout root.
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

public final class FragmentGoalDetailsBinding implements ViewBinding {
  /**
   * Root given to bind; getRoot hands back this same instance.
   */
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

  private FragmentGoalDetailsBinding(@NonNull LinearLayout rootView,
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
  public static FragmentGoalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the result is not in any view
    // hierarchy yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so inflate returns the layout's own root rather than parent,
    // which bind needs.
    View root = inflater.inflate(R.layout.fragment_goal_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoalDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Three views share the Button type, so the cast from findViewById depends on the id used,
      // not just the type.
      id = R.id.check_back_button;
      Button checkBackButton = rootView.findViewById(id);
      if (checkBackButton == null) {
        break missingId;
      }

      id = R.id.complete_goal_button;
      Button completeGoalButton = rootView.findViewById(id);
      if (completeGoalButton == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      EpoxyRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.skip_goal_button;
      Button skipGoalButton = rootView.findViewById(id);
      if (skipGoalButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GenesisToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Argument order matches the constructor's parameter order, so swapping two same-typed
      // buttons here would compile but bind the wrong views.
      return new FragmentGoalDetailsBinding((LinearLayout) rootView, checkBackButton,
          completeGoalButton, recyclerView, skipGoalButton, toolbar);
    }
    // If, say, only skip_goal_button is absent, the first three lookups pass and the message
    // carries the resource name of R.id.skip_goal_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
