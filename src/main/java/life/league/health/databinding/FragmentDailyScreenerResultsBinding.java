/*
 * Holds typed references to the views of the fragment_daily_screener_results layout, so callers
 * reach the recycler, loading frame, spinner and toolbar without repeated id lookups. Both inflate
 * overloads end in bind. bind searches the given root for each view in a fixed order and builds
 * the object only when all four are found. Otherwise it throws, naming the first id it could not
 * find.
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

public final class FragmentDailyScreenerResultsBinding implements ViewBinding {
  /**
   * The view passed to bind, returned unchanged by getRoot; bind casts it to LinearLayout, so a
   * layout whose top view is another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EpoxyRecyclerView epoxyRecyclerView;

  @NonNull
  public final FrameLayout loadingFrame;

  @NonNull
  public final ProgressBar loadingSpinner;

  @NonNull
  public final GenesisToolbar toolbar;

  private FragmentDailyScreenerResultsBinding(@NonNull LinearLayout rootView,
      @NonNull EpoxyRecyclerView epoxyRecyclerView, @NonNull FrameLayout loadingFrame,
      @NonNull ProgressBar loadingSpinner, @NonNull GenesisToolbar toolbar) {
    this.rootView = rootView;
    this.epoxyRecyclerView = epoxyRecyclerView;
    this.loadingFrame = loadingFrame;
    this.loadingSpinner = loadingSpinner;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDailyScreenerResultsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDailyScreenerResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets parent supply layout params while
    // attaching is decided below; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_daily_screener_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDailyScreenerResultsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The id is assigned before each lookup so that, on a break, it still holds the id of the
      // view that was not found.
      id = R.id.epoxy_recycler_view;
      EpoxyRecyclerView epoxyRecyclerView = rootView.findViewById(id);
      if (epoxyRecyclerView == null) {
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

      id = R.id.toolbar;
      GenesisToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded, so every public field of the result is
      // non-null.
      return new FragmentDailyScreenerResultsBinding((LinearLayout) rootView, epoxyRecyclerView,
          loadingFrame, loadingSpinner, toolbar);
    }
    // getResourceName turns the failing int id into its full resource name; for example, if only
    // the toolbar is absent, the message ends with the name of R.id.toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
