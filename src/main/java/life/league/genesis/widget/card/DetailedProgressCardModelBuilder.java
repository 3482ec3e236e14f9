/*
 * Declares the fluent contract for configuring a DetailedProgressCard row in an Epoxy list, with
 * every setter returning the builder so calls chain. Besides title, caption, description and
 * action text, it takes a GenesisProgressBar.ProgressConfig with a showProgress flag. It also
 * takes an image given as a Drawable or a content id, and a separate logo content id. Listener
 * types are bound to DetailedProgressCardModel_ and DetailedProgressCard.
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
import life.league.genesis.widget.progress.GenesisProgressBar;

public interface DetailedProgressCardModelBuilder {

  /**
   * All id overloads collapse into the model's one Epoxy id, which must not repeat among models
   * shown in the same list.
   */
  DetailedProgressCardModelBuilder id(long id);

  DetailedProgressCardModelBuilder id(long id1, long id2);

  DetailedProgressCardModelBuilder id(CharSequence key);

  DetailedProgressCardModelBuilder id(CharSequence key, long id);

  DetailedProgressCardModelBuilder id(CharSequence key, CharSequence... otherKeys);

  DetailedProgressCardModelBuilder id(Number... ids);

  /**
   * showProgress and progress are separate setters, so a progress config may be set regardless of
   * the showProgress value.
   */
  DetailedProgressCardModelBuilder showProgress(boolean showProgress);

  DetailedProgressCardModelBuilder progress(GenesisProgressBar.ProgressConfig progress);

  DetailedProgressCardModelBuilder marginRes(SpacingAttrRes margin);

  /**
   * Here the title and caption properties drop the Text suffix that descriptionText and actionText
   * keep, so their plural forms are titleQuantityRes and captionQuantityRes. Their arguments
   * follow the Resources.getQuantityString order.
   */
  DetailedProgressCardModelBuilder titleQuantityRes(int quantityRes, int quantity,
      Object... formatArgs);

  DetailedProgressCardModelBuilder title(CharSequence title);

  DetailedProgressCardModelBuilder title(int stringRes, Object... formatArgs);

  DetailedProgressCardModelBuilder title(int stringRes);

  DetailedProgressCardModelBuilder captionQuantityRes(int quantityRes, int quantity,
      Object... formatArgs);

  DetailedProgressCardModelBuilder caption(CharSequence caption);

  DetailedProgressCardModelBuilder caption(int stringRes, Object... formatArgs);

  DetailedProgressCardModelBuilder caption(int stringRes);

  DetailedProgressCardModelBuilder descriptionTextQuantityRes(int quantityRes, int quantity,
      Object... formatArgs);

  DetailedProgressCardModelBuilder descriptionText(CharSequence descriptionText);

  DetailedProgressCardModelBuilder descriptionText(int stringRes, Object... formatArgs);

  DetailedProgressCardModelBuilder descriptionText(int stringRes);

  DetailedProgressCardModelBuilder actionTextQuantityRes(int quantityRes, int quantity,
      Object... formatArgs);

  DetailedProgressCardModelBuilder actionText(CharSequence actionText);

  DetailedProgressCardModelBuilder actionText(int stringRes, Object... formatArgs);

  DetailedProgressCardModelBuilder actionText(int stringRes);

  DetailedProgressCardModelBuilder imageSrc(Drawable iconDrawable);

  /**
   * Content ids are plain strings, distinct from the Drawable passed to imageSrc; the logo has
   * only a content id form.
   */
  DetailedProgressCardModelBuilder imageContentId(String imageContentId);

  DetailedProgressCardModelBuilder logoContentId(String logoContentId);

  DetailedProgressCardModelBuilder onBind(
      OnModelBoundListener<DetailedProgressCardModel_, DetailedProgressCard> listener);

  DetailedProgressCardModelBuilder onUnbind(
      OnModelUnboundListener<DetailedProgressCardModel_, DetailedProgressCard> listener);

  DetailedProgressCardModelBuilder onClick(
      OnModelClickListener<DetailedProgressCardModel_, DetailedProgressCard> clickListener);

  /**
   * This plain View.OnClickListener overload receives only the clicked view; use the
   * OnModelClickListener form above when the model or adapter position is needed.
   */
  DetailedProgressCardModelBuilder onClick(View.OnClickListener clickListener);

  DetailedProgressCardModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<DetailedProgressCardModel_, DetailedProgressCard> onVisibilityChanged);

  DetailedProgressCardModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DetailedProgressCardModel_, DetailedProgressCard> onVisibilityStateChanged);

  DetailedProgressCardModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
