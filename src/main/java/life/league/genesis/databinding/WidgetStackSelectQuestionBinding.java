/*
 * Binds the widget_stack_select_question layout, whose root is a QuestionContainer holding a
 * selectAllThatApply TextView and a selections LinearLayout. inflate creates the tree detached,
 * optionally adds it to a parent and passes it to bind. bind casts the root and then looks up the
 * two children by ID.
 */
package life.league.genesis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import life.league.genesis.R;
import life.league.genesis.widget.question.QuestionContainer;

public final class WidgetStackSelectQuestionBinding implements ViewBinding {
    @NonNull
    private final QuestionContainer rootView;

    /**
     * Refers to the same object as rootView: the root itself serves as the question container, so
     * there is no separate child with its own ID.
     */
    @NonNull
    public final QuestionContainer questionContainer;

    @NonNull
    public final TextView selectAllThatApply;

    @NonNull
    public final LinearLayout selections;

    private WidgetStackSelectQuestionBinding(@NonNull QuestionContainer rootView,
            @NonNull QuestionContainer questionContainer, @NonNull TextView selectAllThatApply,
            @NonNull LinearLayout selections) {
        this.rootView = rootView;
        this.questionContainer = questionContainer;
        this.selectAllThatApply = selectAllThatApply;
        this.selections = selections;
    }

    @Override
    @NonNull
    public QuestionContainer getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetStackSelectQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetStackSelectQuestionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.widget_stack_select_question, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetStackSelectQuestionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root is cast before any lookup, so a root that is not a QuestionContainer fails
            // with ClassCastException before any missing-view check runs. The cast also lets
            // getRoot return QuestionContainer without further casting.
            QuestionContainer questionContainer = (QuestionContainer) rootView;
            // Only the two children are searched for, and a missing select_all_that_apply is
            // reported before selections is checked.
            TextView selectAllThatApply = rootView.findViewById(R.id.select_all_that_apply);
            if (selectAllThatApply == null) {
                id = R.id.select_all_that_apply;
                break missingId;
            }
            LinearLayout selections = rootView.findViewById(R.id.selections);
            if (selections == null) {
                id = R.id.selections;
                break missingId;
            }
            return new WidgetStackSelectQuestionBinding((QuestionContainer) rootView,
                    questionContainer, selectAllThatApply, selections);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
