/*
 * Declares the chainable setters for a simple card model: an id, bind, unbind and visibility
 * listeners typed to SimpleCardModel_ and SimpleCard, a margin, a title, a click handler and a
 * span-size override. SimpleCardModel_ implements this interface, and each setter there returns
 * the concrete model.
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
 * A builder interface to create {@link SimpleCardModel_}.
 */
public interface SimpleCardModelBuilder {

  SimpleCardModelBuilder id(long id);

  SimpleCardModelBuilder id(long id1, long id2);

  SimpleCardModelBuilder id(CharSequence key);

  SimpleCardModelBuilder id(CharSequence key, long id);

  SimpleCardModelBuilder id(CharSequence key, CharSequence... keys);

  SimpleCardModelBuilder id(Number... ids);

  SimpleCardModelBuilder onBind(OnModelBoundListener<SimpleCardModel_, SimpleCard> listener);

  SimpleCardModelBuilder onUnbind(
      OnModelUnboundListener<SimpleCardModel_, SimpleCard> listener);

  SimpleCardModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SimpleCardModel_, SimpleCard> listener);

  SimpleCardModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SimpleCardModel_, SimpleCard> listener);

  SimpleCardModelBuilder marginRes(SpacingAttrRes marginRes);

  /**
   * The title can be a literal, a string resource with optional format arguments, or a plural
   * resource chosen by quantity. In SimpleCardModel_ all four forms write the same holder, so the
   * last one called wins.
   */
  SimpleCardModelBuilder titleText(@StringRes int titleTextRes);

  SimpleCardModelBuilder titleText(@StringRes int titleTextRes, Object... titleTextFormatArgs);

  SimpleCardModelBuilder titleText(CharSequence titleText);

  SimpleCardModelBuilder titleTextQuantityRes(@PluralsRes int titleTextRes, int quantity,
      Object... titleTextFormatArgs);

  /**
   * SimpleCardModel_ wraps the model-aware listener into a View.OnClickListener, so both overloads
   * end up in one field.
   */
  SimpleCardModelBuilder onClick(OnModelClickListener<SimpleCardModel_, SimpleCard> listener);

  SimpleCardModelBuilder onClick(View.OnClickListener listener);

  SimpleCardModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
