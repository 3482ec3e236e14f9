/*
 * Gives typed access to the three children of the fragment_account_setup_nav_host layout: a
 * fragment container, a GenesisProgressBar and a GenesisToolbar under a LinearLayout root. Callers
 * reach bind through either inflate overload, or call it directly with an existing root. bind
 * checks nav_host_fragment, progress_bar and toolbar in that order before constructing the
 * binding.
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

public final class FragmentAccountSetupNavHostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final GenesisProgressBar progressBar;

  @NonNull
  public final GenesisToolbar toolbar;

  private FragmentAccountSetupNavHostBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView navHostFragment,
      @NonNull GenesisProgressBar progressBar,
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
  public static FragmentAccountSetupNavHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountSetupNavHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only; the addView below attaches the root when asked,
    // so passing true with a null parent throws.
    View root = inflater.inflate(R.layout.fragment_account_setup_nav_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountSetupNavHostBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks here with id naming that view. The toolbar is checked last, so its
    // absence is reported only when the container and the progress bar were both found.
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

      // The root is cast to LinearLayout without a check, so binding any other view type throws
      // ClassCastException before a binding exists.
      return new FragmentAccountSetupNavHostBinding((LinearLayout) rootView, navHostFragment, progressBar, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
