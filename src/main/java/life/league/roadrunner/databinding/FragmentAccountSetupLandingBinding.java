/*
 * Binds the lone confirm Button of the fragment_account_setup_landing layout, whose root is a
 * ScrollView. Callers inflate through either overload or bind an existing view, and both routes
 * check that confirm exists before the binding is built.
 */
package life.league.roadrunner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import life.league.genesis.widget.button.Button;

import life.league.roadrunner.R;

public final class FragmentAccountSetupLandingBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button confirm;

  private FragmentAccountSetupLandingBinding(@NonNull ScrollView rootView,
      @NonNull Button confirm) {
    this.rootView = rootView;
    this.confirm = confirm;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountSetupLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountSetupLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Calling the single-argument inflate is the same as passing a null parent and false, which
    // skips addView entirely.
    View root = inflater.inflate(R.layout.fragment_account_setup_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountSetupLandingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.confirm;
      Button confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      // If the view passed to bind is not a ScrollView, this cast throws ClassCastException rather
      // than the missing-view error.
      return new FragmentAccountSetupLandingBinding((ScrollView) rootView, confirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
