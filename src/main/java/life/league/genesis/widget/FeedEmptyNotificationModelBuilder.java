/*
 * Declares the chainable setters a FeedEmptyNotificationModel_ offers for showing a
 * FeedEmptyNotification in an Epoxy list. Each setter returns the builder, so an id, layout
 * settings, lifecycle and visibility listeners and a click hook can be chained before the model is
 * added.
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
 * A builder interface to ensure that FeedEmptyNotificationModel_ has all of the setters from FeedEmptyNotification
 * and FeedEmptyNotification's superclasses.
 */
public interface FeedEmptyNotificationModelBuilder {

  FeedEmptyNotificationModelBuilder id(long id);

  /**
   * Each id overload reduces its keys to one long id. Epoxy uses that id to match this model to
   * the one from the previous build when diffing, so the same item should keep the same keys
   * across builds.
   */
  FeedEmptyNotificationModelBuilder id(Number... ids);

  FeedEmptyNotificationModelBuilder id(long id1, long id2);

  FeedEmptyNotificationModelBuilder id(CharSequence key);

  FeedEmptyNotificationModelBuilder id(CharSequence key, long id);

  FeedEmptyNotificationModelBuilder id(CharSequence key, CharSequence... otherKeys);

  FeedEmptyNotificationModelBuilder marginRes(SpacingAttrRes marginRes);

  FeedEmptyNotificationModelBuilder spanSizeOverride(
      com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Runs after the model's values are bound to the view; onUnbind runs when the view is released
   * for reuse.
   */
  FeedEmptyNotificationModelBuilder onBind(
      OnModelBoundListener<FeedEmptyNotificationModel_, FeedEmptyNotification> onModelBoundListener);

  FeedEmptyNotificationModelBuilder onUnbind(
      OnModelUnboundListener<FeedEmptyNotificationModel_, FeedEmptyNotification> onModelUnboundListener);

  FeedEmptyNotificationModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FeedEmptyNotificationModel_, FeedEmptyNotification> onModelVisibilityStateChangedListener);

  FeedEmptyNotificationModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<FeedEmptyNotificationModel_, FeedEmptyNotification> onModelVisibilityChangedListener);

  /**
   * This form receives the model, the parent view, the clicked view and the adapter position; the
   * View.OnClickListener form below gets only the clicked view.
   */
  FeedEmptyNotificationModelBuilder onClick(
      OnModelClickListener<FeedEmptyNotificationModel_, FeedEmptyNotification> onClickListener);

  FeedEmptyNotificationModelBuilder onClick(View.OnClickListener onClickListener);
}
