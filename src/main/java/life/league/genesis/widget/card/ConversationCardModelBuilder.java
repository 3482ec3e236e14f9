/*
 * Declares the fluent contract for configuring a ConversationCard row in an Epoxy list, where
 * every call returns the builder so settings chain. Beyond the shared id, margin, text and click
 * options, it carries an offline flag and a top overlay text. It also has a left and a right
 * action, each with its own text, icon and click listener. Callback types are bound to
 * ConversationCardModel_ and ConversationCard, so listeners get the typed model and view.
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

public interface ConversationCardModelBuilder {

  /**
   * The id overloads all end in one long Epoxy id per model. Two rows given equal ids in the same
   * list collide during diffing, so derive the id from data that identifies the row rather than
   * from its position alone.
   */
  ConversationCardModelBuilder id(long id);

  ConversationCardModelBuilder id(long id1, long id2);

  ConversationCardModelBuilder id(CharSequence key);

  ConversationCardModelBuilder id(CharSequence key, long id);

  ConversationCardModelBuilder id(CharSequence key, CharSequence... otherKeys);

  ConversationCardModelBuilder id(Number... ids);

  ConversationCardModelBuilder offline(boolean offline);

  ConversationCardModelBuilder marginRes(SpacingAttrRes margin);

  /**
   * Takes a plural resource, a count that selects its plural form, and format arguments, in the
   * order used by Resources.getQuantityString.
   */
  ConversationCardModelBuilder topOverlayTextQuantityRes(int quantityRes, int quantity,
      Object... formatArgs);

  ConversationCardModelBuilder topOverlayText(CharSequence topOverlayText);

  ConversationCardModelBuilder topOverlayText(int stringRes, Object... formatArgs);

  ConversationCardModelBuilder topOverlayText(int stringRes);

  ConversationCardModelBuilder titleTextQuantityRes(int quantityRes, int quantity,
      Object... formatArgs);

  ConversationCardModelBuilder titleText(CharSequence titleText);

  ConversationCardModelBuilder titleText(int stringRes, Object... formatArgs);

  ConversationCardModelBuilder titleText(int stringRes);

  ConversationCardModelBuilder descriptionTextQuantityRes(int quantityRes, int quantity,
      Object... formatArgs);

  ConversationCardModelBuilder descriptionText(CharSequence descriptionText);

  ConversationCardModelBuilder descriptionText(int stringRes, Object... formatArgs);

  ConversationCardModelBuilder descriptionText(int stringRes);

  ConversationCardModelBuilder leftActionTextQuantityRes(int quantityRes, int quantity,
      Object... formatArgs);

  ConversationCardModelBuilder leftActionText(CharSequence leftActionText);

  ConversationCardModelBuilder leftActionText(int stringRes, Object... formatArgs);

  ConversationCardModelBuilder leftActionText(int stringRes);

  ConversationCardModelBuilder rightActionTextQuantityRes(int quantityRes, int quantity,
      Object... formatArgs);

  ConversationCardModelBuilder rightActionText(CharSequence rightActionText);

  ConversationCardModelBuilder rightActionText(int stringRes, Object... formatArgs);

  ConversationCardModelBuilder rightActionText(int stringRes);

  ConversationCardModelBuilder imageSrc(Drawable iconDrawable);

  /**
   * Icons accept either a ready Drawable or a drawable resource id, for the main image and both
   * action images alike.
   */
  ConversationCardModelBuilder imageSrc(int iconDrawableRes);

  ConversationCardModelBuilder imageContentId(String imageContentId);

  ConversationCardModelBuilder actionLeftImageSrc(Drawable iconDrawable);

  ConversationCardModelBuilder actionLeftImageSrc(int iconDrawableRes);

  ConversationCardModelBuilder actionRightImageSrc(Drawable iconDrawable);

  ConversationCardModelBuilder actionRightImageSrc(int iconDrawableRes);

  ConversationCardModelBuilder onBind(
      OnModelBoundListener<ConversationCardModel_, ConversationCard> listener);

  ConversationCardModelBuilder onUnbind(
      OnModelUnboundListener<ConversationCardModel_, ConversationCard> listener);

  ConversationCardModelBuilder onClick(OnModelClickListener<ConversationCardModel_, ConversationCard> clickListener);

  ConversationCardModelBuilder onClick(View.OnClickListener clickListener);

  /**
   * In Epoxy, visibility callbacks fire only when a visibility tracker is attached to the
   * RecyclerView. The state form reports discrete visibility states, while this form reports
   * visible percentages and pixel sizes.
   */
  ConversationCardModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ConversationCardModel_, ConversationCard> onVisibilityChanged);

  ConversationCardModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ConversationCardModel_, ConversationCard> onVisibilityStateChanged);

  /**
   * The left and right actions each take their own click listener, separate from onClick for the
   * whole card. The model-typed form also hands over the model and adapter position, while the
   * View.OnClickListener overload gives only the clicked view.
   */
  ConversationCardModelBuilder onLeftActionClick(
      OnModelClickListener<ConversationCardModel_, ConversationCard> leftActionClickListener);

  ConversationCardModelBuilder onLeftActionClick(
      View.OnClickListener leftActionClickListener);

  ConversationCardModelBuilder onRightActionClick(
      OnModelClickListener<ConversationCardModel_, ConversationCard> rightActionClickListener);

  ConversationCardModelBuilder onRightActionClick(
      View.OnClickListener rightActionClickListener);

  ConversationCardModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
