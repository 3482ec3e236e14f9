/*
 * Describes one full-width banner row for an Epoxy list: it holds the banner's image, texts,
 * margin, background colour and click handler, builds a NormalImageBanner view in code, and pushes
 * those values onto the view when it is bound. A BitSet records which attributes a caller has set,
 * so bind can tell a chosen value from one never chosen, and it calls the view's no-argument
 * setter for the latter. The three image attributes exclude each other: setting one clears the
 * other two. When Epoxy supplies the previously bound model, bind compares the two and only
 * touches attributes that differ. Each setter calls onMutation and returns this for chaining, and
 * the pre- and post-bind hooks check that the model was not altered after being added to a
 * controller.
 */
package life.league.genesis.widget.banner;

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
 * Setters fill fields, buildView makes the view once, and bind or the diffing bind copies fields
 * onto a view that may be new or recycled; equals and hashCode feed Epoxy's diffing.
 */
public class NormalImageBannerModel_ extends EpoxyModel<NormalImageBanner> implements GeneratedModel<NormalImageBanner>, NormalImageBannerModelBuilder {
  private OnModelBoundListener<NormalImageBannerModel_, NormalImageBanner> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<NormalImageBannerModel_, NormalImageBanner> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<NormalImageBannerModel_, NormalImageBanner> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<NormalImageBannerModel_, NormalImageBanner> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit indexes are 0 marginRes, 1 imageSrc, 2 imageResource, 3 imageContentId, 5 descriptionText,
   * 6 actionText, 7 titleText and 8 onClick. No setter shown sets bit 4, and backgroundColor has
   * no bit.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(9);
  private SpacingAttrRes marginRes_SpacingAttrRes;
  private Drawable imageSrc_Drawable;
  private int imageResource_Int;
  private String imageContentId_String;
  /**
   * Not tracked by any bit, so bind always applies it; before any call to backgroundColor it is 0.
   */
  private int backgroundColor_Int;
  /**
   * The three text holders start as empty instances and reset replaces them with fresh ones, so
   * the code can call methods on them without a null check.
   */
  private StringAttributeData descriptionText_StringAttributeData = new StringAttributeData();
  private StringAttributeData actionText_StringAttributeData = new StringAttributeData();
  private StringAttributeData titleText_StringAttributeData = new StringAttributeData();
  /**
   * Holds either the caller's listener or one wrapped around an OnModelClickListener; equals,
   * hashCode and the diffing bind only look at whether it is null.
   */
  private View.OnClickListener onClick_OnClickListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // After the base class registers the model with the controller, this records the model's state
    // so that handlePreBind and handlePostBind can detect later changes.
    addWithDebugValidation(controller);
  }

  @Override
  public NormalImageBanner buildView(ViewGroup parent) {
    NormalImageBanner v = new NormalImageBanner(parent.getContext());
    // The view is full width and as tall as its content. MarginLayoutParams gives it margin fields
    // from the start.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override 
  public void handlePreBind(final EpoxyViewHolder holder, final NormalImageBanner object, final int position) {
    // Throws if any setter ran between addTo and this bind, which would mean the diff Epoxy
    // computed no longer matches what is drawn.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(NormalImageBanner object) {
    super.bind(object);
    // At most one of bits 1, 2 and 3 can be set, because each image setter clears the other two.
    // The order of the checks therefore only matters after reset, when none is set and
    // setImageSrc() runs.
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setImageSrc(imageSrc_Drawable);
    } else if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setImageResource(imageResource_Int);
    } else if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setImageContentId(imageContentId_String);
    } else {
      object.setImageSrc();
    }

    object.setBackgroundColor(backgroundColor_Int);

    if (assignedAttributes_epoxyGeneratedModel.get(6)) {
      // The text holder is resolved against the view's context here, so string and plural
      // resources are looked up at bind time and not when the setter ran.
      object.setActionText(actionText_StringAttributeData.toString(object.getContext()));
    } else {
      object.setActionText();
    }

    if (assignedAttributes_epoxyGeneratedModel.get(7)) {
      object.setTitleText(titleText_StringAttributeData.toString(object.getContext()));
    } else {
      object.setTitleText();
    }

    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setMarginRes(marginRes_SpacingAttrRes);
    } else {
      object.setMarginRes();
    }

    if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      object.setDescriptionText(descriptionText_StringAttributeData.toString(object.getContext()));
    } else {
      object.setDescriptionText();
    }

    if (assignedAttributes_epoxyGeneratedModel.get(8)) {
      object.setOnClick(onClick_OnClickListener);
    } else {
      object.setOnClick();
    }
  }

  @Override
  public void bind(NormalImageBanner object, EpoxyModel previousModel) {
    if (!(previousModel instanceof NormalImageBannerModel_)) {
      bind(object);
      return;
    }
    NormalImageBannerModel_ that = (NormalImageBannerModel_) previousModel;
    super.bind(object);
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
        // Drawables are compared with equals. If neither model holds a drawable, nothing is done,
        // even when both set bit 1 with null.
        if (imageSrc_Drawable != null ? !imageSrc_Drawable.equals(that.imageSrc_Drawable) : that.imageSrc_Drawable != null) {
          object.setImageSrc(imageSrc_Drawable);
        }
      } else {
        object.setImageSrc(imageSrc_Drawable);
      }
    } else if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      // Only the ints are compared, not the bits. If the previous model used imageSrc, its
      // imageResource_Int was cleared to 0, so any non-zero resource counts as a change and is
      // applied.
      if (imageResource_Int != that.imageResource_Int) {
        object.setImageResource(imageResource_Int);
      }
    } else if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
        if (imageContentId_String != null ? !imageContentId_String.equals(that.imageContentId_String) : that.imageContentId_String != null) {
          object.setImageContentId(imageContentId_String);
        }
      } else {
        object.setImageContentId(imageContentId_String);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(1) || that.assignedAttributes_epoxyGeneratedModel.get(2) || that.assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setImageSrc();
    }

    // Plain int comparison, so 0 against 0 skips the call.
    if (backgroundColor_Int != that.backgroundColor_Int) {
      object.setBackgroundColor(backgroundColor_Int);
    }

    if (assignedAttributes_epoxyGeneratedModel.get(6)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(6)) {
        // The holders are never null in practice; the real test is StringAttributeData.equals,
        // which compares the stored value and not the resolved text.
        if (actionText_StringAttributeData != null ? !actionText_StringAttributeData.equals(that.actionText_StringAttributeData) : that.actionText_StringAttributeData != null) {
          object.setActionText(actionText_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setActionText(actionText_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(6)) {
      object.setActionText();
    }

    if (assignedAttributes_epoxyGeneratedModel.get(7)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(7)) {
        if (titleText_StringAttributeData != null ? !titleText_StringAttributeData.equals(that.titleText_StringAttributeData) : that.titleText_StringAttributeData != null) {
          object.setTitleText(titleText_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setTitleText(titleText_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(7)) {
      object.setTitleText();
    }

    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
        if (marginRes_SpacingAttrRes != null ? !marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null) {
          object.setMarginRes(marginRes_SpacingAttrRes);
        }
      } else {
        object.setMarginRes(marginRes_SpacingAttrRes);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setMarginRes();
    }

    if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(5)) {
        if (descriptionText_StringAttributeData != null ? !descriptionText_StringAttributeData.equals(that.descriptionText_StringAttributeData) : that.descriptionText_StringAttributeData != null) {
          object.setDescriptionText(descriptionText_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setDescriptionText(descriptionText_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(5)) {
      object.setDescriptionText();
    }

    if (assignedAttributes_epoxyGeneratedModel.get(8)) {
      // Listeners are compared only by nullness, the same rule equals uses. Swapping one non-null
      // listener for another therefore leaves the old listener on the view, unless the previous
      // model never set bit 8.
      if (!that.assignedAttributes_epoxyGeneratedModel.get(8) || (onClick_OnClickListener == null) != (that.onClick_OnClickListener == null)) {
        object.setOnClick(onClick_OnClickListener);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(8)) {
      object.setOnClick();
    }
  }

  @Override 
  public void handlePostBind(final NormalImageBanner object, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound listener runs before validation, so a listener that changes this model is caught
      // by the check on the next line.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public NormalImageBannerModel_ onBind(OnModelBoundListener<NormalImageBannerModel_, NormalImageBanner> listener) {
    // onMutation runs before the field changes, which lets the base model reject the change if the
    // model has already been added.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(NormalImageBanner object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // The click listener is detached whenever the view is unbound, so a recycled view holds no
    // reference to this row's handler until the next bind sets one again.
    object.setOnClick((View.OnClickListener) null);
  }

  public NormalImageBannerModel_ onUnbind(OnModelUnboundListener<NormalImageBannerModel_, NormalImageBanner> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, NormalImageBanner object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The caller's listener is notified first, then the base class handles the event.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public NormalImageBannerModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<NormalImageBannerModel_, NormalImageBanner> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, NormalImageBanner object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public NormalImageBannerModel_ onVisibilityChanged(OnModelVisibilityChangedListener<NormalImageBannerModel_, NormalImageBanner> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }


  /**
   * Null is rejected before any state changes, so a failed call leaves the bit and the old value
   * as they were. The marginRes() getter returns null until this is called.
   */
  public NormalImageBannerModel_ marginRes(SpacingAttrRes marginRes) {
    if (marginRes == null) {
      throw new IllegalArgumentException("marginRes cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.marginRes_SpacingAttrRes = marginRes;
    return this;
  }

  public SpacingAttrRes marginRes() {
    return marginRes_SpacingAttrRes;
  }

  /**
   * Setting the drawable clears bits 2 and 3 and zeroes their values, which keeps equals and
   * hashCode from seeing stale image data. A null drawable is accepted with bit 1 still set, so
   * bind calls setImageSrc(null) and not the no-argument default.
   */
  public NormalImageBannerModel_ imageSrc(Drawable imageSrc) {
    assignedAttributes_epoxyGeneratedModel.set(1);
    assignedAttributes_epoxyGeneratedModel.clear(2);
    imageResource_Int = 0;
    assignedAttributes_epoxyGeneratedModel.clear(3);
    imageContentId_String = null;
    onMutation();
    this.imageSrc_Drawable = imageSrc;
    return this;
  }

  public Drawable imageSrcDrawable() {
    return imageSrc_Drawable;
  }

  /**
   * Takes priority in the same way as imageSrc: bits 1 and 3 are cleared and their values nulled.
   * The int is passed to setImageResource at bind without any check.
   */
  public NormalImageBannerModel_ imageResource(int imageResource) {
    assignedAttributes_epoxyGeneratedModel.set(2);
    assignedAttributes_epoxyGeneratedModel.clear(1);
    imageSrc_Drawable = null;
    assignedAttributes_epoxyGeneratedModel.clear(3);
    imageContentId_String = null;
    onMutation();
    this.imageResource_Int = imageResource;
    return this;
  }

  public int imageResourceInt() {
    return imageResource_Int;
  }

  /**
   * Unlike imageSrc, a null id is rejected, and this happens before the other image attributes are
   * cleared, so a rejected call keeps the current image.
   */
  public NormalImageBannerModel_ imageContentId(String imageContentId) {
    if (imageContentId == null) {
      throw new IllegalArgumentException("imageContentId cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(3);
    assignedAttributes_epoxyGeneratedModel.clear(1);
    imageSrc_Drawable = null;
    assignedAttributes_epoxyGeneratedModel.clear(2);
    imageResource_Int = 0;
    onMutation();
    this.imageContentId_String = imageContentId;
    return this;
  }

  public String imageContentIdString() {
    return imageContentId_String;
  }

  /**
   * Sets no bit. Calling it with 0 and never calling it look the same to bind.
   */
  public NormalImageBannerModel_ backgroundColor(int backgroundColor) {
    onMutation();
    this.backgroundColor_Int = backgroundColor;
    return this;
  }

  public int backgroundColor() {
    return backgroundColor_Int;
  }

  /**
   * Resolves with whichever context the caller passes. It does not check bit 5, so when the text
   * was never set it returns whatever the empty holder gives.
   */
  public CharSequence getDescriptionText(Context context) {
    return descriptionText_StringAttributeData.toString(context);
  }

  /**
   * onMutation and bit 5 both run before the null check, and the holder keeps its old value when
   * the exception is thrown.
   */
  public NormalImageBannerModel_ descriptionText(CharSequence descriptionText) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    if (descriptionText == null) {
      throw new IllegalArgumentException("descriptionText cannot be null");
    }
    this.descriptionText_StringAttributeData.setValue(descriptionText);
    return this;
  }

  /**
   * Only the resource id is stored; the text is looked up when bind or the getter resolves it.
   */
  public NormalImageBannerModel_ descriptionText(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    this.descriptionText_StringAttributeData.setValue(stringRes);
    return this;
  }

  public NormalImageBannerModel_ descriptionText(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    this.descriptionText_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  /**
   * The plural form is chosen from quantity when the text is resolved, and formatArgs fill its
   * placeholders. For example, a quantity of 1 picks the plural resource's form for one.
   */
  public NormalImageBannerModel_ descriptionTextQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    this.descriptionText_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getActionText(Context context) {
    return actionText_StringAttributeData.toString(context);
  }

  /**
   * Follows the same pattern as descriptionText, using bit 6.
   */
  public NormalImageBannerModel_ actionText(CharSequence actionText) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(6);
    if (actionText == null) {
      throw new IllegalArgumentException("actionText cannot be null");
    }
    this.actionText_StringAttributeData.setValue(actionText);
    return this;
  }

  public NormalImageBannerModel_ actionText(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(6);
    this.actionText_StringAttributeData.setValue(stringRes);
    return this;
  }

  public NormalImageBannerModel_ actionText(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(6);
    this.actionText_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  public NormalImageBannerModel_ actionTextQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(6);
    this.actionText_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getTitleText(Context context) {
    return titleText_StringAttributeData.toString(context);
  }

  /**
   * Follows the same pattern as descriptionText, using bit 7.
   */
  public NormalImageBannerModel_ titleText(CharSequence titleText) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(7);
    if (titleText == null) {
      throw new IllegalArgumentException("titleText cannot be null");
    }
    this.titleText_StringAttributeData.setValue(titleText);
    return this;
  }

  public NormalImageBannerModel_ titleText(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(7);
    this.titleText_StringAttributeData.setValue(stringRes);
    return this;
  }

  public NormalImageBannerModel_ titleText(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(7);
    this.titleText_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  public NormalImageBannerModel_ titleTextQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(7);
    this.titleText_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * A non-null listener is wrapped so that clicks reach the model-aware callback. A null listener
   * still sets bit 8, so bind passes null to setOnClick instead of calling the no-argument
   * version.
   */
  public NormalImageBannerModel_ onClick(
      OnModelClickListener<NormalImageBannerModel_, NormalImageBanner> listener) {
    assignedAttributes_epoxyGeneratedModel.set(8);
    onMutation();
    if (listener == null) {
      this.onClick_OnClickListener = null;
    } else {
      this.onClick_OnClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  /**
   * Stores the listener as given, and null is allowed; like the other overload, it always sets bit
   * 8.
   */
  public NormalImageBannerModel_ onClick(View.OnClickListener onClick) {
    assignedAttributes_epoxyGeneratedModel.set(8);
    onMutation();
    this.onClick_OnClickListener = onClick;
    return this;
  }

  public View.OnClickListener onClick() {
    return onClick_OnClickListener;
  }

  @Override
  public NormalImageBannerModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public NormalImageBannerModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public NormalImageBannerModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public NormalImageBannerModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public NormalImageBannerModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public NormalImageBannerModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public NormalImageBannerModel_ layout(int layoutRes) {
    // The view is built in buildView, so a layout resource can never be used; asking for one fails
    // at once.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public NormalImageBannerModel_ spanSizeOverride(
      com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public NormalImageBannerModel_ show() {
    super.show();
    return this;
  }

  @Override
  public NormalImageBannerModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public NormalImageBannerModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Also throws, for the same reason, so anything shown that needs a view type uses getViewType
    // and not the layout.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always returns the full span count, so in a grid the banner takes a whole row. For example,
    // a span count of 3 returns 3 at every position.
    return totalSpanCount;
  }

  @Override
  public NormalImageBannerModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    marginRes_SpacingAttrRes = null;
    imageSrc_Drawable = null;
    imageResource_Int = 0;
    imageContentId_String = null;
    backgroundColor_Int = 0;
    descriptionText_StringAttributeData = new StringAttributeData();
    actionText_StringAttributeData = new StringAttributeData();
    titleText_StringAttributeData = new StringAttributeData();
    onClick_OnClickListener = null;
    super.reset();
    return this;
  }
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof NormalImageBannerModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }

    NormalImageBannerModel_ that = (NormalImageBannerModel_) o;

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
    if (marginRes_SpacingAttrRes != null ? !marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null) {
      return false;
    }
    if (imageSrc_Drawable != null ? !imageSrc_Drawable.equals(that.imageSrc_Drawable) : that.imageSrc_Drawable != null) {
      return false;
    }
    if (imageResource_Int != that.imageResource_Int) {
      return false;
    }
    if (imageContentId_String != null ? !imageContentId_String.equals(that.imageContentId_String) : that.imageContentId_String != null) {
      return false;
    }
    if (backgroundColor_Int != that.backgroundColor_Int) {
      return false;
    }
    if (descriptionText_StringAttributeData != null ? !descriptionText_StringAttributeData.equals(that.descriptionText_StringAttributeData) : that.descriptionText_StringAttributeData != null) {
      return false;
    }
    if (actionText_StringAttributeData != null ? !actionText_StringAttributeData.equals(that.actionText_StringAttributeData) : that.actionText_StringAttributeData != null) {
      return false;
    }
    if (titleText_StringAttributeData != null ? !titleText_StringAttributeData.equals(that.titleText_StringAttributeData) : that.titleText_StringAttributeData != null) {
      return false;
    }
    if ((onClick_OnClickListener == null) != (that.onClick_OnClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field for field, and each listener adds 1 or 0, so models equal under equals
    // share a hash. Each step is result = 31 * result + field hash, with the base hash as the
    // starting value.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (marginRes_SpacingAttrRes != null ? marginRes_SpacingAttrRes.hashCode() : 0);
    result = 31 * result + (imageSrc_Drawable != null ? imageSrc_Drawable.hashCode() : 0);
    result = 31 * result + imageResource_Int;
    result = 31 * result + (imageContentId_String != null ? imageContentId_String.hashCode() : 0);
    result = 31 * result + backgroundColor_Int;
    result = 31 * result + (descriptionText_StringAttributeData != null ? descriptionText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (actionText_StringAttributeData != null ? actionText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (titleText_StringAttributeData != null ? titleText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (onClick_OnClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the attribute fields and the click listener but none of the four callback listeners,
    // then appends the base model's text.
    return "NormalImageBannerModel_{" +
        "marginRes_SpacingAttrRes=" + marginRes_SpacingAttrRes +
        ", imageSrc_Drawable=" + imageSrc_Drawable +
        ", imageResource_Int=" + imageResource_Int +
        ", imageContentId_String=" + imageContentId_String +
        ", backgroundColor_Int=" + backgroundColor_Int +
        ", descriptionText_StringAttributeData=" + descriptionText_StringAttributeData +
        ", actionText_StringAttributeData=" + actionText_StringAttributeData +
        ", titleText_StringAttributeData=" + titleText_StringAttributeData +
        ", onClick_OnClickListener=" + onClick_OnClickListener +
        "}" + super.toString();
  }

  @Override
  protected int getViewType() {
    // Returns a constant and so never goes through the layout methods, which both throw for this
    // model.
    return 0;
  }
}
