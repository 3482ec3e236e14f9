/*
 * Defines the chainable builder contract for an Epoxy cobranding banner model, which has a single
 * title text and an icon. The icon can be supplied as a resource id, a Drawable or a URL string.
 * Ids, bind and visibility listeners, and click handlers follow the same pattern as the other
 * banner builders. Each setter returns the same builder type so calls can be chained.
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

public interface CobrandingBannerModelBuilder {
  CobrandingBannerModelBuilder id(long id);

  CobrandingBannerModelBuilder id(long id, long idSuffix);

  CobrandingBannerModelBuilder id(CharSequence key);

  CobrandingBannerModelBuilder id(CharSequence key, long idSuffix);

  CobrandingBannerModelBuilder id(CharSequence key, CharSequence... otherKeyValue);

  /**
   * Builds the id from several numbers so that a composite key, such as a section index plus an
   * item index, yields one model id.
   */
  CobrandingBannerModelBuilder id(Number... key);

  CobrandingBannerModelBuilder onBind(
      OnModelBoundListener<CobrandingBannerModel_, CobrandingBanner> listener);

  CobrandingBannerModelBuilder onUnbind(
      OnModelUnboundListener<CobrandingBannerModel_, CobrandingBanner> listener);

  CobrandingBannerModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CobrandingBannerModel_, CobrandingBanner> listener);

  CobrandingBannerModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CobrandingBannerModel_, CobrandingBanner> listener);

  /**
   * This setter, iconUrl and iconImageSrc are three separate inputs for the same icon.
   */
  CobrandingBannerModelBuilder iconImageResource(int res);

  CobrandingBannerModelBuilder onClick(
      OnModelClickListener<CobrandingBannerModel_, CobrandingBanner> listener);

  /**
   * Use this form when the handler needs only the clicked view and not the model or its position.
   */
  CobrandingBannerModelBuilder onClick(View.OnClickListener listener);

  CobrandingBannerModelBuilder iconUrl(String iconUrl);

  CobrandingBannerModelBuilder titleText(CharSequence titleText);

  CobrandingBannerModelBuilder titleText(int titleTextRes);

  CobrandingBannerModelBuilder titleText(int titleTextRes, Object... formatArgs);

  /**
   * The count chooses which plural string is used, and formatArgs are substituted into it.
   */
  CobrandingBannerModelBuilder titleTextQuantityRes(int titleTextRes, int count,
      Object... formatArgs);

  CobrandingBannerModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);

  CobrandingBannerModelBuilder iconContentId(String iconContentId);

  CobrandingBannerModelBuilder iconImageSrc(Drawable iconImageSrc);

  /**
   * Spacing is given as a SpacingAttrRes so the margin comes from a shared spacing scale instead
   * of a literal size.
   */
  CobrandingBannerModelBuilder marginRes(SpacingAttrRes marginRes);
}
