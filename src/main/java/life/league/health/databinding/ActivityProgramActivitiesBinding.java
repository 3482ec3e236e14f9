/*
 * Binds the activity_program_activities layout, a LinearLayout root, to a start Button, a Material
 * TabLayout, a GenesisToolbar and a ViewPager. inflate inflates the layout and passes its root to
 * bind, which checks the four ids in order and returns a complete binding, or throws a
 * NullPointerException naming the first missing one.
 */
package life.league.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import life.league.genesis.widget.GenesisToolbar;
import life.league.genesis.widget.button.Button;
import life.league.health.R;

public final class ActivityProgramActivitiesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button startProgramButton;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final GenesisToolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  private ActivityProgramActivitiesBinding(@NonNull LinearLayout rootView,
      @NonNull Button startProgramButton, @NonNull TabLayout tabs, @NonNull GenesisToolbar toolbar,
      @NonNull ViewPager viewPager) {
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
  public static ActivityProgramActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProgramActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching, when asked, is done by addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_program_activities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProgramActivitiesBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report the id looked up last.
    int id;
    // Example: a layout with start_program_button and tabs but no toolbar breaks at the third
    // check, skips the view_pager lookup, and reports toolbar.
    missingId: {
      id = R.id.start_program_button;
      Button startProgramButton = (Button) rootView.findViewById(id);
      if (startProgramButton == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = (TabLayout) rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GenesisToolbar toolbar = (GenesisToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // The view must be an androidx.viewpager ViewPager or the cast throws ClassCastException.
      ViewPager viewPager = (ViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // All four views exist at this point, so every @NonNull field is filled.
      return new ActivityProgramActivitiesBinding((LinearLayout) rootView, startProgramButton, tabs,
          toolbar, viewPager);
    }
    // Builds the message from the resource name of the last id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
