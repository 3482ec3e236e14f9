/*
 * Holds typed references to the views of the activity_program_complete layout: a ConstraintLayout
 * root with a notice banner, three text views, two buttons and a toolbar. Both inflate methods end
 * in bind, and a caller that already has an inflated root can call bind directly. bind looks up
 * each of the seven views by id and builds an instance only when every one is found; otherwise it
 * throws and no binding exists. The references are final, so if the view hierarchy is replaced,
 * the caller must bind again.
 */
package life.league.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import life.league.genesis.widget.GenesisToolbar;
import life.league.genesis.widget.banner.NoticeBanner;
import life.league.genesis.widget.button.Button;
import life.league.health.R;

public final class ActivityProgramCompleteBinding implements ViewBinding {
  /**
   * The layout root, kept private and handed out only through getRoot as the ViewBinding interface
   * requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NoticeBanner noPointsNotice;

  @NonNull
  public final TextView pointsLabel;

  @NonNull
  public final TextView pointsValue;

  @NonNull
  public final TextView programName;

  @NonNull
  public final Button startNewProgram;

  @NonNull
  public final GenesisToolbar toolbar;

  @NonNull
  public final Button viewRewards;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityProgramCompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull NoticeBanner noPointsNotice, @NonNull TextView pointsLabel,
      @NonNull TextView pointsValue, @NonNull TextView programName,
      @NonNull Button startNewProgram, @NonNull GenesisToolbar toolbar,
      @NonNull Button viewRewards) {
    this.rootView = rootView;
    this.noPointsNotice = noPointsNotice;
    this.pointsLabel = pointsLabel;
    this.pointsValue = pointsValue;
    this.programName = programName;
    this.startNewProgram = startNewProgram;
    this.toolbar = toolbar;
    this.viewRewards = viewRewards;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProgramCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and must be
    // added somewhere by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProgramCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can size layout params from it
    // without attaching. Attaching inside inflate would make it return the parent rather than the
    // layout root that bind needs.
    View root = inflater.inflate(R.layout.activity_program_complete, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProgramCompleteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in a fixed order, so when several views are missing, the error names the first
      // one in this sequence.
      id = R.id.no_points_notice;
      NoticeBanner noPointsNotice = rootView.findViewById(id);
      if (noPointsNotice == null) {
        break missingId;
      }

      id = R.id.points_label;
      TextView pointsLabel = rootView.findViewById(id);
      if (pointsLabel == null) {
        break missingId;
      }

      id = R.id.points_value;
      TextView pointsValue = rootView.findViewById(id);
      if (pointsValue == null) {
        break missingId;
      }

      id = R.id.program_name;
      TextView programName = rootView.findViewById(id);
      if (programName == null) {
        break missingId;
      }

      id = R.id.start_new_program;
      Button startNewProgram = rootView.findViewById(id);
      if (startNewProgram == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GenesisToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_rewards;
      Button viewRewards = rootView.findViewById(id);
      if (viewRewards == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. A root of another type fails here
      // with ClassCastException rather than with the missing-view error below.
      return new ActivityProgramCompleteBinding((ConstraintLayout) rootView, noPointsNotice,
          pointsLabel, pointsValue, programName, startNewProgram, toolbar, viewRewards);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing toolbar
    // gives a message ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
