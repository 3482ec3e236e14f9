/*
 * Declares the chainable setters for configuring an AssetBanner row in an Epoxy list. Every method
 * returns AssetBannerModelBuilder, so calls can be chained. Beyond the id and lifecycle listeners,
 * it exposes three text slots (overline, title, description). Each slot accepts a resource id, a
 * resource with format arguments, a CharSequence or a plurals resource with a quantity. The
 * remaining setters cover icon, background, margin, styling and click handling. Listener callbacks
 * are typed to AssetBannerModel_ and AssetBanner.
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

public interface AssetBannerModelBuilder {
  /**
   * These are alternative inputs for the model id Epoxy uses to diff the list. Ids should stay
   * unique within one list.
   */
  AssetBannerModelBuilder id(long id);

  AssetBannerModelBuilder id(long id1, long id2);

  AssetBannerModelBuilder id(CharSequence id);

  AssetBannerModelBuilder id(CharSequence id1, long id2);

  AssetBannerModelBuilder id(CharSequence id1, CharSequence... id2);

  AssetBannerModelBuilder id(Number... ids);

  AssetBannerModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The bind and unbind listeners receive the concrete model and AssetBanner view, so work done on
   * bind can be paired with teardown on unbind.
   */
  AssetBannerModelBuilder onBind(
      OnModelBoundListener<AssetBannerModel_, AssetBanner> listener);

  AssetBannerModelBuilder onUnbind(
      OnModelUnboundListener<AssetBannerModel_, AssetBanner> listener);

  AssetBannerModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AssetBannerModel_, AssetBanner> listener);

  AssetBannerModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<AssetBannerModel_, AssetBanner> listener);

  AssetBannerModelBuilder titleText(int titleText);

  AssetBannerModelBuilder titleText(int titleText, Object... formatArgs);

  AssetBannerModelBuilder titleText(CharSequence titleText);

  /**
   * In each QuantityRes setter, the quantity picks the plural form of the given plurals resource
   * and formatArgs fill its placeholders.
   */
  AssetBannerModelBuilder titleTextQuantityRes(int titleTextRes, int quantity,
      Object... formatArgs);

  AssetBannerModelBuilder descriptionTextQuantityRes(int descriptionTextRes,
      int quantity, Object... formatArgs);

  AssetBannerModelBuilder descriptionText(int descriptionText);

  AssetBannerModelBuilder descriptionText(int descriptionText, Object... formatArgs);

  AssetBannerModelBuilder descriptionText(CharSequence descriptionText);

  /**
   * The background image and icon here are resource ids or a Drawable. Remote icons use iconUrl or
   * iconContentId further down.
   */
  AssetBannerModelBuilder backgroundImageResource(int backgroundImageResource);

  AssetBannerModelBuilder iconImageResource(int iconImageResource);

  AssetBannerModelBuilder iconImageSrc(Drawable iconImageSrc);

  AssetBannerModelBuilder iconAlpha(float iconAlpha);

  AssetBannerModelBuilder marginRes(SpacingAttrRes marginRes);

  AssetBannerModelBuilder overlineText(int overlineText);

  AssetBannerModelBuilder overlineText(int overlineText, Object... formatArgs);

  AssetBannerModelBuilder overlineText(CharSequence overlineText);

  AssetBannerModelBuilder overlineTextQuantityRes(int overlineTextRes, int quantity,
      Object... formatArgs);

  /**
   * The style, colour and attribute setters all take plain ints, so the compiler cannot
   * distinguish a style resource from a colour or an attribute. Callers must pass the kind each
   * name asks for.
   */
  AssetBannerModelBuilder titleStyle(int titleStyle);

  AssetBannerModelBuilder titleTextColor(int titleTextColor);

  AssetBannerModelBuilder imageAttr(int imageAttr);

  AssetBannerModelBuilder overlineTextColor(int overlineTextColor);

  AssetBannerModelBuilder iconUrl(String url);

  AssetBannerModelBuilder iconContentId(String contentId);

  AssetBannerModelBuilder descriptionStyle(int descriptionStyle);

  AssetBannerModelBuilder descriptionTextColor(int descriptionTextColor);

  AssetBannerModelBuilder overlineStyle(int overlineStyle);

  /**
   * This overload passes the model and view to the handler. The one below takes a plain
   * View.OnClickListener.
   */
  AssetBannerModelBuilder onClick(
      OnModelClickListener<AssetBannerModel_, AssetBanner> listener);

  AssetBannerModelBuilder onClick(View.OnClickListener listener);
}
