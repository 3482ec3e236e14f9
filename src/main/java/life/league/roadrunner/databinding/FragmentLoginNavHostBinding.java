/*
 * Binds the login navigation host layout, whose FrameLayout root holds a single
 * FragmentContainerView. inflate builds the view tree and bind confirms that the container exists
 * before wrapping both views. A missing container causes a NullPointerException naming its ID.
 */
package life.league.roadrunner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import life.league.roadrunner.R;

public final class FragmentLoginNavHostBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView navHostFragment;

  /**
   * Private; reached only from bind, after the container has been found.
   */
  private FragmentLoginNavHostBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView navHostFragment) {
    this.rootView = rootView;
    this.navHostFragment = navHostFragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginNavHostBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginNavHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the optional addView below requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_login_nav_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginNavHostBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Single lookup, so any failure reports nav_host_fragment.
      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = rootView.findViewById(id);
      if (navHostFragment == null) {
        break missingId;
      }

      // ClassCastException is thrown here if the root is not a FrameLayout.
      return new FragmentLoginNavHostBinding((FrameLayout) rootView, navHostFragment);
    }
    // Resolves the failing int ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
