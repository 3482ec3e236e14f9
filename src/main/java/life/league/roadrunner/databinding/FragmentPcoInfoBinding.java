/*
 * Exposes the close ImageView and the get_help_button Button of the fragment_pco_info layout,
 * under a ConstraintLayout root. Callers either inflate the layout or hand an existing tree to
 * bind. Either way, bind resolves both ids in turn and returns a binding only once both are found;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package life.league.roadrunner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import life.league.genesis.widget.button.Button;
import life.league.roadrunner.R;

public final class FragmentPcoInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final Button getHelpButton;

  /**
   * Private because bind is the only caller, and it passes views already checked to be non-null.
   */
  private FragmentPcoInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull Button getHelpButton) {
    this.rootView = rootView;
    this.close = close;
    this.getHelpButton = getHelpButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPcoInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPcoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is added to parent below instead.
    // That step requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_pco_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPcoInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.get_help_button;
      Button getHelpButton = rootView.findViewById(id);
      if (getHelpButton == null) {
        break missingId;
      }

      return new FragmentPcoInfoBinding((ConstraintLayout) rootView, close, getHelpButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
