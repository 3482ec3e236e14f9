/*
 * Binds the activity_health_need layout, a ConstraintLayout root, to fields for two
 * ConstraintLayout Groups, a ProgressBar, an EpoxyRecyclerView and a GenesisToolbar. The inflate
 * overloads inflate the layout and call bind, which looks up all five ids and either returns a
 * complete binding or throws for the first id with no matching view.
 */
package life.league.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

import life.league.genesis.widget.GenesisToolbar;
import life.league.health.R;

public final class ActivityHealthNeedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * dataState and loadingState are ConstraintLayout Group helpers, found by id like any other
   * child; a Group controls the visibility of the views it references.
   */
  @NonNull
  public final Group dataState;

  @NonNull
  public final ProgressBar loadingSpinner;

  @NonNull
  public final Group loadingState;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final GenesisToolbar toolbar;

  private ActivityHealthNeedBinding(@NonNull ConstraintLayout rootView, @NonNull Group dataState,
      @NonNull ProgressBar loadingSpinner, @NonNull Group loadingState,
      @NonNull EpoxyRecyclerView recyclerView, @NonNull GenesisToolbar toolbar) {
    this.rootView = rootView;
    this.dataState = dataState;
    this.loadingSpinner = loadingSpinner;
    this.loadingState = loadingState;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthNeedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is created detached with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthNeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_health_need, parent, false);
    // When attaching, parent must not be null since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthNeedBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report the id looked up last.
    int id;
    // For instance, a layout where loadingSpinner is missing breaks after the dataState check with
    // id equal to R.id.loadingSpinner, so loadingState, recycler_view and toolbar are never
    // searched.
    missingId: {
      id = R.id.dataState;
      Group dataState = (Group) rootView.findViewById(id);
      if (dataState == null) {
        break missingId;
      }

      id = R.id.loadingSpinner;
      ProgressBar loadingSpinner = (ProgressBar) rootView.findViewById(id);
      if (loadingSpinner == null) {
        break missingId;
      }

      id = R.id.loadingState;
      Group loadingState = (Group) rootView.findViewById(id);
      if (loadingState == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      EpoxyRecyclerView recyclerView = (EpoxyRecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GenesisToolbar toolbar = (GenesisToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException for any other root type.
      return new ActivityHealthNeedBinding((ConstraintLayout) rootView, dataState, loadingSpinner,
          loadingState, recyclerView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
