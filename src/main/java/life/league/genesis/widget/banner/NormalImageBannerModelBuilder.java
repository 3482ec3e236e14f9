/*
 * Declares the chained setters for an Epoxy model of a banner that shows a foreground image on a
 * background colour rather than a background image. Each method returns the builder, so calls
 * chain into one expression. Listener types tie the model NormalImageBannerModel_ to the
 * NormalImageBanner view. A caller sets an id, the colour, an image from one of its sources, a
 * margin, the three text slots and optional listeners before adding the model.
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

public interface NormalImageBannerModelBuilder {

  /**
   * Epoxy uses this id to match the banner across rebuilds, so it must differ from every other
   * model's id in the same controller.
   */
  NormalImageBannerModelBuilder id(long id);

  NormalImageBannerModelBuilder id(long id1, long id2);

  NormalImageBannerModelBuilder id(CharSequence key);

  NormalImageBannerModelBuilder id(CharSequence key, long id);

  NormalImageBannerModelBuilder id(CharSequence key, CharSequence... other);

  NormalImageBannerModelBuilder id(Number... key);

  /**
   * The backgroundColor argument is a plain int, so whether it holds a colour value or a colour
   * resource depends on the implementing model.
   */
  NormalImageBannerModelBuilder backgroundColor(int backgroundColor);

  /**
   * The image can come from a resource id, a content id string or a Drawable.
   */
  NormalImageBannerModelBuilder imageResource(int resId);

  NormalImageBannerModelBuilder imageContentId(String imageContentId);

  NormalImageBannerModelBuilder imageSrc(Drawable drawable);

  NormalImageBannerModelBuilder marginRes(SpacingAttrRes margin);

  /**
   * Title, description and action each accept a literal, a string resource, or a format resource
   * with arguments.
   */
  NormalImageBannerModelBuilder titleText(CharSequence titleText);

  NormalImageBannerModelBuilder titleText(int stringRes);

  NormalImageBannerModelBuilder titleText(int stringRes, Object... formatArgs);

  /**
   * The quantity variant selects a plural form by count; for example, quantity 2 in English picks
   * the "other" entry, and the format args fill its placeholders.
   */
  NormalImageBannerModelBuilder titleTextQuantityRes(int stringRes, int quantity,
      Object... formatArgs);

  NormalImageBannerModelBuilder descriptionText(CharSequence desc);

  NormalImageBannerModelBuilder descriptionText(int stringRes);

  NormalImageBannerModelBuilder descriptionText(int stringRes, Object... args);

  NormalImageBannerModelBuilder descriptionTextQuantityRes(int stringRes, int quantity,
      Object... formatArgs);

  NormalImageBannerModelBuilder actionText(CharSequence actionText);

  NormalImageBannerModelBuilder actionText(int actionRes);

  NormalImageBannerModelBuilder actionText(int actionRes, Object... args);

  NormalImageBannerModelBuilder actionTextQuantityRes(int stringRes, int quantity,
      Object... formatArgs);

  NormalImageBannerModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Bind, unbind and visibility listeners receive both the generated model and the
   * NormalImageBanner view.
   */
  NormalImageBannerModelBuilder onBind(OnModelBoundListener<NormalImageBannerModel_, NormalImageBanner> listener);

  NormalImageBannerModelBuilder onUnbind(OnModelUnboundListener<NormalImageBannerModel_, NormalImageBanner> listener);

  NormalImageBannerModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<NormalImageBannerModel_, NormalImageBanner> listener);

  NormalImageBannerModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<NormalImageBannerModel_, NormalImageBanner> listener);

  /**
   * The Epoxy click listener gets the model and view together, while the plain
   * View.OnClickListener overload below gets only the view.
   */
  NormalImageBannerModelBuilder onClick(
      OnModelClickListener<NormalImageBannerModel_, NormalImageBanner> listener);

  NormalImageBannerModelBuilder onClick(View.OnClickListener listener);
}
