/*
 * Gives typed access to the fragment_health_programs_category layout: a loading frame, a progress
 * bar, a recycler view and a toolbar under a LinearLayout root. Both inflate overloads end in
 * bind. bind resolves the four ids in order and returns a binding only when all are present.
 * Otherwise it throws with the first missing id's resource name.
 */
package life.league.health.databinding;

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
import life.league.health.R;

public final class FragmentHealthProgramsCategoryBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout there and returned as-is by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout loadingFrame;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final GenesisToolbar toolbar;

  private FragmentHealthProgramsCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout loadingFrame, @NonNull ProgressBar progressBar2,
      @NonNull EpoxyRecyclerView recyclerView, @NonNull GenesisToolbar toolbar) {
    this.rootView = rootView;
    this.loadingFrame = loadingFrame;
    this.progressBar2 = progressBar2;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHealthProgramsCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHealthProgramsCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as this layout's own top view for bind to search.
    View root = inflater.inflate(R.layout.fragment_health_programs_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHealthProgramsCategoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Order is loading_frame, progressBar2, recycler_view, toolbar; the first absent one decides
      // the message.
      id = R.id.loading_frame;
      FrameLayout loadingFrame = rootView.findViewById(id);
      if (loadingFrame == null) {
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

      id = R.id.toolbar;
      GenesisToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Constructed only after the fourth lookup succeeds, so every public field is non-null.
      return new FragmentHealthProgramsCategoryBinding((LinearLayout) rootView, loadingFrame,
          progressBar2, recyclerView, toolbar);
    }
    // Example: if all but toolbar are found, id holds R.id.toolbar and its resource name is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
