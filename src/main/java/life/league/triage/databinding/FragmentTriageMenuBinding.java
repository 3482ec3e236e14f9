/*
 * Binds the fragment_triage_menu layout to typed fields: a LinearLayout root holding a loading
 * frame, a spinner, a recycler view and a toolbar. inflate builds the tree unattached, optionally
 * adds it to the parent, and then hands it to bind. bind looks up each view by id and throws with
 * the resource name of the first one it cannot find.
 */
package life.league.triage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

import life.league.genesis.widget.GenesisToolbar;
import life.league.triage.R;

public final class FragmentTriageMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout loadingFrame;

  @NonNull
  public final ProgressBar loadingSpinner;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final GenesisToolbar toolbar;

  private FragmentTriageMenuBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout loadingFrame, @NonNull ProgressBar loadingSpinner,
      @NonNull EpoxyRecyclerView recyclerView, @NonNull GenesisToolbar toolbar) {
    this.rootView = rootView;
    this.loadingFrame = loadingFrame;
    this.loadingSpinner = loadingSpinner;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTriageMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTriageMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false, so Room-free inflation still gets the parent's
    // layout params while attachment is left to the next step.
    View root = inflater.inflate(R.layout.fragment_triage_menu, parent, false);
    // Passing attachToParent as true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTriageMenuBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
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

      id = R.id.recycler_view;
      EpoxyRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GenesisToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a non-LinearLayout root throws
      // ClassCastException here rather than the missing-view error.
      return new FragmentTriageMenuBinding((LinearLayout) rootView, loadingFrame, loadingSpinner,
          recyclerView, toolbar);
    }
    // id still holds the last id assigned before the break. For example, if recycler_view is
    // absent, the message names recycler_view, and toolbar is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
