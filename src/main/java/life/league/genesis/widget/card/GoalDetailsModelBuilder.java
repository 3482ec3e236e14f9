/*
 * Declares the fluent contract for configuring a GoalDetails view in an Epoxy list; each setter
 * returns the builder for chaining. It takes a GoalDetails.State, two points visibility flags and
 * a points indicator resource. It also takes six text properties: program name, goal name,
 * heading, short description, full description and an expand action label. Listeners are typed on
 * GoalDetailsModel_ and GoalDetails.
 */
package life.league.genesis.widget.card;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import life.league.genesis.widget.model.SpacingAttrRes;

public interface GoalDetailsModelBuilder {

  /**
   * Every id overload yields one Epoxy id for the model, and that id must be unique and stable in
   * its list for diffing to work.
   */
  GoalDetailsModelBuilder id(long id);

  GoalDetailsModelBuilder id(long id1, long id2);

  GoalDetailsModelBuilder id(CharSequence key);

  GoalDetailsModelBuilder id(CharSequence key, long id);

  GoalDetailsModelBuilder id(CharSequence key, CharSequence... otherKeys);

  GoalDetailsModelBuilder id(Number... ids);

  GoalDetailsModelBuilder state(GoalDetails.State state);

  /**
   * showPoints and showPointsValue are two independent flags, so each can be set without the
   * other. pointsIndicator takes a resource id rather than a drawable.
   */
  GoalDetailsModelBuilder showPoints(boolean showPoints);

  GoalDetailsModelBuilder showPointsValue(boolean showPointsValue);

  GoalDetailsModelBuilder pointsIndicator(int pointsIndicatorRes);

  GoalDetailsModelBuilder marginRes(SpacingAttrRes margin);

  GoalDetailsModelBuilder programNameQuantityRes(int quantityRes, int quantity,
      Object... formatArgs);

  GoalDetailsModelBuilder programName(CharSequence programName);

  GoalDetailsModelBuilder programName(int stringRes, Object... formatArgs);

  GoalDetailsModelBuilder programName(int stringRes);

  GoalDetailsModelBuilder goalNameQuantityRes(int quantityRes, int quantity,
      Object... formatArgs);

  GoalDetailsModelBuilder goalName(CharSequence goalName);

  GoalDetailsModelBuilder goalName(int stringRes, Object... formatArgs);

  GoalDetailsModelBuilder goalName(int stringRes);

  GoalDetailsModelBuilder headingQuantityRes(int quantityRes, int quantity,
      Object... formatArgs);

  GoalDetailsModelBuilder heading(CharSequence heading);

  GoalDetailsModelBuilder heading(int stringRes, Object... formatArgs);

  GoalDetailsModelBuilder heading(int stringRes);

  /**
   * Each text property has four setters: a CharSequence, a string resource, a string resource with
   * format arguments, and a plural resource. In the plural form, quantity picks the plural entry
   * before formatArgs fill it.
   */
  GoalDetailsModelBuilder shortGoalDescriptionQuantityRes(int quantityRes, int quantity,
      Object... formatArgs);

  GoalDetailsModelBuilder shortGoalDescription(CharSequence shortGoalDescription);

  GoalDetailsModelBuilder shortGoalDescription(int stringRes, Object... formatArgs);

  GoalDetailsModelBuilder shortGoalDescription(int stringRes);

  GoalDetailsModelBuilder descriptionQuantityRes(int quantityRes, int quantity,
      Object... formatArgs);

  GoalDetailsModelBuilder description(CharSequence description);

  GoalDetailsModelBuilder description(int stringRes, Object... formatArgs);

  GoalDetailsModelBuilder description(int stringRes);

  GoalDetailsModelBuilder expandActionTextQuantityRes(int quantityRes, int quantity,
      Object... formatArgs);

  GoalDetailsModelBuilder expandActionText(CharSequence expandActionText);

  GoalDetailsModelBuilder expandActionText(int stringRes, Object... formatArgs);

  GoalDetailsModelBuilder expandActionText(int stringRes);

  GoalDetailsModelBuilder onBind(
      OnModelBoundListener<GoalDetailsModel_, GoalDetails> listener);

  GoalDetailsModelBuilder onUnbind(
      OnModelUnboundListener<GoalDetailsModel_, GoalDetails> listener);

  /**
   * The OnModelClickListener form receives the model, the clicked view and the adapter position,
   * while the View.OnClickListener overload gets only the view.
   */
  GoalDetailsModelBuilder onClick(
      OnModelClickListener<GoalDetailsModel_, GoalDetails> clickListener);

  GoalDetailsModelBuilder onClick(View.OnClickListener clickListener);

  GoalDetailsModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<GoalDetailsModel_, GoalDetails> onVisibilityChanged);

  /**
   * In Epoxy this fires only when a visibility tracker is attached, and it reports discrete states
   * such as visible or focused.
   */
  GoalDetailsModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GoalDetailsModel_, GoalDetails> onVisibilityStateChanged);

  GoalDetailsModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
