/*
 * Binds a question layout whose root is a QuestionContainer holding a drop-down input row. The
 * root is exposed twice, through getRoot and through the questionContainer field, and both refer
 * to the same object. Both inflate overloads go through bind, which needs only the one child
 * lookup to succeed.
 */
package life.league.genesis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import life.league.genesis.R;
import life.league.genesis.widget.input.DropDownInputRow;
import life.league.genesis.widget.question.QuestionContainer;

public final class WidgetDropdownQuestionBinding implements ViewBinding {
  @NonNull
  private final QuestionContainer rootView;

  @NonNull
  public final DropDownInputRow dropDownInputRow;

  @NonNull
  public final QuestionContainer questionContainer;

  private WidgetDropdownQuestionBinding(@NonNull QuestionContainer rootView,
      @NonNull DropDownInputRow dropDownInputRow,
      @NonNull QuestionContainer questionContainer) {
    this.rootView = rootView;
    this.dropDownInputRow = dropDownInputRow;
    this.questionContainer = questionContainer;
  }

  @Override
  @NonNull
  public QuestionContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDropdownQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDropdownQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself, so a true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.widget_dropdown_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetDropdownQuestionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.drop_down_input_row;
      DropDownInputRow dropDownInputRow = rootView.findViewById(id);
      if (dropDownInputRow == null) {
        break missingId;
      }

      // The container is not looked up; the root view is cast to it. A layout with some other top
      // element therefore throws ClassCastException, not the missing-view exception.
      QuestionContainer questionContainer = (QuestionContainer) rootView;

      return new WidgetDropdownQuestionBinding((QuestionContainer) rootView, dropDownInputRow,
          questionContainer);
    }
    // Only the drop_down_input_row lookup can reach this point, so the message always names that
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
