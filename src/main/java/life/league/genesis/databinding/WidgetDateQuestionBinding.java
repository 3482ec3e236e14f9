/*
 * Gives typed access to widget_date_question, whose root is a QuestionContainer holding a
 * DateInputRow. inflate builds the tree, optionally attaches it and then calls bind. bind finds
 * the date row by id and reuses the root as questionContainer.
 */
package life.league.genesis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import life.league.genesis.R;
import life.league.genesis.widget.input.DateInputRow;
import life.league.genesis.widget.question.QuestionContainer;

public final class WidgetDateQuestionBinding implements ViewBinding {
  @NonNull
  private final QuestionContainer rootView;

  @NonNull
  public final DateInputRow dateInputRow;

  @NonNull
  public final QuestionContainer questionContainer;

  private WidgetDateQuestionBinding(@NonNull QuestionContainer rootView,
      @NonNull DateInputRow dateInputRow, @NonNull QuestionContainer questionContainer) {
    this.rootView = rootView;
    this.dateInputRow = dateInputRow;
    this.questionContainer = questionContainer;
  }

  @Override
  @NonNull
  public QuestionContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDateQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDateQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the parent only provides the root's layout params; adding the root to it is left
    // to attachToParent.
    View root = inflater.inflate(R.layout.widget_date_question, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must be non-null then.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetDateQuestionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // The date row is the only child looked up, so date_input_row is the only id the error can
      // report.
      id = R.id.date_input_row;
      DateInputRow dateInputRow = rootView.findViewById(id);
      if (dateInputRow == null) {
        break missingId;
      }

      // The root stands in for questionContainer without an id check. Any root that is not a
      // QuestionContainer throws ClassCastException here, not the missing-view
      // NullPointerException.
      QuestionContainer questionContainer = (QuestionContainer) rootView;

      return new WidgetDateQuestionBinding((QuestionContainer) rootView, dateInputRow,
          questionContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
