/*
 * Declares the fluent contract for configuring a Card row in an Epoxy list. Every method returns
 * the builder, so a caller chains an id, text, images, spacing and listeners in one expression.
 * Listener methods are typed on CardModel_ and Card, so callbacks receive the model and its bound
 * view together. Each text property comes in literal, string-resource, formatted-resource and
 * plural-resource forms.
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

import life.league.genesis.widget.model.SpacingAttrRes;

public interface CardModelBuilder {

  /**
   * Every id overload reduces its arguments to the model's single Epoxy id. That id must stay
   * unique and stable among models in the same list so diffing can match old and new rows. The
   * two-long, key-plus-long, multi-key and Number forms combine several parts into that one id.
   */
  CardModelBuilder id(long id);

  CardModelBuilder id(long id1, long id2);

  CardModelBuilder id(CharSequence key);

  CardModelBuilder id(CharSequence key, long id);

  CardModelBuilder id(CharSequence key, CharSequence... otherKeys);

  CardModelBuilder id(Number... ids);

  CardModelBuilder size(int size);

  CardModelBuilder marginRes(SpacingAttrRes margin);

  /**
   * Arguments mirror Resources.getQuantityString: quantity picks the plural form of quantityRes
   * and formatArgs fill its placeholders. For example, quantity 1 with formatArgs 1 and a "one"
   * entry of "%d item" gives "1 item".
   */
  CardModelBuilder overlineTextQuantityRes(int quantityRes, int quantity,
      Object... formatArgs);

  CardModelBuilder overlineText(CharSequence overlineText);

  CardModelBuilder overlineText(int stringRes, Object... formatArgs);

  CardModelBuilder overlineText(int stringRes);

  CardModelBuilder highlightOverline(boolean highlightOverline);

  CardModelBuilder titleTextQuantityRes(int quantityRes, int quantity,
      Object... formatArgs);

  CardModelBuilder titleText(CharSequence titleText);

  CardModelBuilder titleText(int stringRes, Object... formatArgs);

  CardModelBuilder titleText(int stringRes);

  CardModelBuilder descriptionTextQuantityRes(int quantityRes, int quantity,
      Object... formatArgs);

  CardModelBuilder descriptionText(CharSequence descriptionText);

  CardModelBuilder descriptionText(int stringRes, Object... formatArgs);

  CardModelBuilder descriptionText(int stringRes);

  CardModelBuilder captionTextQuantityRes(int quantityRes, int quantity,
      Object... formatArgs);

  CardModelBuilder captionText(CharSequence captionText);

  CardModelBuilder captionText(int stringRes, Object... formatArgs);

  CardModelBuilder captionText(int stringRes);

  CardModelBuilder actionTextQuantityRes(int quantityRes, int quantity,
      Object... formatArgs);

  CardModelBuilder actionText(CharSequence actionText);

  CardModelBuilder actionText(int stringRes, Object... formatArgs);

  CardModelBuilder actionText(int stringRes);

  CardModelBuilder imageUrl(String url);

  CardModelBuilder imageSrc(Drawable iconDrawable);

  CardModelBuilder imageContentId(String imageContentId);

  CardModelBuilder onBind(OnModelBoundListener<CardModel_, Card> listener);

  CardModelBuilder onUnbind(OnModelUnboundListener<CardModel_, Card> listener);

  /**
   * The OnModelClickListener form also passes the model, the clicked view and the adapter
   * position, while the View.OnClickListener form passes only the view.
   */
  CardModelBuilder onClick(OnModelClickListener<CardModel_, Card> clickListener);

  CardModelBuilder onClick(View.OnClickListener clickListener);

  CardModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CardModel_, Card> onVisibilityChanged);

  CardModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CardModel_, Card> onVisibilityStateChanged);

  CardModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
