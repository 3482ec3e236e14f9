/*
 * An Epoxy model that creates a Button in code and copies its stored attributes onto it. Each
 * setter stores a value, sets that attribute's bit in assignedAttributes and calls onMutation.
 * bind either applies every attribute or, when handed the previous model, only the ones that
 * changed. An attribute that was never set falls back to the view's no-argument setter. equals and
 * hashCode compare attribute values but only whether each listener is present. addTo records the
 * model's state, and handlePreBind and handlePostBind check that this state has not changed since
 * the model was added to a controller.
 */
package life.league.genesis.widget.button;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import java.util.BitSet;

import life.league.genesis.widget.model.SpacingAttrRes;

/**
 * Generated file. Do not modify! 
 */
public class ButtonModel_ extends EpoxyModel<Button>
    implements GeneratedModel<Button>, ButtonModelBuilder {
  private OnModelBoundListener<ButtonModel_, Button> onModelBoundListener;
  private OnModelUnboundListener<ButtonModel_, Button> onModelUnboundListener;
  private OnModelVisibilityStateChangedListener<ButtonModel_, Button> onModelVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<ButtonModel_, Button> onModelVisibilityChangedListener;
  /**
   * Bit positions: 0 imageSrc, 1 imageResource, 2 loadingState, 3 drawableBackground, 4
   * buttonStyle, 5 marginRes, 6 heightInDp, 7 text, 8 onClick. A clear bit means the view gets its
   * default for that attribute rather than the field value.
   */
  private final BitSet assignedAttributes = new BitSet(9);
  /**
   * imageSrc and imageResource are alternatives: each setter clears the other's bit and resets the
   * other's field, so at most one of bits 0 and 1 is set.
   */
  private Drawable imageSrc = null;
  private int imageResource = 0;
  private boolean loadingState;
  private int drawableBackground;
  private int buttonStyle;
  private SpacingAttrRes marginRes;
  private int heightInDp;
  /**
   * Holds a literal CharSequence, a string resource or a plural resource, and is only turned into
   * text against a Context at bind time.
   */
  private StringAttributeData text = new StringAttributeData();
  /**
   * Either a plain listener or a wrapped model listener; equals compares only whether it is null.
   */
  private View.OnClickListener onClickListener = null;

  public ButtonModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state at add time, which the later validateStateHasNotChangedSinceAdded
    // calls check against.
    addWithDebugValidation(controller);
  }

  @Override
  public Button buildView(ViewGroup parent) {
    Button v = new Button(parent.getContext());
    // Full parent width and wrap-content height, using margin-capable params.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final Button object, final int position) {
    // Runs before bind, so a model mutated after being added fails here instead of showing stale
    // data.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(Button object) {
    super.bind(object);
    // Image precedence: a set Drawable wins, then a resource id, else the view default. For
    // example, imageResource(5) followed by imageSrc(d) leaves only bit 0 set, so setImageSrc(d)
    // runs and the resource is never applied.
    if (assignedAttributes.get(0)) {
      object.setImageSrc(imageSrc);
    } else if (assignedAttributes.get(1)) {
      object.setImageResource(imageResource);
    } else {
      object.setImageSrc();
    }
    // Each else branch restores the view default, so a recycled Button never keeps a value set by
    // an earlier model.
    if (assignedAttributes.get(4)) {
      object.setButtonStyle(buttonStyle);
    } else {
      object.setButtonStyle();
    }
    if (assignedAttributes.get(3)) {
      object.setDrawableBackground(drawableBackground);
    } else {
      object.setDrawableBackground();
    }
    if (assignedAttributes.get(5)) {
      object.setMarginRes(marginRes);
    } else {
      object.setMarginRes();
    }
    if (assignedAttributes.get(8)) {
      object.setOnClick(onClickListener);
    } else {
      object.setOnClick();
    }
    if (assignedAttributes.get(2)) {
      object.setLoadingState(loadingState);
    } else {
      object.setLoadingState();
    }
    if (assignedAttributes.get(6)) {
      object.setHeightInDp(heightInDp);
    } else {
      object.setHeightInDp();
    }
    if (assignedAttributes.get(7)) {
      // The string is resolved against the view's own Context on every full bind, so resource text
      // follows that Context's configuration.
      object.setText(text.toString(object.getContext()));
    } else {
      object.setText();
    }
  }

  @Override
  public void bind(Button object, EpoxyModel previousModel) {
    // A previous model of another type can't be diffed, so every attribute is applied.
    if (!(previousModel instanceof ButtonModel_)) {
      bind(object);
      return;
    }
    ButtonModel_ that = (ButtonModel_) previousModel;
    super.bind(object);
    // Diff rule for each attribute: if it is set now and was set before with an equal value, it is
    // skipped; if it is set now but was unset before, it is applied; if it is unset now but was
    // set before, it is reset to the default; if it is unset in both, nothing happens because the
    // view already shows the default.
    if (assignedAttributes.get(0)) {
      if (that.assignedAttributes.get(0)) {
        if (!(imageSrc != null ? imageSrc.equals(that.imageSrc) : that.imageSrc == null)) {
          object.setImageSrc(imageSrc);
        }
      } else {
        object.setImageSrc(imageSrc);
      }
    } else if (assignedAttributes.get(1)) {
      // A previous model that used imageSrc has imageResource zeroed by that setter, so any
      // nonzero resource id here counts as a change and is applied.
      if (imageResource != that.imageResource) {
        object.setImageResource(imageResource);
      }
    } else {
      // Resetting through setImageSrc() is done only if the previous model showed some image.
      if (that.assignedAttributes.get(0) || that.assignedAttributes.get(1)) {
        object.setImageSrc();
      }
    }
    if (assignedAttributes.get(4)) {
      if (buttonStyle != that.buttonStyle) {
        object.setButtonStyle(buttonStyle);
      }
    } else {
      if (that.assignedAttributes.get(4)) {
        object.setButtonStyle();
      }
    }
    if (assignedAttributes.get(3)) {
      if (drawableBackground != that.drawableBackground) {
        object.setDrawableBackground(drawableBackground);
      }
    } else {
      if (that.assignedAttributes.get(3)) {
        object.setDrawableBackground();
      }
    }
    if (assignedAttributes.get(5)) {
      if (that.assignedAttributes.get(5)) {
        if (!(marginRes != null ? marginRes.equals(that.marginRes) : that.marginRes == null)) {
          object.setMarginRes(marginRes);
        }
      } else {
        object.setMarginRes(marginRes);
      }
    } else {
      if (that.assignedAttributes.get(5)) {
        object.setMarginRes();
      }
    }
    if (assignedAttributes.get(8)) {
      // Listeners are compared only by whether they are null. Swapping one non-null listener for
      // another does not call setOnClick again, which matches equals treating those models as
      // equal.
      if (!that.assignedAttributes.get(8)
          || (onClickListener == null) != (that.onClickListener == null)) {
        object.setOnClick(onClickListener);
      }
    } else {
      if (that.assignedAttributes.get(8)) {
        object.setOnClick();
      }
    }
    if (assignedAttributes.get(2)) {
      if (loadingState != that.loadingState) {
        object.setLoadingState(loadingState);
      }
    } else {
      if (that.assignedAttributes.get(2)) {
        object.setLoadingState();
      }
    }
    if (assignedAttributes.get(6)) {
      if (heightInDp != that.heightInDp) {
        object.setHeightInDp(heightInDp);
      }
    } else {
      if (that.assignedAttributes.get(6)) {
        object.setHeightInDp();
      }
    }
    if (assignedAttributes.get(7)) {
      // StringAttributeData equality decides whether the text is re-resolved and set.
      if (!that.assignedAttributes.get(7)
          || (text != null ? !text.equals(that.text) : that.text != null)) {
        object.setText(text.toString(object.getContext()));
      }
    } else {
      if (that.assignedAttributes.get(7)) {
        object.setText();
      }
    }
  }

  @Override
  public void handlePostBind(Button object, int position) {
    if (onModelBoundListener != null) {
      // The bound listener runs before validation, so a listener that mutates the model triggers
      // the "changed during the bind call" failure.
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ButtonModel_ onBind(
      OnModelBoundListener<ButtonModel_, Button> listener) {
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(Button object) {
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
    // Unbinding always clears the click listener, whether or not one was set, so a recycled view
    // does not keep this model's listener.
    object.setOnClick(null);
  }

  @Override
  public ButtonModel_ onUnbind(
      OnModelUnboundListener<ButtonModel_, Button> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Button object) {
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ButtonModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ButtonModel_, Button> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Button object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ButtonModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ButtonModel_, Button> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public ButtonModel_ imageSrc(Drawable imageSrc) {
    // Selecting the Drawable drops any resource id: bit 1 is cleared and imageResource goes back
    // to 0.
    assignedAttributes.set(0);
    assignedAttributes.clear(1);
    imageResource = 0;
    onMutation();
    this.imageSrc = imageSrc;
    return this;
  }

  public Drawable imageSrcDrawable() {
    return imageSrc;
  }

  @Override
  public ButtonModel_ imageResource(int imageResource) {
    // The mirror of imageSrc: the Drawable bit is cleared and the field is nulled.
    assignedAttributes.set(1);
    assignedAttributes.clear(0);
    imageSrc = null;
    onMutation();
    this.imageResource = imageResource;
    return this;
  }

  public int imageResourceInt() {
    return imageResource;
  }

  @Override
  public ButtonModel_ loadingState(boolean loadingState) {
    assignedAttributes.set(2);
    onMutation();
    this.loadingState = loadingState;
    return this;
  }

  public boolean loadingState() {
    return loadingState;
  }

  @Override
  public ButtonModel_ drawableBackground(int drawableBackground) {
    assignedAttributes.set(3);
    onMutation();
    this.drawableBackground = drawableBackground;
    return this;
  }

  public int drawableBackground() {
    return drawableBackground;
  }

  @Override
  public ButtonModel_ buttonStyle(int buttonStyle) {
    assignedAttributes.set(4);
    onMutation();
    this.buttonStyle = buttonStyle;
    return this;
  }

  public int buttonStyle() {
    return buttonStyle;
  }

  @Override
  public ButtonModel_ marginRes(SpacingAttrRes marginRes) {
    // Null is rejected before any state changes, so the bit and the field keep their earlier
    // values.
    if (marginRes == null) {
      throw new IllegalArgumentException("marginRes cannot be null");
    }
    assignedAttributes.set(5);
    onMutation();
    this.marginRes = marginRes;
    return this;
  }

  public SpacingAttrRes marginRes() {
    return marginRes;
  }

  @Override
  public ButtonModel_ heightInDp(int heightInDp) {
    assignedAttributes.set(6);
    onMutation();
    this.heightInDp = heightInDp;
    return this;
  }

  public int heightInDp() {
    return heightInDp;
  }

  /**
   * Resolves the stored text with the given Context; a literal CharSequence is returned as stored.
   */
  public CharSequence getText(Context context) {
    return text.toString(context);
  }

  @Override
  public ButtonModel_ text(CharSequence text) {
    // Here onMutation and the bit run before the null check, in the opposite order to marginRes.
    onMutation();
    assignedAttributes.set(7);
    if (text == null) {
      throw new IllegalArgumentException("text cannot be null");
    }
    this.text.setValue(text);
    return this;
  }

  @Override
  public ButtonModel_ text(int stringRes) {
    onMutation();
    assignedAttributes.set(7);
    this.text.setValue(stringRes);
    return this;
  }

  @Override
  public ButtonModel_ text(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(7);
    text.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public ButtonModel_ textQuantityRes(int pluralRes, int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(7);
    text.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public ButtonModel_ onClick(
      OnModelClickListener<ButtonModel_, Button> clickListener) {
    assignedAttributes.set(8);
    onMutation();
    if (clickListener == null) {
      this.onClickListener = null;
    } else {
      // The model listener is wrapped so it can be stored as a View.OnClickListener; a null
      // listener is stored as null but still marks onClick as assigned, so bind passes null to the
      // view.
      this.onClickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public ButtonModel_ onClick(View.OnClickListener clickListener) {
    assignedAttributes.set(8);
    onMutation();
    this.onClickListener = clickListener;
    return this;
  }

  public View.OnClickListener onClick() {
    return onClickListener;
  }

  @Override
  public ButtonModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ButtonModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ButtonModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ButtonModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ButtonModel_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public ButtonModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ButtonModel_ layout(int layoutRes) {
    // Views are built in buildView, so a layout resource has no meaning for this model.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ButtonModel_ spanSizeOverride(
      SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ButtonModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ButtonModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ButtonModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public ButtonModel_ reset() {
    // Restores every field to its initial value and clears all bits, so the next bind applies view
    // defaults. text gets a fresh instance rather than being cleared in place.
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    assignedAttributes.clear();
    imageSrc = null;
    imageResource = 0;
    loadingState = false;
    drawableBackground = 0;
    buttonStyle = 0;
    marginRes = null;
    heightInDp = 0;
    text = new StringAttributeData();
    onClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ButtonModel_)) return false;
    if (!super.equals(o)) return false;

    ButtonModel_ that = (ButtonModel_) o;
    // Listeners count only by presence, so models rebuilt with new listener instances still
    // compare equal and don't cause a rebind.
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
      return false;
    }
    // imageSrc relies on Drawable.equals, which for ordinary drawables is identity, so a newly
    // created but identical Drawable makes the models unequal.
    if (imageSrc != null ? !imageSrc.equals(that.imageSrc) : that.imageSrc != null) {
      return false;
    }
    if (imageResource != that.imageResource) {
      return false;
    }
    if (loadingState != that.loadingState) {
      return false;
    }
    if (drawableBackground != that.drawableBackground) {
      return false;
    }
    if (buttonStyle != that.buttonStyle) {
      return false;
    }
    if (marginRes != null ? !marginRes.equals(that.marginRes) : that.marginRes != null) {
      return false;
    }
    if (heightInDp != that.heightInDp) {
      return false;
    }
    if (text != null ? !text.equals(that.text) : that.text != null) {
      return false;
    }
    if ((onClickListener == null) != (that.onClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds only 1 or 0, keeping equal models' hashes equal.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (imageSrc != null ? imageSrc.hashCode() : 0);
    result = 31 * result + imageResource;
    result = 31 * result + (loadingState ? 1 : 0);
    result = 31 * result + drawableBackground;
    result = 31 * result + buttonStyle;
    result = 31 * result + (marginRes != null ? marginRes.hashCode() : 0);
    result = 31 * result + heightInDp;
    result = 31 * result + (text != null ? text.hashCode() : 0);
    result = 31 * result + (onClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ButtonModel_{"
        + "imageSrc_Drawable=" + imageSrc
        + ", imageResource_Int=" + imageResource
        + ", loadingState_Boolean=" + loadingState
        + ", drawableBackground_Int=" + drawableBackground
        + ", buttonStyle_Int=" + buttonStyle
        + ", marginRes_SpacingAttrRes=" + marginRes
        + ", heightInDp_Int=" + heightInDp
        + ", text_StringAttributeData=" + text
        + ", onClick_OnClickListener=" + onClickListener
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes every span, so in a grid each button spans the full row.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
