/*
 * Declares the chainable setters that configure a progress card model before it goes into an Epoxy
 * list. Every method returns the builder, so calls can be strung together, and the listener types
 * are tied to ProgressCardModel_ and ProgressCard, so callbacks receive the concrete model and
 * view. The card's state comes from a margin, an image with a content id, a progress toggle with
 * its configuration, and two text slots. Each text slot takes a literal, a string resource with
 * optional format arguments, or a plural resource with a quantity.
 */
package life.league.genesis.widget.card;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import life.league.genesis.widget.model.SpacingAttrRes;
import life.league.genesis.widget.progress.GenesisProgressBar;

/**
 * A builder interface to create {@link ProgressCardModel_}.
 */
public interface ProgressCardModelBuilder {

  /**
   * The id overloads set the identity Epoxy uses to match this model across list rebuilds. The
   * multi-argument forms combine several numbers or keys into one id.
   */
  ProgressCardModelBuilder id(long id);

  ProgressCardModelBuilder id(long id1, long id2);

  ProgressCardModelBuilder id(CharSequence key);

  ProgressCardModelBuilder id(CharSequence key, long id);

  ProgressCardModelBuilder id(CharSequence key, CharSequence... keys);

  ProgressCardModelBuilder id(Number... ids);

  ProgressCardModelBuilder onBind(OnModelBoundListener<ProgressCardModel_, ProgressCard> listener);

  ProgressCardModelBuilder onUnbind(
      OnModelUnboundListener<ProgressCardModel_, ProgressCard> listener);

  ProgressCardModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProgressCardModel_, ProgressCard> listener);

  ProgressCardModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ProgressCardModel_, ProgressCard> listener);

  ProgressCardModelBuilder marginRes(SpacingAttrRes marginRes);

  ProgressCardModelBuilder imageSrc(Drawable imageSrc);

  ProgressCardModelBuilder imageContentId(String imageContentId);

  ProgressCardModelBuilder showProgress(boolean showProgress);

  ProgressCardModelBuilder progress(GenesisProgressBar.ProgressConfig progress);

  /**
   * There are two click overloads. One takes a plain Android listener; the other takes an Epoxy
   * listener that also receives the model and the bound view.
   */
  ProgressCardModelBuilder onClick(OnModelClickListener<ProgressCardModel_, ProgressCard> listener);

  ProgressCardModelBuilder onClick(View.OnClickListener listener);

  ProgressCardModelBuilder overlineText(@StringRes int overlineTextRes);

  ProgressCardModelBuilder overlineText(@StringRes int overlineTextRes,
      Object... overlineTextFormatArgs);

  ProgressCardModelBuilder overlineText(CharSequence overlineText);

  /**
   * The quantity picks which entry of the plurals resource is used, and the format arguments then
   * fill that entry. For example, quantity 1 and quantity 4 can produce different wording from the
   * same resource.
   */
  ProgressCardModelBuilder overlineTextQuantityRes(@PluralsRes int overlineTextRes, int quantity,
      Object... overlineTextFormatArgs);

  ProgressCardModelBuilder titleText(@StringRes int titleTextRes);

  ProgressCardModelBuilder titleText(@StringRes int titleTextRes, Object... titleTextFormatArgs);

  ProgressCardModelBuilder titleText(CharSequence titleText);

  ProgressCardModelBuilder titleTextQuantityRes(@PluralsRes int titleTextRes, int quantity,
      Object... titleTextFormatArgs);

  /**
   * Null is allowed here; the model's own span size then applies.
   */
  ProgressCardModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
