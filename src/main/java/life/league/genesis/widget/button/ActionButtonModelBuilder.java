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
 * A builder interface to set attributes on {@link ActionButtonModel_} to facilitate chaining calls.
 */
public interface ActionButtonModelBuilder {

  /**
   * Sets the model id.
   */
  ActionButtonModelBuilder id(long id);

  /**
   * Sets the model id from an id and a suffix.
   */
  ActionButtonModelBuilder id(long id, long idSuffix);

  /**
   * Sets the model id.
   */
  ActionButtonModelBuilder id(CharSequence id);

  /**
   * Sets the model id from an id and a suffix.
   */
  ActionButtonModelBuilder id(CharSequence id, long idSuffix);

  /**
   * Sets the model id from an id and further id parts.
   */
  ActionButtonModelBuilder id(CharSequence id, CharSequence... otherIds);

  /**
   * Sets the model id from several numbers.
   */
  ActionButtonModelBuilder id(Number... ids);

  /**
   * Use an XML resource for the button text.
   */
  ActionButtonModelBuilder text(int value);

  /**
   * Use an XML resource for the button text, formatted with {@code formatArgs}.
   */
  ActionButtonModelBuilder text(int value, Object... formatArgs);

  /**
   * Use a plurals resource for the button text.
   */
  ActionButtonModelBuilder textQuantityRes(int value, int quantity,
      Object... formatArgs);

  /**
   * Use custom text for the button text.
   */
  ActionButtonModelBuilder text(CharSequence value);

  /**
   * Use an XML resource for the image resource.
   */
  ActionButtonModelBuilder imageResourceId(int value);

  /**
   * Use a custom drawable as the source of the image.
   */
  ActionButtonModelBuilder imageSrc(Drawable value);

  /**
   * Sets the content id of the image.
   */
  ActionButtonModelBuilder imageContentId(String value);

  /**
   * Use a spacing attribute to set margins of this {@link ActionButton}.
   */
  ActionButtonModelBuilder marginRes(SpacingAttrRes value);

  /**
   * Register a click listener for the view.
   */
  ActionButtonModelBuilder onClick(View.OnClickListener listener);

  /**
   * Register a click listener for the view that receives the model and view.
   */
  ActionButtonModelBuilder onClick(OnModelClickListener<ActionButtonModel_, ActionButton> listener);

  /**
   * Register a listener that will be called when this model is bound to a view.
   */
  ActionButtonModelBuilder onBind(OnModelBoundListener<ActionButtonModel_, ActionButton> listener);

  /**
   * Register a listener that will be called when this model is unbound from a view.
   */
  ActionButtonModelBuilder onUnbind(
      OnModelUnboundListener<ActionButtonModel_, ActionButton> listener);

  /**
   * Register a listener that will be called when the visibility of this model's view changes.
   */
  ActionButtonModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ActionButtonModel_, ActionButton> listener);

  /**
   * Register a listener that will be called when the visibility state of this model's view changes,
   * to any one of the states enumerated in {@link com.airbnb.epoxy.VisibilityState}.
   */
  ActionButtonModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ActionButtonModel_, ActionButton> listener);

  /**
   * Sets a callback that overrides the span size of this model.
   */
  ActionButtonModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
