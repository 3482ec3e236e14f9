/*
 * Declares the chainable setters for building a network live-balance widget model inside an Epoxy
 * group, before the generated LiveBalanceNetworkWidgetModel_ exists. Every method returns the
 * builder, so calls chain freely. Beyond the usual Epoxy id, lifecycle and span-size setters, the
 * interface configures widget-wide values: backgrounds, network labels, last-updated text and an
 * individual-spend click handler. It then has two parallel blocks, deductible and out-of-pocket,
 * each with a visibility flag, a progress int, four text attributes and a tooltip click handler. A
 * single tooltip icon resource is set for the whole widget.
 */
package life.league.genesis.widget.livebalance;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * This class can be used instead of a LiveBalanceNetworkWidgetModel_ instance when building a model in a group
 * because the model is otherwise only available after the model is built. This class mirrors
 * a subset of LiveBalanceNetworkWidgetModel_ methods.
 */
public interface LiveBalanceNetworkWidgetModelBuilder {
  /**
   * Epoxy relies on the id to match this model across list diffs. The overloads accept longs,
   * string keys or numbers in several combinations.
   */
  LiveBalanceNetworkWidgetModelBuilder id(long id);

  LiveBalanceNetworkWidgetModelBuilder id(long id1, long id2);

  LiveBalanceNetworkWidgetModelBuilder id(CharSequence key);

  LiveBalanceNetworkWidgetModelBuilder id(CharSequence key, long id);

  LiveBalanceNetworkWidgetModelBuilder id(CharSequence key1, CharSequence... key2);

  LiveBalanceNetworkWidgetModelBuilder id(Number... ids);

  /**
   * The listener generics pair the model LiveBalanceNetworkWidgetModel_ with the view
   * LiveBalanceNetworkWidget, so each callback gets both.
   */
  LiveBalanceNetworkWidgetModelBuilder onBind(
      OnModelBoundListener<LiveBalanceNetworkWidgetModel_, LiveBalanceNetworkWidget> listener);

  LiveBalanceNetworkWidgetModelBuilder onUnbind(
      OnModelUnboundListener<LiveBalanceNetworkWidgetModel_, LiveBalanceNetworkWidget> listener);

  LiveBalanceNetworkWidgetModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<LiveBalanceNetworkWidgetModel_, LiveBalanceNetworkWidget> listener);

  LiveBalanceNetworkWidgetModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LiveBalanceNetworkWidgetModel_, LiveBalanceNetworkWidget> listener);

  /**
   * Epoxy consults this callback in grid layouts to decide how many spans the widget covers.
   */
  LiveBalanceNetworkWidgetModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Both background setters take resource ids rather than drawable objects.
   */
  LiveBalanceNetworkWidgetModelBuilder pageBackground(int pageBackgroundRes);

  LiveBalanceNetworkWidgetModelBuilder individualSpendButtonBackground(
      int individualSpendButtonBackgroundRes);

  /**
   * There is one boolean flag per balance block, deductible and out-of-pocket. What true or false
   * does to the view is decided by the model that implements this interface.
   */
  LiveBalanceNetworkWidgetModelBuilder deductibleLiveBalanceVisibility(
      boolean deductibleLiveBalanceVisibility);

  LiveBalanceNetworkWidgetModelBuilder outOfPocketLiveBalanceVisibility(
      boolean outOfPocketLiveBalanceVisibility);

  /**
   * Text attributes come in four overloads: a string resource id, a resource plus format
   * arguments, a literal CharSequence, or a plural resource with a quantity.
   */
  LiveBalanceNetworkWidgetModelBuilder networkLabels(int networkLabelsResId);

  LiveBalanceNetworkWidgetModelBuilder networkLabels(int networkLabelsResId,
      Object... networkLabelsFormatArgs);

  LiveBalanceNetworkWidgetModelBuilder networkLabels(CharSequence networkLabels);

  /**
   * The quantity selects the plural form of the resource, and the trailing arguments fill its
   * format placeholders.
   */
  LiveBalanceNetworkWidgetModelBuilder networkLabelsQuantityRes(
      int networkLabelsQuantityResId, int quantity,
      Object... networkLabelsQuantityFormatArgs);

  /**
   * The last-updated text takes the same four text overloads as the other text attributes.
   */
  LiveBalanceNetworkWidgetModelBuilder lastUpdatedText(int lastUpdatedTextResId);

  LiveBalanceNetworkWidgetModelBuilder lastUpdatedText(int lastUpdatedTextResId,
      Object... lastUpdatedTextFormatArgs);

  LiveBalanceNetworkWidgetModelBuilder lastUpdatedText(CharSequence lastUpdatedText);

  LiveBalanceNetworkWidgetModelBuilder lastUpdatedTextQuantityRes(
      int lastUpdatedTextQuantityResId, int quantity,
      Object... lastUpdatedTextQuantityFormatArgs);

  /**
   * The plain View.OnClickListener sees only the clicked view. The OnModelClickListener overload
   * also receives the model and its bound widget view.
   */
  LiveBalanceNetworkWidgetModelBuilder individualSpendClickListener(
      View.OnClickListener individualSpendClickListener);

  LiveBalanceNetworkWidgetModelBuilder individualSpendClickListener(
      OnModelClickListener<LiveBalanceNetworkWidgetModel_, LiveBalanceNetworkWidget> individualSpendClickListener);

  /**
   * The deductible progress is a plain int. Any range limit or scaling is applied by the model or
   * view, not by this interface.
   */
  LiveBalanceNetworkWidgetModelBuilder deductibleProgress(int deductibleProgress);

  /**
   * The deductible block's title, limit, remaining amount and spent amount each take the same four
   * text overloads.
   */
  LiveBalanceNetworkWidgetModelBuilder deductibleBalanceTitle(
      int deductibleBalanceTitleResId);

  LiveBalanceNetworkWidgetModelBuilder deductibleBalanceTitle(
      int deductibleBalanceTitleResId, Object... deductibleBalanceTitleFormatArgs);

  LiveBalanceNetworkWidgetModelBuilder deductibleBalanceTitle(
      CharSequence deductibleBalanceTitle);

  LiveBalanceNetworkWidgetModelBuilder deductibleBalanceTitleQuantityRes(
      int deductibleBalanceTitleQuantityResId, int quantity,
      Object... deductibleBalanceTitleQuantityFormatArgs);

  LiveBalanceNetworkWidgetModelBuilder deductibleBalanceLimit(
      int deductibleBalanceLimitResId);

  LiveBalanceNetworkWidgetModelBuilder deductibleBalanceLimit(
      int deductibleBalanceLimitResId, Object... deductibleBalanceLimitFormatArgs);

  LiveBalanceNetworkWidgetModelBuilder deductibleBalanceLimit(
      CharSequence deductibleBalanceLimit);

  LiveBalanceNetworkWidgetModelBuilder deductibleBalanceLimitQuantityRes(
      int deductibleBalanceLimitQuantityResId, int quantity,
      Object... deductibleBalanceLimitQuantityFormatArgs);

  LiveBalanceNetworkWidgetModelBuilder deductibleRemainingAmount(
      int deductibleRemainingAmountResId);

  LiveBalanceNetworkWidgetModelBuilder deductibleRemainingAmount(
      int deductibleRemainingAmountResId,
      Object... deductibleRemainingAmountFormatArgs);

  LiveBalanceNetworkWidgetModelBuilder deductibleRemainingAmount(
      CharSequence deductibleRemainingAmount);

  LiveBalanceNetworkWidgetModelBuilder deductibleRemainingAmountQuantityRes(
      int deductibleRemainingAmountQuantityResId, int quantity,
      Object... deductibleRemainingAmountQuantityFormatArgs);

  LiveBalanceNetworkWidgetModelBuilder deductibleSpentAmount(
      int deductibleSpentAmountResId);

  LiveBalanceNetworkWidgetModelBuilder deductibleSpentAmount(
      int deductibleSpentAmountResId, Object... deductibleSpentAmountFormatArgs);

  LiveBalanceNetworkWidgetModelBuilder deductibleSpentAmount(
      CharSequence deductibleSpentAmount);

  LiveBalanceNetworkWidgetModelBuilder deductibleSpentAmountQuantityRes(
      int deductibleSpentAmountQuantityResId, int quantity,
      Object... deductibleSpentAmountQuantityFormatArgs);

  /**
   * The deductible tooltip handler offers the same two listener forms as the individual-spend
   * handler.
   */
  LiveBalanceNetworkWidgetModelBuilder deductibleOnTooltipClickListener(
      View.OnClickListener deductibleOnTooltipClickListener);

  LiveBalanceNetworkWidgetModelBuilder deductibleOnTooltipClickListener(
      OnModelClickListener<LiveBalanceNetworkWidgetModel_, LiveBalanceNetworkWidget> deductibleOnTooltipClickListener);

  /**
   * The out-of-pocket setters mirror the deductible ones: a progress int, four text attributes and
   * a tooltip handler. A change to one block's setters usually needs the same change in the other.
   */
  LiveBalanceNetworkWidgetModelBuilder outOfPocketProgress(int outOfPocketProgress);

  LiveBalanceNetworkWidgetModelBuilder outOfPocketTitle(
      int outOfPocketTitleResId);

  LiveBalanceNetworkWidgetModelBuilder outOfPocketTitle(
      int outOfPocketTitleResId, Object... outOfPocketTitleFormatArgs);

  LiveBalanceNetworkWidgetModelBuilder outOfPocketTitle(CharSequence outOfPocketTitle);

  LiveBalanceNetworkWidgetModelBuilder outOfPocketTitleQuantityRes(
      int outOfPocketTitleQuantityResId, int quantity,
      Object... outOfPocketTitleQuantityFormatArgs);

  LiveBalanceNetworkWidgetModelBuilder outOfPocketBalanceLimit(
      int outOfPocketBalanceLimitResId);

  LiveBalanceNetworkWidgetModelBuilder outOfPocketBalanceLimit(
      int outOfPocketBalanceLimitResId, Object... outOfPocketBalanceLimitFormatArgs);

  LiveBalanceNetworkWidgetModelBuilder outOfPocketBalanceLimit(
      CharSequence outOfPocketBalanceLimit);

  LiveBalanceNetworkWidgetModelBuilder outOfPocketBalanceLimitQuantityRes(
      int outOfPocketBalanceLimitQuantityResId, int quantity,
      Object... outOfPocketBalanceLimitQuantityFormatArgs);

  LiveBalanceNetworkWidgetModelBuilder outOfPocketRemainingAmount(
      int outOfPocketRemainingAmountResId);

  LiveBalanceNetworkWidgetModelBuilder outOfPocketRemainingAmount(
      int outOfPocketRemainingAmountResId,
      Object... outOfPocketRemainingAmountFormatArgs);

  LiveBalanceNetworkWidgetModelBuilder outOfPocketRemainingAmount(
      CharSequence outOfPocketRemainingAmount);

  LiveBalanceNetworkWidgetModelBuilder outOfPocketRemainingAmountQuantityRes(
      int outOfPocketRemainingAmountQuantityResId, int quantity,
      Object... outOfPocketRemainingAmountQuantityFormatArgs);

  LiveBalanceNetworkWidgetModelBuilder outOfPocketSpentAmount(
      int outOfPocketSpentAmountResId);

  LiveBalanceNetworkWidgetModelBuilder outOfPocketSpentAmount(
      int outOfPocketSpentAmountResId, Object... outOfPocketSpentAmountFormatArgs);

  LiveBalanceNetworkWidgetModelBuilder outOfPocketSpentAmount(
      CharSequence outOfPocketSpentAmount);

  LiveBalanceNetworkWidgetModelBuilder outOfPocketSpentAmountQuantityRes(
      int outOfPocketSpentAmountQuantityResId, int quantity,
      Object... outOfPocketSpentAmountQuantityFormatArgs);

  /**
   * The out-of-pocket tooltip handler accepts either a plain view listener or a model-aware
   * listener.
   */
  LiveBalanceNetworkWidgetModelBuilder outOfPocketOnTooltipClickListener(
      View.OnClickListener outOfPocketOnTooltipClickListener);

  LiveBalanceNetworkWidgetModelBuilder outOfPocketOnTooltipClickListener(
      OnModelClickListener<LiveBalanceNetworkWidgetModel_, LiveBalanceNetworkWidget> outOfPocketOnTooltipClickListener);

  /**
   * Only one icon resource id is taken here. This interface has no separate icon setter for either
   * balance block.
   */
  LiveBalanceNetworkWidgetModelBuilder tooltipIcons(int tooltipIconsRes);
}
