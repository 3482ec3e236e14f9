/*
 * Declares the chainable setters for building a QuickActionButton Epoxy model: ids, an image, a
 * margin, a click handler, span sizing and lifecycle listeners. Each method returns the builder,
 * so calls chain into one expression.
 */
package life.league.genesis.widget.button;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import life.league.genesis.widget.model.SpacingAttrRes;

/**
 * A builder interface to generate epoxy models from {@link QuickActionButton}.
 */
public interface QuickActionButtonModelBuilder {

  /**
   * The six id overloads accept numbers, strings or both, alone or combined, as the model's key.
   */
  QuickActionButtonModelBuilder id(long id);

  QuickActionButtonModelBuilder id(long id1, long id2);

  QuickActionButtonModelBuilder id(CharSequence key);

  QuickActionButtonModelBuilder id(Number... ids);

  QuickActionButtonModelBuilder id(CharSequence key, long id);

  QuickActionButtonModelBuilder id(CharSequence key1, CharSequence... keys);

  /**
   * The image can be given as a Drawable or as a resource id, through separate setters.
   */
  QuickActionButtonModelBuilder imageSrc(Drawable imageSrc);

  QuickActionButtonModelBuilder imageResourceId(int imageResourceId);

  QuickActionButtonModelBuilder marginRes(SpacingAttrRes marginRes);

  /**
   * This overload takes a listener typed to the QuickActionButton model and view. The next one
   * takes a plain View listener.
   */
  QuickActionButtonModelBuilder onClick(
      OnModelClickListener<QuickActionButtonModel_, QuickActionButton> clickListener);

  QuickActionButtonModelBuilder onClick(View.OnClickListener onClick);

  QuickActionButtonModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Bound and unbound listeners receive the model and the QuickActionButton, as their type
   * parameters state.
   */
  QuickActionButtonModelBuilder onBind(OnModelBoundListener<QuickActionButtonModel_, QuickActionButton> listener);

  QuickActionButtonModelBuilder onUnbind(OnModelUnboundListener<QuickActionButtonModel_, QuickActionButton> listener);

  QuickActionButtonModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<QuickActionButtonModel_, QuickActionButton> listener);

  QuickActionButtonModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<QuickActionButtonModel_, QuickActionButton> listener);
}
