/*
 * Binds the rewards transactions layout, a ConstraintLayout holding three Group views and six
 * other widgets: a progress bar, an EpoxyRecyclerView, an image, two text views and a button.
 * inflate builds the tree and passes its root to bind. bind finds all nine children in a fixed
 * order and only then builds the holder, whose fields are final. A missing child makes bind throw
 * with the first absent id, so callers never see a binding with null fields.
 */
package life.league.roadrunner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

import life.league.genesis.widget.button.Button;
import life.league.roadrunner.R;

public final class RewardsTransactionsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group, found by id like the other children; this class reads none of its
   * members.
   */
  @NonNull
  public final Group dataState;

  @NonNull
  public final Group emptyState;

  @NonNull
  public final ImageView emptyStateIllo;

  @NonNull
  public final TextView emptyStateSubtitle;

  @NonNull
  public final TextView emptyStateTitle;

  @NonNull
  public final Group loadingState;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  /**
   * Button here is the genesis widget type imported above, not android.widget.Button, so the
   * lookup casts to that class.
   */
  @NonNull
  public final Button viewHealthPrograms;

  private RewardsTransactionsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group dataState, @NonNull Group emptyState, @NonNull ImageView emptyStateIllo,
      @NonNull TextView emptyStateSubtitle, @NonNull TextView emptyStateTitle,
      @NonNull Group loadingState, @NonNull ProgressBar progressBar,
      @NonNull EpoxyRecyclerView recyclerView, @NonNull Button viewHealthPrograms) {
    this.rootView = rootView;
    this.dataState = dataState;
    this.emptyState = emptyState;
    this.emptyStateIllo = emptyStateIllo;
    this.emptyStateSubtitle = emptyStateSubtitle;
    this.emptyStateTitle = emptyStateTitle;
    this.loadingState = loadingState;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.viewHealthPrograms = viewHealthPrograms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardsTransactionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardsTransactionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rewards_transactions_fragment, parent, false);
    // attachToParent true requires a non-null parent; a null one throws NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardsTransactionsFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups run from dataState through view_health_programs; ids mix camel case such as
    // emptyStateIllo and snake case such as recycler_view, and each must match the layout name
    // exactly.
    missingId: {
      id = R.id.dataState;
      Group dataState = rootView.findViewById(id);
      if (dataState == null) {
        break missingId;
      }

      id = R.id.emptyState;
      Group emptyState = rootView.findViewById(id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.emptyStateIllo;
      ImageView emptyStateIllo = rootView.findViewById(id);
      if (emptyStateIllo == null) {
        break missingId;
      }

      id = R.id.emptyStateSubtitle;
      TextView emptyStateSubtitle = rootView.findViewById(id);
      if (emptyStateSubtitle == null) {
        break missingId;
      }

      id = R.id.emptyStateTitle;
      TextView emptyStateTitle = rootView.findViewById(id);
      if (emptyStateTitle == null) {
        break missingId;
      }

      id = R.id.loadingState;
      Group loadingState = rootView.findViewById(id);
      if (loadingState == null) {
        break missingId;
      }

      // Both this binding and the personal-info one look up the same R.id.progressBar field of the
      // same R class, but each search stays within its own root's tree.
      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      EpoxyRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.view_health_programs;
      Button viewHealthPrograms = rootView.findViewById(id);
      if (viewHealthPrograms == null) {
        break missingId;
      }

      // Reached only when all nine lookups return non-null; the ConstraintLayout cast still throws
      // ClassCastException if the root type differs.
      return new RewardsTransactionsFragmentBinding((ConstraintLayout) rootView, dataState,
          emptyState, emptyStateIllo, emptyStateSubtitle, emptyStateTitle, loadingState,
          progressBar, recyclerView, viewHealthPrograms);
    }
    // id still holds the failing lookup's value, which getResourceName turns into its
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
