/*
 * Binds the activity_builder_onboarding layout: a ConstraintLayout root with a begin button, dot
 * tabs, a toolbar and a ViewPager2 pager. Either inflate method reads the layout and passes its
 * root to bind. bind looks up four children by id and takes contentContainer as the root itself. A
 * missing child makes bind throw with that child's resource name instead of returning.
 */
package life.league.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import life.league.genesis.widget.GenesisToolbar;
import life.league.genesis.widget.button.Button;
import life.league.health.R;

public final class ActivityBuilderOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button begin;

  /**
   * Not a separate child: bind stores the root view here, so this field and getRoot refer to the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final TabLayout dotsIndexTabs;

  @NonNull
  public final GenesisToolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The argument list in bind must keep this order, since rootView and contentContainer share a
   * type and receive the same object.
   */
  private ActivityBuilderOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button begin, @NonNull ConstraintLayout contentContainer,
      @NonNull TabLayout dotsIndexTabs, @NonNull GenesisToolbar toolbar,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.begin = begin;
    this.contentContainer = contentContainer;
    this.dotsIndexTabs = dotsIndexTabs;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuilderOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuilderOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, so parent only supplies layout parameters here.
    View root = inflater.inflate(R.layout.activity_builder_onboarding, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuilderOnboardingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // A failed lookup breaks to the throw after this block, with id holding the resource id that
    // returned null.
    missingId: {
      id = R.id.begin;
      Button begin = rootView.findViewById(id);
      if (begin == null) {
        break missingId;
      }

      // No lookup here, so id still holds R.id.begin. The cast requires the layout root to be a
      // ConstraintLayout, or a ClassCastException is thrown before the remaining lookups run.
      ConstraintLayout contentContainer = (ConstraintLayout) rootView;

      // This id keeps the camelCase name dotsIndexTabs, unlike the other ids in this layout, so a
      // rename must change both the layout and this reference.
      id = R.id.dotsIndexTabs;
      TabLayout dotsIndexTabs = rootView.findViewById(id);
      if (dotsIndexTabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GenesisToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityBuilderOnboardingBinding((ConstraintLayout) rootView, begin,
          contentContainer, dotsIndexTabs, toolbar, viewPager);
    }
    // For example, a missing pager leaves id at R.id.view_pager, and that resource name is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
