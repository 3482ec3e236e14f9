/*
 * Describes a PillButton view to an Epoxy RecyclerView: the PillButton is built in code, and the
 * model binds button attributes onto it. Setters store values and flag each attribute in a BitSet.
 * The full bind pushes flagged values to the view and calls the view's no-arg setter for each
 * unflagged one. The diff bind touches only attributes that differ from the previous model. Each
 * attribute and listener setter calls onMutation before storing its value. equals and hashCode
 * compare listeners only by presence.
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

public class PillButtonModel_ extends com.airbnb.epoxy.EpoxyModel<PillButton> implements GeneratedModel<PillButton>, PillButtonModelBuilder {
  private OnModelBoundListener<PillButtonModel_, PillButton> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<PillButtonModel_, PillButton> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<PillButtonModel_, PillButton> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<PillButtonModel_, PillButton> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 is loadingState, 1 is imageSrc, 2 is imageResourceId, 3 is marginRes, 4 is text and 5 is
   * onClick. Bits 1 and 2 are never both set, because each image setter clears the other's bit. An
   * unset bit makes bind call the view's no-arg setter instead of passing the field.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(6);
  private boolean loadingState_Boolean;
  private Drawable imageSrc_Drawable;
  private int imageResourceId_Int;
  private life.league.genesis.widget.model.SpacingAttrRes marginRes_SpacingAttrRes;
  private com.airbnb.epoxy.StringAttributeData text_StringAttributeData;
  private View.OnClickListener onClick_OnClickListener;

  /**
   * marginRes stays null and loadingState false until set. Text starts as an empty
   * StringAttributeData, so getText and hashCode never see a null holder.
   */
  public PillButtonModel_() {
    super();
    this.imageSrc_Drawable = null;
    this.imageResourceId_Int = 0;
    this.text_StringAttributeData = new StringAttributeData();
    this.onClick_OnClickListener = null;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // addWithDebugValidation records the state that validateStateHasNotChangedSinceAdded later
    // compares against in handlePreBind and handlePostBind.
    addWithDebugValidation(controller);
  }

  @Override
  public PillButton buildView(ViewGroup parent) {
    PillButton v = new PillButton(parent.getContext());
    // Takes the full parent width and wraps height, which matches getSpanSize claiming every span.
    // MarginLayoutParams lets margins be applied to the view.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, PillButton pillbutton, int position) {

    // Throws if any setter ran after addTo, because the model's current state no longer matches
    // the state recorded when it was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  @Override
  public void bind(PillButton object) {
    super.bind(object);
    // The drawable wins when bit 1 is set, otherwise the resource id. With neither, setImageSrc()
    // restores the view's default image. Because the bits exclude each other, at most one image
    // setter runs.
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setImageSrc(imageSrc_Drawable);
    } else if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setImageResourceId(imageResourceId_Int);
    } else {
      object.setImageSrc();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setMarginRes(marginRes_SpacingAttrRes);
    } else {
      object.setMarginRes();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      object.setOnClick(onClick_OnClickListener);
    } else {
      object.setOnClick();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setLoadingState(loadingState_Boolean);
    } else {
      object.setLoadingState();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      // Text is resolved against the view's context at bind time, so string resources and format
      // arguments are looked up then.
      object.setText(text_StringAttributeData.toString(object.getContext()));
    } else {
      object.setText();
    }
  }

  @Override
  public void bind(PillButton object, EpoxyModel previousModel) {
    // A previous model of another type has no comparable fields, so every attribute is bound in
    // full.
    if (!(previousModel instanceof PillButtonModel_)) {
      bind(object);
      return;
    }
    PillButtonModel_ that = (PillButtonModel_) previousModel;
    super.bind(object);
    // Each attribute follows the same four cases. Set now and before: call the setter only if the
    // value differs. Set now but not before: always call it. Unset now but set before: call the
    // no-arg setter to restore the default. Unset both times: leave the view alone. Example:
    // previous text "Save", this model has no text, so setText() runs.
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
        if (((imageSrc_Drawable != null) ? !imageSrc_Drawable.equals(that.imageSrc_Drawable) : that.imageSrc_Drawable != null)) {
          object.setImageSrc(imageSrc_Drawable);
        }
      } else {
        object.setImageSrc(imageSrc_Drawable);
      }
    } else if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      // The previous id is 0 whenever it used a drawable or no image, so any nonzero id is applied
      // in those cases.
      if (imageResourceId_Int != that.imageResourceId_Int) {
        object.setImageResourceId(imageResourceId_Int);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(1) || that.assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setImageSrc();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
        if (((marginRes_SpacingAttrRes != null) ? !marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null)) {
          object.setMarginRes(marginRes_SpacingAttrRes);
        }
      } else {
        object.setMarginRes(marginRes_SpacingAttrRes);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setMarginRes();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(5)) {
        // Only null-ness is compared, matching equals and hashCode. Replacing one non-null
        // listener with another does not call setOnClick here.
        if ((onClick_OnClickListener == null) != (that.onClick_OnClickListener == null)) {
          object.setOnClick(onClick_OnClickListener);
        }
      } else {
        object.setOnClick(onClick_OnClickListener);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(5)) {
      object.setOnClick();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      // An unset previous model holds false here. Example: the previous model never set the state,
      // this one sets false, so no call is made.
      if (loadingState_Boolean != that.loadingState_Boolean) {
        object.setLoadingState(loadingState_Boolean);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setLoadingState();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(4)) {
        if ((text_StringAttributeData != null) ? !text_StringAttributeData.equals(that.text_StringAttributeData) : that.text_StringAttributeData != null) {
          object.setText(text_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setText(text_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(4)) {
      object.setText();
    }
  }

  @Override
  public void handlePostBind(PillButton object, int position) {
    // The bound listener runs after the view is fully bound. The check that follows then catches
    // any model change made by bind or by that listener.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public PillButtonModel_ onBind(OnModelBoundListener<PillButtonModel_, PillButton> listener) {
    // onMutation rejects changes once the model has been added to a controller, so listeners must
    // be attached while the model is being built.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(PillButton object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Clears the click listener so a recycled view does not keep calling this model's listener.
    object.setOnClick((View.OnClickListener) null);
  }

  @Override
  public PillButtonModel_ onUnbind(OnModelUnboundListener<PillButtonModel_, PillButton> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, PillButton object) {
    // The user listener runs before the base class handles the visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public PillButtonModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PillButtonModel_, PillButton> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, PillButton object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public PillButtonModel_ onVisibilityChanged(OnModelVisibilityChangedListener<PillButtonModel_, PillButton> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PillButtonModel_ loadingState(boolean loadingState_) {
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.loadingState_Boolean = loadingState_;
    return this;
  }

  public boolean loadingState() {
    return loadingState_Boolean;
  }

  @Override
  public PillButtonModel_ imageSrc(Drawable imageSrc) {
    // Switching to a drawable drops any earlier resource id. Example: imageResourceId(5) then
    // imageSrc(d) leaves only bit 1 set and the id back at 0.
    assignedAttributes_epoxyGeneratedModel.set(1);
    assignedAttributes_epoxyGeneratedModel.clear(2);
    imageResourceId_Int = 0;
    onMutation();
    this.imageSrc_Drawable = imageSrc;
    return this;
  }

  public Drawable imageSrcDrawable() {
    return imageSrc_Drawable;
  }

  @Override
  public PillButtonModel_ imageResourceId(int imageResourceId_) {
    // Mirrors imageSrc: the drawable is cleared so bind uses only the id.
    assignedAttributes_epoxyGeneratedModel.set(2);
    assignedAttributes_epoxyGeneratedModel.clear(1);
    imageSrc_Drawable = null;
    onMutation();
    this.imageResourceId_Int = imageResourceId_;
    return this;
  }

  public int imageResourceIdInt() {
    return imageResourceId_Int;
  }

  @Override
  public PillButtonModel_ marginRes(SpacingAttrRes marginRes) {
    // Null is refused. Leaving the margin unset is how bind is made to call setMarginRes() with no
    // argument.
    if (marginRes == null) {
      throw new IllegalArgumentException("marginRes cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(3);
    onMutation();
    this.marginRes_SpacingAttrRes = marginRes;
    return this;
  }

  public SpacingAttrRes marginRes() {
    return marginRes_SpacingAttrRes;
  }

  /**
   * Resolves whichever text form was stored, and returns the empty default if text was never set.
   */
  public CharSequence getText(Context context) {
    return text_StringAttributeData.toString(context);
  }

  @Override
  public PillButtonModel_ text(CharSequence text) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    // Null is refused. Callers wanting the default text leave it unset rather than passing null.
    if (text == null) {
      throw new IllegalArgumentException("text cannot be null");
    }
    text_StringAttributeData.setValue(text);
    return this;
  }

  @Override
  public PillButtonModel_ text(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    // Only the resource id is stored here. The string itself is read from the view's context
    // during bind.
    text_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public PillButtonModel_ text(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    text_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public PillButtonModel_ textQuantityRes(int quantityStringRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    // The quantity chooses the plural form when the text is resolved at bind time.
    text_StringAttributeData.setValue(quantityStringRes, quantity, formatArgs);
    return this;
  }

  @Override
  public PillButtonModel_ onClick(
      OnModelClickListener<PillButtonModel_, PillButton> listener) {
    assignedAttributes_epoxyGeneratedModel.set(5);
    onMutation();
    // A model-aware listener is wrapped so it receives this model and the view. A null listener
    // still sets bit 5, so bind passes null to setOnClick instead of calling the no-arg default.
    if (listener == null) {
      this.onClick_OnClickListener = null;
    } else {
      this.onClick_OnClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public PillButtonModel_ onClick(View.OnClickListener onClick) {
    assignedAttributes_epoxyGeneratedModel.set(5);
    onMutation();
    // Bit 5 is set even for null, so bind calls setOnClick(null) rather than setOnClick().
    this.onClick_OnClickListener = onClick;
    return this;
  }

  public View.OnClickListener onClick() {
    return onClick_OnClickListener;
  }

  @Override
  public PillButtonModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PillButtonModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PillButtonModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PillButtonModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PillButtonModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public PillButtonModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public PillButtonModel_ layout(int layoutRes) {
    // Always throws: the view comes from buildView, so a layout resource has nothing to inflate.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public PillButtonModel_ spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public PillButtonModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PillButtonModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PillButtonModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Claims every span, so in a grid the button fills its row.
    return totalSpanCount;
  }

  @Override
  public PillButtonModel_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // Clearing the bits makes the next bind fall back to every view default. Text gets a fresh
    // holder, so no earlier value survives.
    this.assignedAttributes_epoxyGeneratedModel.clear();
    loadingState_Boolean = false;
    this.imageSrc_Drawable = null;
    imageResourceId_Int = 0;
    this.marginRes_SpacingAttrRes = null;
    this.text_StringAttributeData = new StringAttributeData();
    this.onClick_OnClickListener = null;
    super.reset();
    return this;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof PillButtonModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PillButtonModel_ that = (PillButtonModel_) o;
    // The four lifecycle listeners count only by whether they are present, so a new lambda
    // instance on each rebuild does not make the models unequal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (loadingState_Boolean != that.loadingState_Boolean) {
      return false;
    }
    if (((imageSrc_Drawable != null) ? !imageSrc_Drawable.equals(that.imageSrc_Drawable) : that.imageSrc_Drawable != null)) {
      return false;
    }
    if (imageResourceId_Int != that.imageResourceId_Int) {
      return false;
    }
    if (((marginRes_SpacingAttrRes != null) ? !marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null)) {
      return false;
    }
    if ((text_StringAttributeData != null) ? !text_StringAttributeData.equals(that.text_StringAttributeData) : that.text_StringAttributeData != null) {
      return false;
    }
    if ((onClick_OnClickListener == null) != (that.onClick_OnClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Hashing mirrors equals: each listener adds 1 or 0. Two models differing only in which
    // non-null listener they hold therefore hash the same.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (loadingState_Boolean ? 1 : 0);
    result = 31 * result + (imageSrc_Drawable != null ? imageSrc_Drawable.hashCode() : 0);
    result = 31 * result + imageResourceId_Int;
    result = 31 * result + (marginRes_SpacingAttrRes != null ? marginRes_SpacingAttrRes.hashCode() : 0);
    result = 31 * result + (text_StringAttributeData != null ? text_StringAttributeData.hashCode() : 0);
    result = 31 * result + (onClick_OnClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only attribute values are listed. Lifecycle listeners are left out and the base model's text
    // is appended.
    return "PillButtonModel_{" +
        "loadingState_Boolean=" + loadingState_Boolean +
        ", imageSrc_Drawable=" + imageSrc_Drawable +
        ", imageResourceId_Int=" + imageResourceId_Int +
        ", marginRes_SpacingAttrRes=" + marginRes_SpacingAttrRes +
        ", text_StringAttributeData=" + text_StringAttributeData +
        ", onClick_OnClickListener=" + onClick_OnClickListener +
        "}" + super.toString();
  }
}
