/*
 * Declares the chainable setters a FeedbackViewModel_ offers for a FeedbackView in an Epoxy list.
 * It covers ids for diffing, layout settings, and lifecycle and visibility listeners. Instead of
 * View click listeners, it offers a single Kotlin callback for ratings.
 */
package life.league.genesis.widget;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import life.league.genesis.widget.model.SpacingAttrRes;

/**
 * A builder interface to ensure that FeedbackViewModel_ has all of the setters from FeedbackView
 * and FeedbackView's superclasses.
 */
public interface FeedbackViewModelBuilder {

  FeedbackViewModelBuilder id(long id);

  FeedbackViewModelBuilder id(Number... ids);

  FeedbackViewModelBuilder id(long id1, long id2);

  FeedbackViewModelBuilder id(CharSequence key);

  FeedbackViewModelBuilder id(CharSequence key, long id);

  FeedbackViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  FeedbackViewModelBuilder marginRes(SpacingAttrRes marginRes);

  FeedbackViewModelBuilder spanSizeOverride(
      com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  FeedbackViewModelBuilder onBind(
      OnModelBoundListener<FeedbackViewModel_, FeedbackView> onModelBoundListener);

  FeedbackViewModelBuilder onUnbind(
      OnModelUnboundListener<FeedbackViewModel_, FeedbackView> onModelUnboundListener);

  FeedbackViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FeedbackViewModel_, FeedbackView> onModelVisibilityStateChangedListener);

  FeedbackViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<FeedbackViewModel_, FeedbackView> onModelVisibilityChangedListener);

  /**
   * Takes a Kotlin Function1 so the view can hand an Integer to the caller. From Java the lambda
   * must return Unit.INSTANCE, and the ? super bound also accepts a function over Number or
   * Object.
   */
  FeedbackViewModelBuilder ratingsOnClick(
      Function1<? super Integer, Unit> onRatingClick);
}
