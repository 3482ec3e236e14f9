/*
 * Binds the fragment_program_activities layout, whose LinearLayout root holds a start button, a
 * TabLayout, a toolbar and a ViewPager2. The inflate overloads build the view tree and hand it to
 * bind, which resolves the four children by ID in a fixed order and stops at the first one absent.
 * Callers read the public final fields. Nothing here connects the tabs to the pager, so any link
 * between them is left to the code that uses this binding.
 */
package life.league.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import life.league.genesis.widget.GenesisToolbar;
import life.league.genesis.widget.button.Button;
import life.league.health.R;

public final class FragmentProgramActivitiesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button startProgramButton;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final GenesisToolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentProgramActivitiesBinding(@NonNull LinearLayout rootView,
      @NonNull Button startProgramButton, @NonNull TabLayout tabs,
      @NonNull GenesisToolbar toolbar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.startProgramButton = startProgramButton;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProgramActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProgramActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_program_activities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProgramActivitiesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, so if several IDs are missing, only the first one met here is
      // reported.
      id = R.id.start_program_button;
      Button startProgramButton = rootView.findViewById(id);
      if (startProgramButton == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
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

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout, even
      // when all four children were found.
      return new FragmentProgramActivitiesBinding((LinearLayout) rootView, startProgramButton,
          tabs, toolbar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
