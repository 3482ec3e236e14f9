/*
 * Declares the chainable setters used to configure a BrandedPointsBanner row inside an Epoxy
 * controller. Each setter returns the builder, so a row can be described in one expression. The
 * setters cover the id overloads, the logo, caption and point values, the loading state, the
 * margin, click handling, bind, unbind and visibility listeners, and a span-size override.
 */
package life.league.genesis.widget.banner;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import life.league.genesis.widget.model.SpacingAttrRes;

public interface BrandedPointsBannerModelBuilder {
  BrandedPointsBannerModelBuilder id(long id);

  BrandedPointsBannerModelBuilder id(long id1, long id2);

  BrandedPointsBannerModelBuilder id(CharSequence key);

  BrandedPointsBannerModelBuilder id(CharSequence key, long id2);

  BrandedPointsBannerModelBuilder id(CharSequence key, CharSequence... others);

  BrandedPointsBannerModelBuilder id(Number... ids);

  /**
   * There are four ways to supply the logo: a Drawable, a drawable resource id, a content id or a
   * URL.
   */
  BrandedPointsBannerModelBuilder logoImageSrc(Drawable logoImageSrc);

  BrandedPointsBannerModelBuilder logoImageResource(int logoImageRes);

  BrandedPointsBannerModelBuilder logoContentId(String logoContentId);

  BrandedPointsBannerModelBuilder logoUrl(String logoUrl);

  /**
   * The caption can be a string resource with optional format args, literal text, or a plural
   * resource chosen by quantity.
   */
  BrandedPointsBannerModelBuilder caption(int captionRes);

  BrandedPointsBannerModelBuilder caption(int captionRes, Object... formatArgs);

  BrandedPointsBannerModelBuilder caption(CharSequence caption);

  BrandedPointsBannerModelBuilder captionQuantityRes(int pluralRes, int quantity,
      Object... formatArgs);

  /**
   * Both setters take a number of points as a plain int.
   */
  BrandedPointsBannerModelBuilder redeemableFor(int points);

  BrandedPointsBannerModelBuilder rewardPoints(int rewardPoints);

  BrandedPointsBannerModelBuilder loading(boolean loading);

  BrandedPointsBannerModelBuilder marginRes(SpacingAttrRes marginRes);

  /**
   * A click can be handled by a listener that also receives the model, or by a plain
   * View.OnClickListener.
   */
  BrandedPointsBannerModelBuilder onClick(
      OnModelClickListener<BrandedPointsBannerModel_, BrandedPointsBanner> listener);

  BrandedPointsBannerModelBuilder onClick(View.OnClickListener listener);

  BrandedPointsBannerModelBuilder onBind(
      OnModelBoundListener<BrandedPointsBannerModel_, BrandedPointsBanner> listener);

  BrandedPointsBannerModelBuilder onUnbind(
      OnModelUnboundListener<BrandedPointsBannerModel_, BrandedPointsBanner> listener);

  BrandedPointsBannerModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BrandedPointsBannerModel_, BrandedPointsBanner> listener);

  BrandedPointsBannerModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<BrandedPointsBannerModel_, BrandedPointsBanner> listener);

  BrandedPointsBannerModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
