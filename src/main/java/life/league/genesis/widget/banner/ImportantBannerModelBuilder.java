/*
 * Describes the chainable setters for an Epoxy model of an important banner. It has the most text
 * fields of the banners here: overline, title, description and action. It also has an image that
 * can be set from a resource or a Drawable, a content id, a margin and click handling. Each text
 * field offers the same four overloads: a literal, a resource, a format resource with arguments,
 * and a plural resource with a count.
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

public interface ImportantBannerModelBuilder {
  ImportantBannerModelBuilder id(long id);

  ImportantBannerModelBuilder id(long id, long idSuffix);

  ImportantBannerModelBuilder id(CharSequence key);

  ImportantBannerModelBuilder id(CharSequence key, long idSuffix);

  ImportantBannerModelBuilder id(CharSequence key, CharSequence... otherKeyValue);

  /**
   * Combines several numeric keys into one model id. The combination must still be unique across
   * the build.
   */
  ImportantBannerModelBuilder id(Number... key);

  ImportantBannerModelBuilder onBind(
      OnModelBoundListener<ImportantBannerModel_, ImportantBanner> listener);

  ImportantBannerModelBuilder onUnbind(
      OnModelUnboundListener<ImportantBannerModel_, ImportantBanner> listener);

  /**
   * This listener receives discrete state changes such as visible, invisible, focused or
   * unfocused. The onVisibilityChanged listener below instead receives how much of the view is
   * visible, as percentages and pixel sizes.
   */
  ImportantBannerModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ImportantBannerModel_, ImportantBanner> listener);

  ImportantBannerModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ImportantBannerModel_, ImportantBanner> listener);

  ImportantBannerModelBuilder imageResource(int res);

  ImportantBannerModelBuilder onClick(
      OnModelClickListener<ImportantBannerModel_, ImportantBanner> listener);

  ImportantBannerModelBuilder onClick(View.OnClickListener listener);

  /**
   * The overline is a separate field from the title; setting one leaves the other unchanged.
   */
  ImportantBannerModelBuilder overlineText(CharSequence overlineText);

  ImportantBannerModelBuilder overlineText(int overlineTextRes);

  ImportantBannerModelBuilder overlineText(int overlineTextRes, Object... formatArgs);

  /**
   * The count picks the plural variant; for example, in English, 1 selects "one" and 0 or 2 select
   * "other".
   */
  ImportantBannerModelBuilder overlineTextQuantityRes(int overlineTextRes, int count,
      Object... formatArgs);

  ImportantBannerModelBuilder titleText(CharSequence titleText);

  ImportantBannerModelBuilder titleText(int titleTextRes);

  ImportantBannerModelBuilder titleText(int titleTextRes, Object... formatArgs);

  ImportantBannerModelBuilder titleTextQuantityRes(int titleTextRes, int count,
      Object... formatArgs);

  ImportantBannerModelBuilder descriptionText(CharSequence descriptionText);

  ImportantBannerModelBuilder descriptionText(int descriptionTextRes);

  ImportantBannerModelBuilder descriptionText(int descriptionTextRes,
      Object... formatArgs);

  /**
   * Works the same way as the other quantity setters, but for the description text.
   */
  ImportantBannerModelBuilder descriptionTextQuantityRes(int descriptionTextRes,
      int count, Object... formatArgs);

  ImportantBannerModelBuilder actionText(CharSequence actionText);

  ImportantBannerModelBuilder actionText(int actionTextRes);

  ImportantBannerModelBuilder actionText(int actionTextRes, Object... formatArgs);

  ImportantBannerModelBuilder actionTextQuantityRes(int actionTextRes, int count,
      Object... formatArgs);

  /**
   * Lets a grid give this banner a custom span, for example the full row width.
   */
  ImportantBannerModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);

  ImportantBannerModelBuilder imageContentId(String imageContentId);

  ImportantBannerModelBuilder imageSrc(Drawable imageSrc);

  ImportantBannerModelBuilder marginRes(SpacingAttrRes marginRes);
}
