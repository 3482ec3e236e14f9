/*
 * Binds the activity_builder_daily_screener layout, whose root is itself a FragmentContainerView.
 * bind therefore does no id lookups. inflate reads the layout and hands the root to bind, which
 * casts it and stores the same object both as the root and as fragmentContainerView.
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

public final class ActivityBuilderDailyScreenerBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  private ActivityBuilderDailyScreenerBinding(@NonNull FragmentContainerView rootView,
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
  public static ActivityBuilderDailyScreenerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuilderDailyScreenerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so parent only supplies layout parameters. Attachment happens below
    // when requested.
    View root = inflater.inflate(R.layout.activity_builder_daily_screener, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuilderDailyScreenerBinding bind(@NonNull View rootView) {
    // A null root gets a named exception here. A root of any other view type instead fails the
    // cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No findViewById call is made: this field and getRoot return the same view object.
    FragmentContainerView fragmentContainerView = (FragmentContainerView) rootView;

    return new ActivityBuilderDailyScreenerBinding((FragmentContainerView) rootView,
        fragmentContainerView);
  }
}
