/*
 * Declares the chainable setters for a text-only card model. These include an id, bind, unbind and
 * visibility listeners typed to TextOnlyCardModel_ and TextOnlyCard, a margin, a title, a click
 * handler and a span-size override. Every setter returns the builder, so a whole card can be
 * configured in one chained expression.
 */
package life.league.genesis.widget.card;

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

/**
 * A builder interface to create {@link TextOnlyCardModel_}.
 */
public interface TextOnlyCardModelBuilder {

  /**
   * These overloads set the identity Epoxy uses to match the model across list rebuilds. The
   * multi-argument forms fold several values into one id.
   */
  TextOnlyCardModelBuilder id(long id);

  TextOnlyCardModelBuilder id(long id1, long id2);

  TextOnlyCardModelBuilder id(CharSequence key);

  TextOnlyCardModelBuilder id(CharSequence key, long id);

  TextOnlyCardModelBuilder id(CharSequence key, CharSequence... keys);

  TextOnlyCardModelBuilder id(Number... ids);

  /**
   * The listener types name the concrete model and view, so callbacks can read card fields without
   * casting.
   */
  TextOnlyCardModelBuilder onBind(OnModelBoundListener<TextOnlyCardModel_, TextOnlyCard> listener);

  TextOnlyCardModelBuilder onUnbind(
      OnModelUnboundListener<TextOnlyCardModel_, TextOnlyCard> listener);

  TextOnlyCardModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TextOnlyCardModel_, TextOnlyCard> listener);

  TextOnlyCardModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TextOnlyCardModel_, TextOnlyCard> listener);

  TextOnlyCardModelBuilder marginRes(SpacingAttrRes marginRes);

  /**
   * The title takes a literal, a string resource with optional format arguments, or a plural
   * resource whose quantity selects the entry.
   */
  TextOnlyCardModelBuilder titleText(@StringRes int titleTextRes);

  TextOnlyCardModelBuilder titleText(@StringRes int titleTextRes, Object... titleTextFormatArgs);

  TextOnlyCardModelBuilder titleText(CharSequence titleText);

  TextOnlyCardModelBuilder titleTextQuantityRes(@PluralsRes int titleTextRes, int quantity,
      Object... titleTextFormatArgs);

  TextOnlyCardModelBuilder onClick(OnModelClickListener<TextOnlyCardModel_, TextOnlyCard> listener);

  /**
   * This overload takes a plain Android listener. The one above also passes the model and view to
   * the callback.
   */
  TextOnlyCardModelBuilder onClick(View.OnClickListener listener);

  /**
   * Null is allowed here, and the model's own span size then applies.
   */
  TextOnlyCardModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
