/*
 * Holds the settings for one ExpandableTextView row in an Epoxy list and pushes them onto the
 * view. The chainable setters store a value, call onMutation and, for marginRes, text and
 * expandActionText, mark bit 1, 2 or 3 of assignedAttributes. bind reads each bit to choose
 * between the stored value and the view's no-argument setter. When a view last held another model
 * of this class, the two-argument bind applies only what differs. equals and hashCode cover the
 * same attributes, comparing listeners by presence alone, and checks around bind throw if the
 * model changes after being added.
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

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import life.league.genesis.widget.model.SpacingAttrRes;

/**
 * Views are built in code by buildView, so the layout-resource entry points refuse to run.
 */
public class ExpandableTextViewModel_ extends EpoxyModel<ExpandableTextView> implements GeneratedModel<ExpandableTextView>, ExpandableTextViewModelBuilder {
  private OnModelBoundListener<ExpandableTextViewModel_, ExpandableTextView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ExpandableTextViewModel_, ExpandableTextView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ExpandableTextViewModel_, ExpandableTextView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ExpandableTextViewModel_, ExpandableTextView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Records which attributes were set explicitly: bit 1 for marginRes, bit 2 for text, bit 3 for
   * expandActionText. A clear bit makes bind call the view's default setter instead, and reset
   * clears every bit.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(5);

  /**
   * Has no assigned bit, so bind applies it every time, using false when the caller never set it.
   */
  private boolean collapsed_Boolean = false;

  private SpacingAttrRes marginRes_SpacingAttrRes;

  /**
   * Starts out holding a null CharSequence; the text setters replace its content, and
   * toString(context) turns a stored string, resource or plural into text when bind runs.
   */
  private StringAttributeData text_StringAttributeData = new StringAttributeData((CharSequence) null);

  private StringAttributeData expandActionText_StringAttributeData = new StringAttributeData((CharSequence) null);

  /**
   * May stay null; unbind always clears the view's listener, so a callback is attached only while
   * the view is bound.
   */
  private Function1<? super Boolean, Unit> onStateChangedListener_Function1 = null;

  public ExpandableTextViewModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the base class has registered the model with the controller.
    addWithDebugValidation(controller);
  }

  @Override
  public ExpandableTextView buildView(ViewGroup parent) {
    ExpandableTextView v = new ExpandableTextView(parent.getContext());
    // Fills the parent's width and wraps its height; margin-capable params are used so margins can
    // be applied to them later.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ExpandableTextView object,
      final int position) {
    // Throws with this message if any setter ran between the model being added to the controller
    // and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(ExpandableTextView object) {
    // Every attribute is written on each full bind, because a recycled view may still carry values
    // from the model it showed before. For example, if only text("Hi") was set, bit 2 gives
    // setText("Hi"), while bits 1 and 3 are clear, so setMarginRes() and setExpandActionText()
    // restore the view's defaults.
    super.bind(object);
    object.setCollapsed(collapsed_Boolean);
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setExpandActionText(expandActionText_StringAttributeData.toString(object.getContext()));
    } else {
      object.setExpandActionText();
    }
    object.setOnStateChangedListener(onStateChangedListener_Function1);
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setMarginRes(marginRes_SpacingAttrRes);
    } else {
      object.setMarginRes();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setText(text_StringAttributeData.toString(object.getContext()));
    } else {
      object.setText();
    }
  }

  @Override
  public void bind(ExpandableTextView object, EpoxyModel previousModel) {
    // Falls back to a full bind when there is no earlier model of this class; a null previousModel
    // also fails instanceof and lands here.
    if (!(previousModel instanceof ExpandableTextViewModel_)) {
      bind(object);
      return;
    }
    ExpandableTextViewModel_ that = (ExpandableTextViewModel_) previousModel;
    super.bind(object);
    if (collapsed_Boolean != that.collapsed_Boolean) {
      object.setCollapsed(collapsed_Boolean);
    }
    // There are four cases. If both models set the attribute, the view is written only when the
    // data differs. If only this model set it, it is written. If only the earlier model set it,
    // the default setter undoes the earlier value. If neither set it, nothing is done, because the
    // view already holds the default.
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
        if ((expandActionText_StringAttributeData != null ? !expandActionText_StringAttributeData.equals(that.expandActionText_StringAttributeData) : that.expandActionText_StringAttributeData != null)) {
          object.setExpandActionText(expandActionText_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setExpandActionText(expandActionText_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setExpandActionText();
    }
    // Listeners are compared only by whether they are null, matching equals. When both models have
    // a non-null listener, the view keeps the one bound from the earlier model.
    if (((onStateChangedListener_Function1 == null) != (that.onStateChangedListener_Function1 == null))) {
      object.setOnStateChangedListener(onStateChangedListener_Function1);
    }
    // Applies the same four-case rule to marginRes, using bit 1.
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
        if ((marginRes_SpacingAttrRes != null ? !marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null)) {
          object.setMarginRes(marginRes_SpacingAttrRes);
        }
      } else {
        object.setMarginRes(marginRes_SpacingAttrRes);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setMarginRes();
    }
    // Applies the same four-case rule to text, using bit 2.
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
        if ((this.text_StringAttributeData != null ? !this.text_StringAttributeData.equals(that.text_StringAttributeData) : that.text_StringAttributeData != null)) {
          object.setText(this.text_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setText(this.text_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setText();
    }
  }

  @Override
  public void handlePostBind(ExpandableTextView object, int position) {
    // The bound listener runs after every attribute is on the view, and the check below then
    // throws if that listener changed the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ExpandableTextViewModel_ onBind(
      OnModelBoundListener<ExpandableTextViewModel_, ExpandableTextView> listener) {
    // onMutation runs before the field changes, so the base class can reject a change to a model
    // that has already been added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ExpandableTextView object) {
    super.unbind(object);
    // The user's unbind listener runs while the state-change listener is still attached; that
    // listener is cleared afterwards.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setOnStateChangedListener(null);
  }

  @Override
  public ExpandableTextViewModel_ onUnbind(
      OnModelUnboundListener<ExpandableTextViewModel_, ExpandableTextView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ExpandableTextView object) {
    // The user's listener hears the state before the base class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ExpandableTextViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ExpandableTextViewModel_, ExpandableTextView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ExpandableTextView object) {
    // The user's listener receives the measurements before the base class does.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ExpandableTextViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ExpandableTextViewModel_, ExpandableTextView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ExpandableTextViewModel_ collapsed(boolean collapsed) {
    onMutation();
    // No assignment bit is kept for collapsed; bind compares the value directly.
    this.collapsed_Boolean = collapsed;
    return this;
  }

  public boolean collapsed() {
    return collapsed_Boolean;
  }

  @Override
  public ExpandableTextViewModel_ marginRes(SpacingAttrRes marginRes) {
    // Null is rejected before bit 1 is set, so a set bit never stands for a null margin. To return
    // to the view's default margin, use reset.
    if (marginRes == null) {
      throw new IllegalArgumentException("marginRes cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.marginRes_SpacingAttrRes = marginRes;
    return this;
  }

  public SpacingAttrRes marginRes() {
    return marginRes_SpacingAttrRes;
  }

  /**
   * Resolves whatever form of text is stored against the given context each time it is called.
   */
  public CharSequence getText(Context context) {
    return this.text_StringAttributeData.toString(context);
  }

  @Override
  public ExpandableTextViewModel_ text(CharSequence text) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    this.text_StringAttributeData.setValue(text);
    return this;
  }

  @Override
  public ExpandableTextViewModel_ text(
      int textRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    this.text_StringAttributeData.setValue(textRes);
    return this;
  }

  @Override
  public ExpandableTextViewModel_ text(
      int textRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    this.text_StringAttributeData.setValue(textRes, formatArgs);
    return this;
  }

  @Override
  public ExpandableTextViewModel_ textQuantityRes(
      int pluralRes, int quantity, Object... args) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    this.text_StringAttributeData.setValue(pluralRes, quantity, args);
    return this;
  }

  public CharSequence getExpandActionText(Context context) {
    return this.expandActionText_StringAttributeData.toString(context);
  }

  /**
   * Mirrors the text setters, using bit 3 and its own StringAttributeData.
   */
  @Override
  public ExpandableTextViewModel_ expandActionText(CharSequence expandActionText) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    this.expandActionText_StringAttributeData.setValue(expandActionText);
    return this;
  }

  @Override
  public ExpandableTextViewModel_ expandActionText(
      int expandActionTextRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    this.expandActionText_StringAttributeData.setValue(expandActionTextRes);
    return this;
  }

  @Override
  public ExpandableTextViewModel_ expandActionText(
      int expandActionTextRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    this.expandActionText_StringAttributeData.setValue(expandActionTextRes, formatArgs);
    return this;
  }

  @Override
  public ExpandableTextViewModel_ expandActionTextQuantityRes(
      int pluralRes, int quantity, Object... args) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    this.expandActionText_StringAttributeData.setValue(pluralRes, quantity, args);
    return this;
  }

  @Override
  public ExpandableTextViewModel_ onStateChangedListener(
      Function1<? super Boolean, Unit> onStateChangedListener) {
    onMutation();
    this.onStateChangedListener_Function1 = onStateChangedListener;
    return this;
  }

  public Function1<? super Boolean, Unit> onStateChangedListener() {
    return onStateChangedListener_Function1;
  }

  @Override
  public ExpandableTextViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ExpandableTextViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ExpandableTextViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ExpandableTextViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ExpandableTextViewModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ExpandableTextViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ExpandableTextViewModel_ layout(int arg0) {
    // Always throws, because the view comes from buildView and not from a layout resource.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ExpandableTextViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback arg0) {
    super.spanSizeOverride(arg0);
    return this;
  }

  @Override
  public ExpandableTextViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ExpandableTextViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ExpandableTextViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Returns every field to the value it has at construction. The string holders are replaced with
   * fresh instances instead of being cleared, and clearing the bits sends bind back to the view's
   * default setters.
   */
  @Override
  public ExpandableTextViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    collapsed_Boolean = false;
    marginRes_SpacingAttrRes = null;
    this.text_StringAttributeData = new StringAttributeData((CharSequence) null);
    this.expandActionText_StringAttributeData = new StringAttributeData((CharSequence) null);
    onStateChangedListener_Function1 = null;
    super.reset();
    return this;
  }

  /**
   * Decides whether two models render the same. Listeners count only by being present or absent,
   * so swapping one non-null lambda for another leaves models equal and triggers no rebind.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) { return true; }

    if (!(o instanceof ExpandableTextViewModel_)) {
      return false;
    }
    // The base class compares its own state first, so a mismatch there ends the check early.
    if (!super.equals(o)) {
      return false;
    }


    ExpandableTextViewModel_ that = (ExpandableTextViewModel_) o;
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
    if (collapsed_Boolean != that.collapsed_Boolean) {
      return false;
    }
    // Compares marginRes, then text and expandActionText, each by value, with two nulls counting
    // as equal.
    if ((marginRes_SpacingAttrRes != null ? !marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null)) {
      return false;
    }
    if ((text_StringAttributeData != null ? !this.text_StringAttributeData.equals(that.text_StringAttributeData) : that.text_StringAttributeData != null)) {
      return false;
    }
    if ((expandActionText_StringAttributeData != null ? !expandActionText_StringAttributeData.equals(that.expandActionText_StringAttributeData) : that.expandActionText_StringAttributeData != null)) {
      return false;
    }
    if ((onStateChangedListener_Function1 == null) != (that.onStateChangedListener_Function1 == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mixes in the same fields as equals, with each listener adding 1 or 0 for presence, so models
    // that are equal always produce the same hash. For example, a model with only a bound listener
    // set adds 1 at the first step.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (collapsed_Boolean ? 1 : 0);
    result = 31 * result + (marginRes_SpacingAttrRes != null ? marginRes_SpacingAttrRes.hashCode() : 0);
    result = 31 * result + (text_StringAttributeData != null ? text_StringAttributeData.hashCode() : 0);
    result = 31 * result + (expandActionText_StringAttributeData != null ? expandActionText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (onStateChangedListener_Function1 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the value attributes and then the base class's text; listeners are left out.
    return "ExpandableTextViewModel_{" +
        "collapsed_Boolean=" + collapsed_Boolean +
        ", marginRes_SpacingAttrRes=" + marginRes_SpacingAttrRes +
        ", text_StringAttributeData=" + text_StringAttributeData +
        ", expandActionText_StringAttributeData=" + expandActionText_StringAttributeData +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes the full width of a grid. With 3 spans per row it returns 3, so the item fills
    // its row at any position.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
