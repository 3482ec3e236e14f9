/*
 * Binds the fragment_start_program layout, a ConstraintLayout root with a constraint Barrier,
 * three text views, an image, a notice banner, a start button and a toolbar. The inflate overloads
 * produce the tree and pass it to bind. bind resolves the eight children in alphabetical field
 * order and constructs the binding only once every lookup has succeeded. A missing child ends the
 * call with an exception naming that ID, so any instance a caller holds has every field set.
 */
package life.league.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import life.league.genesis.widget.GenesisToolbar;
import life.league.genesis.widget.banner.NoticeBanner;
import life.league.genesis.widget.button.Button;
import life.league.health.R;

public final class FragmentStartProgramBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper that positions other views and draws nothing, yet bind
   * still requires it to be present.
   */
  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final TextView caption;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final NoticeBanner noPointsNotice;

  @NonNull
  public final TextView programName;

  @NonNull
  public final Button startButton;

  @NonNull
  public final GenesisToolbar toolbar;

  private FragmentStartProgramBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier bottomBarrier, @NonNull TextView caption, @NonNull TextView description,
      @NonNull ImageView imageView, @NonNull NoticeBanner noPointsNotice,
      @NonNull TextView programName, @NonNull Button startButton,
      @NonNull GenesisToolbar toolbar) {
    this.rootView = rootView;
    this.bottomBarrier = bottomBarrier;
    this.caption = caption;
    this.description = description;
    this.imageView = imageView;
    this.noPointsNotice = noPointsNotice;
    this.programName = programName;
    this.startButton = startButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStartProgramBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach, which leaves the caller to place
    // getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStartProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's own root rather than parent,
    // which is the view bind must receive.
    View root = inflater.inflate(R.layout.fragment_start_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStartProgramBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out here; id keeps the ID being searched, so the message below
    // names the right view.
    missingId: {
      id = R.id.bottom_barrier;
      Barrier bottomBarrier = rootView.findViewById(id);
      if (bottomBarrier == null) {
        break missingId;
      }

      id = R.id.caption;
      TextView caption = rootView.findViewById(id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.no_points_notice;
      NoticeBanner noPointsNotice = rootView.findViewById(id);
      if (noPointsNotice == null) {
        break missingId;
      }

      id = R.id.program_name;
      TextView programName = rootView.findViewById(id);
      if (programName == null) {
        break missingId;
      }

      id = R.id.start_button;
      Button startButton = rootView.findViewById(id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GenesisToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null. The cast still fails with
      // ClassCastException if the root is not a ConstraintLayout.
      return new FragmentStartProgramBinding((ConstraintLayout) rootView, bottomBarrier, caption,
          description, imageView, noPointsNotice, programName, startButton, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
