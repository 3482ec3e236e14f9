/*
 * Declares the chainable setters for building a live-balance Epoxy model inside a group, where the
 * generated model object does not exist yet. Every method returns the builder itself, so calls can
 * be chained in any order. Callers set an id, optional lifecycle listeners and a span-size
 * callback, then the row's content: four text attributes, a tooltip icon, a progress value and a
 * tooltip click handler. The listener generics bind callbacks to the model type LiveBalanceModel_
 * and the view type LiveBalance.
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
 * This class can be used instead of a LiveBalanceModel_ instance when building a model in a group
 * because the model is otherwise only available after the model is built. This class mirrors
 * a subset of LiveBalanceModel_ methods.
 */
public interface LiveBalanceModelBuilder {
  /**
   * Epoxy uses the id to tell models apart when it diffs lists. These overloads let the caller
   * give it as one or two longs, a string key, a key plus a long, several keys, or several
   * numbers.
   */
  LiveBalanceModelBuilder id(long id);

  LiveBalanceModelBuilder id(long id1, long id2);

  LiveBalanceModelBuilder id(CharSequence key);

  LiveBalanceModelBuilder id(CharSequence key, long id);

  LiveBalanceModelBuilder id(CharSequence key1, CharSequence... key2);

  LiveBalanceModelBuilder id(Number... ids);

  /**
   * The listener types take both the model and its LiveBalance view, so a callback can read the
   * model's state and touch the bound view together.
   */
  LiveBalanceModelBuilder onBind(
      OnModelBoundListener<LiveBalanceModel_, LiveBalance> listener);

  LiveBalanceModelBuilder onUnbind(
      OnModelUnboundListener<LiveBalanceModel_, LiveBalance> listener);

  LiveBalanceModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<LiveBalanceModel_, LiveBalance> listener);

  LiveBalanceModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LiveBalanceModel_, LiveBalance> listener);

  /**
   * In a grid layout, Epoxy asks this callback how many spans the row fills, given the total span
   * count, the position and the item count.
   */
  LiveBalanceModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Each text attribute has four overloads: a string resource, a resource with format arguments, a
   * literal CharSequence, or a plural resource chosen by a quantity.
   */
  LiveBalanceModelBuilder balanceName(int balanceNameResId);

  LiveBalanceModelBuilder balanceName(int balanceNameResId,
      Object... balanceNameFormatArgs);

  LiveBalanceModelBuilder balanceName(CharSequence balanceName);

  /**
   * The quantity picks the plural form of the resource, and the format arguments fill its
   * placeholders.
   */
  LiveBalanceModelBuilder balanceNameQuantityRes(int balanceNameQuantityResId,
      int quantity, Object... balanceNameQuantityFormatArgs);

  LiveBalanceModelBuilder labelNetwork(int labelNetworkResId);

  LiveBalanceModelBuilder labelNetwork(int labelNetworkResId,
      Object... labelNetworkFormatArgs);

  LiveBalanceModelBuilder labelNetwork(CharSequence labelNetwork);

  LiveBalanceModelBuilder labelNetworkQuantityRes(int labelNetworkQuantityResId,
      int quantity, Object... labelNetworkQuantityFormatArgs);

  LiveBalanceModelBuilder amountRemaining(int amountRemainingResId);

  LiveBalanceModelBuilder amountRemaining(int amountRemainingResId,
      Object... amountRemainingFormatArgs);

  LiveBalanceModelBuilder amountRemaining(CharSequence amountRemaining);

  LiveBalanceModelBuilder amountRemainingQuantityRes(int amountRemainingQuantityResId,
      int quantity, Object... amountRemainingQuantityFormatArgs);

  LiveBalanceModelBuilder amountSpent(int amountSpentResId);

  LiveBalanceModelBuilder amountSpent(int amountSpentResId,
      Object... amountSpentFormatArgs);

  LiveBalanceModelBuilder amountSpent(CharSequence amountSpent);

  LiveBalanceModelBuilder amountSpentQuantityRes(int amountSpentQuantityResId,
      int quantity, Object... amountSpentQuantityFormatArgs);

  LiveBalanceModelBuilder balanceMilestone(int balanceMilestoneResId);

  LiveBalanceModelBuilder balanceMilestone(int balanceMilestoneResId,
      Object... balanceMilestoneFormatArgs);

  LiveBalanceModelBuilder balanceMilestone(CharSequence balanceMilestone);

  LiveBalanceModelBuilder balanceMilestoneQuantityRes(
      int balanceMilestoneQuantityResId, int quantity,
      Object... balanceMilestoneQuantityFormatArgs);

  /**
   * The icon is passed as a resource id, not a drawable.
   */
  LiveBalanceModelBuilder tooltipIcon(int tooltipIconRes);

  LiveBalanceModelBuilder balanceProgress(int balanceProgress);

  /**
   * The plain View.OnClickListener receives only the clicked view. The OnModelClickListener
   * overload also receives the model and its bound LiveBalance view.
   */
  LiveBalanceModelBuilder onTooltipClickListener(View.OnClickListener onTooltipClickListener);

  LiveBalanceModelBuilder onTooltipClickListener(
      OnModelClickListener<LiveBalanceModel_, LiveBalance> onTooltipClickListener);
}
