/*
 * Binds the fragment_program_complete layout, a ConstraintLayout with a notice banner, two points
 * text views, a program name, two buttons and a toolbar. inflate creates the tree and delegates to
 * bind, which checks the seven children one at a time and builds the binding only when all are
 * present. A failure reports the first missing ID by name. As a result, a layout edit that drops
 * or renames any of these views shows up the first time this screen is bound, rather than later as
 * a null field.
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

public final class FragmentProgramCompleteBinding implements ViewBinding {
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

  private FragmentProgramCompleteBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentProgramCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProgramCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is built against parent without being attached, so the root keeps the parent's
    // layout params. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_program_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProgramCompleteBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, on break, it holds exactly the ID that returned
    // null.
    missingId: {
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

      // The constructor is private and is called only from this line. A root that is not a
      // ConstraintLayout throws ClassCastException at this cast.
      return new FragmentProgramCompleteBinding((ConstraintLayout) rootView, noPointsNotice,
          pointsLabel, pointsValue, programName, startNewProgram, toolbar, viewRewards);
    }
    // A missing view becomes a NullPointerException whose message carries the full resource name,
    // for example the name of R.id.view_rewards when only that last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
