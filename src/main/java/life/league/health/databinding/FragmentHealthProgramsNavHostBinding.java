/*
 * Gives typed access to the fragment_health_programs_nav_host layout, a FrameLayout root holding
 * one FragmentContainerView. Both inflate overloads end in bind, which finds the container by ID
 * and either returns a filled binding or throws, so no held instance has a null field.
 */
package life.league.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import life.league.health.R;

public final class FragmentHealthProgramsNavHostBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView healthNavHostFragment;

  private FragmentHealthProgramsNavHostBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView healthNavHostFragment) {
    this.rootView = rootView;
    this.healthNavHostFragment = healthNavHostFragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHealthProgramsNavHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHealthProgramsNavHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off so that parent only supplies layout params. The view is added below
    // only on request, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_health_programs_nav_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHealthProgramsNavHostBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and reaches the throw, with id still naming the
    // lookup that failed.
    missingId: {
      id = R.id.health_nav_host_fragment;
      FragmentContainerView healthNavHostFragment = rootView.findViewById(id);
      if (healthNavHostFragment == null) {
        break missingId;
      }

      return new FragmentHealthProgramsNavHostBinding((FrameLayout) rootView, healthNavHostFragment
          );
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
