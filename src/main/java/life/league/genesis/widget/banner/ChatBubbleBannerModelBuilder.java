/*
 * Declares the chainable setter contract for an Epoxy model that shows a chat bubble banner. Every
 * method returns the builder, so one expression can set the id, the lifecycle listeners, click
 * handling, three text fields, an image and a margin before the model is added to a controller. An
 * id is needed before the model is added, because Epoxy diffs models by id.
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

public interface ChatBubbleBannerModelBuilder {
  /**
   * These overloads are alternative ways to give the model its identity. Whichever form is used,
   * the resulting id must differ from every other model in the same build, or Epoxy cannot tell
   * the rows apart when diffing.
   */
  ChatBubbleBannerModelBuilder id(long id);

  ChatBubbleBannerModelBuilder id(long id, long idSuffix);

  ChatBubbleBannerModelBuilder id(CharSequence key);

  ChatBubbleBannerModelBuilder id(CharSequence key, long idSuffix);

  ChatBubbleBannerModelBuilder id(CharSequence key, CharSequence... otherKeyValue);

  ChatBubbleBannerModelBuilder id(Number... key);

  /**
   * The bound and unbound listeners receive both the model and the view it is attached to, so
   * per-row side effects can run without subclassing the view.
   */
  ChatBubbleBannerModelBuilder onBind(
      OnModelBoundListener<ChatBubbleBannerModel_, ChatBubbleBanner> listener);

  ChatBubbleBannerModelBuilder onUnbind(
      OnModelUnboundListener<ChatBubbleBannerModel_, ChatBubbleBanner> listener);

  ChatBubbleBannerModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ChatBubbleBannerModel_, ChatBubbleBanner> listener);

  ChatBubbleBannerModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ChatBubbleBannerModel_, ChatBubbleBanner> listener);

  /**
   * Sets the image from a drawable resource id, as an alternative to passing a Drawable instance
   * through imageSrc.
   */
  ChatBubbleBannerModelBuilder imageResource(int res);

  /**
   * The Epoxy form of the listener also receives the model and its adapter position. The
   * View.OnClickListener form receives only the clicked view.
   */
  ChatBubbleBannerModelBuilder onClick(
      OnModelClickListener<ChatBubbleBannerModel_, ChatBubbleBanner> listener);

  ChatBubbleBannerModelBuilder onClick(View.OnClickListener listener);

  ChatBubbleBannerModelBuilder nameText(CharSequence nameText);

  ChatBubbleBannerModelBuilder nameText(int nameTextRes);

  ChatBubbleBannerModelBuilder nameText(int nameTextRes, Object... formatArgs);

  /**
   * For the quantity form, count selects the plural variant and formatArgs fill its placeholders.
   * For example, in English count 1 picks the "one" string and count 4 picks "other".
   */
  ChatBubbleBannerModelBuilder nameTextQuantityRes(int nameTextRes, int count,
      Object... formatArgs);

  ChatBubbleBannerModelBuilder bubbleText(CharSequence bubbleText);

  ChatBubbleBannerModelBuilder bubbleText(int bubbleTextRes);

  ChatBubbleBannerModelBuilder bubbleText(int bubbleTextRes, Object... formatArgs);

  ChatBubbleBannerModelBuilder bubbleTextQuantityRes(int bubbleTextRes, int count,
      Object... formatArgs);

  ChatBubbleBannerModelBuilder actionText(CharSequence actionText);

  ChatBubbleBannerModelBuilder actionText(int actionTextRes);

  ChatBubbleBannerModelBuilder actionText(int actionTextRes, Object... formatArgs);

  ChatBubbleBannerModelBuilder actionTextQuantityRes(int actionTextRes, int count,
      Object... formatArgs);

  /**
   * Lets a grid layout give this row a span other than the default.
   */
  ChatBubbleBannerModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);

  ChatBubbleBannerModelBuilder imageContentId(String imageContentId);

  ChatBubbleBannerModelBuilder imageSrc(Drawable imageSrc);

  /**
   * Takes a SpacingAttrRes rather than a raw pixel or dimension value.
   */
  ChatBubbleBannerModelBuilder marginRes(SpacingAttrRes marginRes);
}
