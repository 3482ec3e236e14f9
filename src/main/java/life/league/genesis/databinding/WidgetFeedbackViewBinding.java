/*
 * Wraps the widget_feedback_view layout: a row of five NumericCircleButton ratings, captions for
 * the first and fifth ratings, a title and two guidelines. inflate builds the tree and passes its
 * root to bind. bind resolves all ten children by id and keeps them with the ConstraintLayout
 * root. The lookups run in alphabetical order of id name, not in rating order, and the first
 * absent id ends the search and is named in the thrown NullPointerException.
 */
package life.league.genesis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import life.league.genesis.R;
import life.league.genesis.widget.button.NumericCircleButton;

public final class WidgetFeedbackViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guideline is a ConstraintLayout helper that takes no space on screen. Even so, startGuideline
   * and endGuideline are required like the visible views, and bind fails if either is absent.
   */
  @NonNull
  public final Guideline endGuideline;

  /**
   * Only the fifth and first ratings have caption fields; the three middle buttons have none.
   */
  @NonNull
  public final NumericCircleButton ratingFiveButton;

  @NonNull
  public final TextView ratingFiveCaption;

  @NonNull
  public final NumericCircleButton ratingFourButton;

  @NonNull
  public final NumericCircleButton ratingOneButton;

  @NonNull
  public final TextView ratingOneCaption;

  @NonNull
  public final NumericCircleButton ratingThreeButton;

  @NonNull
  public final NumericCircleButton ratingTwoButton;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView title;

  private WidgetFeedbackViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline endGuideline, @NonNull NumericCircleButton ratingFiveButton,
      @NonNull TextView ratingFiveCaption, @NonNull NumericCircleButton ratingFourButton,
      @NonNull NumericCircleButton ratingOneButton, @NonNull TextView ratingOneCaption,
      @NonNull NumericCircleButton ratingThreeButton, @NonNull NumericCircleButton ratingTwoButton,
      @NonNull Guideline startGuideline, @NonNull TextView title) {
    this.rootView = rootView;
    this.endGuideline = endGuideline;
    this.ratingFiveButton = ratingFiveButton;
    this.ratingFiveCaption = ratingFiveCaption;
    this.ratingFourButton = ratingFourButton;
    this.ratingOneButton = ratingOneButton;
    this.ratingOneCaption = ratingOneCaption;
    this.ratingThreeButton = ratingThreeButton;
    this.ratingTwoButton = ratingTwoButton;
    this.startGuideline = startGuideline;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetFeedbackViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetFeedbackViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflater. The root is added to parent below when
    // attachToParent is true, which requires a non-null parent, and the binding's root is always
    // the inflated layout root.
    View root = inflater.inflate(R.layout.widget_feedback_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetFeedbackViewBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so the failure path after the block can name it.
    int id;
    missingId: {
      id = R.id.end_guideline;
      Guideline endGuideline = rootView.findViewById(id);
      if (endGuideline == null) {
        break missingId;
      }

      // Because lookups follow name order, five is checked before four and one. A layout missing
      // both rating_two_button and title reports rating_two_button.
      id = R.id.rating_five_button;
      NumericCircleButton ratingFiveButton = rootView.findViewById(id);
      if (ratingFiveButton == null) {
        break missingId;
      }

      id = R.id.rating_five_caption;
      TextView ratingFiveCaption = rootView.findViewById(id);
      if (ratingFiveCaption == null) {
        break missingId;
      }

      id = R.id.rating_four_button;
      NumericCircleButton ratingFourButton = rootView.findViewById(id);
      if (ratingFourButton == null) {
        break missingId;
      }

      id = R.id.rating_one_button;
      NumericCircleButton ratingOneButton = rootView.findViewById(id);
      if (ratingOneButton == null) {
        break missingId;
      }

      id = R.id.rating_one_caption;
      TextView ratingOneCaption = rootView.findViewById(id);
      if (ratingOneCaption == null) {
        break missingId;
      }

      id = R.id.rating_three_button;
      NumericCircleButton ratingThreeButton = rootView.findViewById(id);
      if (ratingThreeButton == null) {
        break missingId;
      }

      id = R.id.rating_two_button;
      NumericCircleButton ratingTwoButton = rootView.findViewById(id);
      if (ratingTwoButton == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = rootView.findViewById(id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast happens only after all ten lookups succeed. A root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new WidgetFeedbackViewBinding((ConstraintLayout) rootView, endGuideline,
          ratingFiveButton, ratingFiveCaption, ratingFourButton, ratingOneButton, ratingOneCaption,
          ratingThreeButton, ratingTwoButton, startGuideline, title);
    }
    // For example, a missing start_guideline gives a message ending in its full resource name, in
    // package:id/start_guideline form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
