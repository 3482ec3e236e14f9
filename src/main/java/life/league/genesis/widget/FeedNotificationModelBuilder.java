/*
 * Declares the chainable setters a FeedNotificationModel_ offers for a FeedNotification in an
 * Epoxy list. A title, a description and a view-all label can each be given as plain text, a
 * string resource, a formatted resource or a plural resource. There are click hooks for the item,
 * its remove action and its view-all action. Each setter returns the builder, so calls can be
 * chained in any order before the model is added.
 */
package life.league.genesis.widget;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import life.league.genesis.widget.model.SpacingAttrRes;

/**
 * A builder interface to ensure that FeedNotificationModel_ has all of the setters from FeedNotification
 * and FeedNotification's superclasses.
 */
public interface FeedNotificationModelBuilder {

  FeedNotificationModelBuilder id(long id);

  FeedNotificationModelBuilder id(Number... ids);

  FeedNotificationModelBuilder id(long id1, long id2);

  FeedNotificationModelBuilder id(CharSequence key);

  FeedNotificationModelBuilder id(CharSequence key, long id);

  FeedNotificationModelBuilder id(CharSequence key, CharSequence... otherKeys);

  FeedNotificationModelBuilder marginRes(SpacingAttrRes marginRes);

  FeedNotificationModelBuilder titleText(CharSequence title);

  FeedNotificationModelBuilder titleText(int titleRes);

  /**
   * The format args fill the placeholders in the resource string, such as %1$s.
   */
  FeedNotificationModelBuilder titleText(int titleRes,
      Object... titleResFormatArgs);

  /**
   * The quantity only picks the plural form and is separate from the format args, so to show the
   * number it must be passed again: titleTextQuantityRes(res, 3, 3) selects the form for 3 and
   * fills its %d with 3.
   */
  FeedNotificationModelBuilder titleTextQuantityRes(int titleRes, int titleQuantity,
      Object... titleResFormatArgs);

  FeedNotificationModelBuilder descriptionText(CharSequence description);

  FeedNotificationModelBuilder descriptionText(int descriptionRes);

  FeedNotificationModelBuilder descriptionText(int descriptionRes,
      Object... descriptionResFormatArgs);

  FeedNotificationModelBuilder descriptionTextQuantityRes(int descriptionRes,
      int descriptionQuantity, Object... descriptionResFormatArgs);

  FeedNotificationModelBuilder viewAllText(CharSequence viewAllText);

  FeedNotificationModelBuilder viewAllText(int viewAllTextRes);

  FeedNotificationModelBuilder viewAllText(int viewAllTextRes,
      Object... viewAllTextResFormatArgs);

  FeedNotificationModelBuilder viewAllTextQuantityRes(int viewAllTextRes,
      int viewAllTextQuantity, Object... viewAllTextResFormatArgs);

  /**
   * The callback gets the grid's total span count, this item's position and the item count, and
   * returns how many spans the item covers.
   */
  FeedNotificationModelBuilder spanSizeOverride(
      com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  FeedNotificationModelBuilder onBind(
      OnModelBoundListener<FeedNotificationModel_, FeedNotification> onModelBoundListener);

  FeedNotificationModelBuilder onUnbind(
      OnModelUnboundListener<FeedNotificationModel_, FeedNotification> onModelUnboundListener);

  FeedNotificationModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FeedNotificationModel_, FeedNotification> onModelVisibilityStateChangedListener);

  /**
   * Delivers visible height and width as percentages and in pixels; like the state listener, it
   * fires only while an EpoxyVisibilityTracker is attached to the RecyclerView.
   */
  FeedNotificationModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<FeedNotificationModel_, FeedNotification> onModelVisibilityChangedListener);

  FeedNotificationModelBuilder onClick(
      OnModelClickListener<FeedNotificationModel_, FeedNotification> onClickListener);

  FeedNotificationModelBuilder onClick(View.OnClickListener onClickListener);

  FeedNotificationModelBuilder onRemoveClick(
      OnModelClickListener<FeedNotificationModel_, FeedNotification> onRemoveClickListener);

  FeedNotificationModelBuilder onRemoveClick(
      View.OnClickListener onRemoveClickListener);

  FeedNotificationModelBuilder onViewAllClick(
      OnModelClickListener<FeedNotificationModel_, FeedNotification> onViewAllClickListener);

  FeedNotificationModelBuilder onViewAllClick(
      View.OnClickListener onViewAllClickListener);
}
