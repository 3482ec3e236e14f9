/*
 * Declares the fluent contract for configuring a CurrentGoalCard row in an Epoxy list; each setter
 * returns the builder for chaining. Alongside title, description and action text, it configures a
 * points display through a PointsIndicator.Status theme, a points count and a showPoints flag. It
 * also takes a style value and spacing.
 */
package life.league.genesis.widget.card;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import life.league.genesis.widget.PointsIndicator;
import life.league.genesis.widget.model.SpacingAttrRes;

public interface CurrentGoalCardModelBuilder {

  /**
   * The id overloads feed one Epoxy id per model, which must be unique and stable within its list
   * so rows diff correctly.
   */
  CurrentGoalCardModelBuilder id(long id);

  CurrentGoalCardModelBuilder id(long id1, long id2);

  CurrentGoalCardModelBuilder id(CharSequence key);

  CurrentGoalCardModelBuilder id(CharSequence key, long id);

  CurrentGoalCardModelBuilder id(CharSequence key, CharSequence... otherKeys);

  CurrentGoalCardModelBuilder id(Number... ids);

  CurrentGoalCardModelBuilder style(int style);

  CurrentGoalCardModelBuilder pointsIndicatorTheme(PointsIndicator.Status status);

  /**
   * points, showPoints and pointsIndicatorTheme are independent setters, so a count can be
   * supplied whatever the showPoints value is.
   */
  CurrentGoalCardModelBuilder points(int points);

  CurrentGoalCardModelBuilder showPoints(boolean showPoints);

  CurrentGoalCardModelBuilder marginRes(SpacingAttrRes margin);

  /**
   * In this plural variant, quantity picks the plural form of quantityRes and formatArgs fill its
   * placeholders. In English, 1 selects a "one" entry and 5 an "other" entry.
   */
  CurrentGoalCardModelBuilder titleTextQuantityRes(int quantityRes, int quantity,
      Object... formatArgs);

  CurrentGoalCardModelBuilder titleText(CharSequence titleText);

  CurrentGoalCardModelBuilder titleText(int stringRes, Object... formatArgs);

  CurrentGoalCardModelBuilder titleText(int stringRes);

  CurrentGoalCardModelBuilder descriptionTextQuantityRes(int quantityRes, int quantity,
      Object... formatArgs);

  CurrentGoalCardModelBuilder descriptionText(CharSequence descriptionText);

  CurrentGoalCardModelBuilder descriptionText(int stringRes, Object... formatArgs);

  CurrentGoalCardModelBuilder descriptionText(int stringRes);

  CurrentGoalCardModelBuilder actionTextQuantityRes(int quantityRes, int quantity,
      Object... formatArgs);

  CurrentGoalCardModelBuilder actionText(CharSequence actionText);

  CurrentGoalCardModelBuilder actionText(int stringRes, Object... formatArgs);

  CurrentGoalCardModelBuilder actionText(int stringRes);

  CurrentGoalCardModelBuilder onBind(
      OnModelBoundListener<CurrentGoalCardModel_, CurrentGoalCard> listener);

  CurrentGoalCardModelBuilder onUnbind(
      OnModelUnboundListener<CurrentGoalCardModel_, CurrentGoalCard> listener);

  CurrentGoalCardModelBuilder onClick(
      OnModelClickListener<CurrentGoalCardModel_, CurrentGoalCard> clickListener);

  CurrentGoalCardModelBuilder onClick(View.OnClickListener clickListener);

  CurrentGoalCardModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CurrentGoalCardModel_, CurrentGoalCard> onVisibilityChanged);

  CurrentGoalCardModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CurrentGoalCardModel_, CurrentGoalCard> onVisibilityStateChanged);

  /**
   * In Epoxy, the callback lets a grid layout give this card a span count other than the default.
   * It computes that count from the total span count, the position and the item count.
   */
  CurrentGoalCardModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
