/*
 * Gives typed access to widget_cloud_select_question, whose root is a QuestionContainer holding a
 * FlexboxLayout of selections. inflate builds the tree, optionally attaches it and then calls
 * bind. bind reuses the root as questionContainer and finds selections by id, so the two views
 * exposed are the root and one child.
 */
package life.league.genesis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;

import life.league.genesis.R;
import life.league.genesis.widget.question.QuestionContainer;

public final class WidgetCloudSelectQuestionBinding implements ViewBinding {
  @NonNull
  private final QuestionContainer rootView;

  @NonNull
  public final QuestionContainer questionContainer;

  @NonNull
  public final FlexboxLayout selections;

  private WidgetCloudSelectQuestionBinding(@NonNull QuestionContainer rootView,
      @NonNull QuestionContainer questionContainer, @NonNull FlexboxLayout selections) {
    this.rootView = rootView;
    this.questionContainer = questionContainer;
    this.selections = selections;
  }

  @Override
  @NonNull
  public QuestionContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCloudSelectQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCloudSelectQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the parent only shapes the root's layout params; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.widget_cloud_select_question, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCloudSelectQuestionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // The root itself serves as questionContainer, so it has no missing-id check. A root that is
      // not a QuestionContainer throws ClassCastException before any lookup runs.
      QuestionContainer questionContainer = (QuestionContainer) rootView;

      // selections is the only view searched by id, so it is the only id the error message can
      // ever name.
      id = R.id.selections;
      FlexboxLayout selections = rootView.findViewById(id);
      if (selections == null) {
        break missingId;
      }

      return new WidgetCloudSelectQuestionBinding((QuestionContainer) rootView, questionContainer,
          selections);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
