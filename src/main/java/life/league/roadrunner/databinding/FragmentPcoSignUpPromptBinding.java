/*
 * Gives typed access to the five views of the fragment_pco_sign_up_prompt layout under a
 * ConstraintLayout root: a close image, two Buttons, an illustration image and a Header. The
 * inflate overloads build the tree and pass it to bind, which also accepts a tree inflated
 * elsewhere. bind resolves the ids in the order close, notNowButton, pcoPromptIllo, promptTitle,
 * signUpButton and throws on the first that is absent. For example, a tree lacking both buttons is
 * reported as missing notNowButton.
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
import life.league.genesis.widget.header.Header;
import life.league.roadrunner.R;

public final class FragmentPcoSignUpPromptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final Button notNowButton;

  @NonNull
  public final ImageView pcoPromptIllo;

  @NonNull
  public final Header promptTitle;

  @NonNull
  public final Button signUpButton;

  private FragmentPcoSignUpPromptBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull Button notNowButton, @NonNull ImageView pcoPromptIllo,
      @NonNull Header promptTitle, @NonNull Button signUpButton) {
    this.rootView = rootView;
    this.close = close;
    this.notNowButton = notNowButton;
    this.pcoPromptIllo = pcoPromptIllo;
    this.promptTitle = promptTitle;
    this.signUpButton = signUpButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPcoSignUpPromptBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a view
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPcoSignUpPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pco_sign_up_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPcoSignUpPromptBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each step overwrites id before its lookup, so on a break the error path reports exactly the
    // id that failed, not an earlier one.
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.notNowButton;
      Button notNowButton = rootView.findViewById(id);
      if (notNowButton == null) {
        break missingId;
      }

      id = R.id.pcoPromptIllo;
      ImageView pcoPromptIllo = rootView.findViewById(id);
      if (pcoPromptIllo == null) {
        break missingId;
      }

      id = R.id.promptTitle;
      Header promptTitle = rootView.findViewById(id);
      if (promptTitle == null) {
        break missingId;
      }

      id = R.id.signUpButton;
      Button signUpButton = rootView.findViewById(id);
      if (signUpButton == null) {
        break missingId;
      }

      // All five views are non-null here. The root cast throws ClassCastException if the tree's
      // root is not a ConstraintLayout.
      return new FragmentPcoSignUpPromptBinding((ConstraintLayout) rootView, close, notNowButton,
          pcoPromptIllo, promptTitle, signUpButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
