/*
 * Wraps the widget_health_profile_empty_state layout, whose root is a ConstraintLayout, and
 * exposes ten views: text views, images, a button, and the ConstraintLayout helpers Barrier and
 * Group. Inflation builds the tree and passes its root to bind. bind finds each view by id in
 * field order and throws a NullPointerException naming the first absent id. Otherwise it hands all
 * ten views to the private constructor.
 */
package life.league.genesis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import life.league.genesis.R;
import life.league.genesis.widget.button.Button;

public final class WidgetHealthProfileEmptyStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buildHealthProfile;

  /**
   * A Barrier is a helper object placed in the view tree, so it is found by id like the visible
   * views and must be present for bind to succeed.
   */
  @NonNull
  public final Barrier buttonBarrier;

  @NonNull
  public final ImageView clock;

  @NonNull
  public final TextView earnPoints;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView link;

  /**
   * A Group is also a helper in the tree; in ConstraintLayout, setting its visibility applies to
   * every view it references.
   */
  @NonNull
  public final Group pointsGroup;

  @NonNull
  public final ImageView pointsStar;

  @NonNull
  public final TextView reasonHeader;

  @NonNull
  public final TextView timeLength;

  private WidgetHealthProfileEmptyStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buildHealthProfile, @NonNull Barrier buttonBarrier, @NonNull ImageView clock,
      @NonNull TextView earnPoints, @NonNull TextView header, @NonNull TextView link,
      @NonNull Group pointsGroup, @NonNull ImageView pointsStar, @NonNull TextView reasonHeader,
      @NonNull TextView timeLength) {
    this.rootView = rootView;
    this.buildHealthProfile = buildHealthProfile;
    this.buttonBarrier = buttonBarrier;
    this.clock = clock;
    this.earnPoints = earnPoints;
    this.header = header;
    this.link = link;
    this.pointsGroup = pointsGroup;
    this.pointsStar = pointsStar;
    this.reasonHeader = reasonHeader;
    this.timeLength = timeLength;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetHealthProfileEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetHealthProfileEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees the parent only to build layout params. The single addView below does the
    // attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_health_profile_empty_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ten lookups run in order. For example, if everything before reason_header is present but
   * reason_header is absent, the message names reason_header and time_length is never searched.
   */
  @NonNull
  public static WidgetHealthProfileEmptyStateBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.build_health_profile;
      Button buildHealthProfile = rootView.findViewById(id);
      if (buildHealthProfile == null) {
        break missingId;
      }

      id = R.id.buttonBarrier;
      Barrier buttonBarrier = rootView.findViewById(id);
      if (buttonBarrier == null) {
        break missingId;
      }

      id = R.id.clock;
      ImageView clock = rootView.findViewById(id);
      if (clock == null) {
        break missingId;
      }

      id = R.id.earn_points;
      TextView earnPoints = rootView.findViewById(id);
      if (earnPoints == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.link;
      TextView link = rootView.findViewById(id);
      if (link == null) {
        break missingId;
      }

      id = R.id.points_group;
      Group pointsGroup = rootView.findViewById(id);
      if (pointsGroup == null) {
        break missingId;
      }

      id = R.id.points_star;
      ImageView pointsStar = rootView.findViewById(id);
      if (pointsStar == null) {
        break missingId;
      }

      id = R.id.reason_header;
      TextView reasonHeader = rootView.findViewById(id);
      if (reasonHeader == null) {
        break missingId;
      }

      id = R.id.time_length;
      TextView timeLength = rootView.findViewById(id);
      if (timeLength == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other root type throws a ClassCastException
      // after all ten lookups pass.
      return new WidgetHealthProfileEmptyStateBinding((ConstraintLayout) rootView,
          buildHealthProfile, buttonBarrier, clock, earnPoints, header, link, pointsGroup,
          pointsStar, reasonHeader, timeLength);
    }
    // The id left in id is the one that failed; getResourceName turns it into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
