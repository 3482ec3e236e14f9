/*
 * Binds the activity_builder layout, a ConstraintLayout screen with back, next and complete
 * buttons, a button bar, a loading frame and spinner, a multi-segment progress bar, a
 * non-scrolling Epoxy list and a toolbar. Either inflate method reads the layout and passes its
 * root to bind, which resolves every child by id. If any required child is missing, bind throws
 * instead of returning a partly filled binding. The root is exposed twice, through getRoot and
 * through the rootContainer field.
 */
package life.league.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import life.league.genesis.widget.GenesisToolbar;
import life.league.genesis.widget.NoScrollEpoxyRecyclerView;
import life.league.genesis.widget.button.Button;
import life.league.genesis.widget.button.CircleButton;
import life.league.genesis.widget.progress.MultiProgressBar;
import life.league.health.R;

public final class ActivityBuilderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleButton back;

  @NonNull
  public final ConstraintLayout buttonBar;

  @NonNull
  public final Button complete;

  @NonNull
  public final FrameLayout loadingFrame;

  @NonNull
  public final ProgressBar loadingSpinner;

  @NonNull
  public final CircleButton next;

  @NonNull
  public final MultiProgressBar progressBar;

  @NonNull
  public final NoScrollEpoxyRecyclerView recyclerView;

  /**
   * Not a separate child: bind assigns the root view itself, so layout changes made through this
   * field apply to the whole screen.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final GenesisToolbar toolbar;

  /**
   * Parameter order must match the argument list in bind, since several parameters share a type.
   * For example, swapping back and next would compile but wire each field to the other button.
   */
  private ActivityBuilderBinding(@NonNull ConstraintLayout rootView, @NonNull CircleButton back,
      @NonNull ConstraintLayout buttonBar, @NonNull Button complete,
      @NonNull FrameLayout loadingFrame, @NonNull ProgressBar loadingSpinner,
      @NonNull CircleButton next, @NonNull MultiProgressBar progressBar,
      @NonNull NoScrollEpoxyRecyclerView recyclerView, @NonNull ConstraintLayout rootContainer,
      @NonNull GenesisToolbar toolbar) {
    this.rootView = rootView;
    this.back = back;
    this.buttonBar = buttonBar;
    this.complete = complete;
    this.loadingFrame = loadingFrame;
    this.loadingSpinner = loadingSpinner;
    this.next = next;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.rootContainer = rootContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuilderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuilderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, so the inflater can derive layout parameters from parent
    // without adding the view to it.
    View root = inflater.inflate(R.layout.activity_builder, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuilderBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // The labeled block lets each null check jump to the shared error path below, with id left at
    // the id that failed.
    missingId: {
      // Lookups run in field-name order, so when several views are missing, the first in that
      // order, starting with back, is the one reported.
      id = R.id.back;
      CircleButton back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.button_bar;
      ConstraintLayout buttonBar = rootView.findViewById(id);
      if (buttonBar == null) {
        break missingId;
      }

      id = R.id.complete;
      Button complete = rootView.findViewById(id);
      if (complete == null) {
        break missingId;
      }

      id = R.id.loading_frame;
      FrameLayout loadingFrame = rootView.findViewById(id);
      if (loadingFrame == null) {
        break missingId;
      }

      id = R.id.loading_spinner;
      ProgressBar loadingSpinner = rootView.findViewById(id);
      if (loadingSpinner == null) {
        break missingId;
      }

      id = R.id.next;
      CircleButton next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      MultiProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      NoScrollEpoxyRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // No lookup and no change to id happen here. The cast to ConstraintLayout requires the
      // layout's root to be that type, or a ClassCastException is thrown.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      GenesisToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityBuilderBinding((ConstraintLayout) rootView, back, buttonBar, complete,
          loadingFrame, loadingSpinner, next, progressBar, recyclerView, rootContainer, toolbar);
    }
    // Converts the failing int id into its resource name for the message. For example, a missing
    // recycler view reports the name of R.id.recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
