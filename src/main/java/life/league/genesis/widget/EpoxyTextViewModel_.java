/*
 * Holds the settings for one full-width text row in an Epoxy list and applies them to an
 * EpoxyTextView that it builds in code. Builder-style setters store seven attribute values and
 * mark each one in a bit set. Bind then pushes every assigned value to the view and calls the
 * no-argument form of each setter for the unassigned ones. When a previous model of the same class
 * is given, bind compares the two models field by field and calls only the setters whose value or
 * assignment changed. Optional bound, unbound and visibility listeners are stored and invoked
 * around those callbacks.
 */
package life.league.genesis.widget;

import android.content.Context;
import android.view.ViewGroup;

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

import life.league.genesis.widget.model.SpacingAttrRes;

/**
 * Generated file. Do not modify! 
 */
public class EpoxyTextViewModel_ extends EpoxyModel<EpoxyTextView>
    implements GeneratedModel<EpoxyTextView>, EpoxyTextViewModelBuilder {
  /**
   * The four listener fields stay null until set through onBind, onUnbind,
   * onVisibilityStateChanged or onVisibilityChanged, and reset sets them back to null.
   */
  private OnModelBoundListener<EpoxyTextViewModel_, EpoxyTextView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<EpoxyTextViewModel_, EpoxyTextView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<EpoxyTextViewModel_, EpoxyTextView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<EpoxyTextViewModel_, EpoxyTextView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * One bit per attribute records whether its setter was called: 0 textAppearanceFromAttr, 1
   * textColorAttr, 2 marginRes, 3 paddingRes, 4 epoxyTextAlignment, 5 backgroundResource, 6
   * epoxyText. Bind reads these bits rather than the field values, so an int attribute that was
   * never set counts as unassigned even though its field holds 0.
   */
  private final BitSet assignedAttributes = new BitSet(7);
  private int textAppearanceFromAttr;

  private int textColorAttr;

  private SpacingAttrRes marginRes;

  private SpacingAttrRes paddingRes;

  private int epoxyTextAlignment;

  /**
   * Null until backgroundResource is called; that setter accepts null and still marks bit 5, so a
   * null value is passed on to the view as an assigned value.
   */
  private Integer backgroundResource = null;

  /**
   * Can hold plain text, a string resource, a formatted resource or a plural resource; it is
   * turned into a CharSequence only at bind time, using the view's Context.
   */
  private StringAttributeData epoxyText = new StringAttributeData(null);

  /**
   * Adds the model through the base class and then through addWithDebugValidation, which the
   * library uses to support its later checks that the model was not changed after being added.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Creates the view in code from the parent's Context, with width matching the parent and height
   * wrapping the content; MarginLayoutParams gives the view margin fields.
   */
  @Override
  public EpoxyTextView buildView(ViewGroup parent) {
    EpoxyTextView view = new EpoxyTextView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  /**
   * Runs before binding and fails if the model's state differs from when it was added, for example
   * when a setter is called on a model already handed to the controller.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, EpoxyTextView view, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Full bind, used when no comparable previous model exists. Each attribute takes one branch: its
   * stored value if its bit is set, otherwise the view's no-argument setter. Attributes are
   * applied in the order background, padding, alignment, text color, margin, text, text
   * appearance, and the diffing bind keeps that same order.
   */
  @Override
  public void bind(EpoxyTextView object) {
    super.bind(object);
    if (assignedAttributes.get(5)) {
      object.setBackgroundResource(backgroundResource);
    } else {
      object.setBackgroundResource();
    }
    if (assignedAttributes.get(3)) {
      object.setPaddingRes(paddingRes);
    } else {
      object.setPaddingRes();
    }
    if (assignedAttributes.get(4)) {
      object.setEpoxyTextAlignment(epoxyTextAlignment);
    } else {
      object.setEpoxyTextAlignment();
    }
    if (assignedAttributes.get(1)) {
      object.setTextColorAttr(textColorAttr);
    } else {
      object.setTextColorAttr();
    }
    if (assignedAttributes.get(2)) {
      object.setMarginRes(marginRes);
    } else {
      object.setMarginRes();
    }
    if (assignedAttributes.get(6)) {
      // The text is resolved here, so a string or plural resource is looked up against the view's
      // current Context on every full bind.
      object.setEpoxyText(epoxyText.toString(object.getContext()));
    } else {
      object.setEpoxyText();
    }
    if (assignedAttributes.get(0)) {
      object.setTextAppearanceFromAttr(textAppearanceFromAttr);
    } else {
      object.setTextAppearanceFromAttr();
    }
  }

  /**
   * Diffing bind: given the model last bound to this view, it calls a setter only when that
   * attribute's value or assignment changed.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void bind(EpoxyTextView object, EpoxyModel previousModel) {
    // A null previous model, or one of another class, fails this check, so the full bind runs
    // instead.
    if (!(previousModel instanceof EpoxyTextViewModel_)) {
      bind(object);
      return;
    }
    EpoxyTextViewModel_ that = (EpoxyTextViewModel_) previousModel;
    super.bind(object);
    // Object-valued attributes have three cases. If both models assigned the value and it differs,
    // the new value is set. If only this model assigned it, it is set without comparing. If only
    // the previous model assigned it, the no-argument setter is called. Example: previous
    // background assigned, current not, so setBackgroundResource() runs.
    if (assignedAttributes.get(5)) {
      if (that.assignedAttributes.get(5)) {
        // Null-tolerant comparison: two nulls count as equal, so binding a null background after
        // another null makes no call.
        if ((backgroundResource != null ? !backgroundResource.equals(that.backgroundResource) : that.backgroundResource != null)) {
          object.setBackgroundResource(backgroundResource);
        }
      } else  {
        object.setBackgroundResource(backgroundResource);
      }
    } else  if (that.assignedAttributes.get(5)) {
      object.setBackgroundResource();
    }
    if (assignedAttributes.get(3)) {
      if (that.assignedAttributes.get(3)) {
        if ((paddingRes != null ? !paddingRes.equals(that.paddingRes) : that.paddingRes != null)) {
          object.setPaddingRes(paddingRes);
        }
      } else  {
        object.setPaddingRes(paddingRes);
      }
    } else  if (that.assignedAttributes.get(3)) {
      object.setPaddingRes();
    }
    // Int attributes compare the two stored values directly and do not check whether the previous
    // model assigned them; the previous model's bit 4 matters only when this model left alignment
    // unassigned.
    if (assignedAttributes.get(4)) {
      if (epoxyTextAlignment != that.epoxyTextAlignment) {
        object.setEpoxyTextAlignment(epoxyTextAlignment);
      }
    } else  if (that.assignedAttributes.get(4)) {
      object.setEpoxyTextAlignment();
    }
    if (assignedAttributes.get(1)) {
      if (textColorAttr != that.textColorAttr) {
        object.setTextColorAttr(textColorAttr);
      }
    } else  if (that.assignedAttributes.get(1)) {
      object.setTextColorAttr();
    }
    if (assignedAttributes.get(2)) {
      if (that.assignedAttributes.get(2)) {
        if ((marginRes != null ? !marginRes.equals(that.marginRes) : that.marginRes != null)) {
          object.setMarginRes(marginRes);
        }
      } else  {
        object.setMarginRes(marginRes);
      }
    } else  if (that.assignedAttributes.get(2)) {
      object.setMarginRes();
    }
    if (assignedAttributes.get(6)) {
      if (that.assignedAttributes.get(6)) {
        // Equality of the two StringAttributeData objects decides whether the text is resolved and
        // set again.
        if ((epoxyText != null ? !epoxyText.equals(that.epoxyText) : that.epoxyText != null)) {
          object.setEpoxyText(epoxyText.toString(object.getContext()));
        }
      } else  {
        object.setEpoxyText(epoxyText.toString(object.getContext()));
      }
    } else  if (that.assignedAttributes.get(6)) {
      object.setEpoxyText();
    }
    if (assignedAttributes.get(0)) {
      if (textAppearanceFromAttr != that.textAppearanceFromAttr) {
        object.setTextAppearanceFromAttr(textAppearanceFromAttr);
      }
    } else  if (that.assignedAttributes.get(0)) {
      object.setTextAppearanceFromAttr();
    }
  }

  /**
   * Runs after either bind. The bound listener fires first with this model, the view and the
   * adapter position, and then the state check runs, so a listener that changes this model's
   * attributes is caught by that check.
   */
  @Override
  public void handlePostBind(EpoxyTextView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Stores the listener after onMutation, which lets the library report a change made to a model
   * already added; passing null removes the listener.
   */
  @Override
  public EpoxyTextViewModel_ onBind(
      OnModelBoundListener<EpoxyTextViewModel_, EpoxyTextView> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Calls the base unbind first, then the unbound listener if one is set.
   */
  @Override
  public void unbind(EpoxyTextView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public EpoxyTextViewModel_ onUnbind(
      OnModelUnboundListener<EpoxyTextViewModel_, EpoxyTextView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The listener is notified before the base class handles the new visibility state.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyTextView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public EpoxyTextViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EpoxyTextViewModel_, EpoxyTextView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyTextView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public EpoxyTextViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<EpoxyTextViewModel_, EpoxyTextView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Each attribute setter marks its bit in assignedAttributes, calls onMutation, stores the value
   * and returns this so calls can be chained.
   */
  @Override
  public EpoxyTextViewModel_ textAppearanceFromAttr(int textAppearanceFromAttr) {
    assignedAttributes.set(0);
    onMutation();
    this.textAppearanceFromAttr = textAppearanceFromAttr;
    return this;
  }

  public int textAppearanceFromAttr() {
    return textAppearanceFromAttr;
  }

  @Override
  public EpoxyTextViewModel_ textColorAttr(int textColorAttr) {
    assignedAttributes.set(1);
    onMutation();
    this.textColorAttr = textColorAttr;
    return this;
  }

  public int textColorAttr() {
    return textColorAttr;
  }

  /**
   * marginRes and paddingRes reject null with IllegalArgumentException before touching the bit or
   * the field, so a failed call leaves the model unchanged.
   */
  @Override
  public EpoxyTextViewModel_ marginRes(SpacingAttrRes marginRes) {
    if (marginRes == null) {
      throw new IllegalArgumentException("marginRes cannot be null");
    }
    assignedAttributes.set(2);
    onMutation();
    this.marginRes = marginRes;
    return this;
  }

  public SpacingAttrRes marginRes() {
    return marginRes;
  }

  @Override
  public EpoxyTextViewModel_ paddingRes(SpacingAttrRes paddingRes) {
    if (paddingRes == null) {
      throw new IllegalArgumentException("paddingRes cannot be null");
    }
    assignedAttributes.set(3);
    onMutation();
    this.paddingRes = paddingRes;
    return this;
  }

  public SpacingAttrRes paddingRes() {
    return paddingRes;
  }

  @Override
  public EpoxyTextViewModel_ epoxyTextAlignment(int epoxyTextAlignment) {
    assignedAttributes.set(4);
    onMutation();
    this.epoxyTextAlignment = epoxyTextAlignment;
    return this;
  }

  public int epoxyTextAlignment() {
    return epoxyTextAlignment;
  }

  /**
   * Unlike marginRes and paddingRes, this setter accepts null and still counts it as assigned.
   */
  @Override
  public EpoxyTextViewModel_ backgroundResource(Integer backgroundResource) {
    assignedAttributes.set(5);
    onMutation();
    this.backgroundResource = backgroundResource;
    return this;
  }

  public Integer backgroundResource() {
    return backgroundResource;
  }

  /**
   * Resolves the stored text with the given Context, because a resource-based value cannot be read
   * without one.
   */
  public CharSequence getEpoxyText(Context context) {
    return epoxyText.toString(context);
  }

  /**
   * All four epoxyText setters write into the same StringAttributeData and mark bit 6, so the last
   * call wins, whichever form it used.
   */
  @Override
  public EpoxyTextViewModel_ epoxyText(CharSequence epoxyText) {
    onMutation();
    assignedAttributes.set(6);
    this.epoxyText.setValue(epoxyText);
    return this;
  }

  @Override
  public EpoxyTextViewModel_ epoxyText(int epoxyTextStringRes) {
    onMutation();
    assignedAttributes.set(6);
    this.epoxyText.setValue(epoxyTextStringRes);
    return this;
  }

  @Override
  public EpoxyTextViewModel_ epoxyText(int epoxyTextStringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(6);
    this.epoxyText.setValue(epoxyTextStringRes, formatArgs);
    return this;
  }

  /**
   * Stores a plural resource with its quantity and format arguments for resolution at bind time;
   * for example, a count of 3 selects the plural form for 3 in the view's locale.
   */
  @Override
  public EpoxyTextViewModel_ epoxyTextQuantityRes(int pluralStringRes, int count,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(6);
    this.epoxyText.setValue(pluralStringRes, count, formatArgs);
    return this;
  }

  /**
   * The id overloads delegate to the base class and only narrow the return type, so chaining keeps
   * this class.
   */
  @Override
  public EpoxyTextViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EpoxyTextViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EpoxyTextViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EpoxyTextViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EpoxyTextViewModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public EpoxyTextViewModel_ id(CharSequence key1, long id) {
    super.id(key1, id);
    return this;
  }

  /**
   * Views come only from buildView, so layout resources are refused with
   * UnsupportedOperationException, as is getDefaultLayout below.
   */
  @Override
  public EpoxyTextViewModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public EpoxyTextViewModel_ spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public EpoxyTextViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public EpoxyTextViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EpoxyTextViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Always spans the full row: with a 3-span grid, 3 is returned whatever the position or item
   * count.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  /**
   * Returns the constant 0 as this model's view type, whatever its state.
   */
  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * Returns the model to its initial state: listeners set to null, every bit cleared, fields back
   * to their defaults and a fresh empty StringAttributeData, then the base reset runs.
   */
  @Override
  public EpoxyTextViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes.clear();
    textAppearanceFromAttr = 0;
    textColorAttr = 0;
    marginRes = null;
    paddingRes = null;
    epoxyTextAlignment = 0;
    backgroundResource = null;
    epoxyText = new StringAttributeData(null);
    super.reset();
    return this;
  }

  /**
   * Equality ignores assignedAttributes and compares listeners only by whether each one is null.
   * Two models with different listener objects but the same values are equal, and a model that
   * never set an int attribute equals one that set it to 0.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof EpoxyTextViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    EpoxyTextViewModel_ that = (EpoxyTextViewModel_) o;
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
    if (textAppearanceFromAttr != that.textAppearanceFromAttr) {
      return false;
    }
    if (textColorAttr != that.textColorAttr) {
      return false;
    }
    if (marginRes != null ? !marginRes.equals(that.marginRes) : that.marginRes != null) {
      return false;
    }
    if (paddingRes != null ? !paddingRes.equals(that.paddingRes) : that.paddingRes != null) {
      return false;
    }
    if (epoxyTextAlignment != that.epoxyTextAlignment) {
      return false;
    }
    if (backgroundResource != null ? !backgroundResource.equals(that.backgroundResource) : that.backgroundResource != null) {
      return false;
    }
    if (epoxyText != null ? !epoxyText.equals(that.epoxyText) : that.epoxyText != null) {
      return false;
    }
    return true;
  }

  /**
   * Matches equals: each listener adds 1 if present and 0 if absent, and null object fields add 0.
   * Values are folded in by the multiply-by-31 chain starting from the base hash, and int overflow
   * wraps silently.
   */
  @Override
  public int hashCode() {
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + textAppearanceFromAttr;
    _result = 31 * _result + textColorAttr;
    _result = 31 * _result + (marginRes != null ? marginRes.hashCode() : 0);
    _result = 31 * _result + (paddingRes != null ? paddingRes.hashCode() : 0);
    _result = 31 * _result + epoxyTextAlignment;
    _result = 31 * _result + (backgroundResource != null ? backgroundResource.hashCode() : 0);
    _result = 31 * _result + (epoxyText != null ? epoxyText.hashCode() : 0);
    return _result;
  }

  /**
   * Lists the attribute values followed by the base class's string; the listeners and
   * assignedAttributes are left out.
   */
  @Override
  public String toString() {
    return "EpoxyTextViewModel_{"
        + "textAppearanceFromAttr_Int=" + textAppearanceFromAttr
        + ", textColorAttr_Int=" + textColorAttr
        + ", marginRes_SpacingAttrRes=" + marginRes
        + ", paddingRes_SpacingAttrRes=" + paddingRes
        + ", epoxyTextAlignment_Int=" + epoxyTextAlignment
        + ", backgroundResource_Integer=" + backgroundResource
        + ", epoxyText_StringAttributeData=" + epoxyText
        + "}" + super.toString();
  }
}
