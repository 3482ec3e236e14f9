/*
 * Binds the fragment_builder_onboarding_additional_info layout, a LinearLayout root with an
 * EpoxyRecyclerView and a toolbar. As in the articles binding, container is the root itself rather
 * than a looked-up child, so getRoot() and container are the same object. The inflate overloads
 * funnel into bind, which requires both id lookups to succeed and otherwise throws a
 * NullPointerException naming the missing view.
 */
package life.league.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

import life.league.genesis.widget.GenesisToolbar;
import life.league.health.R;

public final class FragmentBuilderOnboardingAdditionalInfoBinding implements ViewBinding {
  /**
   * The same object as container. Both come from the view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set from the root view by a cast, not by id, so it cannot be reported as missing.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final GenesisToolbar toolbar;

  /**
   * Private and called only from bind, which passes the root twice, as rootView and as container.
   */
  private FragmentBuilderOnboardingAdditionalInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull EpoxyRecyclerView recyclerView,
      @NonNull GenesisToolbar toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuilderOnboardingAdditionalInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuilderOnboardingAdditionalInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the LinearLayout root that bind casts, whether or
    // not a parent is given.
    View root = inflater.inflate(R.layout.fragment_builder_onboarding_additional_info, parent,
        false);
    // Uses parent directly, so a true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuilderOnboardingAdditionalInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // This cast runs before id is assigned, so a root of the wrong type throws
      // ClassCastException here and skips the missing-id message.
      LinearLayout container = (LinearLayout) rootView;

      // recycler_view is checked before toolbar, and the first absent one is reported.
      id = R.id.recycler_view;
      EpoxyRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GenesisToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is cast a second time here for the root field. It is the same object as
      // container.
      return new FragmentBuilderOnboardingAdditionalInfoBinding((LinearLayout) rootView, container,
          recyclerView, toolbar);
    }
    // For example, a missing recycler produces a message ending in id/recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
