/*
 * Declares the chained setters for an Epoxy model of a notice banner, which has an image, a title
 * and a description but no action text. Each method returns the builder so calls can be chained.
 * Listener types pair NoticeBannerModel_ with the NoticeBanner view. A caller gives an id, an
 * image, text, a margin and optional listeners before adding the model to a controller.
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

public interface NoticeBannerModelBuilder {

  /**
   * The id overloads set the identity Epoxy diffs on, so two notice banners shown together need
   * different ids.
   */
  NoticeBannerModelBuilder id(long id);

  NoticeBannerModelBuilder id(long id1, long id2);

  NoticeBannerModelBuilder id(CharSequence key);

  NoticeBannerModelBuilder id(CharSequence key, long id);

  NoticeBannerModelBuilder id(CharSequence key, CharSequence... other);

  NoticeBannerModelBuilder id(Number... key);

  /**
   * The image is given either as a Drawable here or as a resource id on the next method.
   */
  NoticeBannerModelBuilder imageSrc(Drawable imageSrc);

  NoticeBannerModelBuilder imageResourceId(int imageResourceId);

  /**
   * Title and description each take a literal, a string resource, or a format resource with
   * arguments.
   */
  NoticeBannerModelBuilder title(CharSequence title);

  NoticeBannerModelBuilder title(int stringRes);

  NoticeBannerModelBuilder title(int stringRes, Object... formatArgs);

  /**
   * The quantity form reads a plural resource whose entry is picked by quantity; for example, 1
   * and 5 can yield different wordings.
   */
  NoticeBannerModelBuilder titleQuantityRes(int stringRes, int quantity, Object... formatArgs);

  NoticeBannerModelBuilder description(CharSequence description);

  NoticeBannerModelBuilder description(int stringRes);

  NoticeBannerModelBuilder description(int stringRes, Object... formatArgs);

  NoticeBannerModelBuilder descriptionQuantityRes(int stringRes, int quantity, Object... formatArgs);

  NoticeBannerModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Listeners receive both the model and the NoticeBanner view.
   */
  NoticeBannerModelBuilder onBind(OnModelBoundListener<NoticeBannerModel_, NoticeBanner> listener);

  NoticeBannerModelBuilder onUnbind(OnModelUnboundListener<NoticeBannerModel_, NoticeBanner> listener);

  NoticeBannerModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<NoticeBannerModel_, NoticeBanner> listener);

  NoticeBannerModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<NoticeBannerModel_, NoticeBanner> listener);

  /**
   * This click listener also gets the model, while the View.OnClickListener overload gets only the
   * view.
   */
  NoticeBannerModelBuilder onClick(
      OnModelClickListener<NoticeBannerModel_, NoticeBanner> listener);

  NoticeBannerModelBuilder onClick(View.OnClickListener listener);

  NoticeBannerModelBuilder marginRes(SpacingAttrRes margin);
}
