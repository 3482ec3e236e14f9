/*
 * Chainable setter contract for configuring an ExpandableStatusRowModel_: ids, span size,
 * lifecycle and visibility listeners, header, subtitle and description text, collapsed state, a
 * status, a margin and a Boolean state-change callback. Every method returns the builder, so calls
 * can be chained in one expression.
 */
package life.league.genesis.widget.row;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import life.league.genesis.widget.model.SpacingAttrRes;

/**
 * Each text property comes in four forms: a CharSequence, a string resource, a string resource
 * with format args, and a plural resource with a quantity and format args.
 */
public interface ExpandableStatusRowModelBuilder {
  /**
   * The id overloads set the model's id from numbers, from string keys, or from a key combined
   * with a number.
   */
  ExpandableStatusRowModelBuilder id(long id);

  ExpandableStatusRowModelBuilder id(long id1, long id2);

  ExpandableStatusRowModelBuilder id(CharSequence key);

  ExpandableStatusRowModelBuilder id(CharSequence key, long id2);

  ExpandableStatusRowModelBuilder id(CharSequence key, CharSequence... otherKeys);

  ExpandableStatusRowModelBuilder id(Number... ids);

  ExpandableStatusRowModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Listeners are typed on the status model and its view, so callbacks receive those concrete
   * types.
   */
  ExpandableStatusRowModelBuilder onBind(
      OnModelBoundListener<ExpandableStatusRowModel_, ExpandableStatusRow> listener);

  ExpandableStatusRowModelBuilder onUnbind(
      OnModelUnboundListener<ExpandableStatusRowModel_, ExpandableStatusRow> listener);

  ExpandableStatusRowModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ExpandableStatusRowModel_, ExpandableStatusRow> listener);

  ExpandableStatusRowModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ExpandableStatusRowModel_, ExpandableStatusRow> listener);

  ExpandableStatusRowModelBuilder headerText(CharSequence headerText);

  ExpandableStatusRowModelBuilder headerText(int stringRes);

  ExpandableStatusRowModelBuilder headerText(int stringRes, Object... formatArgs);

  ExpandableStatusRowModelBuilder headerTextQuantityRes(int pluralRes, int quantity,
      Object... formatArgs);

  ExpandableStatusRowModelBuilder subTitleText(CharSequence subTitleText);

  ExpandableStatusRowModelBuilder subTitleText(int stringRes);

  ExpandableStatusRowModelBuilder subTitleText(int stringRes, Object... formatArgs);

  ExpandableStatusRowModelBuilder subTitleTextQuantityRes(int pluralRes, int quantity,
      Object... formatArgs);

  ExpandableStatusRowModelBuilder collapsed(boolean collapsed);

  /**
   * Takes a value of the Status type nested in ExpandableStatusRow.
   */
  ExpandableStatusRowModelBuilder status(ExpandableStatusRow.Status status);

  ExpandableStatusRowModelBuilder marginRes(SpacingAttrRes marginRes);

  ExpandableStatusRowModelBuilder descriptionText(CharSequence descriptionText);

  ExpandableStatusRowModelBuilder descriptionText(int stringRes);

  ExpandableStatusRowModelBuilder descriptionText(int stringRes, Object... formatArgs);

  ExpandableStatusRowModelBuilder descriptionTextQuantityRes(int pluralRes, int quantity,
      Object... formatArgs);

  /**
   * Takes a Boolean and returns Unit, so a Kotlin lambda from Boolean to Unit fits.
   */
  ExpandableStatusRowModelBuilder onStateChangedListener(
      Function1<? super Boolean, Unit> onStateChangedListener);
}
