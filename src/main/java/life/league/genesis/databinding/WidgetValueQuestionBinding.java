/*
 * Binds the widget_value_question layout: a QuestionContainer root with caption and help text, a
 * value field, an inches field with its feet label, and a unit DropDown. The inflate overloads
 * produce the detached view, add it to a parent on request and call bind. bind searches for six
 * children in a fixed order and reuses the root as questionContainer. The first child not found
 * stops the search and causes an exception that names its ID.
 */
package life.league.genesis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import life.league.genesis.R;
import life.league.genesis.widget.DropDown;
import life.league.genesis.widget.question.QuestionContainer;

public final class WidgetValueQuestionBinding implements ViewBinding {
  @NonNull
  private final QuestionContainer rootView;

  @NonNull
  public final TextView caption;

  @NonNull
  public final TextView feetLabel;

  @NonNull
  public final TextView helpText;

  @NonNull
  public final EditText inchesValue;

  /**
   * The same object as rootView, assigned from the cast root in bind.
   */
  @NonNull
  public final QuestionContainer questionContainer;

  @NonNull
  public final DropDown unit;

  @NonNull
  public final EditText value;

  private WidgetValueQuestionBinding(@NonNull QuestionContainer rootView,
      @NonNull TextView caption, @NonNull TextView feetLabel, @NonNull TextView helpText,
      @NonNull EditText inchesValue, @NonNull QuestionContainer questionContainer,
      @NonNull DropDown unit, @NonNull EditText value) {
    this.rootView = rootView;
    this.caption = caption;
    this.feetLabel = feetLabel;
    this.helpText = helpText;
    this.inchesValue = inchesValue;
    this.questionContainer = questionContainer;
    this.unit = unit;
    this.value = value;
  }

  @Override
  @NonNull
  public QuestionContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetValueQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetValueQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the QuestionContainer rather than parent, which the casts
    // in bind require.
    View root = inflater.inflate(R.layout.widget_value_question, parent, false);
    // When attachToParent is true, parent must be non-null for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetValueQuestionBinding bind(@NonNull View rootView) {
    int id;
    // Order is caption, feet_label, help_text, inches_value, then the root cast, then unit and
    // value. If both inches_value and unit are absent, for example, only inches_value is reported.
    missingId: {
      id = R.id.caption;
      TextView caption = rootView.findViewById(id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.feet_label;
      TextView feetLabel = rootView.findViewById(id);
      if (feetLabel == null) {
        break missingId;
      }

      id = R.id.help_text;
      TextView helpText = rootView.findViewById(id);
      if (helpText == null) {
        break missingId;
      }

      id = R.id.inches_value;
      EditText inchesValue = rootView.findViewById(id);
      if (inchesValue == null) {
        break missingId;
      }

      // This cast sits between lookups. A root of the wrong type throws ClassCastException here
      // only after the first four children were found, and before unit or value are searched.
      QuestionContainer questionContainer = (QuestionContainer) rootView;

      id = R.id.unit;
      DropDown unit = rootView.findViewById(id);
      if (unit == null) {
        break missingId;
      }

      id = R.id.value;
      EditText value = rootView.findViewById(id);
      if (value == null) {
        break missingId;
      }

      // rootView is cast a second time here; it succeeds whenever the cast above did.
      return new WidgetValueQuestionBinding((QuestionContainer) rootView, caption, feetLabel,
          helpText, inchesValue, questionContainer, unit, value);
    }
    // id still holds the ID whose lookup returned null, since it is reassigned only before each
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
