/*
 * Binds the activity_daily_screener_results layout, whose root is a FragmentContainerView with no
 * child lookups. inflate reads the layout and hands it to bind. bind checks for null, casts the
 * root, and stores that same object as both the root and fragmentContainerView.
 */
package life.league.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import life.league.health.R;

public final class ActivityDailyScreenerResultsBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  private ActivityDailyScreenerResultsBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView fragmentContainerView) {
    this.rootView = rootView;
    this.fragmentContainerView = fragmentContainerView;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDailyScreenerResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDailyScreenerResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so parent only provides layout parameters. Attachment is done
    // explicitly when requested.
    View root = inflater.inflate(R.layout.activity_daily_screener_results, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDailyScreenerResultsBinding bind(@NonNull View rootView) {
    // A null root fails here with a message naming rootView. A root that is not a
    // FragmentContainerView fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Since no findViewById is done, any layout whose root is a FragmentContainerView binds
    // successfully here.
    FragmentContainerView fragmentContainerView = (FragmentContainerView) rootView;

    return new ActivityDailyScreenerResultsBinding((FragmentContainerView) rootView,
        fragmentContainerView);
  }
}
