/*
 * Declares the chainable setters for configuring an ActionBanner row in an Epoxy list. Every
 * method returns ActionBannerModelBuilder, so an id, lifecycle listeners, title, icon, margin and
 * click handling can be set in one expression. Listener types are parameterised with
 * ActionBannerModel_ and ActionBanner, so callbacks receive the concrete model and view.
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

public interface ActionBannerModelBuilder {
  /**
   * These id overloads are alternative ways to give the model its identity for Epoxy's list
   * diffing. The id should be unique among the models in one list.
   */
  ActionBannerModelBuilder id(long id);

  ActionBannerModelBuilder id(long id1, long id2);

  ActionBannerModelBuilder id(CharSequence id);

  ActionBannerModelBuilder id(CharSequence id1, long id2);

  ActionBannerModelBuilder id(CharSequence id1, CharSequence... id2);

  ActionBannerModelBuilder id(Number... ids);

  ActionBannerModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  ActionBannerModelBuilder onBind(
      OnModelBoundListener<ActionBannerModel_, ActionBanner> listener);

  ActionBannerModelBuilder onUnbind(
      OnModelUnboundListener<ActionBannerModel_, ActionBanner> listener);

  ActionBannerModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ActionBannerModel_, ActionBanner> listener);

  ActionBannerModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ActionBannerModel_, ActionBanner> listener);

  /**
   * The title can come from a string resource id, a resource plus format arguments, or a literal
   * CharSequence. titleTextQuantityRes further down takes a plurals resource instead.
   */
  ActionBannerModelBuilder titleText(int titleText);

  ActionBannerModelBuilder titleText(int titleText, Object... formatArgs);

  ActionBannerModelBuilder titleText(CharSequence titleText);

  /**
   * The icon can be supplied four ways: a resource id, a Drawable, a content id string or a URL
   * string.
   */
  ActionBannerModelBuilder iconImageResource(int iconImageResource);

  ActionBannerModelBuilder iconImageSrc(Drawable iconImageSrc);

  ActionBannerModelBuilder iconContentId(String contentId);

  ActionBannerModelBuilder iconUrl(String url);

  ActionBannerModelBuilder marginRes(SpacingAttrRes marginRes);

  /**
   * The quantity selects which plural form of titleTextRes is used, and formatArgs fill that
   * string's placeholders.
   */
  ActionBannerModelBuilder titleTextQuantityRes(int titleTextRes, int quantity,
      Object... formatArgs);

  ActionBannerModelBuilder onClick(
      OnModelClickListener<ActionBannerModel_, ActionBanner> listener);

  /**
   * This takes a plain Android click listener, whereas the overload above also passes the bound
   * model and view to the handler.
   */
  ActionBannerModelBuilder onClick(View.OnClickListener listener);
}
