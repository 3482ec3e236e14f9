/*
 * Epoxy model that creates an EditableAvatarHeader in code and copies its stored attributes onto
 * that view when bound. Each setter records its attribute in a BitSet. In bind, a recorded
 * attribute is pushed with its value, and an unrecorded one gets the view's no-argument default
 * setter. The four image setters exclude one another, so at most one image source is stored. The
 * two-argument bind compares against the previous model and calls only the setters whose state
 * changed. Setters call onMutation, and handlePreBind and handlePostBind validate that nothing
 * changed after the model was added to a controller.
 */
package life.league.genesis.widget.header;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import androidx.annotation.AttrRes;
import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import life.league.genesis.widget.model.SpacingAttrRes;

public class EditableAvatarHeaderModel_ extends EpoxyModel<EditableAvatarHeader>
    implements GeneratedModel<EditableAvatarHeader>, EditableAvatarHeaderModelBuilder {
  private OnModelBoundListener<EditableAvatarHeaderModel_, EditableAvatarHeader> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<EditableAvatarHeaderModel_, EditableAvatarHeader> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<EditableAvatarHeaderModel_, EditableAvatarHeader> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<EditableAvatarHeaderModel_, EditableAvatarHeader> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bit indexes: 0 imageSrc, 1 imageResource, 2 imageAttr, 3 imageContentId, 4 loadingState, 5
   * marginRes, 6 nameText, 7 onCameraClick. A set bit means the caller assigned that attribute, so
   * bind passes the stored value. A clear bit makes bind call the view's default setter. reset
   * clears every bit.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(8);

  private Drawable imageSrc_Drawable = null;

  private int imageResource_Int = 0;

  private int imageAttr_Int = 0;

  private String imageContentId_String = null;

  private boolean loadingState_Boolean = false;

  private SpacingAttrRes marginRes_SpacingAttrRes = null;

  /**
   * Holds either a CharSequence or a string or plural resource with format arguments, and is only
   * turned into text at bind time using the view's context. reset swaps in a new instance instead
   * of clearing this one.
   */
  private StringAttributeData nameText_StringAttributeData = new StringAttributeData();

  /**
   * Only whether this is null counts in equals, hashCode and the diffing bind, so two different
   * non-null callbacks look the same to those methods.
   */
  private Function0<Unit> onCameraClick_Function0 = null;

  public EditableAvatarHeaderModel_() {
    super();
  }

  @Override
  @CallSuper
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public EditableAvatarHeader buildView(ViewGroup parent) {
    EditableAvatarHeader view = new EditableAvatarHeader(parent.getContext());
    // Full width and content height, with margin support. No layout resource is involved, which is
    // why layout() and getDefaultLayout() throw.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final EditableAvatarHeader object,
      final int position) {
    // Runs before binding and rejects a model whose state differs from when it was added; the
    // message identifies this stage.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(EditableAvatarHeader object) {
    super.bind(object);
    // Same pattern for every attribute: use the stored value when its bit is set, otherwise use
    // the view's default so a recycled view keeps no state from an earlier model.
    if (assignedAttributes_epoxyGeneratedModel.get(7)) {
      object.setOnCameraClick(onCameraClick_Function0);
    } else {
      object.setOnCameraClick();
    }
    // The image setters leave at most one of bits 0–3 set, so this chain picks that one. Example:
    // imageResource(5) then imageSrc(d) clears bit 1 and zeroes imageResource_Int, so this calls
    // setImageSrc(d).
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setImageSrc(imageSrc_Drawable);
    } else if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setImageResource(imageResource_Int);
    } else if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setImageAttr(imageAttr_Int);
    } else if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setImageContentId(imageContentId_String);
    } else {
      // No image source was assigned, so the view's default image is applied.
      object.setImageSrc();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      object.setMarginRes(marginRes_SpacingAttrRes);
    } else {
      object.setMarginRes();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(6)) {
      // Resource-based text is resolved against the view's context here, so string lookups happen
      // at bind time rather than when the model is built.
      object.setNameText(nameText_StringAttributeData.toString(object.getContext()));
    } else {
      object.setNameText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      object.setLoadingState(loadingState_Boolean);
    } else {
      object.setLoadingState();
    }
  }

  @Override
  public void bind(EditableAvatarHeader object, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to compare against, so every attribute is
    // applied through the full bind.
    if (!(previousModel instanceof EditableAvatarHeaderModel_)) {
      bind(object);
      return;
    }
    EditableAvatarHeaderModel_ that = (EditableAvatarHeaderModel_) previousModel;
    super.bind(object);
    // For each attribute there are three cases. If it is set here, call the setter when the
    // previous model lacked it or held a different value. If it is unset here but was set before,
    // restore the view default. If neither model set it, the view already shows the default and
    // nothing is called.
    if (assignedAttributes_epoxyGeneratedModel.get(7)) {
      // only the null state of onCameraClick is compared
      if (!that.assignedAttributes_epoxyGeneratedModel.get(7) || ((this.onCameraClick_Function0 == null) != (that.onCameraClick_Function0 == null))) {
        object.setOnCameraClick(onCameraClick_Function0);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(7)) {
      object.setOnCameraClick();
    }
    // Drawables are compared with equals, so an unchanged instance skips the setImageSrc call.
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
        if ((this.imageSrc_Drawable != null) ? !this.imageSrc_Drawable.equals(that.imageSrc_Drawable) : that.imageSrc_Drawable != null) {
          object.setImageSrc(imageSrc_Drawable);
        }
      } else {
        object.setImageSrc(imageSrc_Drawable);
      }
    } else if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      // The resource ints are compared directly, without checking which image bit the previous
      // model had.
      if (imageResource_Int != that.imageResource_Int) {
        object.setImageResource(imageResource_Int);
      }
    } else if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      if (imageAttr_Int != that.imageAttr_Int) {
        object.setImageAttr(imageAttr_Int);
      }
    } else if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
        if ((this.imageContentId_String != null) ? !this.imageContentId_String.equals(that.imageContentId_String) : that.imageContentId_String != null) {
          object.setImageContentId(imageContentId_String);
        }
      } else {
        object.setImageContentId(imageContentId_String);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(0) || that.assignedAttributes_epoxyGeneratedModel.get(1) || that.assignedAttributes_epoxyGeneratedModel.get(2) || that.assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setImageSrc();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(5)) {
        if ((this.marginRes_SpacingAttrRes != null) ? !this.marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null) {
          object.setMarginRes(marginRes_SpacingAttrRes);
        }
      } else {
        object.setMarginRes(marginRes_SpacingAttrRes);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(5)) {
      object.setMarginRes();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(6)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(6)) {
        // Text is compared as StringAttributeData, before resolution, so the same resource id with
        // equal arguments skips re-resolving.
        if ((this.nameText_StringAttributeData != null) ? !this.nameText_StringAttributeData.equals(that.nameText_StringAttributeData) : that.nameText_StringAttributeData != null) {
          object.setNameText(nameText_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setNameText(nameText_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(6)) {
      object.setNameText();
    }
    // The value is compared even when the previous model never assigned it; in that case its field
    // still holds the default false.
    if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      if (loadingState_Boolean != that.loadingState_Boolean) {
        object.setLoadingState(loadingState_Boolean);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(4)) {
      object.setLoadingState();
    }
  }

  @Override
  public void handlePostBind(final EditableAvatarHeader object, int position) {
    // The bound listener runs before the second validation, so a listener that mutates the model
    // triggers the "during the bind call" failure.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public EditableAvatarHeaderModel_ onBind(
      OnModelBoundListener<EditableAvatarHeaderModel_, EditableAvatarHeader> listener) {
    // The setter marks a mutation first, so assigning a listener after the model was added is
    // caught by validation.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(EditableAvatarHeader object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Clears the click callback on unbind so the recycled view keeps no reference to this model's
    // lambda.
    object.setOnCameraClick((Function0<Unit>)null);
  }

  @Override
  public EditableAvatarHeaderModel_ onUnbind(
      OnModelUnboundListener<EditableAvatarHeaderModel_, EditableAvatarHeader> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EditableAvatarHeader object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The listener is notified before the superclass handler for the same event.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public EditableAvatarHeaderModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EditableAvatarHeaderModel_, EditableAvatarHeader> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EditableAvatarHeader object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The listener receives the model, the view and all four visibility measurements in the
      // order declared here.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public EditableAvatarHeaderModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<EditableAvatarHeaderModel_, EditableAvatarHeader> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Each image setter sets its own bit, clears the other three image bits and resets their fields
   * to 0 or null. Stale values therefore cannot affect equals, hashCode or the next bind.
   */
  public EditableAvatarHeaderModel_ imageSrc(@Nullable Drawable drawable) {
    assignedAttributes_epoxyGeneratedModel.set(0);
    assignedAttributes_epoxyGeneratedModel.clear(1);
    imageResource_Int = 0;
    assignedAttributes_epoxyGeneratedModel.clear(2);
    imageAttr_Int = 0;
    assignedAttributes_epoxyGeneratedModel.clear(3);
    imageContentId_String = null;
    onMutation();
    this.imageSrc_Drawable = drawable;
    return this;
  }

  @Nullable
  public Drawable imageSrcDrawable() {
    // Returns null after another image setter has replaced this source.
    return imageSrc_Drawable;
  }

  public EditableAvatarHeaderModel_ imageResource(int imageResource) {
    assignedAttributes_epoxyGeneratedModel.set(1);
    assignedAttributes_epoxyGeneratedModel.clear(0);
    imageSrc_Drawable = null;
    assignedAttributes_epoxyGeneratedModel.clear(2);
    imageAttr_Int = 0;
    assignedAttributes_epoxyGeneratedModel.clear(3);
    imageContentId_String = null;
    onMutation();
    this.imageResource_Int = imageResource;
    return this;
  }

  public int imageResourceInt() {
    return imageResource_Int;
  }

  public EditableAvatarHeaderModel_ imageAttr(@AttrRes int imageAttr) {
    assignedAttributes_epoxyGeneratedModel.set(2);
    assignedAttributes_epoxyGeneratedModel.clear(0);
    imageSrc_Drawable = null;
    assignedAttributes_epoxyGeneratedModel.clear(1);
    imageResource_Int = 0;
    assignedAttributes_epoxyGeneratedModel.clear(3);
    imageContentId_String = null;
    onMutation();
    this.imageAttr_Int = imageAttr;
    return this;
  }

  @AttrRes
  public int imageAttrInt() {
    return imageAttr_Int;
  }

  public EditableAvatarHeaderModel_ imageContentId(@NonNull String imageContentId) {
    // Java callers can ignore @NonNull, so null is rejected before any bit or field changes.
    if (imageContentId == null) {
      throw new IllegalArgumentException("imageContentId cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(3);
    assignedAttributes_epoxyGeneratedModel.clear(0);
    imageSrc_Drawable = null;
    assignedAttributes_epoxyGeneratedModel.clear(1);
    imageResource_Int = 0;
    assignedAttributes_epoxyGeneratedModel.clear(2);
    imageAttr_Int = 0;
    onMutation();
    this.imageContentId_String = imageContentId;
    return this;
  }

  @NonNull
  public String imageContentIdString() {
    // Holds null until imageContentId is assigned, and again after another image setter clears it.
    return imageContentId_String;
  }

  public EditableAvatarHeaderModel_ loadingState(boolean loadingState) {
    // A plain boolean attribute with no exclusion; the set bit separates an explicit false from
    // "never assigned".
    assignedAttributes_epoxyGeneratedModel.set(4);
    onMutation();
    this.loadingState_Boolean = loadingState;
    return this;
  }

  public boolean loadingState() {
    return loadingState_Boolean;
  }

  public EditableAvatarHeaderModel_ marginRes(@NonNull SpacingAttrRes marginRes) {
    // A null argument throws before bit 5 is set, leaving the model unchanged.
    if (marginRes == null) {
      throw new IllegalArgumentException("marginRes cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(5);
    onMutation();
    this.marginRes_SpacingAttrRes = marginRes;
    return this;
  }

  @NonNull
  public SpacingAttrRes marginRes() {
    // Holds null until marginRes is assigned or after reset.
    return marginRes_SpacingAttrRes;
  }

  /**
   * Resolves the stored text with the caller's context; with nothing stored, the result comes from
   * a fresh StringAttributeData.
   */
  public CharSequence getNameText(Context context) {
    return nameText_StringAttributeData.toString(context);
  }

  public EditableAvatarHeaderModel_ nameText(@NonNull CharSequence nameText) {
    // onMutation and bit 6 come before the null check. A null argument therefore throws after the
    // bit is set, while the previous text value stays in place.
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(6);
    if (nameText == null) {
      throw new IllegalArgumentException("nameText cannot be null");
    }
    nameText_StringAttributeData.setValue(nameText);
    return this;
  }

  public EditableAvatarHeaderModel_ nameText(@StringRes int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(6);
    // Stores only the resource id; the text is looked up when bind or getNameText resolves it.
    nameText_StringAttributeData.setValue(stringRes);
    return this;
  }

  /**
   * The format arguments are stored with the id and applied when the text is resolved.
   */
  public EditableAvatarHeaderModel_ nameText(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(6);
    nameText_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  public EditableAvatarHeaderModel_ nameTextQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(6);
    // The quantity chooses the plural form at resolution time, for example 1 against 3 items, and
    // the format arguments fill that form.
    nameText_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public EditableAvatarHeaderModel_ onCameraClick(
      @Nullable
      Function0<Unit> onCameraClick) {
    // A null callback still sets bit 7, so bind passes null explicitly instead of calling the
    // view's default setter.
    assignedAttributes_epoxyGeneratedModel.set(7);
    onMutation();
    this.onCameraClick_Function0 = onCameraClick;
    return this;
  }

  @Nullable
  public Function0<Unit> onCameraClick() {
    return onCameraClick_Function0;
  }

  /**
   * Each id overload delegates to the superclass and returns this concrete type so builder chains
   * keep their type.
   */
  @Override
  public EditableAvatarHeaderModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EditableAvatarHeaderModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EditableAvatarHeaderModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EditableAvatarHeaderModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EditableAvatarHeaderModel_ id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public EditableAvatarHeaderModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public EditableAvatarHeaderModel_ layout(@LayoutRes int layoutRes) {
    // The view is always built in buildView, so a layout resource cannot be used.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public EditableAvatarHeaderModel_ spanSizeOverride(
      @Nullable SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public EditableAvatarHeaderModel_ show() {
    super.show();
    return this;
  }

  @Override
  public EditableAvatarHeaderModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EditableAvatarHeaderModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Spans every column in a grid regardless of position or item count.
    return totalSpanCount;
  }

  @Override
  public EditableAvatarHeaderModel_ reset() {
    // Returns the model to its just-constructed state: listeners removed, all assignment bits
    // cleared and every field back to its initializer value. The superclass then resets its own
    // state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    imageSrc_Drawable = null;
    imageResource_Int = 0;
    imageAttr_Int = 0;
    imageContentId_String = null;
    loadingState_Boolean = false;
    marginRes_SpacingAttrRes = null;
    nameText_StringAttributeData = new StringAttributeData();
    onCameraClick_Function0 = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Epoxy diffing relies on this equality. Listeners and the click callback are compared only by
    // whether they are null, and all other fields are compared by value, including fields zeroed
    // by the exclusive image setters.
    if (o == this) {
      return true;
    }
    if (!(o instanceof EditableAvatarHeaderModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    EditableAvatarHeaderModel_ that = (EditableAvatarHeaderModel_) o;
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
    if ((imageSrc_Drawable != null) ? !imageSrc_Drawable.equals(that.imageSrc_Drawable) : that.imageSrc_Drawable != null) {
      return false;
    }
    if (imageResource_Int != that.imageResource_Int) {
      return false;
    }
    if (imageAttr_Int != that.imageAttr_Int) {
      return false;
    }
    if ((imageContentId_String != null) ? !imageContentId_String.equals(that.imageContentId_String) : that.imageContentId_String != null) {
      return false;
    }
    if (loadingState_Boolean != that.loadingState_Boolean) {
      return false;
    }
    if ((marginRes_SpacingAttrRes != null) ? !marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null) {
      return false;
    }
    if ((nameText_StringAttributeData != null) ? !nameText_StringAttributeData.equals(that.nameText_StringAttributeData) : that.nameText_StringAttributeData != null) {
      return false;
    }
    if ((onCameraClick_Function0 == null) != (that.onCameraClick_Function0 == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener and the click callback add 1 or 0, and value fields add their
    // own hash. Models that are equal therefore hash the same.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (imageSrc_Drawable != null ? imageSrc_Drawable.hashCode() : 0);
    result = 31 * result + imageResource_Int;
    result = 31 * result + imageAttr_Int;
    result = 31 * result + (imageContentId_String != null ? imageContentId_String.hashCode() : 0);
    result = 31 * result + (loadingState_Boolean ? 1 : 0);
    result = 31 * result + (marginRes_SpacingAttrRes != null ? marginRes_SpacingAttrRes.hashCode() : 0);
    result = 31 * result + (nameText_StringAttributeData != null ? nameText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (onCameraClick_Function0 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists only the value attributes; listeners and the click callback are left out.
    return "EditableAvatarHeaderModel_{"
        + "imageSrc_Drawable=" + imageSrc_Drawable
        + ", imageResource_Int=" + imageResource_Int
        + ", imageAttr_Int=" + imageAttr_Int
        + ", imageContentId_String=" + imageContentId_String
        + ", loadingState_Boolean=" + loadingState_Boolean
        + ", marginRes_SpacingAttrRes=" + marginRes_SpacingAttrRes
        + ", nameText_StringAttributeData=" + nameText_StringAttributeData
        + "}"
        + super.toString();
  }

  @Override
  protected int getViewType() {
    // Returns the same view type for every instance of this model.
    return 0;
  }
}
