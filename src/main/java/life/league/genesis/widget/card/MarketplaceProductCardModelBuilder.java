/*
 * Declares the fluent contract for configuring a MarketplaceProductCard row in an Epoxy list,
 * where every setter returns the builder so settings chain. It covers overline, title, full price,
 * price, caption and top overlay text. It also takes an image given by URL, Drawable or content
 * id, and a list of MarketplaceProductCard.BottomOverlayContent entries for the bottom overlay.
 * Listener types are bound to MarketplaceProductCardModel_ and MarketplaceProductCard.
 */
package life.league.genesis.widget.card;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.List;

import life.league.genesis.widget.model.SpacingAttrRes;

public interface MarketplaceProductCardModelBuilder {

  /**
   * The id overloads all reduce to one Epoxy id per model. Giving two products in the same list
   * the same id breaks diffing, so build the id from data that identifies the product.
   */
  MarketplaceProductCardModelBuilder id(long id);

  MarketplaceProductCardModelBuilder id(long id1, long id2);

  MarketplaceProductCardModelBuilder id(CharSequence key);

  MarketplaceProductCardModelBuilder id(CharSequence key, long id);

  MarketplaceProductCardModelBuilder id(CharSequence key, CharSequence... otherKeys);

  MarketplaceProductCardModelBuilder id(Number... ids);

  MarketplaceProductCardModelBuilder marginRes(SpacingAttrRes margin);

  MarketplaceProductCardModelBuilder overlineTextQuantityRes(int quantityRes, int quantity,
      Object... formatArgs);

  MarketplaceProductCardModelBuilder overlineText(CharSequence overlineText);

  MarketplaceProductCardModelBuilder overlineText(int stringRes, Object... formatArgs);

  MarketplaceProductCardModelBuilder overlineText(int stringRes);

  MarketplaceProductCardModelBuilder titleTextQuantityRes(int quantityRes, int quantity,
      Object... formatArgs);

  MarketplaceProductCardModelBuilder titleText(CharSequence titleText);

  MarketplaceProductCardModelBuilder titleText(int stringRes, Object... formatArgs);

  MarketplaceProductCardModelBuilder titleText(int stringRes);

  /**
   * fullPriceText and priceText are separate properties, so both prices can be set at once. Each
   * also has a plural form where quantity selects the plural entry and formatArgs fill it.
   */
  MarketplaceProductCardModelBuilder fullPriceTextQuantityRes(int quantityRes, int quantity,
      Object... formatArgs);

  MarketplaceProductCardModelBuilder fullPriceText(CharSequence fullPriceText);

  MarketplaceProductCardModelBuilder fullPriceText(int stringRes, Object... formatArgs);

  MarketplaceProductCardModelBuilder fullPriceText(int stringRes);

  MarketplaceProductCardModelBuilder priceTextQuantityRes(int quantityRes, int quantity,
      Object... formatArgs);

  MarketplaceProductCardModelBuilder priceText(CharSequence priceText);

  MarketplaceProductCardModelBuilder priceText(int stringRes, Object... formatArgs);

  MarketplaceProductCardModelBuilder priceText(int stringRes);

  MarketplaceProductCardModelBuilder captionTextQuantityRes(int quantityRes, int quantity,
      Object... formatArgs);

  MarketplaceProductCardModelBuilder captionText(CharSequence captionText);

  MarketplaceProductCardModelBuilder captionText(int stringRes, Object... formatArgs);

  MarketplaceProductCardModelBuilder captionText(int stringRes);

  MarketplaceProductCardModelBuilder topOverlayTextQuantityRes(int quantityRes, int quantity,
      Object... formatArgs);

  MarketplaceProductCardModelBuilder topOverlayText(CharSequence topOverlayText);

  MarketplaceProductCardModelBuilder topOverlayText(int stringRes, Object... formatArgs);

  MarketplaceProductCardModelBuilder topOverlayText(int stringRes);

  /**
   * The image can be given as a URL string, a ready Drawable or a content id string, each through
   * its own setter.
   */
  MarketplaceProductCardModelBuilder imageUrl(String url);

  MarketplaceProductCardModelBuilder imageSrc(Drawable iconDrawable);

  MarketplaceProductCardModelBuilder imageContentId(String imageContentId);

  /**
   * Takes the whole bottom overlay as one List of BottomOverlayContent, so callers pass every
   * entry in a single call rather than adding them one by one.
   */
  MarketplaceProductCardModelBuilder bottomOverlay(
      List<MarketplaceProductCard.BottomOverlayContent> bottomOverlayContentList);

  MarketplaceProductCardModelBuilder onBind(
      OnModelBoundListener<MarketplaceProductCardModel_, MarketplaceProductCard> listener);

  MarketplaceProductCardModelBuilder onUnbind(
      OnModelUnboundListener<MarketplaceProductCardModel_, MarketplaceProductCard> listener);

  MarketplaceProductCardModelBuilder onClick(
      OnModelClickListener<MarketplaceProductCardModel_, MarketplaceProductCard> clickListener);

  MarketplaceProductCardModelBuilder onClick(View.OnClickListener clickListener);

  /**
   * In Epoxy, this callback fires only when a visibility tracker is attached to the RecyclerView.
   * It reports visible height and width percentages and pixel sizes for the card.
   */
  MarketplaceProductCardModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MarketplaceProductCardModel_, MarketplaceProductCard> onVisibilityChanged);

  MarketplaceProductCardModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MarketplaceProductCardModel_, MarketplaceProductCard> onVisibilityStateChanged);

  /**
   * The callback lets a grid layout give this card a span count other than the default. It
   * computes that count from the total span count, the position and the item count.
   */
  MarketplaceProductCardModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
