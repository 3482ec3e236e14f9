/*
 * Declares the chained setters an Epoxy controller uses to configure a normal banner row. Each
 * method returns the builder, so calls can be chained. The listener methods are typed to
 * NormalBannerModel_ and the NormalBanner view it binds. A caller typically sets an id, a
 * background image, a margin, the title, description and action text, and any listeners before
 * adding the model.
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

public interface NormalBannerModelBuilder {

  /**
   * The id overloads give the model the identity Epoxy uses to match rows between builds, so each
   * banner in one controller needs its own id.
   */
  NormalBannerModelBuilder id(long id);

  NormalBannerModelBuilder id(long id1, long id2);

  NormalBannerModelBuilder id(CharSequence key);

  NormalBannerModelBuilder id(CharSequence key, long id);

  NormalBannerModelBuilder id(CharSequence key, CharSequence... other);

  NormalBannerModelBuilder id(Number... key);

  /**
   * The background image has three sources: a resource int here, a content id string, or a ready
   * Drawable.
   */
  NormalBannerModelBuilder backgroundImageResource(int backgroundImageResource);

  NormalBannerModelBuilder backgroundImageContentId(String backgroundImageContentId);

  NormalBannerModelBuilder backgroundImageSrc(Drawable drawable);

  NormalBannerModelBuilder marginRes(SpacingAttrRes margin);

  /**
   * Each text slot takes a literal CharSequence, a string resource, or a format resource with
   * arguments.
   */
  NormalBannerModelBuilder titleText(CharSequence titleText);

  NormalBannerModelBuilder titleText(int stringRes);

  NormalBannerModelBuilder titleText(int stringRes, Object... formatArgs);

  /**
   * The quantity variant reads an Android plural resource, where the quantity picks the form; for
   * example, 1 selects the "one" entry and 3 the "other" entry in English.
   */
  NormalBannerModelBuilder titleTextQuantityRes(int stringRes, int quantity, Object... formatArgs);

  NormalBannerModelBuilder descriptionText(CharSequence desc);

  NormalBannerModelBuilder descriptionText(int stringRes);

  NormalBannerModelBuilder descriptionText(int stringRes, Object... args);

  NormalBannerModelBuilder descriptionTextQuantityRes(int stringRes, int quantity, Object... formatArgs);

  NormalBannerModelBuilder actionText(CharSequence actionText);

  NormalBannerModelBuilder actionText(int actionRes);

  NormalBannerModelBuilder actionText(int actionRes, Object... args);

  NormalBannerModelBuilder actionTextQuantityRes(int stringRes, int quantity, Object... formatArgs);

  NormalBannerModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Bind, unbind and visibility listeners are called with both the model and the NormalBanner
   * view.
   */
  NormalBannerModelBuilder onBind(OnModelBoundListener<NormalBannerModel_, NormalBanner> listener);

  NormalBannerModelBuilder onUnbind(OnModelUnboundListener<NormalBannerModel_, NormalBanner> listener);

  NormalBannerModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<NormalBannerModel_, NormalBanner> listener);

  NormalBannerModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<NormalBannerModel_, NormalBanner> listener);

  /**
   * This onClick form also receives the model and view, while the View.OnClickListener form below
   * receives only the clicked view.
   */
  NormalBannerModelBuilder onClick(OnModelClickListener<NormalBannerModel_, NormalBanner> listener);

  NormalBannerModelBuilder onClick(View.OnClickListener listener);
}
