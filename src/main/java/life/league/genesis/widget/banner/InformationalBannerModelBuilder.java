/*
 * Lists the chainable setters for an Epoxy model of an informational banner, which has a body
 * text, an action title and an image. The image comes from either an int resource id or a
 * Drawable. Beyond that, it offers the same id, listener, click, span and margin setters as the
 * other banners, and each call returns the builder for chaining.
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

public interface InformationalBannerModelBuilder {
  InformationalBannerModelBuilder id(long id);

  InformationalBannerModelBuilder id(long id, long idSuffix);

  InformationalBannerModelBuilder id(CharSequence key);

  InformationalBannerModelBuilder id(CharSequence key, long idSuffix);

  InformationalBannerModelBuilder id(CharSequence key, CharSequence... otherKeyValue);

  /**
   * Derives the model id from several numbers. The resulting id must not repeat within one build.
   */
  InformationalBannerModelBuilder id(Number... key);

  InformationalBannerModelBuilder onBind(
      OnModelBoundListener<InformationalBannerModel_, InformationalBanner> listener);

  InformationalBannerModelBuilder onUnbind(
      OnModelUnboundListener<InformationalBannerModel_, InformationalBanner> listener);

  InformationalBannerModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<InformationalBannerModel_, InformationalBanner> listener);

  /**
   * Receives visible-area updates for the view. Use onVisibilityStateChanged for discrete visible
   * or focused transitions.
   */
  InformationalBannerModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<InformationalBannerModel_, InformationalBanner> listener);

  /**
   * This setter takes a resource id named imageResourceId, while imageSrc takes a Drawable. Both
   * set the image for this banner.
   */
  InformationalBannerModelBuilder imageResourceId(int imageResourceId);

  InformationalBannerModelBuilder onClick(
      OnModelClickListener<InformationalBannerModel_, InformationalBanner> listener);

  /**
   * The plain View.OnClickListener form, with no model or position passed to the handler.
   */
  InformationalBannerModelBuilder onClick(View.OnClickListener listener);

  InformationalBannerModelBuilder text(CharSequence text);

  InformationalBannerModelBuilder text(int textRes);

  InformationalBannerModelBuilder text(int textRes, Object... formatArgs);

  /**
   * The count selects the plural variant of the body text, and formatArgs fill its placeholders.
   */
  InformationalBannerModelBuilder textQuantityRes(int textRes, int count,
      Object... formatArgs);

  InformationalBannerModelBuilder actionTitle(CharSequence actionTitle);

  InformationalBannerModelBuilder actionTitle(int actionTitleRes);

  InformationalBannerModelBuilder actionTitle(int actionTitleRes, Object... formatArgs);

  /**
   * Works the same way as the body text overloads, but for the action title.
   */
  InformationalBannerModelBuilder actionTitleQuantityRes(int actionTitleRes, int count,
      Object... formatArgs);

  InformationalBannerModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);

  InformationalBannerModelBuilder imageSrc(Drawable imageSrc);

  /**
   * The margin comes from a SpacingAttrRes, not from a raw dimension.
   */
  InformationalBannerModelBuilder marginRes(SpacingAttrRes marginRes);
}
