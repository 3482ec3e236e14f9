/*
 * Binds the geofencing navigation host layout, whose LinearLayout root holds a GenesisToolbar, a
 * GenesisProgressBar and a FragmentContainerView. inflate builds the view tree and passes its root
 * to bind. bind resolves the three children in turn and constructs the holder only if all are
 * present. Otherwise it throws a NullPointerException that names the missing ID.
 */
package life.league.roadrunner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import life.league.genesis.widget.GenesisToolbar;
import life.league.genesis.widget.progress.GenesisProgressBar;
import life.league.roadrunner.R;

public final class FragmentGeofencingNavHostBinding implements ViewBinding {
  /**
   * Root of this layout is a LinearLayout, unlike the ScrollView roots of the other screen
   * bindings here.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Container view looked up by the nav_host_fragment ID; whatever it hosts is set up outside this
   * holder.
   */
  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final GenesisProgressBar progressBar;

  @NonNull
  public final GenesisToolbar toolbar;

  /**
   * Private, so every instance comes from bind with all three views confirmed non-null.
   */
  private FragmentGeofencingNavHostBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView navHostFragment, @NonNull GenesisProgressBar progressBar,
      @NonNull GenesisToolbar toolbar) {
    this.rootView = rootView;
    this.navHostFragment = navHostFragment;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGeofencingNavHostBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGeofencingNavHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params only; attaching is a separate step below that calls addView on
    // parent, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_geofencing_nav_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGeofencingNavHostBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go nav_host_fragment, progress_bar, toolbar; id keeps the last one tried, so a
    // layout missing both the progress bar and toolbar reports progress_bar.
    missingId: {
      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = rootView.findViewById(id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      GenesisProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GenesisToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a LinearLayout.
      return new FragmentGeofencingNavHostBinding((LinearLayout) rootView, navHostFragment,
          progressBar, toolbar);
    }
    // Maps the failing int ID to a readable package:id/entry name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
