/*
 * Binds the activity_health_programs_category layout, a LinearLayout root, to final fields for a
 * loading FrameLayout, progressBar2, an EpoxyRecyclerView and a GenesisToolbar. inflate creates
 * the view tree and delegates to bind, which resolves the four ids in order and returns a binding
 * only when all are found; the first missing id ends the lookups and is reported in a
 * NullPointerException.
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

public final class ActivityHealthProgramsCategoryBinding implements ViewBinding {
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

  private ActivityHealthProgramsCategoryBinding(@NonNull LinearLayout rootView,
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
  public static ActivityHealthProgramsCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthProgramsCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it shape layout params without adding the root;
    // addView below attaches only on request.
    View root = inflater.inflate(R.layout.activity_health_programs_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthProgramsCategoryBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report the id looked up last.
    int id;
    // If toolbar alone is missing, three lookups succeed and the break happens with id set to
    // R.id.toolbar, giving a message that names toolbar.
    missingId: {
      id = R.id.loading_frame;
      FrameLayout loadingFrame = (FrameLayout) rootView.findViewById(id);
      if (loadingFrame == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      ProgressBar progressBar2 = (ProgressBar) rootView.findViewById(id);
      if (progressBar2 == null) {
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

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityHealthProgramsCategoryBinding((LinearLayout) rootView, loadingFrame,
          progressBar2, recyclerView, toolbar);
    }
    // Turns the last id tried into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
