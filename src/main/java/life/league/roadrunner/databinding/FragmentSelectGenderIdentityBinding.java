/*
 * Binds the fragment_select_gender_identity layout: a LinearLayout root holding cancel and confirm
 * Buttons and a MultipleSelectionQuestion. Callers get the binding from an inflate overload, which
 * builds the tree and delegates to bind, or by calling bind on an existing tree. bind checks
 * cancel, confirm and multiple_selection_question in that order. The first missing one stops the
 * search and is named in a NullPointerException, so a later missing view goes unreported until the
 * earlier one is present.
 */
package life.league.roadrunner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import life.league.genesis.widget.button.Button;
import life.league.genesis.widget.question.MultipleSelectionQuestion;
import life.league.roadrunner.R;

public final class FragmentSelectGenderIdentityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button confirm;

  @NonNull
  public final MultipleSelectionQuestion multipleSelectionQuestion;

  /**
   * Only bind calls this, after every view has passed its null check.
   */
  private FragmentSelectGenderIdentityBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancel, @NonNull Button confirm,
      @NonNull MultipleSelectionQuestion multipleSelectionQuestion) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.multipleSelectionQuestion = multipleSelectionQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectGenderIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectGenderIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params from it. Attaching happens
    // below only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_select_gender_identity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectGenderIdentityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cancel;
      Button cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      Button confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.multiple_selection_question;
      MultipleSelectionQuestion multipleSelectionQuestion = rootView.findViewById(id);
      if (multipleSelectionQuestion == null) {
        break missingId;
      }

      return new FragmentSelectGenderIdentityBinding((LinearLayout) rootView, cancel, confirm,
          multipleSelectionQuestion);
    }
    // id is the failed lookup's id, and getResourceName gives its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
