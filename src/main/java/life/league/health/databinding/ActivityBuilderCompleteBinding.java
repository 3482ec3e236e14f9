/*
 * Binds the activity_builder_complete layout: a LinearLayout root with title, description and
 * points text views and a view-results button. Either inflate method reads the layout and passes
 * its root to bind. bind resolves all four children by id and constructs the instance only when
 * every lookup succeeds; otherwise it throws naming the first missing id.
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

import life.league.genesis.widget.button.Button;
import life.league.health.R;

public final class ActivityBuilderCompleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView points;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button viewResults;

  private ActivityBuilderCompleteBinding(@NonNull LinearLayout rootView,
      @NonNull TextView description, @NonNull TextView points, @NonNull TextView title,
      @NonNull Button viewResults) {
    this.rootView = rootView;
    this.description = description;
    this.points = points;
    this.title = title;
    this.viewResults = viewResults;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuilderCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuilderCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here only stops the inflater from attaching. Parent still supplies layout
    // parameters when it is non-null.
    View root = inflater.inflate(R.layout.activity_builder_complete, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuilderCompleteBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Each null result breaks out of this block to the throw below, so construction happens only
    // with all four views present.
    missingId: {
      // Lookups go description, points, title, view_results. When several views are missing, the
      // earliest in that sequence is reported.
      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.points;
      TextView points = rootView.findViewById(id);
      if (points == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_results;
      Button viewResults = rootView.findViewById(id);
      if (viewResults == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or a ClassCastException is thrown.
      return new ActivityBuilderCompleteBinding((LinearLayout) rootView, description, points, title,
          viewResults);
    }
    // id holds the id whose lookup failed, and getResourceName turns it into the readable name
    // placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
