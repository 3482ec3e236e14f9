/*
 * Describes an Epoxy list item that builds an InformationalBanner view in code and pushes up to
 * six attributes to it on bind. Each setter marks a bit in a shared BitSet. A full bind applies
 * each marked attribute and resets each unmarked one through the view's no-argument setter. The
 * bind that takes a previous model only touches attributes whose value or marked state differs.
 * Image input is a Drawable or a resource id, and setting one clears the other. Listeners count
 * only by presence in equals and hashCode, which keeps the comparison stable when callers pass new
 * lambdas.
 */
package life.league.genesis.widget.banner;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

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

public class InformationalBannerModel_ extends EpoxyModel<InformationalBanner>
    implements GeneratedModel<InformationalBanner>, InformationalBannerModelBuilder {
  private OnModelBoundListener<InformationalBannerModel_, InformationalBanner> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<InformationalBannerModel_, InformationalBanner> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<InformationalBannerModel_, InformationalBanner> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<InformationalBannerModel_, InformationalBanner> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bit meanings: 0 image drawable, 1 image resource id, 2 margin, 3 text, 4 action title, 5 click
   * listener. A bit tracks whether a setter was called, not whether its value is non-null, so a
   * null drawable or listener with its bit set is still applied on bind.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(6);

  private Drawable imageSrc_Drawable = null;

  private int imageResourceId_Int = 0;

  private SpacingAttrRes marginRes_SpacingAttrRes;

  /**
   * Holds a plain CharSequence, a string resource, a formatted resource or a plural resource. It
   * is resolved against the view's context only at bind time, so the model needs no Context when
   * it is built.
   */
  private StringAttributeData text_StringAttributeData = new StringAttributeData();

  private StringAttributeData actionTitle_StringAttributeData = new StringAttributeData();

  private OnClickListener onClick_OnClickListener = null;

  @Override
  @CallSuper
  public void addTo(EpoxyController controller) {
    // The base call adds the model, and the second call registers it for the checks that
    // validateStateHasNotChangedSinceAdded makes in handlePreBind and handlePostBind.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public InformationalBanner buildView(ViewGroup parent) {
    InformationalBanner informationalBanner = new InformationalBanner(parent.getContext());
    // Fills the parent's width and wraps its content height. MarginLayoutParams, unlike plain
    // LayoutParams, can carry margins.
    informationalBanner.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return informationalBanner;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final InformationalBanner object,
      final int position) {
    // Reports any attribute change made after the model was added but before the view is bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(InformationalBanner object) {
    super.bind(object);
    // Bit 0 is checked before bit 1, but the two image setters never leave both set. With neither
    // set, the view's image is reset.
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setImageSrc(imageSrc_Drawable);
    } else if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setImageResourceId(imageResourceId_Int);
    } else {
      object.setImageSrc();
    }
    // The view receives its attributes in this order: image, action title, margin, click listener,
    // then text. The bit order is different.
    if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      object.setActionTitle(actionTitle_StringAttributeData.toString(object.getContext()));
    } else {
      object.setActionTitle();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setMarginRes(marginRes_SpacingAttrRes);
    } else {
      object.setMarginRes();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      object.setOnClick(onClick_OnClickListener);
    } else {
      object.setOnClick();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setText(text_StringAttributeData.toString(object.getContext()));
    } else {
      object.setText();
    }
  }

  /**
   * Partial rebind used when a view already shows a previous model. If the previous model is a
   * different class, the method falls back to a full bind. For each attribute: if it is set now,
   * it is pushed when the old model lacked it or held a different value; if it is unset now but
   * was set before, it is reset. When neither model set it, nothing is called. For example, old
   * text "A" and new text "A" skip setText, while old text "A" and no new text call setText()
   * once.
   */
  @Override
  public void bind(InformationalBanner object, EpoxyModel previousModel) {
    if (!(previousModel instanceof InformationalBannerModel_)) {
      bind(object);
      return;
    }
    InformationalBannerModel_ that = (InformationalBannerModel_) previousModel;
    super.bind(object);
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      if (!that.assignedAttributes_epoxyGeneratedModel.get(0) || (imageSrc_Drawable != null ? !imageSrc_Drawable.equals(that.imageSrc_Drawable) : that.imageSrc_Drawable != null)) {
        object.setImageSrc(imageSrc_Drawable);
      }
    } else if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      // Compares only the stored ids, so an equal id skips the call whichever image bit the old
      // model had.
      if (imageResourceId_Int != that.imageResourceId_Int) {
        object.setImageResourceId(imageResourceId_Int);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(0) || that.assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setImageSrc();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      if (!that.assignedAttributes_epoxyGeneratedModel.get(4) || (actionTitle_StringAttributeData != null ? !actionTitle_StringAttributeData.equals(that.actionTitle_StringAttributeData) : that.actionTitle_StringAttributeData != null)) {
        object.setActionTitle(actionTitle_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(4)) {
      object.setActionTitle();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      if (!that.assignedAttributes_epoxyGeneratedModel.get(2) || (marginRes_SpacingAttrRes != null ? !marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null)) {
        object.setMarginRes(marginRes_SpacingAttrRes);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setMarginRes();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      // Click listeners are compared by null-ness only, as in equals. Replacing one non-null
      // listener with another non-null listener does not call setOnClick here.
      if (!that.assignedAttributes_epoxyGeneratedModel.get(5) || (onClick_OnClickListener == null) != (that.onClick_OnClickListener == null)) {
        object.setOnClick(onClick_OnClickListener);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(5)) {
      object.setOnClick();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      if (!that.assignedAttributes_epoxyGeneratedModel.get(3) || (text_StringAttributeData != null ? !text_StringAttributeData.equals(that.text_StringAttributeData) : that.text_StringAttributeData != null)) {
        object.setText(text_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setText();
    }
  }

  @Override
  public void handlePostBind(final InformationalBanner object, int position) {
    // The bound listener runs first. The check then reports any attribute change made during bind,
    // including one made by that listener.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public InformationalBannerModel_ onBind(
      OnModelBoundListener<InformationalBannerModel_, InformationalBanner> listener) {
    // onMutation comes before the assignment, so Epoxy can detect a change to a model that is
    // already added. The same pattern repeats in the other listener and attribute setters.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(InformationalBanner object) {
    super.unbind(object);
    // After the unbind listener runs, the view is handed a null listener, so a recycled banner
    // does not keep the old click handler.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setOnClick((OnClickListener)null);
  }

  @Override
  public InformationalBannerModel_ onUnbind(
      OnModelUnboundListener<InformationalBannerModel_, InformationalBanner> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final InformationalBanner object) {
    // The registered listener is called before the base implementation, and the same order holds
    // in onVisibilityChanged.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public InformationalBannerModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<InformationalBannerModel_, InformationalBanner> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final InformationalBanner object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public InformationalBannerModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<InformationalBannerModel_, InformationalBanner> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  public InformationalBannerModel_ imageSrc(Drawable imageSrc) {
    // Marks the drawable and clears the resource id, including its bit, so bind picks the
    // drawable. A null drawable is accepted and later passed to the view as null.
    this.assignedAttributes_epoxyGeneratedModel.set(0);
    this.assignedAttributes_epoxyGeneratedModel.clear(1);
    this.imageResourceId_Int = 0;
    onMutation();
    this.imageSrc_Drawable = imageSrc;
    return this;
  }

  public Drawable imageSrcDrawable() {
    return imageSrc_Drawable;
  }

  public InformationalBannerModel_ imageResourceId(int imageResourceId) {
    // Mirror of imageSrc: marks the resource id and drops any drawable so the two sources stay
    // exclusive.
    this.assignedAttributes_epoxyGeneratedModel.set(1);
    this.assignedAttributes_epoxyGeneratedModel.clear(0);
    this.imageSrc_Drawable = null;
    onMutation();
    this.imageResourceId_Int = imageResourceId;
    return this;
  }

  public int imageResourceIdInt() {
    return imageResourceId_Int;
  }

  public InformationalBannerModel_ marginRes(SpacingAttrRes marginRes) {
    // Rejects null before marking bit 2, so a set margin bit always has a non-null value behind
    // it.
    if (marginRes == null) {
      throw new IllegalArgumentException("marginRes cannot be null");
    }
    this.assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    this.marginRes_SpacingAttrRes = marginRes;
    return this;
  }

  public SpacingAttrRes marginRes() {
    return marginRes_SpacingAttrRes;
  }

  public CharSequence getText(Context context) {
    // Resolves the text with the given context. Callers outside bind need this because the stored
    // value may be a resource reference.
    return text_StringAttributeData.toString(context);
  }

  public InformationalBannerModel_ text(CharSequence text) {
    // Bit 3 is marked before the null check. A null argument throws after marking, and the
    // previous text value is kept.
    onMutation();
    this.assignedAttributes_epoxyGeneratedModel.set(3);
    if (text == null) {
      throw new IllegalArgumentException("text cannot be null");
    }
    this.text_StringAttributeData.setValue(text);
    return this;
  }

  /**
   * Stores only the resource id, and it is looked up when the view is bound.
   */
  public InformationalBannerModel_ text(@StringRes int stringRes) {
    onMutation();
    this.assignedAttributes_epoxyGeneratedModel.set(3);
    this.text_StringAttributeData.setValue(stringRes);
    return this;
  }

  /**
   * The format arguments are stored with the id and applied when the string is resolved at bind.
   */
  public InformationalBannerModel_ text(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    this.assignedAttributes_epoxyGeneratedModel.set(3);
    this.text_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  /**
   * The quantity selects the plural form, and args fill its placeholders. Both are resolved at
   * bind time.
   */
  public InformationalBannerModel_ textQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... args) {
    onMutation();
    this.assignedAttributes_epoxyGeneratedModel.set(3);
    this.text_StringAttributeData.setValue(pluralRes, quantity, args);
    return this;
  }

  public CharSequence getActionTitle(Context context) {
    return actionTitle_StringAttributeData.toString(context);
  }

  /**
   * Same order as text(CharSequence): bit 4 is marked before a null argument throws.
   */
  public InformationalBannerModel_ actionTitle(CharSequence actionTitle) {
    onMutation();
    this.assignedAttributes_epoxyGeneratedModel.set(4);
    if (actionTitle == null) {
      throw new IllegalArgumentException("actionTitle cannot be null");
    }
    this.actionTitle_StringAttributeData.setValue(actionTitle);
    return this;
  }

  public InformationalBannerModel_ actionTitle(@StringRes int stringRes) {
    onMutation();
    this.assignedAttributes_epoxyGeneratedModel.set(4);
    this.actionTitle_StringAttributeData.setValue(stringRes);
    return this;
  }

  public InformationalBannerModel_ actionTitle(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    this.assignedAttributes_epoxyGeneratedModel.set(4);
    this.actionTitle_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  public InformationalBannerModel_ actionTitleQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... args) {
    onMutation();
    this.assignedAttributes_epoxyGeneratedModel.set(4);
    this.actionTitle_StringAttributeData.setValue(pluralRes, quantity, args);
    return this;
  }

  /**
   * Wraps the model-aware listener in WrappedEpoxyModelClickListener so the view gets a plain
   * OnClickListener. A null argument stores null but still marks bit 5, so bind passes null
   * instead of calling setOnClick().
   */
  public InformationalBannerModel_ onClick(
      OnModelClickListener<InformationalBannerModel_, InformationalBanner> onClick) {
    assignedAttributes_epoxyGeneratedModel.set(5);
    onMutation();
    if (onClick == null) {
      this.onClick_OnClickListener = null;
    } else {
      this.onClick_OnClickListener = new WrappedEpoxyModelClickListener<>(onClick);
    }
    return this;
  }

  /**
   * Stores the listener as given, without wrapping. Null is allowed and still counts as assigned.
   */
  public InformationalBannerModel_ onClick(OnClickListener onClick) {
    assignedAttributes_epoxyGeneratedModel.set(5);
    onMutation();
    this.onClick_OnClickListener = onClick;
    return this;
  }

  public OnClickListener onClick() {
    // Returns the stored listener, which is a WrappedEpoxyModelClickListener when the model-aware
    // overload was used.
    return onClick_OnClickListener;
  }

  @Override
  public InformationalBannerModel_ id(long id) {
    // Each id overload delegates to the base class and returns this model for chaining.
    super.id(id);
    return this;
  }

  @Override
  public InformationalBannerModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public InformationalBannerModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public InformationalBannerModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public InformationalBannerModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public InformationalBannerModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public InformationalBannerModel_ layout(@LayoutRes int arg0) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public InformationalBannerModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    // The stored callback is passed to the base class. getSpanSize below is overridden in this
    // class and does not consult it.
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public InformationalBannerModel_ show() {
    // show and hide only change the base visibility flag and return this model for chaining.
    super.show();
    return this;
  }

  @Override
  public InformationalBannerModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public InformationalBannerModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes the whole row of a grid. For example, with a total span count of 3 the banner
    // spans all 3 columns.
    return totalSpanCount;
  }

  @Override
  protected int getDefaultLayout() {
    // Throws for the same reason as layout(int): no default layout resource exists.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public InformationalBannerModel_ reset() {
    // Clears every listener, bit and value. The two text holders are replaced with fresh objects
    // instead of being emptied, so no earlier text or resource id survives the reset.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    imageSrc_Drawable = null;
    imageResourceId_Int = 0;
    marginRes_SpacingAttrRes = null;
    text_StringAttributeData = new StringAttributeData();
    actionTitle_StringAttributeData = new StringAttributeData();
    onClick_OnClickListener = null;
    super.reset();
    return this;
  }

  @Override
  protected int getViewType() {
    // Returns a fixed value in place of a layout-derived view type.
    return 0;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof InformationalBannerModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    InformationalBannerModel_ that = (InformationalBannerModel_) o;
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
    if (imageSrc_Drawable != null ? !imageSrc_Drawable.equals(that.imageSrc_Drawable) : that.imageSrc_Drawable != null) {
      return false;
    }
    if (imageResourceId_Int != that.imageResourceId_Int) {
      return false;
    }
    if (marginRes_SpacingAttrRes != null ? !marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null) {
      return false;
    }
    if (text_StringAttributeData != null ? !text_StringAttributeData.equals(that.text_StringAttributeData) : that.text_StringAttributeData != null) {
      return false;
    }
    if (actionTitle_StringAttributeData != null ? !actionTitle_StringAttributeData.equals(that.actionTitle_StringAttributeData) : that.actionTitle_StringAttributeData != null) {
      return false;
    }
    if ((onClick_OnClickListener == null) != (that.onClick_OnClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Matches equals: each listener adds 1 if present and 0 if absent, and the attribute values
    // add their own hashes. With only a bound listener set, its step adds 1 where an absent one
    // adds 0.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (imageSrc_Drawable != null ? imageSrc_Drawable.hashCode() : 0);
    result = 31 * result + imageResourceId_Int;
    result = 31 * result + (marginRes_SpacingAttrRes != null ? marginRes_SpacingAttrRes.hashCode() : 0);
    result = 31 * result + (text_StringAttributeData != null ? text_StringAttributeData.hashCode() : 0);
    result = 31 * result + (actionTitle_StringAttributeData != null ? actionTitle_StringAttributeData.hashCode() : 0);
    result = 31 * result + (onClick_OnClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the attribute values and the click listener, but not the other listeners or the
    // assigned-attribute bits, then appends the base class description.
    return "InformationalBannerModel_{" +
        "imageSrc_Drawable=" + imageSrc_Drawable +
        ", imageResourceId_Int=" + imageResourceId_Int +
        ", marginRes_SpacingAttrRes=" + marginRes_SpacingAttrRes +
        ", text_StringAttributeData=" + text_StringAttributeData +
        ", actionTitle_StringAttributeData=" + actionTitle_StringAttributeData +
        ", onClick_OnClickListener=" + onClick_OnClickListener +
        "}" + super.toString();
  }
}
