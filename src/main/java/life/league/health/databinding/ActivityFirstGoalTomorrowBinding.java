/*
 * Wraps the activity_first_goal_tomorrow layout, a ConstraintLayout root, with final fields for
 * breakImage, greatWorkTitle and the ok Button. The inflate overloads inflate the layout and
 * delegate to bind, which checks the three ids in the order breakImage, greatWorkTitle, ok and
 * throws a NullPointerException naming the first one absent.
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

public final class ActivityFirstGoalTomorrowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView breakImage;

  @NonNull
  public final Header greatWorkTitle;

  @NonNull
  public final Button ok;

  private ActivityFirstGoalTomorrowBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityFirstGoalTomorrowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFirstGoalTomorrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_first_goal_tomorrow, parent, false);
    // Calling with attachToParent true requires a non-null parent, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFirstGoalTomorrowBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report the id looked up last.
    int id;
    // Example: a layout lacking only ok passes the first two checks, breaks with id set to
    // R.id.ok, and the thrown message ends with the resource name of ok.
    missingId: {
      id = R.id.breakImage;
      ImageView breakImage = (ImageView) rootView.findViewById(id);
      if (breakImage == null) {
        break missingId;
      }

      id = R.id.greatWorkTitle;
      Header greatWorkTitle = (Header) rootView.findViewById(id);
      if (greatWorkTitle == null) {
        break missingId;
      }

      id = R.id.ok;
      // Button here is the genesis widget type, not android.widget.Button, so the view with this
      // id must be that class or the cast fails.
      Button ok = (Button) rootView.findViewById(id);
      if (ok == null) {
        break missingId;
      }

      return new ActivityFirstGoalTomorrowBinding((ConstraintLayout) rootView, breakImage,
          greatWorkTitle, ok);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
