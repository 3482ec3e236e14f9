/*
 * Declares the chained setter contract for an Epoxy model that shows a health profile empty state
 * with a call to action. Every method returns HealthProfileEmptyStateModelBuilder, so a caller can
 * set identity, texts, click handlers, the points value, lifecycle listeners, margin and span in
 * one expression and in any order. Each text property comes in four forms: a string resource id, a
 * resource id with format arguments, a ready CharSequence, or a plural resource with a quantity.
 * All listener generics bind callbacks to HealthProfileEmptyStateModel_ and its
 * HealthProfileEmptyState view.
 */
package life.league.genesis.widget.emptystate;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import life.league.genesis.widget.model.SpacingAttrRes;

/**
 * A builder interface to create {@link life.league.genesis.widget.emptystate.HealthProfileEmptyStateModel_}.
 */
public interface HealthProfileEmptyStateModelBuilder {
  /**
   * The id overloads set the model id that Epoxy uses to match models across list updates. Long
   * pairs, string keys, a key plus a number, and varargs forms let callers build the id from
   * whatever values identify the item.
   */
  HealthProfileEmptyStateModelBuilder id(long id);

  HealthProfileEmptyStateModelBuilder id(long id1, long id2);

  HealthProfileEmptyStateModelBuilder id(CharSequence key);

  HealthProfileEmptyStateModelBuilder id(CharSequence key, long id);

  HealthProfileEmptyStateModelBuilder id(CharSequence key, CharSequence... others);

  HealthProfileEmptyStateModelBuilder id(Number... ids);

  /**
   * The int form takes a string resource id rather than literal text, so the header follows the
   * device locale.
   */
  HealthProfileEmptyStateModelBuilder reasonToSetupHeaderText(int reasonToSetupHeaderTextRes);

  /**
   * The varargs carry format arguments for the string resource, so one resource can hold
   * placeholders filled per item.
   */
  HealthProfileEmptyStateModelBuilder reasonToSetupHeaderText(
      int reasonToSetupHeaderTextRes, Object... reasonToSetupHeaderTextArgs);

  HealthProfileEmptyStateModelBuilder reasonToSetupHeaderText(CharSequence reasonToSetupHeaderText);

  /**
   * A plural resource with a quantity lets the wording change with the count. For example,
   * quantity 1 and quantity 5 can select different plural entries of the same resource.
   */
  HealthProfileEmptyStateModelBuilder reasonToSetupHeaderTextQuantityRes(int reasonToSetupHeaderTextPluralRes,
      int quantity, Object... reasonToSetupHeaderTextArgs);

  HealthProfileEmptyStateModelBuilder headerText(int headerTextRes);

  HealthProfileEmptyStateModelBuilder headerText(int headerTextRes, Object... headerTextArgs);

  HealthProfileEmptyStateModelBuilder headerText(CharSequence headerText);

  HealthProfileEmptyStateModelBuilder headerTextQuantityRes(int headerTextPluralRes, int quantity,
      Object... headerTextArgs);

  HealthProfileEmptyStateModelBuilder timeLengthText(int timeLengthTextRes);

  HealthProfileEmptyStateModelBuilder timeLengthText(int timeLengthTextRes, Object... timeLengthTextArgs);

  HealthProfileEmptyStateModelBuilder timeLengthText(CharSequence timeLengthText);

  HealthProfileEmptyStateModelBuilder timeLengthTextQuantityRes(int timeLengthTextPluralRes, int quantity,
      Object... timeLengthTextArgs);

  HealthProfileEmptyStateModelBuilder pointsText(int pointsTextRes);

  HealthProfileEmptyStateModelBuilder pointsText(int pointsTextRes, Object... pointsTextArgs);

  HealthProfileEmptyStateModelBuilder pointsText(CharSequence pointsText);

  HealthProfileEmptyStateModelBuilder pointsTextQuantityRes(int pointsTextPluralRes, int quantity,
      Object... pointsTextArgs);

  HealthProfileEmptyStateModelBuilder buttonText(int buttonTextRes);

  HealthProfileEmptyStateModelBuilder buttonText(int buttonTextRes, Object... buttonTextArgs);

  HealthProfileEmptyStateModelBuilder buttonText(CharSequence buttonText);

  HealthProfileEmptyStateModelBuilder buttonTextQuantityRes(int buttonTextPluralRes, int quantity,
      Object... buttonTextArgs);

  /**
   * The plain View.OnClickListener form gets only the clicked view. The OnModelClickListener
   * overload also receives the bound model and its view.
   */
  HealthProfileEmptyStateModelBuilder onButtonClickListener(
      View.OnClickListener onClickListener);

  HealthProfileEmptyStateModelBuilder onButtonClickListener(
      OnModelClickListener<HealthProfileEmptyStateModel_, HealthProfileEmptyState> onModelClickListener);

  HealthProfileEmptyStateModelBuilder linkText(int linkTextRes);

  HealthProfileEmptyStateModelBuilder linkText(int linkTextRes, Object... linkTextArgs);

  HealthProfileEmptyStateModelBuilder linkText(CharSequence linkText);

  HealthProfileEmptyStateModelBuilder linkTextQuantityRes(int linkTextPluralRes, int quantity,
      Object... linkTextArgs);

  /**
   * The link takes its own listener, separate from the button, so each control can have a
   * different handler.
   */
  HealthProfileEmptyStateModelBuilder onLinkClickListener(
      View.OnClickListener onClickListener);

  HealthProfileEmptyStateModelBuilder onLinkClickListener(
      OnModelClickListener<HealthProfileEmptyStateModel_, HealthProfileEmptyState> onModelClickListener);

  /**
   * This is a plain boolean, unlike the text setters, which have resource and CharSequence forms.
   */
  HealthProfileEmptyStateModelBuilder showPoints(boolean showPoints);

  /**
   * This takes a raw int value, not a resource id.
   */
  HealthProfileEmptyStateModelBuilder points(int points);

  /**
   * Epoxy calls onBind when the model is attached to a view, and onUnbind when it is detached.
   */
  HealthProfileEmptyStateModelBuilder onBind(
      OnModelBoundListener<HealthProfileEmptyStateModel_, HealthProfileEmptyState> onModelBoundListener);

  HealthProfileEmptyStateModelBuilder onUnbind(
      OnModelUnboundListener<HealthProfileEmptyStateModel_, HealthProfileEmptyState> onModelUnboundListener);

  /**
   * The state callback receives discrete visibility states. The onVisibilityChanged callback
   * instead receives percentage and pixel measurements of the visible area.
   */
  HealthProfileEmptyStateModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HealthProfileEmptyStateModel_, HealthProfileEmptyState> onModelVisibilityStateChangedListener);

  HealthProfileEmptyStateModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<HealthProfileEmptyStateModel_, HealthProfileEmptyState> onModelVisibilityChangedListener);

  HealthProfileEmptyStateModelBuilder marginRes(SpacingAttrRes spacingAttrRes);

  /**
   * In a grid layout, the callback decides how many columns this model spans.
   */
  HealthProfileEmptyStateModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
