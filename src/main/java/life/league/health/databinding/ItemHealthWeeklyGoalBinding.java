/*
 * Binds the weekly-goal item layout, whose LinearLayout root carries three TextViews for status,
 * week name and week number. Both inflate overloads inflate without attaching, add the root to the
 * parent only on request, then call bind. bind takes the root as layout and finds the three text
 * views by id in order. The first absent view ends the search and raises an exception naming its
 * id.
 */
package life.league.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import life.league.health.R;

public final class ItemHealthWeeklyGoalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView weekName;

  @NonNull
  public final TextView weekNumber;

  private ItemHealthWeeklyGoalBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull TextView status, @NonNull TextView weekName, @NonNull TextView weekNumber) {
    this.rootView = rootView;
    this.layout = layout;
    this.status = status;
    this.weekName = weekName;
    this.weekNumber = weekNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHealthWeeklyGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHealthWeeklyGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_health_weekly_goal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHealthWeeklyGoalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // layout is the root itself, cast before any lookup, so a root that is not a LinearLayout
      // fails here with a ClassCastException before any id is checked. The layout field and
      // getRoot() then return the same object.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.week_name;
      TextView weekName = rootView.findViewById(id);
      if (weekName == null) {
        break missingId;
      }

      id = R.id.week_number;
      TextView weekNumber = rootView.findViewById(id);
      if (weekNumber == null) {
        break missingId;
      }

      return new ItemHealthWeeklyGoalBinding((LinearLayout) rootView, layout, status, weekName,
          weekNumber);
    }
    // Reached only through a break, so id is always the id of a lookup that returned null.
    // getResourceName turns it into the resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
