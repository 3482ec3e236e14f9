/*
 * Wraps the fragment_select_pronoun layout, a LinearLayout root with cancel and confirm Buttons
 * and a MultipleSelectionQuestion. These are the same view ids as
 * FragmentSelectGenderIdentityBinding uses, but read from this class's own layout. The inflate
 * overloads inflate that layout and pass the root to bind, which may also be called on a tree from
 * elsewhere. bind resolves the three ids in order and throws a NullPointerException naming the
 * first one it cannot find.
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

public final class FragmentSelectPronounBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button confirm;

  @NonNull
  public final MultipleSelectionQuestion multipleSelectionQuestion;

  private FragmentSelectPronounBinding(@NonNull LinearLayout rootView, @NonNull Button cancel,
      @NonNull Button confirm, @NonNull MultipleSelectionQuestion multipleSelectionQuestion) {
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
  public static FragmentSelectPronounBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and is not attached; the caller
    // must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectPronounBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_select_pronoun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectPronounBinding bind(@NonNull View rootView) {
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
        // A break here means cancel and confirm were found, and id still names
        // multiple_selection_question for the message below.
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FragmentSelectPronounBinding((LinearLayout) rootView, cancel, confirm,
          multipleSelectionQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
