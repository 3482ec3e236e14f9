/*
 * Binds the widget_text_question layout, whose root is a QuestionContainer holding a TextInputRow.
 * Both inflate overloads create the view detached and hand it to bind. bind finds the input child
 * by ID and reuses the root itself as questionContainer, so input is the only ID that can be
 * reported missing.
 */
package life.league.genesis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import life.league.genesis.R;
import life.league.genesis.widget.input.TextInputRow;
import life.league.genesis.widget.question.QuestionContainer;

public final class WidgetTextQuestionBinding implements ViewBinding {
  @NonNull
  private final QuestionContainer rootView;

  @NonNull
  public final TextInputRow input;

  /**
   * The same object as rootView, because bind assigns both from the one root view.
   */
  @NonNull
  public final QuestionContainer questionContainer;

  private WidgetTextQuestionBinding(@NonNull QuestionContainer rootView,
      @NonNull TextInputRow input, @NonNull QuestionContainer questionContainer) {
    this.rootView = rootView;
    this.input = input;
    this.questionContainer = questionContainer;
  }

  @Override
  @NonNull
  public QuestionContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTextQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTextQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps root as the QuestionContainer itself rather than parent, which the
    // casts in bind rely on.
    View root = inflater.inflate(R.layout.widget_text_question, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTextQuestionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.input;
      TextInputRow input = rootView.findViewById(id);
      if (input == null) {
        break missingId;
      }

      // No lookup is made here, because the root view serves as this field. A root of another type
      // throws ClassCastException at this cast rather than the missing-ID exception.
      QuestionContainer questionContainer = (QuestionContainer) rootView;

      return new WidgetTextQuestionBinding((QuestionContainer) rootView, input, questionContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
