/*
 * Declares the chainable setters for configuring a BasicBanner row in an Epoxy list. Its content
 * is limited to a description text, a background int and a margin, plus an id, lifecycle listeners
 * typed to BasicBannerModel_ and BasicBanner, span sizing and click handling. Every method returns
 * BasicBannerModelBuilder, so the configuration reads as one chained expression.
 */
package life.league.genesis.widget.banner;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import life.league.genesis.widget.model.SpacingAttrRes;

public interface BasicBannerModelBuilder {
  /**
   * These are alternative inputs for the model id Epoxy uses to match models across list updates.
   * Ids should stay unique within one list.
   */
  BasicBannerModelBuilder id(long id);

  BasicBannerModelBuilder id(long id1, long id2);

  BasicBannerModelBuilder id(CharSequence id);

  BasicBannerModelBuilder id(CharSequence id1, long id2);

  BasicBannerModelBuilder id(CharSequence id1, CharSequence... id2);

  BasicBannerModelBuilder id(Number... ids);

  BasicBannerModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  BasicBannerModelBuilder onBind(
      OnModelBoundListener<BasicBannerModel_, BasicBanner> listener);

  BasicBannerModelBuilder onUnbind(
      OnModelUnboundListener<BasicBannerModel_, BasicBanner> listener);

  BasicBannerModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BasicBannerModel_, BasicBanner> listener);

  BasicBannerModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<BasicBannerModel_, BasicBanner> listener);

  /**
   * The description accepts a plurals resource chosen by quantity, a string resource, a resource
   * with format arguments, or a CharSequence.
   */
  BasicBannerModelBuilder descriptionTextQuantityRes(int descriptionTextRes, int quantity,
      Object... formatArgs);

  BasicBannerModelBuilder descriptionText(int descriptionText);

  BasicBannerModelBuilder descriptionText(int descriptionText, Object... formatArgs);

  BasicBannerModelBuilder descriptionText(CharSequence descriptionText);

  /**
   * The background is taken as a plain int, so the type alone does not say whether a resource id
   * or a colour is expected.
   */
  BasicBannerModelBuilder background(int background);

  BasicBannerModelBuilder marginRes(SpacingAttrRes marginRes);

  BasicBannerModelBuilder onClick(
      OnModelClickListener<BasicBannerModel_, BasicBanner> listener);

  /**
   * This takes a plain Android listener, while the overload above also hands the handler the bound
   * model and view.
   */
  BasicBannerModelBuilder onClick(View.OnClickListener listener);
}
