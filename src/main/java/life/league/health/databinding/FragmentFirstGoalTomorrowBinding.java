/*
 * Binds the fragment_first_goal_tomorrow layout to typed fields for its image, header and button,
 * with a ConstraintLayout root. The inflate overloads inflate the layout and hand the result to
 * bind. bind checks the three ids in order and either returns the binding or throws naming the
 * first missing one.
 */
package life.league.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import life.league.genesis.widget.button.Button;
import life.league.genesis.widget.header.Header;
import life.league.health.R;

public final class FragmentFirstGoalTomorrowBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; the cast in bind requires the inflated top view to
   * be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView breakImage;

  @NonNull
  public final Header greatWorkTitle;

  @NonNull
  public final Button ok;

  private FragmentFirstGoalTomorrowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView breakImage, @NonNull Header greatWorkTitle, @NonNull Button ok) {
    this.rootView = rootView;
    this.breakImage = breakImage;
    this.greatWorkTitle = greatWorkTitle;
    this.ok = ok;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFirstGoalTomorrowBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFirstGoalTomorrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; adding to it happens separately, and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_first_goal_tomorrow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFirstGoalTomorrowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run breakImage, greatWorkTitle, ok; if two are absent, only the earlier one is
      // reported.
      id = R.id.breakImage;
      ImageView breakImage = rootView.findViewById(id);
      if (breakImage == null) {
        break missingId;
      }

      id = R.id.greatWorkTitle;
      Header greatWorkTitle = rootView.findViewById(id);
      if (greatWorkTitle == null) {
        break missingId;
      }

      id = R.id.ok;
      Button ok = rootView.findViewById(id);
      if (ok == null) {
        break missingId;
      }

      return new FragmentFirstGoalTomorrowBinding((ConstraintLayout) rootView, breakImage,
          greatWorkTitle, ok);
    }
    // Example: with breakImage and greatWorkTitle present but ok absent, id still equals R.id.ok
    // when the block exits, so its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
